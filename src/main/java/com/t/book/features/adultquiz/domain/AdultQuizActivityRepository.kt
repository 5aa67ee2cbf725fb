/*
 * Single operation for playing the click sound, declared in the adult quiz domain layer.
 */
package com.t.book.features.adultquiz.domain

interface AdultQuizActivityRepository {
    fun startClickSound()
}
