/*
 * Pairs an integer version with the Previews data in one record.
 */
package com.t.book.core.presentation.model.config

data class ConfigInfo(
    val version: Int,
    val previews: Previews
)
