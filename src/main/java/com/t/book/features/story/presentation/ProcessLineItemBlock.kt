package com.t.book.features.story.presentation

import android.graphics.Typeface
import android.util.Log

import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.coloring.info.ColoringPage
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.core.presentation.utils.getBitmapFromDownloadedAssets
import com.t.book.core.presentation.utils.getColoringPreviewImagePath

import java.io.File

/**
 * This function processes a coloring page. It stores a preview image for the page if none exists yet
 * and processes the line bitmap of the page.
 *
 * @param filesDir The directory where the images are stored.
 * @param model The StoryViewModel that is used to store and process the bitmap.
 * @param item The ColoringPage to be processed.
 * @param coloringInfo The coloring information for the story.
 * @param spacingAdd The amount of space to be added between lines.
 * @param typeface The typeface to be used for the text.
 * @param pageContentList The list of page content items.
 * @return The files directory that was passed in.
 */
internal suspend fun processLineItemBlock(
    filesDir: String,
    model: StoryViewModel,
    item: ColoringPage,
    coloringInfo: ColoringInfo,
    spacingAdd: Float,
    typeface: Typeface?,
    pageContentList: List<StoryPage>
): String {

    // Get the path of the preview image for the page
    val preview = getColoringPreviewImagePath(filesDir, model.storyId, item.page)

    // Check if the preview image already exists
    val previewFile = File(preview)
    // The preview is written only when its file is missing, so later calls skip storeImage. Both
    // branches still load the line bitmap and call processBitmap. The bitmap is recycled right
    // after storeImage and processBitmap, so neither may use it after returning. The function
    // always returns filesDir unchanged.
    if (!previewFile.exists()) {
        // Log the creation of a new preview image
        Log.d("@@@", "Page preview not found, creating for page: ${item.page}")

        // Get the bitmap of the line from the downloaded assets
        val bitmap = getBitmapFromDownloadedAssets(
            model.getBitmapPath(filesDir, coloringInfo.paths.l, item.line, model.storyId)
        )

        // Log the loading of the bitmap
        Log.d("@@@", "Bitmap loaded for page: ${item.page}, dimensions: ${bitmap.width}x${bitmap.height}")

        // Store the bitmap image
        model.storeImage(bitmap, item.page, filesDir)

        // Process the bitmap
        model.processBitmap(bitmap.width, bitmap.height, item, filesDir, spacingAdd, typeface, pageContentList)

        // Recycle the bitmap to free up memory
        bitmap.recycle()

    } else {
        // Log the existence of the preview image
        Log.d("@@@", "Page preview already exists for page: ${item.page}")

        // Get the bitmap of the line from the downloaded assets
        val bitmap = getBitmapFromDownloadedAssets(
            model.getBitmapPath(filesDir, coloringInfo.paths.l, item.line, model.storyId)
        )

        // Process the bitmap
        model.processBitmap(bitmap.width, bitmap.height, item, filesDir, spacingAdd, typeface, pageContentList)

        // Recycle the bitmap to free up memory
        bitmap.recycle()
    }

    // Return the files directory
    return filesDir
}
