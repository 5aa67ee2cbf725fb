package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.features.storyselection.domain.StorySelectionNetworkUtilsRepository
import javax.inject.Inject

class AdapterStorySelectionNetworkUtilsRepository @Inject constructor(
    private val networkUtils: NetworkUtils
) : StorySelectionNetworkUtilsRepository {

    /**
     * A custom getter with no backing field. Each read calls NetworkUtils.isNetworkAvailable
     * again, so the value is never cached and reflects the state at the moment of access.
     */
    override val isNetworkAvailable: Boolean get() {
        return networkUtils.isNetworkAvailable()
    }

}
