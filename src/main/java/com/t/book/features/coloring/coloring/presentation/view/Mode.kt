/*
 * Two-valued mode, COLORING or MOVE, carrying no data.
 */
package com.t.book.features.coloring.coloring.presentation.view

enum class Mode { COLORING, MOVE }
