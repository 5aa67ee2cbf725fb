package com.t.book.core.model.network.model.attach.response

/**
 * No field is read: a parsed body is the success.
 */
class AttachAppleResponse
