/*
 * Bundles a coloring set's pages, shared paths and palettes into one immutable value.
 */
package com.t.book.core.model.model.coloring.info

data class ColoringInfo(
    val pages: List<ColoringPage>,
    val paths: ColoringPaths,
    val palettes: List<ColoringPalette>
)
