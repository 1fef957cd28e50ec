/*
 * Dagger members injector that fills BlockServicesAvailable.loaderServices from a provider; the
 * static injectLoaderServices writes the field directly, which works because the field is
 * protected and this class is in the same package.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderServicesAvailable;

public final class BlockServicesAvailable_MembersInjector implements MembersInjector<BlockServicesAvailable> {
  private final Provider<LoaderServicesAvailable> loaderServicesProvider;

  public BlockServicesAvailable_MembersInjector(
      Provider<LoaderServicesAvailable> loaderServicesProvider) {
    this.loaderServicesProvider = loaderServicesProvider;
  }

  public static MembersInjector<BlockServicesAvailable> create(
      Provider<LoaderServicesAvailable> loaderServicesProvider) {
    return new BlockServicesAvailable_MembersInjector(loaderServicesProvider);
  }

  @Override
  public void injectMembers(BlockServicesAvailable instance) {
    // A new get() call runs for every injected instance, so scoping is up to the provider.
    injectLoaderServices(instance, loaderServicesProvider.get());
  }

  public static void injectLoaderServices(BlockServicesAvailable instance,
      LoaderServicesAvailable loaderServices) {
    instance.loaderServices = loaderServices;
  }
}
