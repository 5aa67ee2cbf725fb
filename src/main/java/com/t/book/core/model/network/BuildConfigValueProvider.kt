/*
 * Holds the app bundle id and version process-wide; init replaces both values and may be called
 * again.
 */
package com.t.book.core.model.network

object BuildConfigValueProvider {
    private var mAppBundleId = ""
    private var mAppVersion = ""

    val appBundleId: String get() = mAppBundleId
    val appVersion: String get() = mAppVersion

    fun init(appBundleId: String, appVersion: String) {
        mAppBundleId = appBundleId
        mAppVersion = appVersion
    }
}
