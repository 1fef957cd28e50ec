/*
 * Dagger factory for LoaderMenuBadges, which has no dependencies. create returns one shared
 * factory kept in a holder class that the JVM initialises on first access. get() still builds a
 * new loader every time.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

public final class LoaderMenuBadges_Factory implements Factory<LoaderMenuBadges> {
  @Override
  public LoaderMenuBadges get() {
    return newInstance();
  }

  public static LoaderMenuBadges_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoaderMenuBadges newInstance() {
    return new LoaderMenuBadges();
  }

  private static final class InstanceHolder {
    private static final LoaderMenuBadges_Factory INSTANCE = new LoaderMenuBadges_Factory();
  }
}
