/*
 * Hook through which the injection component fills ReadingEndFragment's injected fields.
 */
package com.t.book.features.reading.readingend.presentation;

public interface ReadingEndFragment_GeneratedInjector {
  void injectReadingEndFragment(ReadingEndFragment readingEndFragment);
}
