/*
 * Lists a story's cover and resource tokens in a fixed order, skipping empty ones.
 */
@file:JvmName("StoryKt")

package com.t.book.core.model.model

fun Story.getAllTokens(): List<String> {
    val tokens = mutableListOf<String>()
    tokens.add(cover)
    resources?.assets?.let { assets ->
        tokens.add(assets.r?.token ?: "")
        tokens.add(assets.c?.token ?: "")
    }
    resources?.data?.token?.let { tokens.add(it) }
    resources?.ls?.let { ls ->
        tokens.addAll(ls.map { it.token })
    }
    return tokens.filter { it.isNotEmpty() }
}
