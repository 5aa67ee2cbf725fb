/*
 * Reads JSON files stored under filesDir/resources and turns each into a model with Gson. It also
 * hands out a cover image path, two theme resources and checks for installed packages. Story files
 * sit under resources/<storyId>/, with per-language files in a folder named by the language and
 * shared files under assets or config. metadata.json sits directly in resources. Every JSON reader
 * follows the same steps: log, read the whole file as text, log and rethrow any IOException, then
 * parse. The class keeps only the injected Context and no state between calls, so its methods may
 * be called in any order.
 */
package com.t.book.core.presentation

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.presentation.model.config.ConfigInfo
import com.t.book.core.presentation.model.info.language.LanguageInfo
import com.t.book.core.presentation.model.info.story.StoryInfo
import com.t.book.core.presentation.model.layer.ImagesInfo
import com.t.book.core.presentation.utils.analytics.Logger
import com.t.book.core.theme.R
import java.io.File
import java.io.IOException
import javax.inject.Inject

class LogicRepository @Inject constructor(private val context: Context) {
    private val TAG = "LogicRepository"

    fun getFilesDir():String{
       return context.filesDir.toString()
    }

    /**
     * For storyId 7 this reads <filesDir>/resources/7/config/info.json; an IOException, such as a
     * missing file, reaches the caller after it is logged.
     */
    fun getConfigInfo(storyId: Int):ConfigInfo{
        Logger.d(TAG,"getStoryInfo")
        // A failed read is logged and rethrown, so jsonString is never read while unassigned.
        lateinit var jsonString: String
        try {
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}$storyId${File.separator}config${File.separator}info.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getStoryInfo exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<ConfigInfo>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * Per-language text lives in resources/<storyId>/<bookLanguageName>/content.json, so
     * bookLanguageName must match the folder name exactly.
     */
    fun getStoryContent(
        storyId: Int,
        bookLanguageName: String
    ):StoryContent{
        Logger.d(TAG,"getStoryContent")
        lateinit var jsonString: String
        try {
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}$storyId${File.separator}$bookLanguageName${File.separator}content.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getStoryContent exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<StoryContent>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun getImagesInfo(storyId: Int):List<ImagesInfo>{
        Logger.d(TAG,"getImagesInfo")
        lateinit var jsonString: String
        try {
            // This path mixes File.separator with literal slashes, which gives the same result
            // because the separator is '/' on Android.
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}${storyId}/assets/images.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getImagesInfo exception ${e.message}")
            throw e
        }

        // The anonymous TypeToken subclass keeps the element type, so Gson builds ImagesInfo
        // objects rather than untyped maps for the list items.
        val type = object : TypeToken<List<ImagesInfo>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * The parameters come language first, then story id, the reverse of getStoryContent. It reads
     * info.json from the same language folder that content.json comes from.
     */
    fun getLanguageInfo(
        bookLanguageName: String,
        storyId: Int
    ):LanguageInfo{
        Logger.d(TAG,"getLanguageInfo")
        lateinit var jsonString: String
        try {
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}${storyId}${File.separator}${bookLanguageName}${File.separator}info.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getLanguageInfo exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<LanguageInfo>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun getStoriesMetadata():StoriesMetadata {
        Logger.d(TAG,"getMetadata")
        lateinit var jsonString: String
        try {
            val file = File(context.filesDir, "resources/metadata.json")
            jsonString = file.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getMetadata exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<StoriesMetadata>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun getColoringInfo(storyId: Int):ColoringInfo{
        Logger.d(TAG,"getColoringInfo")
        lateinit var jsonString: String
        try {
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}${storyId}/assets/coloring.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getColoringInfo exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<ColoringInfo>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * This file has the same info.json name as the ones read by getConfigInfo and getLanguageInfo,
     * but it sits under assets, so only the directory tells the three apart.
     */
    fun getStoryInfo(storyId: Int):StoryInfo{
        Logger.d(TAG,"getStoryInfo")
        lateinit var jsonString: String
        try {
            jsonString = File("${context.filesDir}${File.separator}resources${File.separator}$storyId${File.separator}assets${File.separator}info.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getStoryInfo exception ${e.message}")
            throw e
        }

        val type = object : TypeToken<StoryInfo>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * This only builds the path and does not check that the file exists; for storyId 3 it gives
     * <filesDir>/resources/3/3.jpg.
     */
    fun getCoverPath(storyId:Int):String{
        return "${context.filesDir}/resources/$storyId/$storyId.jpg"
    }

    fun getTextPreviewSpacingAdd():Float{
        // getDimension converts the dimen resource to pixels for the current display and returns
        // them as a Float.
        return context.resources.getDimension(R.dimen._2sdp)
    }

    fun getTextPreviewTypeface():Typeface?{
        return ResourcesCompat.getFont(
            context,
            R.font.alegreya_sans_medium
        )
    }

    /**
     * Despite the local's name, the list starts as a copy of the input, and each package whose
     * lookup throws is removed. The result is the installed subset in input order: [a, b, c] with
     * only b missing gives [a, c]. A missing package listed twice loses both copies, because each
     * pass removes one.
     */
    fun getInstalledAppsPackages(appPackages:List<String>):List<String>{
        val notInstalledApps = appPackages.toMutableList()
        for (appPackage in appPackages) {
            try {
                // API 33 (TIRAMISU) added the ApplicationInfoFlags overload and deprecated the int
                // one, so the call is split by SDK level; the flags are zero either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getApplicationInfo(
                        appPackage,
                        PackageManager.ApplicationInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getApplicationInfo(
                        appPackage,
                        0
                    )
                }
            } catch (e: Exception) {
                // Any exception counts as not installed, not only NameNotFoundException.
                notInstalledApps.remove(appPackage)
            }
        }
        return notInstalledApps
    }

    /**
     * This does the same lookup as getInstalledAppsPackages for a single package: it returns true
     * if getApplicationInfo returns and false if it throws.
     */
    fun checkIsAppInstalled(appPackage:String):Boolean{
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    appPackage,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                context.packageManager.getApplicationInfo(
                    appPackage,
                    0
                )
            }

            true
        } catch (e: Exception) {
            false
        }
    }
}
