/*
 * Defines the typed settings and progress contract the app works against, exposing model types
 * such as Score, DayPeriod and Language instead of raw values. Simple flags come as get/set pairs
 * or properties. Collections such as favorites, scores, collectibles and downloaded items are
 * changed only through dedicated methods that take a story id and, for reading progress, a book
 * language name.
 */
package com.t.book.core.model.prefs

import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.Subscription
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.model.reading.StoryPage

interface EncryptedPrefsDataSource {
    fun getIsAutoRead(): Boolean
    fun setIsAutoRead(isAutoRead: Boolean)
    fun getIsAudioReadEnabled(): Boolean
    fun setIsAudioReadEnabled(isAudioReadEnabled: Boolean)
    /**
     * Read-only here; updateMusicSoundState takes no argument, so any state it returns must be
     * worked out by the implementation itself.
     */
    val musicSoundState: MusicSoundState
    fun getScoreList(): Array<Score>
    var dayPeriod: DayPeriod
    fun getLastReviewProcessVersion(): String?
    fun setLastReviewProcessVersion(lastReviewProcessVersion: String)
    fun getReviewProcessVersionCount(): Int
    fun setReviewProcessVersionCount(reviewProcessVersionCount: Int)
    fun getIsNotificationPermissionShown(): Boolean
    fun setIsNotificationPermissionShown(isShown: Boolean)
    fun getSubscription(): Subscription?
    fun setSubscription(subscription: Subscription)
    fun getLastSubscriptionUpdatedTime(): Long
    var language: Language
    fun getDeviceId(): String
    fun setDeviceId(deviceId: String)
    fun getIsFirstLaunch(): Boolean
    fun setIsFirstLaunch(isFirstLaunch: Boolean)
    /**
     * Both tokens are read-only and are written together through setAccessAndRefreshTokens, so
     * this contract offers no way to set one without the other.
     */
    val accessToken: String?
    val refreshToken: String?
    fun getIsStoryReadTutorialShown(): Boolean
    fun setIsStoryReadTutorialShown(isShown: Boolean)
    fun getIsStoryColorTutorialShown(): Boolean
    fun setIsStoryColorTutorialShown(isShown: Boolean)
    fun getIsReaderTutorialShown(): Boolean
    fun setIsReaderTutorialShown(isShown: Boolean)
    fun getIsColorerTutorialShown(): Boolean
    fun setIsColorerTutorialShown(isShown: Boolean)
    /**
     * Has no setter, so changes go through setStoryToFavoriteStoriesList and
     * removeStoryFromFavoriteStoriesList.
     */
    val favoriteStoriesList: List<Int>
    var lastStorySelectionModeSelected: Int
    val readerDarkLightMode: ReaderDarkLightMode
    fun updateMusicSoundState(): MusicSoundState
    fun updateReaderDarkLightMode(): ReaderDarkLightMode
    /**
     * Reading scores are keyed by both storyId and bookLanguageName, so the same story read in two
     * languages is tracked separately; the coloring score methods below take no language.
     */
    fun addScoreTime(storyId: Int, timeInMillis: Long, page: Int, bookLanguageName: String)
    fun getCurrentScore(storyId: Int, bookLanguageName: String): Score?

    fun addColoringScoreTime(storyId: Int, timeInMillis: Long, page: Int)
    fun addColoringScoreProgress(storyId: Int, progress: Int, page: Int)
    fun resetColoringScoreTime(storyId: Int, page: Int)
    /**
     * The result is nullable, so callers must handle null as well as a map.
     */
    fun getColoringScore(storyId: Int): Map<Int, ColoringScore>?

    fun prepareScoreIfNeeded(storyId: Int, storyPages: List<StoryPage>, bookLanguageName: String)
    fun prepareDayPeriod()
    fun resetLastRunTime()
    fun saveClickedWord(storyId: Int?, word: String, bookLanguageName: String)
    fun saveListenedWordsCount(
        storyId: Int?, page: Int,
        dialogIndex: Int, listenedWordsCount: Int, bookLanguageName: String
    )
    fun saveSelectedCollectibles(storyId: Int?, itemTag: String, bookLanguageName: String)
    /**
     * The result is a nullable Boolean, so null is a third outcome distinct from both true and
     * false.
     */
    fun isCollectiblesAlreadySaved(storyId: Int?, tag: String, bookLanguageName: String): Boolean?
    fun resetCollectibles(storyId: Int, bookLanguageName: String)
    fun resetTime(storyId: Int, bookLanguageName: String)
    fun isStoryInFavoriteStoriesList(storyId: Int): Boolean
    fun setStoryToFavoriteStoriesList(storyId: Int)
    fun removeStoryFromFavoriteStoriesList(storyId: Int)
    fun setAccessAndRefreshTokens(accessToken: String, refreshToken: String)
    fun deleteUser()
    fun resetProgress(storyId: Int, bookLanguageName: String)
    fun prepareSelectedLanguage()
    /**
     * Unlike prepareDayPeriod, this returns a DayPeriod to the caller.
     */
    fun prepareDayPeriodWithValue(): DayPeriod
    fun isItemDownloaded(storyId: Int, itemToken: String): Boolean
    fun setDownloadedItem(storyId: Int, itemToken: String)
    fun clearDownloadedItems()
    fun setStorySavedData(storyId: Int, storySavedData: StorySavedData)
    fun getStorySavedData(storyId: Int): StorySavedData?
}
