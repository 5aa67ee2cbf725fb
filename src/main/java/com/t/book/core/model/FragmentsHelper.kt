/*
 * Defines the callbacks through which other layers ask the fragment host to react to app events,
 * such as reader changes, purchases, palette and language updates, and visibility queries.
 * AuthNetworkRepository uses only onTokenUpdateError, which it calls from navigateOnError.
 */
package com.t.book.core.model

import androidx.fragment.app.Fragment
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language

interface FragmentsHelper {
    fun onProgressReverted()
    fun onTimeReverted()
    fun onReaderRepeat()
    fun onPauseDialogRefresh()
    fun onPauseDialogPageSelection()
    fun onStoryAddedToFavoritesList()
    fun onStoryRemovedFromFavoritesList()
    fun onReaderDarkLightModeChanged()
    fun updateAfterPurchase()
    fun onTokenUpdateError()
    fun startActivityOutAnimationIfNeeded()
    fun onBackStackChanged(newList: List<Fragment>)
    val storyFragment: Fragment?
    fun updateAdditionalNameColor(dayPeriod: DayPeriod)
    fun setScreenMonochromeEnabled()
    fun removeMonochromeMode()
    fun updateBasePalette()
    fun isPalettePickerFragmentVisible(): Boolean
    fun isOnlyReadingFragmentVisible(): Boolean
    fun isOnlyColoringFragmentVisible(): Boolean
    fun updateNavigationProgressKey()
    fun onLanguageChanged(language: Language)
}
