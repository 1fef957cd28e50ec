/*
 * Fills BlockSettingsSupport's loaderFeedback field. It wraps the provider in DoubleCheck.lazy, so
 * the loader is created on the first get() and that same instance is returned afterwards.
 * injectMembers is the normal entry point, and the static injectLoaderFeedback only assigns the
 * given Lazy.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;

public final class BlockSettingsSupport_MembersInjector implements MembersInjector<BlockSettingsSupport> {
  private final Provider<LoaderSettingsSupportFeedback> loaderFeedbackProvider;

  public BlockSettingsSupport_MembersInjector(
      Provider<LoaderSettingsSupportFeedback> loaderFeedbackProvider) {
    this.loaderFeedbackProvider = loaderFeedbackProvider;
  }

  public static MembersInjector<BlockSettingsSupport> create(
      Provider<LoaderSettingsSupportFeedback> loaderFeedbackProvider) {
    return new BlockSettingsSupport_MembersInjector(loaderFeedbackProvider);
  }

  @Override
  public void injectMembers(BlockSettingsSupport instance) {
    // Wraps the provider again on each call, so every injected block gets its own Lazy.
    injectLoaderFeedback(instance, DoubleCheck.lazy(loaderFeedbackProvider));
  }

  public static void injectLoaderFeedback(BlockSettingsSupport instance,
      Lazy<LoaderSettingsSupportFeedback> loaderFeedback) {
    instance.loaderFeedback = loaderFeedback;
  }
}
