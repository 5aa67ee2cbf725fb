/*
 * Keeps a copy of the last fragment stack reported to it and uses that copy to log navigation and
 * to send app-wide events to whichever fragments are present. onBackStackChanged has to be called
 * on every stack change: it diffs the new list against the stored copy, sends Close and then Open
 * analytics events named by class simple name, and replaces the copy. Apart from one empty method,
 * the remaining methods walk the stored copy, type-check each entry and call the matching fragment
 * method, or answer a presence question. Before the first report the copy is empty, so broadcasts
 * do nothing and queries return false or null.
 */
package com.t.book.skrynia

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.CRMAnalytics
import com.t.book.core.model.analytics.NavigationEvents
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.features.account.presentation.AccountFragment
import com.t.book.features.collectibles.presentation.CollectiblesFragment
import com.t.book.features.coloring.coloring.presentation.ColoringFragment
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerFragment
import com.t.book.features.main.presentation.MainFragment
import com.t.book.features.progress.presentation.ProgressFragment
import com.t.book.features.reading.reading.presentation.ReadingFragment
import com.t.book.features.story.presentation.StoryFragment
import com.t.book.features.storyselection.presentation.StorySelectionFragment
import com.t.book.features.time.presentation.TimeFragment
import javax.inject.Inject

class FragmentsHelperImpl @Inject constructor(
    private val crmAnalytics: CRMAnalytics,
) : FragmentsHelper {

    /**
     * Holds the last reported stack in order; only onBackStackChanged replaces its contents, and
     * it does so all at once.
     */
    private val fragments = ArrayList<Fragment>()

    override fun startActivityOutAnimationIfNeeded() {
    }

    @SuppressLint("LogNotTimber")
    override fun onBackStackChanged(newList: List<Fragment>) {
        Log.e("@@@", "newList $newList")

        // List.minus removes every element found in the other list, which gives a set-style diff.
        // For example, stored [Main, Story] and new [Main, Story, Reading] give no closed
        // fragments and one opened Reading.
        val closedFragments = fragments.minus(newList)
        val openedFragments = newList.minus(fragments)

        for (fragment in closedFragments) {
            val name = fragment.javaClass.simpleName

            crmAnalytics.addEvent(NavigationEvents.Close(name), false)
        }

        for (fragment in openedFragments) {
            val name = fragment.javaClass.simpleName

            crmAnalytics.addEvent(NavigationEvents.Open(name), false)
        }

        // The copy is replaced only after both loops, so the two diffs above compare against the
        // previous stack.
        fragments.clear()
        fragments.addAll(newList)
    }

    /**
     * Returns true if any stored entry is a PalettePickerFragment, wherever it sits in the stack.
     */
    override fun isPalettePickerFragmentVisible(): Boolean {
        if (fragments.isEmpty()) {
            return false
        }

        fragments.forEach {
            if (it is PalettePickerFragment) {
                return true
            }
        }

        return false
    }

    override fun onTimeReverted() {
        fragments.forEach {
            if (it is TimeFragment) {
                it.updateTimeState()
            }
        }
    }

    override fun updateBasePalette() {
        fragments.forEach {
            if (it is ColoringFragment) {
                it.clearSelectionFromPalette()
                it.updateStorySavedData()
                it.prepareBasePalette()
            }
        }
    }

    /**
     * This method holds the instance monitor while it walks the list; no other method here takes
     * that lock.
     */
    @Synchronized
    override fun onPauseDialogPageSelection() {
        fragments.forEach {
            if (it is ReadingFragment) {
                it.onPauseDialogPageSelection()
            } else if (it is ColoringFragment) {
                it.onPauseDialogPageSelection()
            }
        }
    }

    override fun onPauseDialogRefresh() {
        fragments.forEach {
            if (it is ReadingFragment) {
                it.onPauseDialogRefresh()
            } else if (it is ColoringFragment) {
                it.onPauseDialogRefresh()
            }
        }
    }

    override fun onProgressReverted() {
        fragments.forEach {
            if (it is ProgressFragment) {
                it.updateScoreState()
            }
        }
    }

    /**
     * Of the stored fragments, only MainFragment reacts to the day period.
     */
    override fun updateAdditionalNameColor(dayPeriod: DayPeriod) {
        fragments.forEach {
            if (it is MainFragment) {
                it.prepareTextColor(dayPeriod)
            }
        }
    }

    /**
     * The else-if chain calls the same reset on each of the seven listed screen types, and any
     * fragment matching none of them is skipped.
     */
    override fun updateNavigationProgressKey() {
        fragments.forEach {
            if (it is MainFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is ReadingFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is StoryFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is StorySelectionFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is ProgressFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is CollectiblesFragment) {
                it.updateNavigationProgressToFalse()
            } else if (it is TimeFragment) {
                it.updateNavigationProgressToFalse()
            }
        }
    }

    override fun removeMonochromeMode() {
        fragments.forEach {
            if (it is MainFragment) {
                it.setScreenMonochromeDisabled()
            } else if (it is ReadingFragment) {
                it.setScreenMonochromeDisabled()
            } else if (it is ColoringFragment) {
                it.setScreenMonochromeDisabled()
            }
        }
    }

    override fun setScreenMonochromeEnabled() {
        fragments.forEach {
            if (it is MainFragment) {
                it.setScreenMonochromeEnabled()
            } else if (it is ReadingFragment) {
                it.setScreenMonochromeEnabled()
            } else if (it is ColoringFragment) {
                it.setScreenMonochromeEnabled()
            }
        }
    }

    override fun onLanguageChanged(language: Language) {
        fragments.forEach {
            if (it is MainFragment) {
                it.onLanguageChanged(language)
            }
        }
    }

    /**
     * Returns true only when the copy is non-empty and every entry is either a ReadingFragment or
     * Glide's headless SupportRequestManagerFragment, which is ignored. For example,
     * [SupportRequestManagerFragment, ReadingFragment] gives true, [ReadingFragment,
     * PalettePickerFragment] gives false, and [SupportRequestManagerFragment] alone also gives
     * true.
     */
    override fun isOnlyReadingFragmentVisible(): Boolean {
        if (fragments.isEmpty()) {
            return false
        }

        fragments.forEach {
            if (it !is SupportRequestManagerFragment && it !is ReadingFragment) {
                return false
            }
        }

        return true
    }

    /**
     * Follows the same rule as isOnlyReadingFragmentVisible, with ColoringFragment as the allowed
     * screen.
     */
    override fun isOnlyColoringFragmentVisible(): Boolean {
        if (fragments.isEmpty()) {
            return false
        }

        fragments.forEach {
            if (it !is SupportRequestManagerFragment && it !is ColoringFragment) {
                return false
            }
        }

        return true
    }

    /**
     * Each of the four listed fragment types gets its own refresh call, and all other entries are
     * left alone.
     */
    override fun updateAfterPurchase() {
        fragments.forEach {
            if (it is PalettePickerFragment) {
                it.updateRecyclerViewData()
            } else if (it is ReadingFragment) {
                it.updateSubscriptionButtonVisibility()
            } else if (it is AccountFragment) {
                it.updateSubscription()
            } else if (it is StorySelectionFragment) {
                it.updateAfterPurchase()
            }
        }
    }

    /**
     * Only an AccountFragment on the stack reacts; with none present the error has no visible
     * effect here.
     */
    override fun onTokenUpdateError() {
        fragments.forEach {
            if (it is AccountFragment) {
                it.forceToMainMenu()
            }
        }
    }

    /**
     * Walks the stack again on every read and returns the first StoryFragment in stack order, or
     * null when there is none.
     */
    override val storyFragment: Fragment? get() {
        fragments.forEach {
            if (it is StoryFragment) {
                return it
            }
        }

        return null
    }

    override fun onReaderRepeat() {
        fragments.forEach {
            if (it is ReadingFragment) {
                it.navigateToFirstPage()
            }
        }
    }

    override fun onStoryAddedToFavoritesList() {
        fragments.forEach {
            if (it is StoryFragment) {
                it.onStoryAddedToFavoritesList()
            }
        }
    }

    override fun onStoryRemovedFromFavoritesList() {
        fragments.forEach {
            if (it is StoryFragment) {
                it.onStoryRemovedFromFavoritesList()
            }
        }
    }

    override fun onReaderDarkLightModeChanged() {
        fragments.forEach {
            if (it is ReadingFragment) {
                it.onReaderDarkLightModeChanged()
            }
        }
    }
}
