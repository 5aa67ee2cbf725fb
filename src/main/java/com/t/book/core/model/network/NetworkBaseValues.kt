package com.t.book.core.model.network

object NetworkBaseValues {
    private const val RELEASE_API_URL = "https://crm.bookapp.example/"
    private const val TESTING_API_URL = "https://crm.test.bookapp.example"

    /**
     * Debug builds call the testing host; all other builds call release.
     */
    fun getApiUrl(isDebug: Boolean): String {
        return if (isDebug) {
            TESTING_API_URL
        } else {
            RELEASE_API_URL
        }
    }
}
