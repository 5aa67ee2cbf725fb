/*
 * Backs each EncryptedPrefs property with one key in the injected SharedPreferences. Getters read
 * the key on every access, and setters write through an editor with apply(). Nothing is cached
 * beyond the SharedPreferences instance itself, so a value set from one place is visible to any
 * later read. Each property's backing field holds only its initializer, which serves as the
 * default returned when the key has never been written, because setters never assign the field.
 * The private Key object maps every property to its own distinct string key.
 */
package com.t.book.core.model.prefs

import android.content.SharedPreferences

/**
 * The SharedPreferences instance passed in is used as is: this class neither opens it nor encrypts
 * it, and every property shares that one instance.
 */
class EncryptedPrefsImpl(
    private val encryptedSharedPreferences: SharedPreferences
) : EncryptedPrefs {
    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * read right after a set therefore returns the new value even before it reaches disk, and no
     * write failure is reported.
     */
    override var autoRead: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.AUTO_READ_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.AUTO_READ_KEY, value).apply()
    /**
     * Defaults to true, so audio reading reads as enabled until the key is first written. Once
     * false is stored, the default no longer applies.
     */
    override var isAudioReadEnabled: Boolean = true
        get() = encryptedSharedPreferences.getBoolean(Key.IS_AUDIO_READ_ENABLED_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_AUDIO_READ_ENABLED_KEY, value)
            .apply()
    /**
     * Passing null to putString removes the key, so setting null makes the getter fall back to the
     * field's default, which is also null.
     */
    override var musicSoundState: String? = null
        get() = encryptedSharedPreferences.getString(Key.MUSIC_SOUND_STATE_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.MUSIC_SOUND_STATE_KEY, value)
            .apply()
    override var score: String? = null
        get() = encryptedSharedPreferences.getString(Key.SCORE_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.SCORE_KEY, value).apply()
    override var dayPeriod: String? = null
        get() = encryptedSharedPreferences.getString(Key.DAY_PERIOD_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.DAY_PERIOD_KEY, value).apply()
    override var lastReviewProcessVersion: String? = null
        get() = encryptedSharedPreferences.getString(
            Key.LAST_REVIEW_PROCESS_VERSION_KEY,
            field
        )
        set(value) = encryptedSharedPreferences.edit().putString(Key.LAST_REVIEW_PROCESS_VERSION_KEY, value).apply()
    /**
     * getInt throws ClassCastException if the key holds a non-Int value, so each key must always
     * be written with the same type it is read with.
     */
    override var reviewProcessVersionCount: Int = 0
        get() = encryptedSharedPreferences.getInt(
            Key.REVIEW_PROCESS_VERSION_COUNT_KEY,
            field
        )
        set(value) = encryptedSharedPreferences.edit().putInt(Key.REVIEW_PROCESS_VERSION_COUNT_KEY, value).apply()
    override var isNotificationPermissionShown: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.IS_NOTIFICATION_PERMISSION_SHOWN_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_NOTIFICATION_PERMISSION_SHOWN_KEY, value).apply()
    override var coloringScore: String? = null
        get() = encryptedSharedPreferences.getString(Key.COLORING_SCORE_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.COLORING_SCORE_KEY, value).apply()
    override var user: String? = null
        get() = encryptedSharedPreferences.getString(Key.USER_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.USER_KEY, value).apply()
    override var deviceId: String? = null
        get() = encryptedSharedPreferences.getString(Key.DEVICE_ID_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.DEVICE_ID_KEY, value).apply()
    /**
     * Starts true and stays true until something writes false; since the field is never
     * reassigned, removing the key brings back true.
     */
    override var isFirstLaunch: Boolean = true
        get() = encryptedSharedPreferences.getBoolean(Key.IS_FIRST_LAUNCH_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_FIRST_LAUNCH_KEY, value).apply()
    override var downloadedItems: String? = null
        get() = encryptedSharedPreferences.getString(Key.DOWNLOADED_ITEMS_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.DOWNLOADED_ITEMS_KEY, value).apply()
    override var storySavedData: String? = null
        get() = encryptedSharedPreferences.getString(Key.STORY_SAVED_DATA_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.STORY_SAVED_DATA_KEY, value).apply()
    override var isStoryReadTutorialShown: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.IS_STORY_READ_TUTORIAL_SHOWN_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_STORY_READ_TUTORIAL_SHOWN_KEY, value).apply()
    override var isStoryColorTutorialShown: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.IS_STORY_COLOR_TUTORIAL_SHOWN_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_STORY_COLOR_TUTORIAL_SHOWN_KEY, value).apply()
    override var isReaderTutorialShown: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.IS_READER_TUTORIAL_SHOWN_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_READER_TUTORIAL_SHOWN_KEY, value).apply()
    override var isColorerTutorialShown: Boolean = false
        get() = encryptedSharedPreferences.getBoolean(Key.IS_COLORER_TUTORIAL_SHOWN_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putBoolean(Key.IS_COLORER_TUTORIAL_SHOWN_KEY, value).apply()
    override var favoriteStoriesList: String? = null
        get() = encryptedSharedPreferences.getString(Key.FAVORITE_STORIES_LIST_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.FAVORITE_STORIES_LIST_KEY, value).apply()
    override var lastStorySelectionModeSelected: Int = 0
        get() = encryptedSharedPreferences.getInt(Key.LAST_STORY_SELECTION_MODE_SELECTED_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putInt(Key.LAST_STORY_SELECTION_MODE_SELECTED_KEY, value).apply()
    /**
     * Stored as a plain Int, so any mapping to a reader mode is up to the caller, and an unwritten
     * key reads as 0.
     */
    override var readerDarkLightMode: Int = 0
        get() = encryptedSharedPreferences.getInt(Key.READER_DARK_LIGHT_MODE_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putInt(Key.READER_DARK_LIGHT_MODE_KEY, value).apply()
    override var language: String? = null
        get() = encryptedSharedPreferences.getString(Key.LANGUAGE_KEY, field)
        set(value) = encryptedSharedPreferences.edit().putString(Key.LANGUAGE_KEY, value).apply()

    companion object {
        // These strings are the stored identities of the values. Renaming one leaves old data
        // under the old key, and the property then reads its default. Two properties sharing a key
        // would overwrite each other.
        private object Key {
            const val AUTO_READ_KEY = "_kAutoReadKey_"
            const val IS_AUDIO_READ_ENABLED_KEY = "_kIsAudioReadEnabledKey_"
            const val MUSIC_SOUND_STATE_KEY = "_kMusicSoundStateKey_"
            const val SCORE_KEY = "_kScoreKeyV2_"
            const val DAY_PERIOD_KEY = "_kLastDayPeriodKey_"
            const val LAST_REVIEW_PROCESS_VERSION_KEY = "_kLastReviewProcessVersionKey_"
            const val REVIEW_PROCESS_VERSION_COUNT_KEY = "_kReviewProcessVersionCountKey_"
            const val IS_NOTIFICATION_PERMISSION_SHOWN_KEY =
                "_kIsNotificationPermissionShownKey_"
            const val COLORING_SCORE_KEY = "_kColoringScoreV2Key_"
            const val USER_KEY = "_kUserKey_"
            const val DEVICE_ID_KEY = "_kDeviceIdKey_"
            const val IS_FIRST_LAUNCH_KEY = "_kIsFirstLaunchKey_"
            const val DOWNLOADED_ITEMS_KEY = "_kDownloadedItemsV2Key_"
            const val STORY_SAVED_DATA_KEY = "_kStorySavedDataV2Key_"
            const val IS_STORY_READ_TUTORIAL_SHOWN_KEY = "_kIsStoryReadTutorialShownKey_"
            const val IS_STORY_COLOR_TUTORIAL_SHOWN_KEY =
                "_kIsStoryColorTutorialShownKey_"
            const val IS_READER_TUTORIAL_SHOWN_KEY = "_kIsReaderTutorialShownKey_"
            const val IS_COLORER_TUTORIAL_SHOWN_KEY = "_kIsColorerTutorialShownKey_"
            const val FAVORITE_STORIES_LIST_KEY = "_kFavoriteStoriesListKey_"
            const val LAST_STORY_SELECTION_MODE_SELECTED_KEY =
                "_kLastStorySelectionModeSelected_"
            const val READER_DARK_LIGHT_MODE_KEY = "_kReaderDarkLightMode_"
            const val LANGUAGE_KEY = "_kLanguageKey_"
        }
    }
}
