/*
 * Provides AdapterStorySelectionLocalization, which needs no dependencies, so one shared factory
 * serves every caller while get() still constructs a new localization object each time.
 */
package com.t.book.skrynia.glue.storyselection.localization;

import dagger.internal.Factory;

public final class AdapterStorySelectionLocalization_Factory implements Factory<AdapterStorySelectionLocalization> {
  @Override
  public AdapterStorySelectionLocalization get() {
    return newInstance();
  }

  public static AdapterStorySelectionLocalization_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterStorySelectionLocalization newInstance() {
    return new AdapterStorySelectionLocalization();
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AdapterStorySelectionLocalization_Factory INSTANCE = new AdapterStorySelectionLocalization_Factory();
  }
}
