/*
 * Lets account code read Apple sign-in settings and the app type, and ask the host to open links,
 * set background saturation or play a click sound.
 */
package com.t.book.features.account.domain

import com.t.book.core.model.AppType

interface AccountActivityRepository {
    val appleClientId: String
    val appleRedirectUri: String
    val appType: AppType
    fun openLink(link: String)
    fun setBackgroundSaturation(value: Float)
    fun startClickSound()
}
