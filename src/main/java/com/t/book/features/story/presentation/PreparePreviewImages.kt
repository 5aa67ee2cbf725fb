package com.t.book.features.story.presentation

import android.util.Log

import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.core.presentation.base.commands.Command

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Preparing images coloring task.
 *
 * This function asynchronously processes the coloring pages and then prepares
 * the coloring score and the coloring view on the main thread.
 *
 * @param coloringInfo The coloring model data to be processed.
 * @param model The StoryViewModel used to process the pages.
 * @param pageContentList The list of page content items.
 */
internal suspend fun CoroutineScope.preparePreviewImages(coloringInfo: ColoringInfo, model: StoryViewModel, pageContentList: List<StoryPage>) {
    // Start processing every page asynchronously and collect the results
    val items = coloringInfo.pages.map { item ->
        async {
            // Process the page in its own coroutine
            val dir = model.logicRepository.filesDir
            val spacing = model.logicRepository.textPreviewSpacingAdd
            val typeface = model.logicRepository.textPreviewTypeface
            // Each page gets its own async child of the receiver scope. awaitAll fails on the
            // first failed page, and then the main-thread step below never runs.
            model.processLineItem(item, coloringInfo, dir, spacing, typeface, pageContentList)
        }
    }.awaitAll() // Wait for all items to be processed

    // Log the number of items processed
    Log.d("@@@", "All items processed: ${items.size}")

    // Prepare the coloring score
    model.startCoroutineOnMainThread {
        // This runs only after every page has finished, so the score and coloring view see all
        // processed pages.
        model.prepareColoringScore()
        model.mCommands.enqueue(object : Command<Any?> {
            // The enqueued command casts the view to StoryFragment and throws ClassCastException
            // for any other view.
            override fun execute(view: Any?) {
                (view as StoryFragment).prepareColoringView(true)
            }
        })// Prepare the coloring view
    }
}
