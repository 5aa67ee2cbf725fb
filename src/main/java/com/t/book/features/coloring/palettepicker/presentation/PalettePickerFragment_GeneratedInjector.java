/*
 * Declares the single method through which a PalettePickerFragment receives its injected
 * dependencies.
 */
package com.t.book.features.coloring.palettepicker.presentation;

public interface PalettePickerFragment_GeneratedInjector {
  void injectPalettePickerFragment(PalettePickerFragment palettePickerFragment);
}
