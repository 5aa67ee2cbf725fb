/*
 * Host operations the credits screen calls: click sound, background saturation, build details,
 * debug flag and opening social links.
 */
package com.t.book.features.credits.domain.repositories

interface CreditsActivityRepository {
    fun startClickSound()
    fun setBackgroundSaturation(value: Float)
    val buildVersion: String
    val versionCode: Int
    fun openLink(link: String)
    val facebookUrl: String
    val instagramLink: String
    val isDebug: Boolean
}
