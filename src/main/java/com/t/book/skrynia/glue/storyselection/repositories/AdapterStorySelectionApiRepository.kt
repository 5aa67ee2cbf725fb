package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.core.model.network.ContextBody
import com.t.book.core.model.network.resources.ResourcesApi
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.features.storyselection.domain.StorySelectionApiRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Both download methods build the same request. It is the token plus a ContextBody that wraps a
 * request context fetched from NetworkUtils on each call, and it is sent through
 * ResourcesApi.downloadResources.
 */
class AdapterStorySelectionApiRepository @Inject constructor(
    private val api: ResourcesApi,
    private val networkUtils: NetworkUtils
) : StorySelectionApiRepository {

    /**
     * The result is a Retrofit Call, which does nothing until the caller runs execute or enqueue
     * on it.
     */
    override suspend fun downloadLanguage(languageToken: String): Call<ResponseBody> {
        return api.downloadResources(
            token = languageToken,
            contextBody = ContextBody(context = networkUtils.provideRequestContext())
        )
    }

    /**
     * Identical to downloadLanguage, so only the token decides which resources come back.
     */
    override suspend fun downloadContent(languageToken: String): Call<ResponseBody> {
        return api.downloadResources(
            token = languageToken,
            contextBody = ContextBody(context = networkUtils.provideRequestContext())
        )
    }

}
