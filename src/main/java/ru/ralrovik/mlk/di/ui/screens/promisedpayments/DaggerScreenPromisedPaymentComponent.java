/*
 * Builds the object graph for the promised-payment screen. The Builder collects the app-level and
 * screen-level dependency providers, and build() rejects a missing one before constructing the
 * component. The constructor's initialize step wires a NavigationController provider into the
 * factory for the auto-payment block's dependency provider. inject then gives the screen a lazy
 * handle on that factory, so the block provider is obtained only when the screen first asks for
 * it.
 */
package ru.ralrovik.mlk.di.ui.screens.promisedpayments;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.ui.screens.promisedpayment.ScreenPromisedPayment;
import ru.ralrovik.mlk.ui.screens.promisedpayment.ScreenPromisedPayment_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenPromisedPaymentComponent implements ScreenPromisedPaymentComponent {
  private final DaggerScreenPromisedPaymentComponent screenPromisedPaymentComponent = this;

  // Reads the controller from the screen dependency provider on every get(); it keeps no copy, so
  // it always reflects what controller() currently returns.
  private Provider<NavigationController> controllerProvider;

  // Factory for the auto-payment block provider; injection reaches it only through the Lazy built
  // at inject time.
  private Provider<BlockPromisedPaymentAutoDependencyProviderImpl> blockPromisedPaymentAutoDependencyProviderImplProvider;

  private DaggerScreenPromisedPaymentComponent(
      AppProvider appProviderParam,
      ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProviderParam) {

    // initialize must run here because inject reads both Provider fields, and they stay null until
    // it does.
    initialize(appProviderParam, screenPromisedPaymentDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppProvider appProviderParam,
      final ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProviderParam) {
    // Assigned before the factory on the next statement, because the factory is created with this
    // provider and would otherwise capture null.
    this.controllerProvider =
        new ControllerProvider(screenPromisedPaymentDependencyProviderParam);
    this.blockPromisedPaymentAutoDependencyProviderImplProvider =
        BlockPromisedPaymentAutoDependencyProviderImpl_Factory.create(controllerProvider);
  }

  private ScreenPromisedPayment injectScreenPromisedPayment(ScreenPromisedPayment instance) {
    // DoubleCheck.lazy returns a Lazy that calls the factory on its first get() and hands back
    // that same object afterwards. Each inject call builds a new Lazy, so two injected screens do
    // not share a block provider. The raw Provider cast relies on the class-level unchecked and
    // rawtypes suppression.
    ScreenPromisedPayment_MembersInjector.injectBlockPromisedPaymentAutoProvider(instance, DoubleCheck.lazy((Provider) blockPromisedPaymentAutoDependencyProviderImplProvider));
    return instance;
  }

  @Override
  public void inject(ScreenPromisedPayment screen) {
    injectScreenPromisedPayment(screen);
  }

  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProvider;

    ControllerProvider(ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProviderParam) {
      this.screenPromisedPaymentDependencyProvider = screenPromisedPaymentDependencyProviderParam;
    }

    @Override
    public NavigationController get() {
      // Throws NullPointerException if controller() returns null, so a missing controller fails
      // when the block provider is first built, not later inside it.
      return Preconditions.checkNotNullFromComponent(screenPromisedPaymentDependencyProvider.controller());
    }
  }

  // Setters null-check their argument and return this, so calls chain in any order before build().
  public static final class Builder {
    private AppProvider appProvider;

    private ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProviderParam) {
      // A null argument throws at once rather than at build().
      this.appProvider = Preconditions.checkNotNull(appProviderParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenPromisedPaymentModule(ScreenPromisedPaymentModule screenPromisedPaymentModuleParam) {
      Preconditions.checkNotNull(screenPromisedPaymentModuleParam);
      return this;
    }

    public Builder screenPromisedPaymentDependencyProvider(
        ScreenPromisedPaymentDependencyProvider screenPromisedPaymentDependencyProviderParam) {
      this.screenPromisedPaymentDependencyProvider = Preconditions.checkNotNull(screenPromisedPaymentDependencyProviderParam);
      return this;
    }

    public ScreenPromisedPaymentComponent build() {
      // Throws IllegalStateException if either required setter was skipped; both providers must be
      // set, although initialize only wires the screen provider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenPromisedPaymentDependencyProvider, ScreenPromisedPaymentDependencyProvider.class);
      return new DaggerScreenPromisedPaymentComponent(appProvider, screenPromisedPaymentDependencyProvider);
    }
  }
}
