/*
 * Declares one operation, starting a click sound, for the action pop-up domain.
 */
package com.t.book.features.actionpopup.domain

interface ActionPopUpActivityRepository {
    fun startClickSound()
}
