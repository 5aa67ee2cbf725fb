/*
 * Declares the raw persisted settings as mutable properties of only Boolean, Int or String type,
 * so each can map to one stored key.
 */
package com.t.book.core.model.prefs

interface EncryptedPrefs {
    var autoRead: Boolean
    var isAudioReadEnabled: Boolean
    var musicSoundState: String?
    var score: String?
    var dayPeriod: String?
    var lastReviewProcessVersion: String?
    var reviewProcessVersionCount: Int
    var isNotificationPermissionShown: Boolean
    var coloringScore: String?
    var user: String?
    var deviceId: String?
    var isFirstLaunch: Boolean
    var downloadedItems: String?
    var storySavedData: String?
    var isStoryReadTutorialShown: Boolean
    var isStoryColorTutorialShown: Boolean
    var isReaderTutorialShown: Boolean
    var isColorerTutorialShown: Boolean
    /**
     * Held as a single String here, so any list structure inside it is up to the caller.
     */
    var favoriteStoriesList: String?
    var lastStorySelectionModeSelected: Int
    var readerDarkLightMode: Int
    var language: String?
}
