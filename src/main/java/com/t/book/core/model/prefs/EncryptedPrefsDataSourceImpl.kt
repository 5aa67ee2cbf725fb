/*
 * Keeps the app's settings, reading and coloring progress, login tokens, subscription, device id,
 * downloads and favorites in an EncryptedPrefs store, mostly as plain strings. Enum-like settings
 * are stored by their name strings and get a default the first time they are read as null.
 * Structured data is held as Gson JSON: each read parses the whole string, and each change parses
 * it, edits one entry and writes the whole string back, so nothing is cached between calls.
 * Several writers return early while their JSON is still null, so an initializing call must run
 * first: getColoringScore before the coloring add and reset methods, prepareScoreIfNeeded before
 * the reading score methods, and setAccessAndRefreshTokens before setSubscription. Changes to
 * language, reading mode and sound are also reported to CRMAnalytics.
 */
package com.t.book.core.model.prefs

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.t.book.core.model.analytics.CRMAnalytics
import com.t.book.core.model.analytics.SettingEvents
import com.t.book.core.model.localization.LanguageManager
import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.Subscription
import com.t.book.core.model.model.User
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.model.reading.StoryPage
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Implements EncryptedPrefsDataSource on top of encryptedPrefs; languageManager supplies the
 * languages the app offers and crmAnalytics receives setting-change events.
 */
class EncryptedPrefsDataSourceImpl(
    private val encryptedPrefs: EncryptedPrefs,
    private val crmAnalytics: CRMAnalytics,
    private val languageManager: LanguageManager
) :
    EncryptedPrefsDataSource {
    /**
     * Resolves the stored language in steps. A null value is first filled from the device locale,
     * a stored "ua" is rewritten to Language.UK's name, and any value not offered by
     * languageManager is replaced by Language.EN's name. The result comes from Language.valueOf on
     * the uppercased name, so each languageName must equal its enum constant's name ignoring case,
     * or valueOf throws. Example: a stored "xx" with no offered language named "xx" is saved as
     * EN's name, and EN is returned.
     */
    override var language: Language get() {
        if (encryptedPrefs.language == null) {
            prepareSelectedLanguage()
        }
        if (encryptedPrefs.language == "ua") encryptedPrefs.language = Language.UK.languageName
        languageManager.provideAppLanguages()
            .find { it.language.languageName == encryptedPrefs.language } ?: run {
            encryptedPrefs.language = Language.EN.languageName
        }
        return encryptedPrefs.language?.let {
            Language.valueOf(it.uppercase())
        } ?: run {
            Language.EN
        }
    }

    set(selectedLanguage) {
        // The setter records the analytics event and saves the name without checking it against
        // the offered languages; the getter's check only runs on the next read.
        crmAnalytics.addEvent(SettingEvents.Language(selectedLanguage.languageName), false)
        encryptedPrefs.language = selectedLanguage.languageName
    }

    /**
     * Picks the first language from the device locale. A device language of "ru" is taken as "uk",
     * and the code is kept only when it is both a Language entry and one of the languages
     * languageManager offers; otherwise EN's name is stored. Example: a device language "de" with
     * no Language entry named "de" stores EN's name.
     */
    override fun prepareSelectedLanguage() {
        var currentDeviceLanguage = Locale.getDefault().language
        if (currentDeviceLanguage == "ru") {
            currentDeviceLanguage = "uk"
        }
        val defaultAppLanguages = languageManager.provideAppLanguages()
            .find { it.language.languageName == currentDeviceLanguage }
        val defaultDeviceLanguage = Language.entries.find { it.languageName == currentDeviceLanguage }

        if (defaultDeviceLanguage == null || defaultAppLanguages == null) {
            encryptedPrefs.language = Language.EN.languageName
        } else {
            encryptedPrefs.language = currentDeviceLanguage
        }
    }

    override fun getIsAutoRead(): Boolean {
        return encryptedPrefs.autoRead
    }

    override fun setIsAutoRead(isAutoRead: Boolean) {
        encryptedPrefs.autoRead = isAutoRead
        // The event also carries the stored audio flag, so each ReadingMode event reports both
        // reading flags; setIsAudioReadEnabled does the same with the stored autoRead.
        crmAnalytics.addEvent(
            SettingEvents.ReadingMode(
                isAutoRead = isAutoRead,
                isAudioReadEnabled = encryptedPrefs.isAudioReadEnabled
            ),
            isEvent = false
        )
    }

    override fun getIsAudioReadEnabled(): Boolean {
        return encryptedPrefs.isAudioReadEnabled
    }

    override fun setIsAudioReadEnabled(isAudioReadEnabled: Boolean) {
        encryptedPrefs.isAudioReadEnabled = isAudioReadEnabled
        crmAnalytics.addEvent(SettingEvents.ReadingMode(encryptedPrefs.autoRead, isAudioReadEnabled), false)
    }

    /**
     * Fills a null stored state with MUSIC_SOUND before reading it. MusicSoundState.valueOf then
     * looks up the stored stringName as a constant name, so a stored string that is not a constant
     * name throws.
     */
    override val musicSoundState: MusicSoundState get() {
        if (encryptedPrefs.musicSoundState == null) {
            prepareMusicSoundState()
        }
        return encryptedPrefs.musicSoundState?.let {
            MusicSoundState.valueOf(it)
        }!!
    }

    /**
     * Advances the sound setting one step around the cycle MUSIC_SOUND, SOUND, OFF and back to
     * MUSIC_SOUND. Each step saves the new name, sends a Sound event and returns the new state.
     * Example: a stored SOUND name becomes OFF's name, and OFF is returned.
     */
    override fun updateMusicSoundState(): MusicSoundState {
        return when (encryptedPrefs.musicSoundState) {
            MusicSoundState.MUSIC_SOUND.stringName -> {
                encryptedPrefs.musicSoundState = MusicSoundState.SOUND.stringName
                crmAnalytics.addEvent(SettingEvents.Sound(MusicSoundState.SOUND), false)
                return MusicSoundState.SOUND
            }

            MusicSoundState.SOUND.stringName -> {
                encryptedPrefs.musicSoundState = MusicSoundState.OFF.stringName
                crmAnalytics.addEvent(SettingEvents.Sound(MusicSoundState.OFF), false)
                return MusicSoundState.OFF
            }

            MusicSoundState.OFF.stringName -> {
                encryptedPrefs.musicSoundState = MusicSoundState.MUSIC_SOUND.stringName
                crmAnalytics.addEvent(SettingEvents.Sound(MusicSoundState.MUSIC_SOUND), false)
                return MusicSoundState.MUSIC_SOUND
            }

            else -> {
                // A null or unrecognized stored value starts the cycle at MUSIC_SOUND, the same
                // result as stepping from OFF.
                encryptedPrefs.musicSoundState = MusicSoundState.MUSIC_SOUND.stringName
                crmAnalytics.addEvent(SettingEvents.Sound(MusicSoundState.MUSIC_SOUND), false)
                MusicSoundState.MUSIC_SOUND
            }
        }
    }

    /**
     * Writes MUSIC_SOUND's name without looking at what is stored, so a direct call overwrites a
     * chosen state; the musicSoundState getter calls it only when nothing is stored.
     */
    fun prepareMusicSoundState() {
        encryptedPrefs.musicSoundState = MusicSoundState.MUSIC_SOUND.stringName
    }

    /**
     * Computes a period from the clock only when nothing is stored. Once set, the stored period is
     * returned unchanged on later reads until the setter or a prepare method writes again.
     */
    override var dayPeriod: DayPeriod get() {
        if (encryptedPrefs.dayPeriod == null) {
            prepareDayPeriod()
        }
        return encryptedPrefs.dayPeriod?.let {
            DayPeriod.valueOf(it)
        }!!
    }
    set(dayPeriod) {
        encryptedPrefs.dayPeriod = dayPeriod.stringName
    }

    /**
     * Maps the current local hour to a period: 6 to 8 is MORNING, 9 to 17 is DAY, 18 to 21 is
     * EVENING and the rest (22 to 5) is NIGHT. Example: at 21:59 HOUR_OF_DAY is 21, giving
     * EVENING; at 22:00 it is 22, giving NIGHT.
     */
    override fun prepareDayPeriod() {

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        encryptedPrefs.dayPeriod = when (hour) {
            in 6..8 -> DayPeriod.MORNING.stringName
            in 9..17 -> DayPeriod.DAY.stringName
            in 18..21 -> DayPeriod.EVENING.stringName
            else -> DayPeriod.NIGHT.stringName
        }
    }

    /**
     * Uses the same hour mapping as prepareDayPeriod, but also returns the period, parsed back
     * from the stored name through DayPeriod.valueOf.
     */
    override fun prepareDayPeriodWithValue(): DayPeriod {

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        encryptedPrefs.dayPeriod = when (hour) {
            in 6..8 -> DayPeriod.MORNING.stringName
            in 9..17 -> DayPeriod.DAY.stringName
            in 18..21 -> DayPeriod.EVENING.stringName
            else -> DayPeriod.NIGHT.stringName
        }

        return encryptedPrefs.dayPeriod?.let { DayPeriod.valueOf(it) }!!
    }

    /**
     * Reading scores are a JSON array of Score, one per pair of story id and book language name;
     * this returns the first match, or null when nothing has been stored yet.
     */
    override fun getCurrentScore(storyId: Int, bookLanguageName: String): Score? {
        if (encryptedPrefs.score == null) return null

        val scores = Gson().fromJson(encryptedPrefs.score, Array<Score>::class.java)

        scores.forEach { if (it.storyId == storyId && it.language == bookLanguageName) return it }

        return null
    }

    /**
     * Creates a blank score for the story and language only when none exists, appending it to the
     * stored array. Every page gets a map from dialog index to a null listened-word count, and a
     * time of zero.
     */
    override fun prepareScoreIfNeeded(
        storyId: Int,
        storyPages: List<StoryPage>,
        bookLanguageName: String
    ) {

        getCurrentScore(storyId, bookLanguageName)?.let { return }

        val pages = mutableMapOf<Int, MutableMap<Int, Int?>>()
        val times = mutableMapOf<Int, Long>()

        Log.e("@@@!!!", storyPages.toString())

        // Example: pages 1 and 2 with 3 and 1 dialogs give pages {1: {0: null, 1: null, 2: null},
        // 2: {0: null}} and times {1: 0, 2: 0}. A repeated page number replaces the earlier entry.
        for (storyPage in storyPages) {
            val page = storyPage.page
            val dialogs = storyPage.dialogs

            val dialogsMap = mutableMapOf<Int, Int?>()

            for ((counter, _) in dialogs.withIndex()) {
                dialogsMap[counter] = null
            }

            pages[page] = dialogsMap
            times[page] = 0L
        }

        // These page keys are the only ones addScoreTime and saveListenedWordsCount accept, since
        // both read them with !!.
        val newScored = Score(storyId, bookLanguageName, collectibles = mutableSetOf(), newTime = times, words = mutableSetOf(), pages = pages, lastRun = 0L)
        val newScoresList = getScoreList().toMutableList()
        newScoresList.add(newScored)

        encryptedPrefs.score = Gson().toJson(newScoresList)
    }

    /**
     * Returns an empty array when nothing is stored, so callers can always iterate the result.
     */
    override fun getScoreList(): Array<Score> {
        if (encryptedPrefs.score == null) {
            return arrayOf()
        }
        val scoreList = encryptedPrefs.score ?: return arrayOf()
        return Gson().fromJson(scoreList, Array<Score>::class.java)
    }

    /**
     * Adds the elapsed time to the page's total and to lastRun, which sums time across all pages
     * until resetLastRunTime or resetTime clears it. Does nothing when no score exists; the page
     * must exist in newTime or the !! throws. Example: page 2 at 4000 ms plus 1500 becomes 5500
     * ms, and lastRun 10000 becomes 11500.
     */
    override fun addScoreTime(
        storyId: Int,
        timeInMillis: Long,
        page: Int,
        bookLanguageName: String
    ) {
        if (encryptedPrefs.score == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)
        val oldTime = oldScore.newTime
        oldTime[page] = oldTime[page]!! + timeInMillis

        // new instance
        val newScore = oldScore.copy(newTime = oldTime, lastRun = oldScore.lastRun + timeInMillis)
        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Sets lastRun to 0 in every stored score and keeps the per-page times. scoreList is only
     * iterated, and newScores receives the copies at the matching positions.
     */
    override fun resetLastRunTime() {
        if (encryptedPrefs.score == null) return

        val scoreList = getScoreList().toMutableList()
        val newScores = getScoreList().toMutableList()

        scoreList.forEach { score ->
            val newScore = score.copy(lastRun = 0L)
            val i = scoreList.indexOf(score)
            newScores[i] = newScore
        }

        encryptedPrefs.score = Gson().toJson(newScores)
    }

    /**
     * Clears time tracking for one story and language: every page time and lastRun become 0, while
     * listened counts, words and collectibles stay.
     */
    override fun resetTime(storyId: Int, bookLanguageName: String) {
        if (encryptedPrefs.score == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        val newScore = oldScore.copy(newTime = setInnerMapValuesToZeroForTime(oldScore.newTime), lastRun = 0L)

        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Clears reading progress: the clicked-word set is emptied and every listened-word count goes
     * back to null, while page times, lastRun and collectibles are kept.
     */
    override fun resetProgress(storyId: Int, bookLanguageName: String) {
        if (encryptedPrefs.score == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        val newScore = oldScore.copy(words = mutableSetOf(), pages = setInnerMapValuesToZero(oldScore.pages))

        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Sets every inner dialog value to null, which is the blank state prepareScoreIfNeeded
     * creates, not the number 0. It changes the passed maps in place and returns the same outer
     * map.
     */
    fun setInnerMapValuesToZero(map: MutableMap<Int, MutableMap<Int, Int?>>): MutableMap<Int, MutableMap<Int, Int?>> {
        for ((mapKey, mapValue) in map) {
            map[mapKey] = mapValue

            for (key in mapValue.keys) {
                mapValue[key] = null
            }
        }

        return map
    }

    /**
     * Sets every page time to 0 in place and returns the same map.
     */
    fun setInnerMapValuesToZeroForTime(map: MutableMap<Int, Long>): MutableMap<Int, Long> {
        for ((mapKey, _) in map) {
            map[mapKey] = 0L
        }

        return map
    }

    /**
     * Adds the lowercased word to the score's word set. Nothing happens when storyId is null or no
     * score exists. The Score object is changed in place, so the list already holds the change
     * before it is written back.
     */
    override fun saveClickedWord(storyId: Int?, word: String, bookLanguageName: String) {

        if (encryptedPrefs.score == null || storyId == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        oldScore.words.add(word.lowercase())
        val newScore = oldScore
        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Keeps the highest listened-word count for each dialog: a new count is stored only when the
     * slot is null or holds a smaller number. Example: a stored 5 with a new 3 is ignored, and a
     * new 7 replaces it. The page must exist in pages or !! throws; an unknown dialogIndex reads
     * as null and is added.
     */
    override fun saveListenedWordsCount(
        storyId: Int?,
        page: Int,
        dialogIndex: Int,
        listenedWordsCount: Int,
        bookLanguageName: String
    ) {

        if (encryptedPrefs.score == null || storyId == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        if (oldScore.pages[page]!![dialogIndex] != null) {
            if (oldScore.pages[page]!![dialogIndex]!! >= listenedWordsCount) return
        }

        oldScore.pages[page]!![dialogIndex] = listenedWordsCount
        val newScore = oldScore
        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Adds itemTag to the score's collectibles by changing the stored object in place, then writes
     * the whole list back. Nothing happens when storyId is null or no score exists.
     */
    override fun saveSelectedCollectibles(storyId: Int?, itemTag: String, bookLanguageName: String) {

        if (encryptedPrefs.score == null || storyId == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        oldScore.collectibles.add(itemTag)
        val newScore = oldScore
        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Empties the collectibles of one story and language, leaving times and reading progress
     * unchanged.
     */
    override fun resetCollectibles(storyId: Int, bookLanguageName: String) {
        if (encryptedPrefs.score == null) return

        val scoreList = getScoreList().toMutableList()
        val oldScore = scoreList.firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return
        val index = scoreList.indexOf(oldScore)

        val newScore = oldScore.copy(collectibles = mutableSetOf())

        scoreList[index] = newScore

        encryptedPrefs.score = Gson().toJson(scoreList)
    }

    /**
     * Returns null rather than false when storyId is null or no score exists, so callers can tell
     * a missing score from a tag that was not collected.
     */
    override fun isCollectiblesAlreadySaved(
        storyId: Int?,
        tag: String,
        bookLanguageName: String
    ): Boolean? {
        if (encryptedPrefs.score == null || storyId == null) return null

        val oldScore = getScoreList().toMutableList()
            .firstOrNull { it.storyId == storyId && it.language == bookLanguageName } ?: return null

        return oldScore.collectibles.contains(tag)
    }

    override fun getLastReviewProcessVersion(): String? {
        return encryptedPrefs.lastReviewProcessVersion
    }

    /**
     * Skips the write when the stored version already matches; setReviewProcessVersionCount does
     * the same for the count.
     */
    override fun setLastReviewProcessVersion(lastReviewProcessVersion: String) {
        if (encryptedPrefs.lastReviewProcessVersion != lastReviewProcessVersion) {
            encryptedPrefs.lastReviewProcessVersion = lastReviewProcessVersion
        }
    }

    override fun getReviewProcessVersionCount(): Int {
        return encryptedPrefs.reviewProcessVersionCount
    }

    override fun setReviewProcessVersionCount(reviewProcessVersionCount: Int) {
        if (encryptedPrefs.reviewProcessVersionCount != reviewProcessVersionCount) {
            encryptedPrefs.reviewProcessVersionCount = reviewProcessVersionCount
        }
    }

    override fun getIsNotificationPermissionShown(): Boolean {
        return encryptedPrefs.isNotificationPermissionShown
    }

    override fun setIsNotificationPermissionShown(isShown: Boolean) {
        encryptedPrefs.isNotificationPermissionShown = isShown
    }

    /**
     * Coloring scores are one JSON map from story id to a map from page to ColoringScore. The
     * first call stores an empty map, which the add and reset methods below need, because they
     * return early while the string is null. The TypeToken keeps the generic types so Gson parses
     * keys as Int. Returns null for a story with no entry.
     */
    override fun getColoringScore(storyId: Int): Map<Int, ColoringScore>? {
        if (encryptedPrefs.coloringScore == null) {
            val newScoreList = hashMapOf<Int, Map<Int, ColoringScore>>()
            encryptedPrefs.coloringScore = Gson().toJson(newScoreList)
        }
        val type: Type = object : TypeToken<HashMap<Int, Map<Int, ColoringScore>>>() {}.type

        val scoreList: HashMap<Int, Map<Int, ColoringScore>> = Gson().fromJson(encryptedPrefs.coloringScore, type)

        return scoreList[storyId]
    }

    /**
     * A missing story or page starts from ColoringScore(0L, 0), then the elapsed time is added.
     * Example: a page time of 3000 plus 500 stores 3500, and progress is kept.
     */
    override fun addColoringScoreTime(storyId: Int, timeInMillis: Long, page: Int) {
        if (encryptedPrefs.coloringScore == null) return

        val type: Type = object : TypeToken<HashMap<Int, Map<Int, ColoringScore>>>() {}.type
        val scoreList: HashMap<Int, Map<Int, ColoringScore>> = Gson().fromJson(encryptedPrefs.coloringScore, type)

        val coloringScoreMap = scoreList.toMutableMap()
        val coloringScoreMapItem = coloringScoreMap[storyId]?.toMutableMap() ?: mutableMapOf()
        val oldScore = coloringScoreMapItem[page] ?: ColoringScore(0L, 0)

        val newScore = oldScore.copy(time = oldScore.time + timeInMillis)
        coloringScoreMapItem[page] = newScore

        coloringScoreMap[storyId] = coloringScoreMapItem
        encryptedPrefs.coloringScore = Gson().toJson(coloringScoreMap)
    }

    /**
     * Sets one page's time to 0, creating the story and page entries if they are absent; progress
     * stays.
     */
    override fun resetColoringScoreTime(storyId: Int, page: Int) {
        if (encryptedPrefs.coloringScore == null) return

        val type: Type = object : TypeToken<HashMap<Int, Map<Int, ColoringScore>>>() {}.type
        val scoreList: HashMap<Int, Map<Int, ColoringScore>> = Gson().fromJson(encryptedPrefs.coloringScore, type)

        val coloringScoreMap = scoreList.toMutableMap()
        val coloringScoreMapItem = coloringScoreMap[storyId]?.toMutableMap() ?: mutableMapOf()
        val oldScore = coloringScoreMapItem[page] ?: ColoringScore(0L, 0)

        val newScore = oldScore.copy(time = 0L)
        coloringScoreMapItem[page] = newScore

        coloringScoreMap[storyId] = coloringScoreMapItem
        encryptedPrefs.coloringScore = Gson().toJson(coloringScoreMap)
    }

    /**
     * Overwrites the page's progress with the given value rather than adding to it; time stays.
     * Example: progress 40 with an argument of 60 stores 60.
     */
    override fun addColoringScoreProgress(storyId: Int, progress: Int, page: Int) {
        if (encryptedPrefs.coloringScore == null) return

        val type: Type = object : TypeToken<HashMap<Int, Map<Int, ColoringScore>>>() {}.type
        val scoreList: HashMap<Int, Map<Int, ColoringScore>> = Gson().fromJson(encryptedPrefs.coloringScore, type)

        val coloringScoreMap = scoreList.toMutableMap()
        val coloringScoreMapItem = coloringScoreMap[storyId]?.toMutableMap() ?: mutableMapOf()
        val oldScore = coloringScoreMapItem[page] ?: ColoringScore(0L, 0)

        val newScore = oldScore.copy(progress = progress)
        coloringScoreMapItem[page] = newScore

        coloringScoreMap[storyId] = coloringScoreMapItem
        encryptedPrefs.coloringScore = Gson().toJson(coloringScoreMap)
    }

    /**
     * The user is stored as a JSON User. The first call creates an empty User(null, null, null,
     * null), then both tokens are replaced while other fields such as the subscription are kept.
     */
    override fun setAccessAndRefreshTokens(accessToken: String, refreshToken: String) {
        if (encryptedPrefs.user == null) {
            encryptedPrefs.user = Gson().toJson(User(null, null, null, null))
        }
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        encryptedPrefs.user = Gson().toJson(user.copy(accessToken = accessToken, refreshToken = refreshToken))
    }

    /**
     * Removes the whole user record, so tokens, subscription and its update time all read as
     * absent afterwards.
     */
    override fun deleteUser() {
        encryptedPrefs.user = null
    }

    /**
     * Returns null when no user is stored, and parses the full record on every read; refreshToken
     * works the same way.
     */
    override val accessToken: String? get() {
        if (encryptedPrefs.user == null) return null
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        return user.accessToken
    }

    override val refreshToken: String? get() {
        if (encryptedPrefs.user == null) return null
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        return user.refreshToken
    }

    /**
     * Does nothing until setAccessAndRefreshTokens has created a user. Otherwise it saves the
     * subscription together with the current wall-clock time in milliseconds.
     */
    override fun setSubscription(subscription: Subscription) {
        if (encryptedPrefs.user == null) return
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        encryptedPrefs.user = Gson().toJson(
            user.copy(
                subscription = subscription,
                lastSubscriptionUpdatedTime = System.currentTimeMillis()
            )
        )
    }

    override fun getSubscription(): Subscription? {
        if (encryptedPrefs.user == null) return null
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        return user.subscription
    }

    /**
     * Returns 0 when no user is stored or no subscription time was saved.
     */
    override fun getLastSubscriptionUpdatedTime(): Long {
        if (encryptedPrefs.user == null) return 0L
        val type: Type = object : TypeToken<User>() {}.type
        val user: User = Gson().fromJson(encryptedPrefs.user, type)
        return user.lastSubscriptionUpdatedTime ?: 0L
    }

    /**
     * Generates a random UUID on first use and returns the same stored id afterwards.
     */
    override fun getDeviceId(): String {
        if (encryptedPrefs.deviceId == null) {
            encryptedPrefs.deviceId = UUID.randomUUID().toString()
        }
        return encryptedPrefs.deviceId!!
    }

    /**
     * Writes only when no id is stored, so once getDeviceId has run this call has no effect.
     */
    override fun setDeviceId(deviceId: String) {
        if (encryptedPrefs.deviceId == null) {
            encryptedPrefs.deviceId = deviceId
        }
    }

    override fun getIsFirstLaunch(): Boolean {
        return encryptedPrefs.isFirstLaunch
    }

    override fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        encryptedPrefs.isFirstLaunch = isFirstLaunch
    }

    /**
     * Downloads are a JSON map from story id to a list of item tokens. The first call stores an
     * empty map, and a token already listed for the story is not added again.
     */
    override fun setDownloadedItem(storyId: Int, itemToken: String) {
        if (encryptedPrefs.downloadedItems == null) {
            encryptedPrefs.downloadedItems = Gson().toJson(mapOf<Int, List<String>>())
        }

        val type: Type = object : TypeToken<HashMap<Int, List<String>>>() {}.type
        val downloadedItems: HashMap<Int, List<String>> = Gson().fromJson(encryptedPrefs.downloadedItems, type)

        val tokensByStory = downloadedItems.toMutableMap()
        val storyTokens = tokensByStory[storyId]?.toMutableList() ?: mutableListOf()

        if (!storyTokens.contains(itemToken)) {
            storyTokens.add(itemToken)
        }

        tokensByStory[storyId] = storyTokens
        encryptedPrefs.downloadedItems = Gson().toJson(tokensByStory)
    }

    /**
     * Returns false when nothing is stored or the story has no list.
     */
    override fun isItemDownloaded(storyId: Int, itemToken: String): Boolean {
        if (encryptedPrefs.downloadedItems == null) return false

        val type: Type = object : TypeToken<HashMap<Int, List<String>>>() {}.type
        val downloadedItems: HashMap<Int, List<String>> = Gson().fromJson(encryptedPrefs.downloadedItems, type)

        val tokensByStory = downloadedItems.toMutableMap()
        val storyTokens = tokensByStory[storyId]?.toMutableList() ?: mutableListOf()

        return storyTokens.contains(itemToken)
    }

    /**
     * Stores an empty map instead of null, so later reads parse an empty map.
     */
    override fun clearDownloadedItems() {
        encryptedPrefs.downloadedItems = Gson().toJson(mapOf<Int, List<String>>())
    }

    /**
     * Keeps one StorySavedData per story; a new value replaces the old one.
     */
    override fun setStorySavedData(storyId: Int, storySavedData: StorySavedData) {
        if (encryptedPrefs.storySavedData == null) {
            encryptedPrefs.storySavedData = Gson().toJson(mapOf<Int, StorySavedData>())
        }
        val type: Type = object : TypeToken<HashMap<Int, StorySavedData>>() {}.type
        val savedData: HashMap<Int, StorySavedData> = Gson().fromJson(encryptedPrefs.storySavedData, type)

        val storySavedDataList = savedData.toMutableMap()
        storySavedDataList[storyId] = storySavedData

        encryptedPrefs.storySavedData = Gson().toJson(storySavedDataList)
    }

    override fun getStorySavedData(storyId: Int): StorySavedData? {
        if (encryptedPrefs.storySavedData == null) return null

        val type: Type = object : TypeToken<HashMap<Int, StorySavedData>>() {}.type
        val savedData: HashMap<Int, StorySavedData> = Gson().fromJson(encryptedPrefs.storySavedData, type)

        val storySavedDataList = savedData.toMutableMap()

        return storySavedDataList[storyId]
    }

    override fun getIsStoryReadTutorialShown(): Boolean {
        return encryptedPrefs.isStoryReadTutorialShown
    }

    override fun setIsStoryReadTutorialShown(isShown: Boolean) {
        encryptedPrefs.isStoryReadTutorialShown = isShown
    }

    override fun getIsStoryColorTutorialShown(): Boolean {
        return encryptedPrefs.isStoryColorTutorialShown
    }

    override fun setIsStoryColorTutorialShown(isShown: Boolean) {
        encryptedPrefs.isStoryColorTutorialShown = isShown
    }

    override fun getIsReaderTutorialShown(): Boolean {
        return encryptedPrefs.isReaderTutorialShown
    }

    override fun setIsReaderTutorialShown(isShown: Boolean) {
        encryptedPrefs.isReaderTutorialShown = isShown
    }

    override fun getIsColorerTutorialShown(): Boolean {
        return encryptedPrefs.isColorerTutorialShown
    }

    override fun setIsColorerTutorialShown(isShown: Boolean) {
        encryptedPrefs.isColorerTutorialShown = isShown
    }

    /**
     * Favorites are a JSON array of story ids; a null value is replaced by an empty array on the
     * first read.
     */
    override val favoriteStoriesList: List<Int> get() {
        if (encryptedPrefs.favoriteStoriesList == null) {
            encryptedPrefs.favoriteStoriesList = Gson().toJson(listOf<Int>())
        }

        val favoriteStoriesList = Gson().fromJson(encryptedPrefs.favoriteStoriesList, Array<Int>::class.java)

        return favoriteStoriesList.toMutableList()
    }

    /**
     * Appends the id without checking for it, so adding the same story twice stores it twice.
     * removeStoryFromFavoriteStoriesList then removes only one occurrence, because
     * MutableList.remove drops the first match.
     */
    override fun setStoryToFavoriteStoriesList(storyId: Int) {
        if (encryptedPrefs.favoriteStoriesList == null) {
            encryptedPrefs.favoriteStoriesList = Gson().toJson(listOf<Int>())
        }

        val favoriteStoriesList = Gson().fromJson(encryptedPrefs.favoriteStoriesList, Array<Int>::class.java)

        val updatedFavorites = favoriteStoriesList.toMutableList()
        updatedFavorites.add(storyId)

        encryptedPrefs.favoriteStoriesList = Gson().toJson(updatedFavorites)
    }

    override fun removeStoryFromFavoriteStoriesList(storyId: Int) {
        if (encryptedPrefs.favoriteStoriesList == null) {
            encryptedPrefs.favoriteStoriesList = Gson().toJson(listOf<Int>())
        }

        val favoriteStoriesList = Gson().fromJson(encryptedPrefs.favoriteStoriesList, Array<Int>::class.java)

        val updatedFavorites = favoriteStoriesList.toMutableList()
        updatedFavorites.remove(storyId)

        encryptedPrefs.favoriteStoriesList = Gson().toJson(updatedFavorites)
    }

    /**
     * When nothing is stored, it stores an empty array and returns false; otherwise it checks the
     * parsed ids.
     */
    override fun isStoryInFavoriteStoriesList(storyId: Int): Boolean {

        if (encryptedPrefs.favoriteStoriesList == null) {
            encryptedPrefs.favoriteStoriesList = Gson().toJson(listOf<Int>())
        } else {
            val favoriteStoriesList = Gson().fromJson(encryptedPrefs.favoriteStoriesList, Array<Int>::class.java)

            return favoriteStoriesList.toList().contains(storyId)
        }

        return false
    }

    override var lastStorySelectionModeSelected: Int get() {
        return encryptedPrefs.lastStorySelectionModeSelected
    }

    set(mode) {
        encryptedPrefs.lastStorySelectionModeSelected = mode
    }

    /**
     * Any stored value other than LIGHT's id, including an unset default, reads as DARK.
     */
    override val readerDarkLightMode: ReaderDarkLightMode get() {
        return if (encryptedPrefs.readerDarkLightMode == ReaderDarkLightMode.LIGHT.id) {
            ReaderDarkLightMode.LIGHT
        } else {
            ReaderDarkLightMode.DARK
        }
    }

    /**
     * Toggles between LIGHT and DARK, saving and returning the new mode; any value that is not
     * LIGHT's id switches to LIGHT.
     */
    override fun updateReaderDarkLightMode(): ReaderDarkLightMode {
        return if (encryptedPrefs.readerDarkLightMode == ReaderDarkLightMode.LIGHT.id) {
            encryptedPrefs.readerDarkLightMode = ReaderDarkLightMode.DARK.id
            ReaderDarkLightMode.DARK
        } else {
            encryptedPrefs.readerDarkLightMode = ReaderDarkLightMode.LIGHT.id
            ReaderDarkLightMode.LIGHT
        }
    }
}
