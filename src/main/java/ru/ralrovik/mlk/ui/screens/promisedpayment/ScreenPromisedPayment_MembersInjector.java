/*
 * Sets the screen's lazy provider field. injectMembers wraps the Dagger provider in
 * `DoubleCheck.lazy`, so the block dependency provider is created only on the first get() and the
 * same instance is returned to later callers. The static setter writes the protected field
 * directly, which works because this class shares the screen's package.
 */
package ru.ralrovik.mlk.ui.screens.promisedpayment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProvider;

@SuppressWarnings("unused")
public final class ScreenPromisedPayment_MembersInjector implements MembersInjector<ScreenPromisedPayment> {
  private final Provider<BlockPromisedPaymentAutoDependencyProvider> blockPromisedPaymentAutoProvider;

  public ScreenPromisedPayment_MembersInjector(
      Provider<BlockPromisedPaymentAutoDependencyProvider> blockPromisedPaymentAutoProvider) {
    this.blockPromisedPaymentAutoProvider = blockPromisedPaymentAutoProvider;
  }

  public static MembersInjector<ScreenPromisedPayment> create(
      Provider<BlockPromisedPaymentAutoDependencyProvider> blockPromisedPaymentAutoProvider) {
    return new ScreenPromisedPayment_MembersInjector(blockPromisedPaymentAutoProvider);
  }

  @Override
  public void injectMembers(ScreenPromisedPayment instance) {
    // Each injection creates a new lazy wrapper, so the single-instance caching holds per screen
    // instance.
    injectBlockPromisedPaymentAutoProvider(instance, DoubleCheck.lazy(blockPromisedPaymentAutoProvider));
  }

  /**
   * Injects the provided {@code Lazy<BlockPromisedPaymentAutoDependencyProvider>} into the
   * {@code blockPromisedPaymentAutoProvider} field.
   */
  public static void injectBlockPromisedPaymentAutoProvider(ScreenPromisedPayment instance,
      Lazy<BlockPromisedPaymentAutoDependencyProvider> blockPromisedPaymentAutoProvider) {
    instance.blockPromisedPaymentAutoProvider = blockPromisedPaymentAutoProvider;
  }
}
