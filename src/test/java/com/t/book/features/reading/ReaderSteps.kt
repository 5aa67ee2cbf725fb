package com.t.book.features.reading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.t.book.skrynia.App
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.data.SubscriptionManagerImpl

/** Steps a returning reader takes: the free story's screen, its reader; shared by the reading and score-screen tests. */
object ReaderSteps {

    fun prefs(run: AppRun) = ((run.activity.application as App).subscriptionManager as SubscriptionManagerImpl).encryptedSharedPreferences

    fun top(run: AppRun): String? = run.topFragment?.javaClass?.simpleName

    /** Main menu → catalogue → the free story, as a reader who has seen the story tutorial before. */
    fun openFreeStory(): AppRun {
        val run = AppRun()
        prefs(run).setIsStoryReadTutorialShown(true)
        CatalogueSteps.openCatalogue(run)
        CatalogueSteps.tapCard(run, 0)
        repeat(30) { if (top(run) != "StoryFragment" || run.activity.findViewById<View>(com.t.book.features.story.R.id.readButton)?.isShown != true) run.settle(1.0) }
        run.settle(2.0)
        return run
    }

    /** From the story screen: Read downloads the content and opens the reader. */
    fun openReader(run: AppRun) {
        run.tap("readButton")
        run.settle(10.0)
    }

    /** Pages through the legacy reader tutorial with its Next/Start button until it closes. */
    fun finishLegacyTutorial(run: AppRun) {
        repeat(6) {
            if (top(run) != "TutorialLegacyFragment") return
            run.tap("selectButton")
            run.settle(2.0)
        }
    }

    /** Taps an opaque pixel of a picture layer, as a finger on the drawn shape would, lifting it [dragBy] px to the side. */
    fun tapPicture(run: AppRun, layer: View, dragBy: Float = 0f) {
        val bitmap = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888).also { layer.draw(Canvas(it)) }
        val (x, y) = (0 until layer.height step 4).flatMap { y -> (0 until layer.width step 4).map { x -> x to y } }
            .first { (x, y) -> bitmap.getPixel(x, y) != 0 }
        run.tap(layer, x + 2f, y + 2f, dragBy)
    }

    /** Taps a word of a dialog's text at the middle of its first letter. */
    fun tapWord(run: AppRun, text: TextView, word: String) {
        val start = text.text.indexOf(word)
        val line = text.layout.getLineForOffset(start)
        run.tap(text, text.totalPaddingLeft + text.layout.getPrimaryHorizontal(start) + 2f,
            text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f)
    }

    /** Reads page 1 by oneself (narration off): taps a word and the apple, then returns to the story through the pause menu. */
    fun readPageOneWithTaps(run: AppRun) {
        prefs(run).setIsReaderTutorialShown(true)
        run.tap("voiceContainer")
        run.settle(1.0)
        openReader(run)
        val content = run.activity.findViewById<ViewGroup>(com.t.book.features.reading.R.id.contentContainer)
        tapWord(run, content.findViewWithTag("d1_0_0"), "вже")
        run.settle(1.0)
        tapPicture(run, content.findViewWithTag("1.apple"))
        run.settle(3.0)
        run.tap("pause")
        run.settle(2.0)
        run.tap("pageSelectionButton")
        run.settle(4.0)
    }

    /** Answers the action pop-up on top with "yesButton" or "noButton". */
    fun answer(run: AppRun, button: String) {
        run.tap(button)
        run.settle(2.0)
    }
}
