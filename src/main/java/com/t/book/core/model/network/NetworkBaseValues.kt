package com.t.book.core.model.network

object NetworkBaseValues {
    private const val RELEASE_API_URL = "https://crm.bookapp.example/"
    private const val TESTING_API_URL = "https://crm.test.bookapp.example"

    /**
     * Debug builds call the testing host; all other builds call release. The system property
     * stub.server.url (e.g. http://127.0.0.1:8080/) points every build at the stub server instead.
     */
    fun getApiUrl(isDebug: Boolean): String {
        System.getProperty("stub.server.url")?.let { return it }
        return if (isDebug) {
            TESTING_API_URL
        } else {
            RELEASE_API_URL
        }
    }
}
