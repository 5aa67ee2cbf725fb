/*
 * Lists the alert kinds that analytics events can report, each paired with a string. AlertEvents
 * sends that string as both the event name and the "type" value, so renaming a string changes what
 * gets reported.
 */
package com.t.book.core.model.analytics

enum class AlertType(val type: String) {
    UNKNOWN("unknown"),
    NO_INTERNET_CONNECTION("noInternetConnection"),
    DOWNLOAD_STORY("downloadStory"),
    DOWNLOAD_LANGUAGE("downloadLanguage"),
    DOWNLOAD_IN_PROGRESS("downloadInProgress"),
    DOWNLOAD_FAILURE("downloadFailure"),
    APP_RESOURCES_UPDATE("appResourcesUpdate"),
    APP_UPDATE("appUpdate"),
    PROGRESS_RESET("progressReset"),
    COLLECTIBLES_RESET("collectiblesReset"),
    TIME_RESET("timeReset"),
    ALLOW_ADULT("allowAdult"),
    NOTIFICATION_PERMISSION("notificationPermission"),
    DETACH_PROFILE("detachProfile"),
    DELETE_ACCOUNT("deleteAccount"),
    QUIT("quit"),
    PROMO_CODE("promoCode"),
}
