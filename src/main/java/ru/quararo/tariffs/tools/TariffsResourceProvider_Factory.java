/*
 * Dagger factory for TariffsResourceProvider that keeps a Context provider; the static create and
 * newInstance let other generated code build either the factory or a provider directly.
 */
package ru.quararo.tariffs.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffsResourceProvider_Factory implements Factory<TariffsResourceProvider> {
  private final Provider<Context> contextProvider;

  public TariffsResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffsResourceProvider get() {
    // Each call fetches a Context from the provider and builds a new instance, so nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static TariffsResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new TariffsResourceProvider_Factory(contextProvider);
  }

  public static TariffsResourceProvider newInstance(Context context) {
    return new TariffsResourceProvider(context);
  }
}
