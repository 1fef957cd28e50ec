/*
 * Fills the faq field of ScreenIdentificationMain from a Provider. injectMembers asks the provider
 * for an instance on each call and hands it to injectFaq. injectFaq writes the field directly,
 * which works because the field is protected and both classes share a package.
 */
package ru.ralrovik.mlk.ui.screens.identification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenIdentificationMain_MembersInjector implements MembersInjector<ScreenIdentificationMain> {
  private final Provider<FeatureFaqPresentationApi> faqProvider;

  public ScreenIdentificationMain_MembersInjector(Provider<FeatureFaqPresentationApi> faqProvider) {
    this.faqProvider = faqProvider;
  }

  public static MembersInjector<ScreenIdentificationMain> create(
      Provider<FeatureFaqPresentationApi> faqProvider) {
    return new ScreenIdentificationMain_MembersInjector(faqProvider);
  }

  @Override
  public void injectMembers(ScreenIdentificationMain instance) {
    injectFaq(instance, faqProvider.get());
  }

  public static void injectFaq(ScreenIdentificationMain instance, FeatureFaqPresentationApi faq) {
    instance.faq = faq;
  }
}
