/*
 * Dagger injector for ScreenMfoInfo. Each injectMembers call takes one value from the provider and
 * assigns it to the screen's protected faq field. A direct field write is possible here because
 * this class is in the same package.
 */
package ru.ralrovik.mlk.ui.screens.mfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenMfoInfo_MembersInjector implements MembersInjector<ScreenMfoInfo> {
  private final Provider<FeatureFaqPresentationApi> faqProvider;

  public ScreenMfoInfo_MembersInjector(Provider<FeatureFaqPresentationApi> faqProvider) {
    this.faqProvider = faqProvider;
  }

  public static MembersInjector<ScreenMfoInfo> create(
      Provider<FeatureFaqPresentationApi> faqProvider) {
    return new ScreenMfoInfo_MembersInjector(faqProvider);
  }

  public static void injectFaq(ScreenMfoInfo instance, FeatureFaqPresentationApi faq) {
    instance.faq = faq;
  }

  @Override
  public void injectMembers(ScreenMfoInfo instance) {
    injectFaq(instance, faqProvider.get());
  }
}
