/*
 * Dagger factory for EsiaApiImpl with no dependencies: create returns one shared factory from a
 * lazy holder, and get builds a new instance on each call.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class EsiaApiImpl_Factory implements Factory<EsiaApiImpl> {
  @Override
  public EsiaApiImpl get() {
    return newInstance();
  }

  public static EsiaApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EsiaApiImpl newInstance() {
    return new EsiaApiImpl();
  }

  private static final class InstanceHolder {
    private static final EsiaApiImpl_Factory INSTANCE = new EsiaApiImpl_Factory();
  }
}
