/*
 * Retrofit endpoints that post a context body and return the raw response, one for cover images
 * and one for resource bundles.
 */
package com.t.book.core.model.network.resources

import com.t.book.core.model.network.ContextBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ResourcesApi {
  @Streaming
  @POST("mock/{coverUrl}")
  fun downloadCover(
    @Path("coverUrl") coverUrl: String?,
    @Body contextBody: ContextBody?
  ): Call<ResponseBody?>

  @Streaming
  @POST("api/v1/resources/{token}")
  fun downloadResources(@Path("token") token: String?, @Body contextBody: ContextBody?): Call<ResponseBody>
}
