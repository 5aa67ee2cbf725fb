/*
 * Supplies the InfoItem entries for the credits content.
 */
package com.t.book.core.presentation

import com.t.book.core.presentation.model.credits.InfoItem

interface CreditsHelper {
    fun getInfoItems(): List<InfoItem>
}
