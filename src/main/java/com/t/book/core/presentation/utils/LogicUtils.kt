/*
 * Stateless helpers for the book screens. They load palettes and tutorial items from bundled
 * assets, and per-page coloring saves from the app's files directory, parsing each with Gson
 * through a TypeToken so the generic list or map type is kept at runtime. The word helpers flatten
 * story pages into dialogs, texts and words, then lowercase them to count or deduplicate them. The
 * map extensions fold per-page score maps into totals, averages and last-page indices. The
 * functions share no state beyond the logging TAG, so they can be called in any order.
 */
package com.t.book.core.presentation.utils

import android.content.Context
import android.graphics.Rect
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.coloring.HistoryItem
import com.t.book.core.model.model.coloring.PaletteItem
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.model.model.reading.StoryWord
import com.t.book.core.model.tutorial.TutorialLegacyDataItem
import com.t.book.core.presentation.utils.analytics.Logger
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

private const val TAG = "LogicUtils"

fun getPalettes(context: Context): List<PaletteItem> {

    Logger.d(TAG, "getPalettes")

    lateinit var jsonString: String
    try {
        // Reads the whole asset as one string, and use closes the reader even when readText
        // throws.
        jsonString = context.assets.open("palettes.json").bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getPalettes exception ${ioException.message}")
    }
    // The anonymous TypeToken subclass keeps List<PaletteItem> as the runtime type, so Gson builds
    // PaletteItem elements instead of generic maps.
    val type = object : TypeToken<List<PaletteItem>>() {}.type
    return Gson().fromJson(jsonString, type)
}

/**
 * Collects every word of every dialog text on every page, lowercases each one and unions the
 * result with the lowercased text of the story's word entries, so "Cat" and "cat" count once.
 */
fun getUniqueWords(storyContent: StoryContent): Set<String> = storyContent.pages.flatMap {
    it.dialogs.map { dialog -> dialog.texts }.flatten().map { text -> text.getWordsListFromString() }
        .flatten()
}.map { it.lowercase() }.toSet().union(storyContent.words.mapNotNull {
    storyContent.words.find { word ->
        word.id == it.id
    }?.text?.lowercase()
}.toSet())

/**
 * Uses the same flattening and lowercasing as getUniqueWords, but only over the given dialogs and
 * without the story's word entries.
 */
fun getUniqueWordsForDialog(contentList: List<StoryDialog>): Set<String> = contentList.map {
    it.texts.map {
        it.getWordsListFromString()
    }.flatten()
}.flatten().map { it.lowercase() }.toSet()

/**
 * Counts occurrences, not distinct words: a page whose texts hold 3 and 4 words adds 7, repeats
 * included.
 */
fun getAllWordsCount(storyContent: StoryContent): Int =
    storyContent.pages.map { page -> page.dialogs.map { dialog -> dialog.texts.map { word -> word.getWordsListFromString().size }.sum() }.sum() }
        .sum()

//gives the sum of all values in a map
fun Map<Int, Map<Int, Int?>>.sumInnerMapValues() = values.map { it.values }.flatten().sumOf {
    // Null inner values count as 0, so {1: {0: 5, 1: null}, 2: {0: 2}} sums to 7.
    it ?: 0
}

//gives the sum of time values in a map
fun Map<Int, Long>.sumInnerMapValuesForTime() = entries.sumOf {
    it.value
}

//gives the sum of time values for coloring
fun Map<Int, ColoringScore>.sumInnerMapValuesForColoringTime() =
    entries.sumOf { it.value.time }

//gives the average progress per page for coloring
fun Map<Int, ColoringScore>.sumInnerMapValuesForColoringProgress(pageCount: Int) =
    (entries.sumOf { it.value.progress.toLong() }.toDouble() / pageCount).roundToInt()

//gives the last page store user had read
fun Map<Int, Long>.getLastReadPage(): Int {
    // Keeps the key of the last entry, in the map's iteration order, whose time is nonzero, and an
    // empty map gives 0. For {1: 30, 2: 0, 3: 12} the result is 3, and for {1: 30, 2: 0} it is 1.
    var lastPage = 0
    entries.forEach {
        if (it.value != 0L) {
            lastPage = it.key
        }
    }
    return lastPage
}

//gives the last page based on map response
fun Map<Int, Map<Int, Int?>>.getLastSeenPage(): Int {
    // A page counts as seen if any inner value is non-null. The last such key in iteration order
    // wins, and 0 is returned when none qualifies.
    var lastPage = 0
    entries.forEach {
        it.value.entries.forEach { innerEntry ->
            if (innerEntry.value != null) {
                lastPage = it.key
            }
        }
    }
    return lastPage
}

// gives correct data for collectibles
fun List<StoryWord>.getCollectibleTagsSize() =
    this.filter { storyWord -> storyWord.image != null }.flatMap { it.tags }.distinct().size

fun getClickableWordsWithPrefix(storyContent: StoryContent, prefix: String): List<String> {
    // Find all words with tags starting with the given prefix
    return storyContent.words.filter { word ->
        word.tags.any { it.startsWith(prefix) }
    }.mapNotNull {
        // Looks the word up again by id and lowercases its text. Entries whose text is null are
        // dropped, and duplicate texts stay in the list.
        storyContent.words.find { word ->
            word.id == it.id
        }?.text?.lowercase()
    }
}

fun getCollectiblesTagsWithPrefix(list: List<StoryWord>, prefix: String): List<String> {
    val tags = mutableListOf<String>()
    val wordsWithImage = list.filter { it.image != null }
    wordsWithImage.forEach {
        // Only words with an image contribute, and their matching tags are appended in order, so a
        // tag shared by two words appears twice, unlike the distinct count in
        // getCollectibleTagsSize.
        tags.addAll(it.tags.filter { tagsItem -> tagsItem.startsWith(prefix) })
    }
    return tags
}

/**
 * Reads the page's saved coloring history from
 * filesDir/data/<storyId>/<languageName>/coloring/save/<page>_map.json, returning null when the
 * file cannot be opened or read.
 */
fun getSavedHistoryMap(
    context: Context, storyId: Int, languageName: String, page: Int,
): HashMap<Rect, List<HistoryItem>>? {
    Logger.d(TAG, "getSavedHistoryMap")
    val jsonString: String
    try {
        val myfile = File(
            "${context.filesDir}" +
                    File.separator + "data" + File.separator + "$storyId" + "/$languageName/coloring" +
                    "/save/${page}_map.json"
        )
        jsonString = myfile.inputStream().bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getSavedHistoryMap exception ${ioException.message}")
        return null
    }
    val type =
        object : TypeToken<HashMap<Rect, List<HistoryItem>>>() {}.type
    GsonBuilder().enableComplexMapKeySerialization().create()
    return Gson().fromJson(jsonString, type)
}

/**
 * Does the same as the overload above for the path without a language folder,
 * data/<storyId>/coloring/save/<page>_map.json.
 */
fun getSavedHistoryMap(
    context: Context, storyId: Int, page: Int,
): HashMap<Rect, List<HistoryItem>>? {
    Logger.d(TAG, "getSavedHistoryMap")
    val jsonString: String
    try {
        val myfile = File(
            "${context.filesDir}" +
                    File.separator + "data" + File.separator + "$storyId/coloring/save/${page}_map.json"
        )
        jsonString = myfile.inputStream().bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getSavedHistoryMap exception ${ioException.message}")
        return null
    }
    val type =
        object : TypeToken<HashMap<Rect, List<HistoryItem>>>() {}.type
    GsonBuilder().enableComplexMapKeySerialization().create()
    return Gson().fromJson(jsonString, type)
}

/**
 * Reads the page's list of Rects from <page>_list.json beside the map file. An unreadable file
 * gives null rather than an empty list, so callers must handle both.
 */
fun getSavedHistoryList(
    context: Context, storyId: Int, languageName: String, page: Int,
): List<Rect>? {
    Logger.d(TAG, "getSavedHistoryList")
    val jsonString: String
    try {
        val mFile = File(
            "${context.filesDir}" + File.separator + "data" + File.separator + "$storyId" +
                    "/$languageName/coloring/save/${page}_list.json"
        )
        jsonString = mFile.inputStream().bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getSavedHistoryList exception ${ioException.message}")
        return null
    }
    val type = object : TypeToken<List<Rect>>() {}.type
    return Gson().fromJson(jsonString, type)
}

/**
 * Language-free variant that reads data/<storyId>/coloring/save/<page>_list.json.
 */
fun getSavedHistoryList(context: Context, storyId: Int, page: Int): List<Rect>? {
    Logger.d(TAG, "getSavedHistoryList")
    val jsonString: String
    try {
        val myfile = File(
            "${context.filesDir}" +
                File.separator + "data" + File.separator + "$storyId" +"/coloring/save/${page}_list.json"
        )
        jsonString = myfile.inputStream().bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getSavedHistoryList exception ${ioException.message}")
        return null
    }
    val type = object : TypeToken<List<Rect>>() {}.type
    return Gson().fromJson(jsonString, type)
}

/**
 * jsonPath is resolved relative to the assets root, and the parsed array becomes the tutorial item
 * list.
 */
fun getTutorialLegacyItems(context: Context, jsonPath: String): List<TutorialLegacyDataItem> {
    Logger.d(TAG, "getTutorialLegacyItems")
    lateinit var jsonString: String
    try {
        jsonString = context.assets.open(jsonPath).bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        Logger.e(TAG, "getTutorialLegacyItems exception ${ioException.message}")
    }
    val type = object : TypeToken<List<TutorialLegacyDataItem>>() {}.type
    return Gson().fromJson(jsonString, type)
}

fun getPercentage(
    clickedWords: Int,
    uniqueWords: Int,
    soundedWords: Int,
    allWords: Int
): Int {
    // Half the score comes from the share of unique words clicked and half from the share of all
    // words sounded, each scaled to 50, and the sum is truncated. For example, 6 of 12 clicked and
    // 30 of 40 sounded gives 25 + 37.5 = 62.5, returned as 62.
    return ((clickedWords.div(uniqueWords.toDouble())) * 50.0 + (soundedWords.div(
        allWords.toDouble()
    )) * 50.0).toInt()
}
