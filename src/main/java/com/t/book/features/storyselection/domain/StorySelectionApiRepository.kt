/*
 * Each download returns a Retrofit Call of a raw ResponseBody, which the caller executes or
 * enqueues.
 */
package com.t.book.features.storyselection.domain

import okhttp3.ResponseBody
import retrofit2.Call

interface StorySelectionApiRepository {
    suspend fun downloadContent(languageToken: String): Call<ResponseBody>
    suspend fun downloadLanguage(languageToken: String): Call<ResponseBody>

}
