/*
 * Holds the app-wide constants for this book app: its app type, legal and social links, package
 * and file-provider identifiers, storage folder name, subscription prefix, sign-in client settings
 * and two related app packages.
 */
package com.t.book.skrynia.data

import com.t.book.core.model.AppType

object BaseValues {

    val APP_TYPE = AppType.BOOK

    const val PRIVACY_POLICY_URL = "https://studio.example/privacy"

    const val TERMS_OF_USE_URL = "https://studio.example/terms"

    const val FACEBOOK_URL = "https://www.facebook.com/examplestudio"

    const val INSTAGRAM_URL = "https://instagram.com/examplestudio"

    const val APP_PACKAGE = "com.t.book.skrynia"

    /**
     * Android's FileProvider requires this authority to match the one declared for the provider in
     * the manifest.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.t.book.skrynia.provider"

    const val INNER_FOLDER_NAME = "skrynia"

    const val SUBSCRIPTION_PREFIX = "subscription.skrynia:"

    const val APPLE_CLIENT_ID = "YOUR_APPLE_CLIENT_ID"

    const val APPLE_REDIRECT_URI = "https://studio.example/siwa"

    const val SERVER_AUTH_CODE = "YOUR_GOOGLE_SERVER_CLIENT_ID"

    const val RUDOLPH_APP_PACKAGE = "com.t.book.rudolph"

    const val RUDOLPH_COLORING_APP_PACKAGE = "com.t.color.rudolph"
}
