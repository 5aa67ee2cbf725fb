package com.t.book.features.paywall

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.t.book.skrynia.AppRun

/** Steps a person takes in the catalogue and on the paywall, shared by the paywall and story-coming-soon tests. */
object CatalogueSteps {

    /** Main menu → GO → the catalogue, once its covers have come. */
    fun openCatalogue(run: AppRun) {
        run.settle()
        run.tap("goButton")
        run.settle(10.0)
    }

    fun card(run: AppRun, index: Int): View =
        run.activity.findViewById<RecyclerView>(com.t.book.features.storyselection.R.id.recyclerView).layoutManager!!.findViewByPosition(index)!!

    /** Swipes the catalogue until the card is whole on screen, then taps it at its centre. */
    fun tapCard(run: AppRun, index: Int) {
        val list = run.activity.findViewById<RecyclerView>(com.t.book.features.storyselection.R.id.recyclerView)
        while (card(run, index).let { it.right > list.width || it.left < 0 }) {
            val y = location(list)[1] + list.height / 2f
            val from = location(list)[0] + list.width * 0.8f
            gesture(run, listOf(from, from - list.width * 0.2f, from - list.width * 0.4f, from - list.width * 0.6f), y)
            run.settle(1.0)
        }
        card(run, index).let { tapAt(run, location(it)[0] + it.width / 2f, location(it)[1] + it.height / 2f) }
        run.settle()
    }

    fun isLocked(run: AppRun, index: Int) =
        card(run, index).findViewById<View>(com.t.book.features.storyselection.R.id.statusContainer).visibility == View.VISIBLE

    /** Taps the Compose text with these words at its centre, through the window. */
    fun tapComposeText(run: AppRun, text: String) {
        val compose = run.activity.findViewById<ComposeView>(R.id.composeView)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val node = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        tapAt(run, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
        run.settle(1.0)
    }

    private fun location(view: View) = IntArray(2).also { view.getLocationInWindow(it) }

    private fun tapAt(run: AppRun, x: Float, y: Float) = gesture(run, listOf(x), y)

    /** A finger down at the first x, moving through the others, up at the last; 16 ms apart. */
    private fun gesture(run: AppRun, xs: List<Float>, y: Float) {
        val down = SystemClock.uptimeMillis()
        val steps = listOf(MotionEvent.ACTION_DOWN to xs.first()) + xs.drop(1).map { MotionEvent.ACTION_MOVE to it } +
            (MotionEvent.ACTION_UP to xs.last())
        steps.forEachIndexed { i, (action, x) ->
            val event = MotionEvent.obtain(down, down + i * 16L, action, x, y, 0)
            run.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
