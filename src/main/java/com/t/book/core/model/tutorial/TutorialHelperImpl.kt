/*
 * Loads a tutorial script from a bundled JSON asset chosen by tutorial type and parses it with
 * Gson. The result is a map from step key to a map from language name to text, the same shape that
 * TutorialReader and TutorialStoryColor take as tutorialInfo.
 */
package com.t.book.core.model.tutorial

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.t.book.core.model.logger.Logger
import java.io.IOException
import javax.inject.Inject

class TutorialHelperImpl @Inject constructor(val context: Context) : TutorialHelper {

    val TAG = "TutorialHelper"

    override fun getTutorialInfo(tutorialType: TutorialType): Map<String, Map<String, String>> {
        // The when covers every TutorialType, so adding a type means adding its asset path here.
        val jsonFileName = when (tutorialType) {
            TutorialType.STORY_READ -> "tutorial/tutorial_story_read.json"
            TutorialType.STORY_COLOR -> "tutorial/tutorial_story_color.json"
            TutorialType.READER -> "tutorial/tutorial_reader.json"
            TutorialType.COLORER -> "tutorial/tutorial_colorer.json"
        }
        // Stays uninitialized if the asset can't be read
        lateinit var jsonString: String
        try {
            jsonString = context.assets.open(jsonFileName).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            Logger.e(TAG, "getInfoItems exception ${ex.message}")
        }
        // TypeToken keeps the nested generic type, which erasure would drop, so Gson builds string
        // maps of strings.
        val mapType = object : TypeToken<Map<String, Map<String, String>>>() {}.type
        val gson = Gson()
        return gson.fromJson(jsonString, mapType)
    }
}
