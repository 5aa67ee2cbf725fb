/*
 * Inflates each reading, colouring and colouring-coming-soon layout through its generated binding,
 * without launching an activity. A generated binding's inflate throws when a required id is
 * missing. For the reading and colouring screens, the test also checks the parent and child
 * structure that the fragments' code relies on.
 */
package com.t.book.features.reading

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.t.book.features.coloring.databinding.ColoringPageItemBinding
import com.t.book.features.coloring.databinding.FragmentColoringBinding
import com.t.book.features.coloring.databinding.FragmentColoringPageSelectionBinding
import com.t.book.features.coloring.databinding.FragmentColoringPauseBinding
import com.t.book.features.coloring.databinding.FragmentPalettePickerBinding
import com.t.book.features.coloring.databinding.PalettePickerItemBinding
import com.t.book.features.coloringcomingsoon.databinding.FragmentColoringComingSoonBinding
import com.t.book.features.reading.databinding.EmptyPageItemBinding
import com.t.book.features.reading.databinding.FragmentReadingBinding
import com.t.book.features.reading.databinding.FragmentReadingEndBinding
import com.t.book.features.reading.databinding.FragmentReadingPageSelectionBinding
import com.t.book.features.reading.databinding.FragmentReadingPauseBinding
import com.t.book.features.reading.databinding.PageItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the reading, colouring and colouring-coming-soon screens inflates with the app
 * theme through its binding class, which finds each bound view by id and checks its class.
 */
@RunWith(AppTestRunner::class)
class ReadingAndColoringLayoutsTest {

    /**
     * The themed wrapper lets the layouts resolve the app's theme attributes, which inflation
     * needs in order to succeed.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.t.book.skrynia.R.style.Theme_TSApplication
    )
    private val inflater = LayoutInflater.from(context)
    /**
     * This parent only supplies layout params; inflation passes attachToRoot false, so the parent
     * never gains children.
     */
    private val parent = FrameLayout(context)

    /**
     * Inflates detached and asserts the root is its own rootView, which shows it was not added to
     * the parent; the binding is returned for further checks.
     */
    private fun <B : ViewBinding> check(inflate: (LayoutInflater, FrameLayout, Boolean) -> B): B =
        inflate(inflater, parent, false).also { assertSame(it.root, it.root.rootView) }

    @Test
    fun readingLayoutsInflate() {
        // Kept so the test can check the content container's parent type.
        val reading = check(FragmentReadingBinding::inflate)
        // ReadingFragment casts the content container's params to RelativeLayout.LayoutParams.
        assertTrue(reading.contentContainer.parent is RelativeLayout)
        check(FragmentReadingPauseBinding::inflate)
        check(FragmentReadingEndBinding::inflate)
        check(FragmentReadingPageSelectionBinding::inflate)
        check(PageItemBinding::inflate)
        check(EmptyPageItemBinding::inflate)
    }

    @Test
    fun coloringLayoutsInflate() {
        // Kept for checks on the palette rows and the constraint container.
        val coloring = check(FragmentColoringBinding::inflate)
        // The palette hit test walks paletteView's children as the two palette rows.
        assertEquals(setOf(coloring.basePalette, coloring.additionalPalette),
            (0 until coloring.paletteView.childCount).map { coloring.paletteView.getChildAt(it) as LinearLayout }.toSet())
        // The ConstraintSet cloned from concontainer moves these two buttons.
        assertSame(coloring.concontainer, coloring.changeVisibilityButton.parent)
        // The pause button must share that container with the visibility button.
        assertSame(coloring.concontainer, coloring.pauseButton.parent)
        // The remaining colouring layouts only need to inflate.
        check(FragmentColoringPauseBinding::inflate)
        check(FragmentPalettePickerBinding::inflate)
        check(PalettePickerItemBinding::inflate)
        check(FragmentColoringPageSelectionBinding::inflate)
        check(ColoringPageItemBinding::inflate)
        check(FragmentColoringComingSoonBinding::inflate)
    }
}
