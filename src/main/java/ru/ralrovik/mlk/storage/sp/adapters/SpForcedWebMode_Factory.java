/*
 * Dagger factory for SpForcedWebMode. With no dependencies, create returns one shared factory held
 * in a lazy holder class, while each get builds a new instance.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import dagger.internal.Factory;

public final class SpForcedWebMode_Factory implements Factory<SpForcedWebMode> {
  @Override
  public SpForcedWebMode get() {
    return newInstance();
  }

  public static SpForcedWebMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpForcedWebMode newInstance() {
    return new SpForcedWebMode();
  }

  private static final class InstanceHolder {
    private static final SpForcedWebMode_Factory INSTANCE = new SpForcedWebMode_Factory();
  }
}
