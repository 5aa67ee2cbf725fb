/*
 * Holds two nullable ResourceToken values; either may be absent.
 */
package com.t.book.core.model.model

data class Assets(
    val r: ResourceToken?,
    val c: ResourceToken?
)
