/*
 * Describes the client device and app to the server. Gson writes annotated fields under snake_case
 * keys, while uuid and model keep their property names.
 */
package com.t.book.core.model.network.model

import com.google.gson.annotations.SerializedName

data class Device(
    val uuid: String,
    val model: String,
    @SerializedName("platform_id")
    val platformId: Int,
    @SerializedName("platform_version")
    val platformVersion: String,
    @SerializedName("platform_locale")
    val platformLocale: String,
    @SerializedName("app_bundle_id")
    val appBundleId: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("app_language")
    val appLanguage: String,
)
