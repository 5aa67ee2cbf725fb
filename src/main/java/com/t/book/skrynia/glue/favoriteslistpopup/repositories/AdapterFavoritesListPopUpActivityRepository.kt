/*
 * Lets the favorites list pop-up ask for a click sound without holding the activity, by queueing a
 * command on MainViewCommandProcessor.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.repositories

import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterFavoritesListPopUpActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : FavoritesListPopUpActivityRepository {

    /**
     * Only enqueues; the lambda calls startClickSound on whatever the processor passes as it.
     */
    override fun startClickSound() = mainViewCommandProcessor.enqueue { it.startClickSound() }
}
