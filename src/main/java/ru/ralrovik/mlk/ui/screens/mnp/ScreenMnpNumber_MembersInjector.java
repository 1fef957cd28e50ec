/*
 * Dagger injector for ScreenMnpNumber. Each injectMembers call takes one FeatureFaqPresentationApi
 * from its provider and assigns it to the screen's protected faq field. This works directly
 * because the screen is in the same package.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenMnpNumber_MembersInjector implements MembersInjector<ScreenMnpNumber> {
  private final Provider<FeatureFaqPresentationApi> faqProvider;

  public ScreenMnpNumber_MembersInjector(Provider<FeatureFaqPresentationApi> faqProvider) {
    this.faqProvider = faqProvider;
  }

  public static MembersInjector<ScreenMnpNumber> create(
      Provider<FeatureFaqPresentationApi> faqProvider) {
    return new ScreenMnpNumber_MembersInjector(faqProvider);
  }

  public static void injectFaq(ScreenMnpNumber instance, FeatureFaqPresentationApi faq) {
    instance.faq = faq;
  }

  @Override
  public void injectMembers(ScreenMnpNumber instance) {
    injectFaq(instance, faqProvider.get());
  }
}
