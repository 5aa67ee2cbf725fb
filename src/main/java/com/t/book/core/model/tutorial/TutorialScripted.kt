/*
 * Common contract for scripted tutorials: a type, a first step and successive steps.
 */
package com.t.book.core.model.tutorial

interface TutorialScripted {
    val type: TutorialType
    fun start(): TutorialItem
    fun next(): TutorialItem
}
