/*
 * Reads the current language, and reads and stores whether the notification permission prompt was
 * shown.
 */
package com.t.book.features.coloringcomingsoon.domain

import com.t.book.core.model.model.Language

interface ColoringComingSoonPrefsRepository {

    fun getLanguage(): Language

    fun isNotificationPermissionShown(): Boolean
    fun setIsNotificationPermissionShown(isShown: Boolean)
}
