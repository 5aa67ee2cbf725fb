/*
 * Builds string paths for coloring-page files under filesDir/data/storyId, with preview and save
 * folders per story and text previews nested under a language-name folder. Each image or JSON path
 * sits inside the matching folder path, so one function gives the folder to create and another
 * gives the file to write.
 */
package com.t.book.core.presentation.utils

import java.io.File

fun getColoringPreviewFolderPath(filesDir: String, storyId: Int): String{
    // Only the joins around data use File.separator; the rest are literal slashes, and a trailing
    // slash marks a folder.
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/preview/"
}

fun getColoringTextPreviewFolderPath(filesDir: String, storyId: Int, languageName: String): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/$languageName/coloring/preview/"
}

fun getColoringPreviewImagePath(filesDir: String, storyId: Int, page: Int): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/preview/$page.png"
}

fun getColoringTextLargePreviewImagePath(filesDir: String, storyId: Int, languageName: String, page: Int): String{
    // For filesDir /files, story 3, language en and page 2, this gives
    // /files/data/3/en/coloring/preview/p2_en_text.png on Android; the small variant differs only
    // by the _s suffix.
    return "${filesDir}${File.separator}data${File.separator}$storyId/$languageName/coloring/preview/p${page}_${languageName}_text.png"
}

fun getColoringTextSmallPreviewImagePath(filesDir: String, storyId: Int, languageName: String, page: Int): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/$languageName/coloring/preview/p${page}_${languageName}_text_s.png"
}

fun getColoringSaveFolderPath(filesDir: String, storyId: Int): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/save/"
}

fun getColoringSaveImagePath(filesDir: String, storyId: Int, page: Int): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/save/$page.png"
}

fun getColoringSaveHistoryMapPath(filesDir: String, storyId: Int, page: Int): String{
    // The map and list JSON files share the save folder with the page's png and are keyed by the
    // same page number.
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/save/${page}_map.json"
}

fun getColoringSaveHistoryListPath(filesDir: String, storyId: Int, page: Int): String{
    return "${filesDir}${File.separator}data${File.separator}$storyId/coloring/save/${page}_list.json"
}
