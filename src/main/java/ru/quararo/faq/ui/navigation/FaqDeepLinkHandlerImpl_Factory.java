/*
 * Dagger factory that makes a FaqDeepLinkHandlerImpl around a FeatureFaqPresentationApiImpl passed
 * to its constructor.
 */
package ru.quararo.faq.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;

public final class FaqDeepLinkHandlerImpl_Factory implements Factory<FaqDeepLinkHandlerImpl> {
  private final Provider<FeatureFaqPresentationApiImpl> featureFaqProvider;

  public FaqDeepLinkHandlerImpl_Factory(
      Provider<FeatureFaqPresentationApiImpl> featureFaqProvider) {
    this.featureFaqProvider = featureFaqProvider;
  }

  @Override
  public FaqDeepLinkHandlerImpl get() {
    // featureFaqProvider.get() runs on every get(), so each new handler receives whatever the
    // provider yields at that moment. The factory keeps no earlier result.
    return newInstance(featureFaqProvider.get());
  }

  public static FaqDeepLinkHandlerImpl_Factory create(
      Provider<FeatureFaqPresentationApiImpl> featureFaqProvider) {
    return new FaqDeepLinkHandlerImpl_Factory(featureFaqProvider);
  }

  public static FaqDeepLinkHandlerImpl newInstance(FeatureFaqPresentationApiImpl featureFaq) {
    return new FaqDeepLinkHandlerImpl(featureFaq);
  }
}
