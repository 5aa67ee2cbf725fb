/*
 * Settings read by the coming-soon screen: the current language and a flag recording whether the
 * notification prompt was shown.
 */
package com.t.book.features.storycomingsoon.domain

import com.t.book.core.model.model.Language

interface StoryComingSoonPrefsRepository {

    val language: Language

    fun isNotificationPermissionShown(): Boolean

    fun setIsNotificationPermissionShown(isShown: Boolean)

}
