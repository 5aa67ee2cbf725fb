/*
 * Maps each dialog button to the string used as its type in analytics, written in camelCase, for
 * example NO_THANKS to "noThanks".
 */
package com.t.book.core.model.analytics

enum class ButtonType(val type: String) {

    OK("ok"),
    CANCEL("cancel"),
    CONFIRM("confirm"),
    ALLOW("allow"),
    NO_THANKS("noThanks"),
    NOT_NOW("notNow"),
    UPDATE_NOW("updateNow"),
    UPDATE_APP("updateApp"),
    DELETE("delete"),
    CONTINUE("continue"),
    YES("yes"),
    LOAD("load"),
    NO("no"),
    REDEEM("redeem"),
    ALLOW_NOTIFICATIONS("allowNotifications")
}
