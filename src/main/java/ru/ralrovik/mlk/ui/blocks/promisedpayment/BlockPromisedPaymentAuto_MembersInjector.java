/*
 * Gives a BlockPromisedPaymentAuto its services API. injectMembers wraps the stored provider in a
 * Lazy and writes it straight into the instance's field.
 */
package ru.ralrovik.mlk.ui.blocks.promisedpayment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesDataApi;

public final class BlockPromisedPaymentAuto_MembersInjector implements MembersInjector<BlockPromisedPaymentAuto> {
  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  public BlockPromisedPaymentAuto_MembersInjector(
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    this.servicesDataApiProvider = servicesDataApiProvider;
  }

  public static MembersInjector<BlockPromisedPaymentAuto> create(
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new BlockPromisedPaymentAuto_MembersInjector(servicesDataApiProvider);
  }

  @Override
  public void injectMembers(BlockPromisedPaymentAuto instance) {
    // DoubleCheck.lazy makes the Lazy call the provider only on its first get() and return that
    // same object afterwards.
    injectServicesDataApi(instance, DoubleCheck.lazy(servicesDataApiProvider));
  }

  public static void injectServicesDataApi(BlockPromisedPaymentAuto instance,
      Lazy<FeatureServicesDataApi> servicesDataApi) {
    // The direct field write works because both classes share a package and the field is
    // protected.
    instance.servicesDataApi = servicesDataApi;
  }
}
