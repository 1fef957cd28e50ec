/*
 * Builds a component that gives each BlockReauthOtp its single dependency, the biometry dependency
 * provider, taken from a BlockReauthOtpDependencyProvider. Callers get a Builder, pass it that
 * provider, call build, and then call inject on each block. The provider is queried again on every
 * inject call, and nothing is cached between blocks.
 */
package ru.quararo.auth.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.auth.ui.blocks.BlockReauthBase_MembersInjector;
import ru.quararo.auth.ui.blocks.BlockReauthOtp;

public final class DaggerBlockReauthOtpComponent implements BlockReauthOtpComponent {
  private final DaggerBlockReauthOtpComponent blockReauthOtpComponent = this;

  private final BlockReauthOtpDependencyProvider blockReauthOtpDependencyProvider;

  private DaggerBlockReauthOtpComponent(
      BlockReauthOtpDependencyProvider blockReauthOtpDependencyProviderParam) {
    this.blockReauthOtpDependencyProvider = blockReauthOtpDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockReauthOtp blockReauthOtp) {
    injectBlockReauthOtp(blockReauthOtp);
  }

  /**
   * Reads biometryDependencyProvider at the time of the call, so each block gets whatever the
   * provider returns then. A null result throws NullPointerException instead of leaving the field
   * unset.
   */
  private BlockReauthOtp injectBlockReauthOtp(BlockReauthOtp instance) {
    BlockReauthBase_MembersInjector.injectBiometryDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockReauthOtpDependencyProvider.biometryDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private BlockReauthOtpDependencyProvider blockReauthOtpDependencyProvider;

    private Builder() {
    }

    public Builder blockReauthOtpDependencyProvider(
        BlockReauthOtpDependencyProvider blockReauthOtpDependencyProvider) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build.
      this.blockReauthOtpDependencyProvider = Preconditions.checkNotNull(blockReauthOtpDependencyProvider);
      return this;
    }

    public BlockReauthOtpComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component without a
      // provider cannot be created.
      Preconditions.checkBuilderRequirement(blockReauthOtpDependencyProvider, BlockReauthOtpDependencyProvider.class);
      return new DaggerBlockReauthOtpComponent(blockReauthOtpDependencyProvider);
    }
  }
}
