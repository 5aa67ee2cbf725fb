/*
 * Builds the app's navigation targets: every factory function returns an anonymous Destination
 * that pairs a fixed string id with a newFragment() that constructs the matching screen. Arguments
 * given to a factory are captured in the object and only reach the fragment's newInstance (or
 * constructor) when newFragment() is called, so building a Destination creates no fragment. Each
 * newFragment() call makes a new fragment instance from the same captured values. The id depends
 * only on which factory was used and never on the arguments, so two destinations from one factory
 * with different values report the same id.
 */
package com.t.book.skrynia.navigation

import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.presentation.navigation.Destination
import com.t.book.features.account.presentation.AccountFragment
import com.t.book.features.actionpopup.presentation.ActionPopUpFragment
import com.t.book.features.adultquiz.presentation.AdultQuizFragment
import com.t.book.features.storyselection.presentation.StorySelectionFragment
import com.t.book.features.collectibles.presentation.CollectiblesFragment
import com.t.book.features.coloring.coloring.presentation.ColoringFragment
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonFragment
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseFragment
import com.t.book.features.credits.presentation.CreditsFragment
import com.t.book.features.downloadpopup.presentation.DownloadPopUpFragment
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpFragment
import com.t.book.features.languagepicker.presentation.LanguagePickerFragment
import com.t.book.features.main.presentation.MainFragment
import com.t.book.features.ourproducts.presentation.OurProductsFragment
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerFragment
import com.t.book.features.paywall.presentation.PaywallFragment
import com.t.book.features.progress.presentation.ProgressFragment
import com.t.book.features.reading.reading.presentation.ReadingFragment
import com.t.book.features.reading.readingend.presentation.ReadingEndFragment
import com.t.book.features.reading.readingpause.presentation.ReadingPauseFragment
import com.t.book.features.signin.presentation.SignInFragment
import com.t.book.features.splash.presentation.SplashFragment
import com.t.book.features.story.presentation.StoryFragment
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonFragment
import com.t.book.features.time.presentation.TimeFragment
import com.t.book.features.tutorial.presentation.TutorialFragment
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyFragment

/**
 * Stateless holder of factory functions; none of them reads or writes shared state, and each call
 * returns a new Destination object.
 */
object Destinations {
    /**
     * Destinations without parameters still return a new object per call, and their fragments are
     * built with the no-argument constructor.
     */
    fun splash(): Destination =
        object : Destination {
            override fun id(): String = "Splash"

            override fun newFragment(): SplashFragment = SplashFragment()
        }

    /**
     * isFromSplash defaults to false, so only callers that pass true explicitly make MainFragment
     * see that it came from the splash screen. The id "MainMenu" does not follow the function
     * name, so anything matching on ids must use this string.
     */
    fun main(isFromSplash: Boolean = false): Destination =
        object : Destination {
            override fun id(): String = "MainMenu"

            override fun newFragment(): MainFragment = MainFragment.newInstance(isFromSplash)
        }

    fun languagePicker(): Destination =
        object : Destination {
            override fun id(): String = "LanguagePicker"

            override fun newFragment(): LanguagePickerFragment = LanguagePickerFragment()
        }

    /**
     * The id "StorySelection" differs from the factory name bookSelection; the flag is captured
     * here and passed through unchanged when the fragment is built.
     */
    fun bookSelection(isFromStory: Boolean): Destination =
        object : Destination {
            override fun id(): String = "StorySelection"

            override fun newFragment(): StorySelectionFragment = StorySelectionFragment.newInstance(isFromStory)
        }

    /**
     * storyId and bookLanguageName are held until newFragment() runs and then passed in this order
     * to ReadingFragment.newInstance.
     */
    fun reading(
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "Reading"

            override fun newFragment(): ReadingFragment = ReadingFragment.newInstance(storyId, bookLanguageName)
        }

    /**
     * Five of these seven parameters are Int, so swapping two of them still compiles; the order
     * here must stay aligned with ProgressFragment.newInstance.
     */
    fun progress(
        progress: Int,
        pagesTotal: Int,
        lastPage: Int,
        words: Int,
        wordsTotal: Int,
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "Progress"

            // Passes the captured values positionally, in declaration order; for example,
            // progress(3, 10, 7, 120, 500, 42, name) forwards 3 as progress, 10 as pagesTotal and
            // 42 as storyId.
            override fun newFragment(): ProgressFragment =
                ProgressFragment.newInstance(
                    progress,
                    pagesTotal,
                    lastPage,
                    words,
                    wordsTotal,
                    storyId,
                    bookLanguageName,
                )
        }

    /**
     * Takes the same storyId and bookLanguageName pair as reading and readingEnd, but has its own
     * id "Time".
     */
    fun time(
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "Time"

            override fun newFragment(): TimeFragment = TimeFragment.newInstance(storyId, bookLanguageName)
        }

    fun credits(): Destination =
        object : Destination {
            override fun id(): String = "Credits"

            override fun newFragment(): CreditsFragment = CreditsFragment()
        }

    /**
     * uniqueWords is a Set held by reference in this object and passed as is to
     * ReadingPauseFragment.newInstance. Changes the caller makes before newFragment() runs are
     * seen by the fragment it builds.
     */
    fun readingPause(
        page: Int,
        pageCount: Int,
        uniqueWords: Set<String>,
        collectiblesCount: Int,
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "ReadingPause"

            // page, pageCount, collectiblesCount and storyId are all Int and passed positionally,
            // so their order must match ReadingPauseFragment.newInstance exactly.
            override fun newFragment(): ReadingPauseFragment =
                ReadingPauseFragment.newInstance(
                    page,
                    pageCount,
                    uniqueWords,
                    collectiblesCount,
                    storyId,
                    bookLanguageName,
                )
        }

    fun readingEnd(
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "ReadingEnd"

            override fun newFragment(): ReadingEndFragment = ReadingEndFragment.newInstance(storyId, bookLanguageName)
        }

    /**
     * page has a default of 0 but comes before required parameters, so a caller that leaves it out
     * must pass storyId and bookLanguageName by name.
     */
    fun collectibles(
        page: Int = 0,
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "Collectibles"

            override fun newFragment(): CollectiblesFragment =
                CollectiblesFragment.newInstance(page, storyId, bookLanguageName)
        }

    fun ourProducts(): Destination =
        object : Destination {
            override fun id(): String = "OurProducts"

            override fun newFragment(): OurProductsFragment = OurProductsFragment()
        }

    /**
     * Same argument shape as collectibles but page has no default here, so every caller must
     * supply it.
     */
    fun coloring(
        page: Int,
        storyId: Int,
        bookLanguageName: String,
    ): Destination =
        object : Destination {
            override fun id(): String = "Coloring"

            override fun newFragment(): ColoringFragment = ColoringFragment.newInstance(page, storyId, bookLanguageName)
        }

    /**
     * storyId and paletteId are both Int and forwarded positionally, so swapping them at a call
     * site would compile without error.
     */
    fun palettePicker(
        storyId: Int,
        paletteId: Int,
    ): Destination =
        object : Destination {
            override fun id(): String = "PalettePicker"

            override fun newFragment(): PalettePickerFragment = PalettePickerFragment.newInstance(storyId, paletteId)
        }

    /**
     * The TutorialType value is captured and forwarded unchanged; every tutorial type shares the
     * id "Tutorial".
     */
    fun tutorial(tutorialType: TutorialType): Destination =
        object : Destination {
            override fun id(): String = "Tutorial"

            override fun newFragment(): TutorialFragment = TutorialFragment.newInstance(tutorialType)
        }

    /**
     * Unlike coloring, this passes no bookLanguageName, only page and storyId.
     */
    fun coloringPause(
        page: Int,
        storyId: Int,
    ): Destination =
        object : Destination {
            override fun id(): String = "ColoringPause"

            override fun newFragment(): ColoringPauseFragment = ColoringPauseFragment.newInstance(page, storyId)
        }

    fun signIn(): Destination =
        object : Destination {
            override fun id(): String = "SignIn"

            override fun newFragment(): SignInFragment = SignInFragment()
        }

    fun paywall(): Destination =
        object : Destination {
            override fun id(): String = "Paywall"

            override fun newFragment(): PaywallFragment = PaywallFragment()
        }

    fun account(): Destination =
        object : Destination {
            override fun id(): String = "Account"

            override fun newFragment(): AccountFragment = AccountFragment()
        }

    /**
     * Only the story id is carried; the id string "Story" is the same for every storyId.
     */
    fun story(storyId: Int): Destination =
        object : Destination {
            override fun id(): String = "Story"

            override fun newFragment(): StoryFragment = StoryFragment.newInstance(storyId)
        }

    /**
     * The callback lambda is held by reference in this object and handed to
     * AdultQuizFragment.newInstance, so whatever it captures stays reachable as long as this
     * Destination does.
     */
    fun adultQuiz(onSuccessEvent: () -> Unit): Destination =
        object : Destination {
            override fun id(): String = "AdultQuiz"

            override fun newFragment(): AdultQuizFragment = AdultQuizFragment.newInstance(onSuccessEvent)
        }

    fun storyComingSoon(): Destination =
        object : Destination {
            override fun id(): String = "StoryComingSoon"

            override fun newFragment(): StoryComingSoonFragment = StoryComingSoonFragment()
        }

    fun coloringComingSoon(): Destination =
        object : Destination {
            override fun id(): String = "ColoringComingSoon"

            override fun newFragment(): ColoringComingSoonFragment = ColoringComingSoonFragment()
        }

    /**
     * Both click lambdas are captured by reference and forwarded together with type in the order
     * yes, no, type; the meaning of type is defined by FavoritesListPopUpFragment.
     */
    fun favoritesListPopUp(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit,
        type: Int,
    ): Destination =
        object : Destination {
            override fun id(): String = "FavoritesListPopUp"

            override fun newFragment(): FavoritesListPopUpFragment =
                FavoritesListPopUpFragment.newInstance(
                    onYesButtonClickEvent,
                    onNoButtonClickEvent,
                    type,
                )
        }

    /**
     * type and storyId are both Int and passed positionally, so their order must match
     * DownloadPopUpFragment.newInstance.
     */
    fun downloadPopUp(
        type: Int,
        storyId: Int,
    ): Destination =
        object : Destination {
            override fun id(): String = "DownloadPopUp"

            override fun newFragment(): DownloadPopUpFragment = DownloadPopUpFragment.newInstance(type, storyId)
        }

    /**
     * Has the same parameter shape as favoritesListPopUp but builds ActionPopUpFragment under its
     * own id, so the two pop-ups can be told apart by id.
     */
    fun actionPopUp(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit,
        type: Int,
    ): Destination =
        object : Destination {
            override fun id(): String = "ActionPopUp"

            override fun newFragment(): ActionPopUpFragment =
                ActionPopUpFragment.newInstance(
                    onYesButtonClickEvent,
                    onNoButtonClickEvent,
                    type,
                )
        }

    /**
     * Counterpart of tutorial that takes TutorialLegacyType and uses the separate id
     * "TutorialLegacy".
     */
    fun tutorialLegacy(tutorialType: TutorialLegacyType): Destination =
        object : Destination {
            override fun id(): String = "TutorialLegacy"

            override fun newFragment(): TutorialLegacyFragment = TutorialLegacyFragment.newInstance(tutorialType)
        }
}
