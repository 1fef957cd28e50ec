/*
 * Builds FeatureFaqPresentationApiImpl for Dagger by making the object with its no-argument
 * constructor and then handing it the four screen and block providers through
 * FeatureFaqPresentationApiImpl_MembersInjector. The providers are fixed when the factory is
 * created and reused on every get() call, and each call returns a fresh instance. create() wraps
 * providers into a factory, while newInstance() makes a bare object with no members set.
 */
package ru.quararo.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class FeatureFaqPresentationApiImpl_Factory implements Factory<FeatureFaqPresentationApiImpl> {
  private final Provider<ScreenFaq> screenFaqProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  private final Provider<ScreenFaqCategory> screenFaqCategoryProvider;

  private final Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider;

  public FeatureFaqPresentationApiImpl_Factory(Provider<ScreenFaq> screenFaqProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider,
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider) {
    this.screenFaqProvider = screenFaqProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
    this.screenFaqCategoryProvider = screenFaqCategoryProvider;
    this.blockFaqDependencyProvider = blockFaqDependencyProvider;
  }

  @Override
  public FeatureFaqPresentationApiImpl get() {
    // Members are set only after the constructor returns, so nothing the constructor runs can see
    // them.
    FeatureFaqPresentationApiImpl instance = newInstance();
    // The Provider itself is passed, not its get() result, so no ScreenFaq or other dependency is
    // built during this get(). Resolving them is left to the instance.
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaq(instance, screenFaqProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqDetailed(instance, screenFaqDetailedProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqCategory(instance, screenFaqCategoryProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectBlockFaqDependencyProvider(instance, blockFaqDependencyProvider);
    return instance;
  }

  public static FeatureFaqPresentationApiImpl_Factory create(
      Provider<ScreenFaq> screenFaqProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider,
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider) {
    return new FeatureFaqPresentationApiImpl_Factory(screenFaqProvider, screenFaqDetailedProvider, screenFaqCategoryProvider, blockFaqDependencyProvider);
  }

  /**
   * Returns an object with none of the four members set. Callers that skip the injector calls in
   * get() receive it in that state.
   */
  public static FeatureFaqPresentationApiImpl newInstance() {
    return new FeatureFaqPresentationApiImpl();
  }
}
