/*
 * Provides AdapterStorySelectionData, which has no dependencies. create returns one lazily built
 * shared factory, yet each get() call still returns a new data object rather than a cached one.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import dagger.internal.Factory;

public final class AdapterStorySelectionData_Factory implements Factory<AdapterStorySelectionData> {
  @Override
  public AdapterStorySelectionData get() {
    return newInstance();
  }

  public static AdapterStorySelectionData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterStorySelectionData newInstance() {
    return new AdapterStorySelectionData();
  }

  private static final class InstanceHolder {
    private static final AdapterStorySelectionData_Factory INSTANCE = new AdapterStorySelectionData_Factory();
  }
}
