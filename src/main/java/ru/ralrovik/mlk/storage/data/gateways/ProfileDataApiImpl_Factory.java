/*
 * Dagger-style factory for ProfileDataApiImpl. One shared factory is created lazily through the
 * holder class.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import dagger.internal.Factory;

public final class ProfileDataApiImpl_Factory implements Factory<ProfileDataApiImpl> {
  @Override
  public ProfileDataApiImpl get() {
    return newInstance();
  }

  public static ProfileDataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new adapter on each call. Instances hold no state, so they are interchangeable.
   */
  public static ProfileDataApiImpl newInstance() {
    return new ProfileDataApiImpl();
  }

  private static final class InstanceHolder {
    private static final ProfileDataApiImpl_Factory INSTANCE = new ProfileDataApiImpl_Factory();
  }
}
