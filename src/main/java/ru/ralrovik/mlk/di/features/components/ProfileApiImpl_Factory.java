/*
 * Dagger factory for ProfileApiImpl: create returns one shared factory from a lazily initialised
 * holder class, and get or newInstance builds a new instance each time.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class ProfileApiImpl_Factory implements Factory<ProfileApiImpl> {
  @Override
  public ProfileApiImpl get() {
    return newInstance();
  }

  public static ProfileApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileApiImpl newInstance() {
    return new ProfileApiImpl();
  }

  private static final class InstanceHolder {
    private static final ProfileApiImpl_Factory INSTANCE = new ProfileApiImpl_Factory();
  }
}
