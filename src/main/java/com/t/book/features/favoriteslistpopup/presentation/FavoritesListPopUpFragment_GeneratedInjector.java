/*
 * Lets the dependency graph inject fields into a FavoritesListPopUpFragment instance.
 */
package com.t.book.features.favoriteslistpopup.presentation;

public interface FavoritesListPopUpFragment_GeneratedInjector {
  void injectFavoritesListPopUpFragment(FavoritesListPopUpFragment unsafeCastedFragment);
}
