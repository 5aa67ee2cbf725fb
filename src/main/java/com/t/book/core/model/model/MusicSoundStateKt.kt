/*
 * Maps each MusicSoundState to a short properties name, e.g. SOUND gives "fx".
 */
@file:JvmName("MusicSoundStateKt")

package com.t.book.core.model.model

fun MusicSoundState.toAppPropertiesName(): String = when(this) {
    MusicSoundState.MUSIC_SOUND -> "all"
    MusicSoundState.SOUND -> "fx"
    MusicSoundState.OFF -> "off"
}
