/*
 * One tutorial step: its state key and localized text, empty when missing.
 */
package com.t.book.core.model.tutorial

data class TutorialItem(val key: String, val text: String)
