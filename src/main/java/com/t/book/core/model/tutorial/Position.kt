package com.t.book.core.model.tutorial

data class Position(
    val x: Int,
    val y: Int,
)
