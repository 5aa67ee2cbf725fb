/*
 * Inflates fifteen view-binding layouts with the app's theme and reports every one that throws,
 * all in a single test. Each entry pairs a layout name with a lambda that calls that layout's
 * generated binding inflate, which looks up and casts the layout's views. A missing id, a view of
 * the wrong class, or a theme attribute the layout needs but cannot resolve surfaces as an
 * exception. Exceptions are collected rather than thrown one at a time, so one run lists every
 * broken layout.
 */
package com.t.book.features

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.t.book.features.account.databinding.FragmentAccountNewBinding
import com.t.book.features.account.databinding.PromoCodeItemBinding
import com.t.book.features.adultquiz.databinding.FragmentAdultQuizBinding
import com.t.book.features.credits.databinding.FragmentCreditsBinding
import com.t.book.features.languagepicker.databinding.FragmentLanguagePickerBinding
import com.t.book.features.main.databinding.FragmentCSelectorBinding
import com.t.book.features.main.databinding.FragmentChooseLanguageBinding
import com.t.book.features.main.databinding.FragmentMainBinding
import com.t.book.features.notificationpermission.databinding.FragmentStoryComingSoonBinding
import com.t.book.features.ourproducts.databinding.FragmentOurProductsBinding
import com.t.book.features.paywall.databinding.FragmentPaywallBinding
import com.t.book.features.signin.databinding.FragmentSignInBinding
import com.t.book.features.splash.databinding.FragmentSplashBinding
import com.t.book.features.storyselection.databinding.FragmentStorySelectionBinding
import com.t.book.features.storyselection.databinding.StoryItemBinding
import com.t.book.skrynia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each layout of splash, main, language picker, credits, our products, adult quiz, story
 * selection, story coming soon, account, sign in and paywall inflates with the app theme, and its
 * binding finds every view it looks up, of the class it casts to.
 */
@RunWith(AppTestRunner::class)
class MenuAccountAndPaywallLayoutsInflateTest {

    /**
     * Wrapping the application in Theme_TSApplication lets theme attributes referenced by the
     * layouts resolve. Inflating with the bare application context could fail on attributes that
     * only this theme supplies.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TSApplication)
    )

    /**
     * These are lambdas rather than inflated views, so each inflation happens only inside the
     * test's runCatching. That way one broken layout cannot stop the test class from being
     * constructed. Adding or removing an entry also means changing the count asserted at the end.
     */
    private val bindings: List<Pair<String, (LayoutInflater) -> View>> = listOf(
        "fragment_splash" to { FragmentSplashBinding.inflate(it).root },
        "fragment_main" to { FragmentMainBinding.inflate(it).root },
        "fragment_c_selector" to { FragmentCSelectorBinding.inflate(it).root },
        "fragment_choose_language" to { FragmentChooseLanguageBinding.inflate(it).root },
        "fragment_language_picker" to { FragmentLanguagePickerBinding.inflate(it).root },
        "fragment_credits" to { FragmentCreditsBinding.inflate(it).root },
        "fragment_our_products" to { FragmentOurProductsBinding.inflate(it).root },
        "fragment_adult_quiz" to { FragmentAdultQuizBinding.inflate(it).root },
        "fragment_story_selection" to { FragmentStorySelectionBinding.inflate(it).root },
        "story_item" to { StoryItemBinding.inflate(it).root },
        "fragment_story_coming_soon" to { FragmentStoryComingSoonBinding.inflate(it).root },
        "fragment_account_new" to { FragmentAccountNewBinding.inflate(it).root },
        "promo_code_item" to { PromoCodeItemBinding.inflate(it).root },
        "fragment_sign_in" to { FragmentSignInBinding.inflate(it).root },
        "fragment_paywall" to { FragmentPaywallBinding.inflate(it).root },
    )

    @Test
    fun everyLayoutInflatesAndBindsThroughItsBinding() {
        // A successful inflation gives a null exception and drops out of the list. A failed one
        // becomes a line such as "fragment_main: <exception>".
        val failures = bindings.mapNotNull { (layout, inflate) ->
            runCatching { inflate(inflater) }.exceptionOrNull()?.let { "$layout: $it" }
        }
        // The joined failures are the assertion message, so a failing run names every broken
        // layout, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Checked after the inflation check: an entry added or removed without updating 15 fails
        // here.
        assertEquals(15, bindings.size)
    }
}
