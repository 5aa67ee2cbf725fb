package com.t.book.core.model

/**
 * Kinds of failure that an Error can carry.
 */
enum class ErrorType {
    /**
     * network connection error
     * */
    NO_INTERNET_ERROR,

    /**
     * server request error
     */
    REQUEST_ERROR,

    /**
     * some logic error
     * */
    GENERIC_ERROR

}
