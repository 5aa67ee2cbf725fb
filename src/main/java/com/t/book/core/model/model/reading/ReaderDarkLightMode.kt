/*
 * Lists the reader's light and dark modes, each tied to a numeric id; fromId returns the first
 * entry whose id matches and null for any other id.
 */
package com.t.book.core.model.model.reading

enum class ReaderDarkLightMode(val id: Int) {
    LIGHT(0), DARK(1);

    companion object {
        fun fromId(id: Int): ReaderDarkLightMode? {
            entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return null
        }
    }
}
