/*
 * Describes settings changes as events that all share the name "settings". Each subtype fills the
 * value map with the item changed, the action "change" and the new value as a string.
 */
package com.t.book.core.model.analytics

import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.toAppPropertiesName

sealed class SettingEvents : AnalyticsEvent {

    data class Language(val languageName: String) : SettingEvents()

    data class Sound(val musicSoundState: MusicSoundState) : SettingEvents()

    data class ReadingMode(
        val isAutoRead: Boolean,
        val isAudioReadEnabled: Boolean
    ) : SettingEvents()


    override val name: String
        get() = "settings"

    override val value: Map<String, String>
        get() = when (this) {
            is Language -> mapOf(
                "item" to "language",
                "action" to "change",
                "value" to languageName
            )

            is Sound -> mapOf(
                "item" to "sound",
                "action" to "change",
                "value" to musicSoundState.toAppPropertiesName()
            )

            is ReadingMode -> mapOf(
                "item" to "readingMode",
                "action" to "change",
                "value" to getReadingMode(isAutoRead, isAudioReadEnabled)
            )
        }


    /**
     * Folds the two flags into one of three labels. With audio off the result is always
     * "read_it_myself", so isAutoRead true with audio false still gives read_it_myself.
     */
    fun getReadingMode(
        isAutoRead: Boolean, isAudioReadEnabled: Boolean
    ): String {
        return when {
            (isAutoRead && isAudioReadEnabled) -> "auto_play"
            (!isAutoRead && isAudioReadEnabled) -> "read_to_me"
            else -> "read_it_myself"
        }
    }
}
