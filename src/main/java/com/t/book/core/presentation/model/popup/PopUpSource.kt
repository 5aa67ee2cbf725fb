/*
 * Names the places a popup can be opened from; each constant carries a matching string name.
 */
package com.t.book.core.presentation.model.popup

enum class PopUpSource(
    val sourceName: String
){
    BOOK("BOOK"),
    COLORING_PAGE_SELECTION("COLORING_PAGE_SELECTION"),
    PALETTE_SELECTION("PALETTE_SELECTION")
}
