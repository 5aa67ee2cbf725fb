/*
 * Lists the kinds of popup that can be shown; each constant's typeName is the same text as its own
 * name.
 */
package com.t.book.core.presentation.model.popup

enum class PopUpType(
    val typeName: String
){
    LOCKED_CONTENT("LOCKED_CONTENT"),
    NO_INTERNET("NO_INTERNET"),
    LOADING_ERROR("LOADING_ERROR"),
    PAYMENT_FAILED("PAYMENT_FAILED"),
    UNLOCKED_CONTENT("UNLOCKED_CONTENT")
}
