/*
 * Inflates fourteen layouts, each through its generated view-binding class, with one shared themed
 * inflater and parent. Each call builds a fresh tree that is not attached to the parent. The test
 * then checks that the binding has a root and that this root is the top of its own tree. A binding
 * whose inflate throws, for example on a missing view, fails the test at that call, and the checks
 * after it do not run.
 */
package com.t.book.features.story

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.t.book.features.actionpopup.databinding.FragmentActionPopUpBinding
import com.t.book.features.collectibles.databinding.CollectiblesItemBinding
import com.t.book.features.collectibles.databinding.EmptyCollectiblesItemBinding
import com.t.book.features.collectibles.databinding.FragmentCollectiblesBinding
import com.t.book.features.downloadpopup.databinding.FragmentDownloadPopUpBinding
import com.t.book.features.favoriteslistpopup.databinding.FragmentFavoritesListPopUpBinding
import com.t.book.features.progress.databinding.FragmentProgressBinding
import com.t.book.features.story.databinding.CcoloringPageItemBinding
import com.t.book.features.story.databinding.FragmentStoryBinding
import com.t.book.features.story.databinding.LanguageItemBinding
import com.t.book.features.time.databinding.FragmentTimeBinding
import com.t.book.features.tutorial.databinding.FragmentTutorialBinding
import com.t.book.features.tutoriallegacy.databinding.FragmentTutorialLegacyBinding
import com.t.book.features.tutoriallegacy.databinding.TutorialLegacyItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the story, tutorial, progress, time, collectibles and pop-up screens inflates
 * through its binding class, which finds each bound view by id and checks its class.
 */
@RunWith(AppTestRunner::class)
class StoryAndPopUpLayoutsTest {

    /**
     * The layouts inflate under a Material Components theme, so any theme attribute or Material
     * widget in them resolves against that theme rather than the bare application theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)
    /**
     * Serves only as the parent argument, which supplies layout params for each root's layout
     * attributes. Because every call passes false for attaching, nothing is ever added to it, and
     * all fourteen checks share it.
     */
    private val parent = FrameLayout(context)

    /**
     * Takes a lambda so that each binding class's static inflate, which has the same three
     * arguments, fits the same check.
     */
    private fun check(inflate: (LayoutInflater, FrameLayout) -> ViewBinding) {
        val binding = inflate(inflater, parent)
        assertNotNull(binding.root)
        // A detached root has no parent, so its rootView is itself. Had the root been added to the
        // FrameLayout, rootView would be the FrameLayout, and this assertSame would fail.
        assertSame(binding.root, binding.root.rootView)
    }

    @Test
    fun layoutsInflateThroughTheirBindings() {
        // The checks run in order and stop at the first failure, so a broken layout hides any
        // failures in the layouts listed after it.
        check { i, p -> FragmentStoryBinding.inflate(i, p, false) }
        check { i, p -> CcoloringPageItemBinding.inflate(i, p, false) }
        check { i, p -> LanguageItemBinding.inflate(i, p, false) }
        check { i, p -> FragmentTutorialBinding.inflate(i, p, false) }
        check { i, p -> FragmentTutorialLegacyBinding.inflate(i, p, false) }
        check { i, p -> TutorialLegacyItemBinding.inflate(i, p, false) }
        check { i, p -> FragmentProgressBinding.inflate(i, p, false) }
        check { i, p -> FragmentTimeBinding.inflate(i, p, false) }
        check { i, p -> FragmentCollectiblesBinding.inflate(i, p, false) }
        check { i, p -> CollectiblesItemBinding.inflate(i, p, false) }
        check { i, p -> EmptyCollectiblesItemBinding.inflate(i, p, false) }
        check { i, p -> FragmentActionPopUpBinding.inflate(i, p, false) }
        check { i, p -> FragmentDownloadPopUpBinding.inflate(i, p, false) }
        check { i, p -> FragmentFavoritesListPopUpBinding.inflate(i, p, false) }
    }
}
