/*
 * Sign-in screen actions: background saturation, click sound, privacy link and server auth code.
 */
package com.t.book.features.signin.domain

interface SignInActivityRepository {
    fun setBackgroundSaturation(value: Float)
    fun startClickSound()
    fun openPrivacyPolicyLink()
    fun getServerAuthCode(): String
}
