package com.t.book.features.storyselection

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.t.book.skrynia.AppRun

/** Steps a person takes in the catalogue and on the paywall, shared by the tests that start from the catalogue. */
object CatalogueSteps {

    /** Lets app time pass until [done] holds (at most 30 s of app time). */
    fun waitFor(run: AppRun, done: () -> Boolean) {
        repeat(300) { if (done()) return; run.settle(0.1) }
    }

    fun list(run: AppRun): RecyclerView = run.activity.findViewById(R.id.recyclerView)

    /** Main menu → GO → the catalogue with its stories shown. */
    fun openCatalogue(run: AppRun) {
        run.settle()
        run.tap("goButton")
        waitFor(run) { (run.activity.findViewById<RecyclerView?>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        run.settle()
    }

    fun card(run: AppRun, index: Int): View = list(run).layoutManager!!.findViewByPosition(index)!!

    /** Swipes the catalogue until the card is whole on screen, then taps it at its centre. */
    fun tapCard(run: AppRun, index: Int) {
        val list = list(run)
        repeat(10) {
            val card = list.layoutManager!!.findViewByPosition(index)
            val forward = card?.let { it.right > list.width } ?: (index > (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            if (!forward && card!!.left >= 0) return@repeat
            // A finger drags the list towards the card: leftwards for a card further on, rightwards for one before.
            val y = location(list)[1] + list.height / 2f
            val step = list.width * if (forward) -0.2f else 0.2f
            val from = location(list)[0] + list.width * if (forward) 0.8f else 0.2f
            gesture(run, listOf(from, from + step, from + 2 * step, from + 3 * step), y)
            run.settle(1.0)
        }
        card(run, index).let { tapAt(run, location(it)[0] + it.width / 2f, location(it)[1] + it.height / 2f) }
        run.settle()
    }

    fun isLocked(run: AppRun, index: Int) =
        card(run, index).findViewById<View>(R.id.statusContainer).visibility == View.VISIBLE

    /** Taps the Compose text with these words at its centre, through the window. */
    fun tapComposeText(run: AppRun, text: String) {
        val compose = run.activity.findViewById<ComposeView>(com.t.book.features.paywall.R.id.composeView)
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
