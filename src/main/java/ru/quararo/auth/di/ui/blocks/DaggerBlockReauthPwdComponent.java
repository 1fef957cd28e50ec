/*
 * Builds a component that supplies each BlockReauthPwd with the biometry dependency provider from
 * a BlockReauthPwdDependencyProvider. It follows the same builder-then-inject sequence as the OTP
 * and PIN components. No other fields of the password block are set here.
 */
package ru.quararo.auth.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.auth.ui.blocks.BlockReauthBase_MembersInjector;
import ru.quararo.auth.ui.blocks.BlockReauthPwd;

public final class DaggerBlockReauthPwdComponent implements BlockReauthPwdComponent {
  private final DaggerBlockReauthPwdComponent blockReauthPwdComponent = this;

  private final BlockReauthPwdDependencyProvider blockReauthPwdDependencyProvider;

  private DaggerBlockReauthPwdComponent(
      BlockReauthPwdDependencyProvider blockReauthPwdDependencyProviderParam) {
    this.blockReauthPwdDependencyProvider = blockReauthPwdDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockReauthPwd blockReauthPwd) {
    injectBlockReauthPwd(blockReauthPwd);
  }

  /**
   * Only the field inherited from the base block is filled. The lookup runs on every inject, and a
   * null result throws NullPointerException.
   */
  private BlockReauthPwd injectBlockReauthPwd(BlockReauthPwd instance) {
    BlockReauthBase_MembersInjector.injectBiometryDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockReauthPwdDependencyProvider.biometryDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private BlockReauthPwdDependencyProvider blockReauthPwdDependencyProvider;

    private Builder() {
    }

    public Builder blockReauthPwdDependencyProvider(
        BlockReauthPwdDependencyProvider blockReauthPwdDependencyProvider) {
      // Fails fast with NullPointerException when given null.
      this.blockReauthPwdDependencyProvider = Preconditions.checkNotNull(blockReauthPwdDependencyProvider);
      return this;
    }

    public BlockReauthPwdComponent build() {
      // If the setter was skipped, build throws IllegalStateException naming
      // BlockReauthPwdDependencyProvider, so inject can never run without a provider.
      Preconditions.checkBuilderRequirement(blockReauthPwdDependencyProvider, BlockReauthPwdDependencyProvider.class);
      return new DaggerBlockReauthPwdComponent(blockReauthPwdDependencyProvider);
    }
  }
}
