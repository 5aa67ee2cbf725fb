package com.t.book.features.reading

import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.t.book.skrynia.App
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.data.SubscriptionManagerImpl

/** Steps a returning reader takes: the free story's screen, its reader; shared by the reading and score-screen tests. */
object ReaderSteps {

    fun prefs(run: AppRun) = ((run.activity.application as App).subscriptionManager as SubscriptionManagerImpl).encryptedSharedPreferences

    fun top(run: AppRun): String? = run.topFragment?.javaClass?.simpleName

    /** Taps a view where a finger would: at its centre, through the window. */
    fun tapView(run: AppRun, view: View, dx: Float = view.width / 2f, dy: Float = view.height / 2f) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, location[0] + dx, location[1] + dy, 0)
            run.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Main menu → catalogue → the free story, as a reader who has seen the story tutorial before. */
    fun openFreeStory(): AppRun {
        val run = AppRun()
        run.settle()
        prefs(run).setIsStoryReadTutorialShown(true)
        run.tap("goButton")
        val list = { run.activity.findViewById<RecyclerView>(com.t.book.features.storyselection.R.id.recyclerView) }
        repeat(30) { if (list()?.getChildAt(0) == null) run.settle(1.0) }
        run.settle(2.0)
        tapView(run, list().getChildAt(0))
        repeat(30) { if (top(run) != "StoryFragment" || run.activity.findViewById<View>(com.t.book.features.story.R.id.readButton)?.isShown != true) run.settle(1.0) }
        run.settle(2.0)
        return run
    }

    /** From the story screen: Read downloads the content and opens the reader. */
    fun openReader(run: AppRun) {
        run.tap("readButton")
        run.settle(10.0)
    }

    /** Taps the first shown view with this id whose centre lies inside the window (list items partly off screen are skipped). */
    fun tapOnScreen(run: AppRun, idName: String) {
        val id = run.activity.resources.getIdentifier(idName, "id", run.activity.packageName)
        val root = run.activity.window.decorView
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val view = all(root).first { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            v.id == id && v.isShown && at[0] + v.width / 2 in 0 until root.width && at[1] + v.height / 2 in 0 until root.height
        }
        tapView(run, view)
    }

    /** Pages through the legacy reader tutorial with its Next/Start button until it closes. */
    fun finishLegacyTutorial(run: AppRun) {
        repeat(6) {
            if (top(run) != "TutorialLegacyFragment") return
            tapOnScreen(run, "selectButton")
            run.settle(2.0)
        }
    }

    /** Taps an opaque pixel of a picture layer, as a finger on the drawn shape would. */
    fun tapPicture(run: AppRun, layer: View) {
        val bitmap = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888).also { layer.draw(Canvas(it)) }
        val (x, y) = (0 until layer.height step 4).flatMap { y -> (0 until layer.width step 4).map { x -> x to y } }
            .first { (x, y) -> bitmap.getPixel(x, y) != 0 }
        tapView(run, layer, x + 2f, y + 2f)
    }

    /** Taps a word of a dialog's text at the middle of its first letter. */
    fun tapWord(run: AppRun, text: TextView, word: String) {
        val start = text.text.indexOf(word)
        val line = text.layout.getLineForOffset(start)
        tapView(run, text, text.totalPaddingLeft + text.layout.getPrimaryHorizontal(start) + 2f,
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
