/*
 * Lets the dependency graph inject fields into a DownloadPopUpFragment instance.
 */
package com.t.book.features.downloadpopup.presentation;

public interface DownloadPopUpFragment_GeneratedInjector {
  void injectDownloadPopUpFragment(DownloadPopUpFragment unsafeCastedFragment);
}
