/*
 * Fills BlockMobileWidgetMyTariff's loaderWidgetTariff field for Dagger. Each injectMembers call
 * wraps the provider in a new DoubleCheck, so every block fetches its loader on the first get()
 * and keeps it afterwards.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;

@SuppressWarnings("KotlinInternalInJava")
public final class BlockMobileWidgetMyTariff_MembersInjector implements MembersInjector<BlockMobileWidgetMyTariff> {
  private final Provider<LoaderWidgetTariff> loaderWidgetTariffProvider;

  public BlockMobileWidgetMyTariff_MembersInjector(
      Provider<LoaderWidgetTariff> loaderWidgetTariffProvider) {
    this.loaderWidgetTariffProvider = loaderWidgetTariffProvider;
  }

  public static MembersInjector<BlockMobileWidgetMyTariff> create(
      Provider<LoaderWidgetTariff> loaderWidgetTariffProvider) {
    return new BlockMobileWidgetMyTariff_MembersInjector(loaderWidgetTariffProvider);
  }

  @Override
  public void injectMembers(BlockMobileWidgetMyTariff instance) {
    injectLoaderWidgetTariff(instance, DoubleCheck.lazy(loaderWidgetTariffProvider));
  }

  public static void injectLoaderWidgetTariff(BlockMobileWidgetMyTariff instance,
      Lazy<LoaderWidgetTariff> loaderWidgetTariff) {
    // Writes the protected field directly, which works because this class is in the block's
    // package.
    instance.loaderWidgetTariff = loaderWidgetTariff;
  }
}
