/*
 * Wraps the device description that request bodies send under their context key.
 */
package com.t.book.core.model.network.model

data class Context(
    val device: Device,
)
