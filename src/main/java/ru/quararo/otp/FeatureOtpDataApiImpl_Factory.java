/*
 * Dagger factory whose create() returns one shared factory, held in a nested class that is loaded
 * on first use; each get() still builds a new FeatureOtpDataApiImpl.
 */
package ru.quararo.otp;

import dagger.internal.Factory;

public final class FeatureOtpDataApiImpl_Factory implements Factory<FeatureOtpDataApiImpl> {
  @Override
  public FeatureOtpDataApiImpl get() {
    return newInstance();
  }

  public static FeatureOtpDataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureOtpDataApiImpl newInstance() {
    return new FeatureOtpDataApiImpl();
  }

  private static final class InstanceHolder {
    private static final FeatureOtpDataApiImpl_Factory INSTANCE = new FeatureOtpDataApiImpl_Factory();
  }
}
