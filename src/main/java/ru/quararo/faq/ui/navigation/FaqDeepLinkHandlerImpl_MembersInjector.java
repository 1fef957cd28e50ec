/*
 * Fills the three screen-provider fields of a FaqDeepLinkHandlerImpl from providers held since
 * construction. create is a static shortcut for the constructor. injectMembers hands each provider
 * over as it is, without calling get, so a screen is built only when the handler asks the provider
 * for one. The static inject methods write straight to the handler's protected fields, which is
 * possible because both classes share a package.
 */
package ru.quararo.faq.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class FaqDeepLinkHandlerImpl_MembersInjector implements MembersInjector<FaqDeepLinkHandlerImpl> {
  private final Provider<ScreenFaqCategory> screenFaqCategoryProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  private final Provider<ScreenFaq> screenFaqProvider;

  public FaqDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider, Provider<ScreenFaq> screenFaqProvider) {
    this.screenFaqCategoryProvider = screenFaqCategoryProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
    this.screenFaqProvider = screenFaqProvider;
  }

  public static MembersInjector<FaqDeepLinkHandlerImpl> create(
      Provider<ScreenFaqCategory> screenFaqCategoryProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider, Provider<ScreenFaq> screenFaqProvider) {
    return new FaqDeepLinkHandlerImpl_MembersInjector(screenFaqCategoryProvider, screenFaqDetailedProvider, screenFaqProvider);
  }

  @Override
  public void injectMembers(FaqDeepLinkHandlerImpl instance) {
    // The three writes touch separate fields and read nothing back, so their order has no effect.
    injectScreenFaqCategory(instance, screenFaqCategoryProvider);
    injectScreenFaqDetailed(instance, screenFaqDetailedProvider);
    injectScreenFaq(instance, screenFaqProvider);
  }

  public static void injectScreenFaqCategory(FaqDeepLinkHandlerImpl instance,
      Provider<ScreenFaqCategory> screenFaqCategory) {
    instance.screenFaqCategory = screenFaqCategory;
  }

  public static void injectScreenFaqDetailed(FaqDeepLinkHandlerImpl instance,
      Provider<ScreenFaqDetailed> screenFaqDetailed) {
    instance.screenFaqDetailed = screenFaqDetailed;
  }

  public static void injectScreenFaq(FaqDeepLinkHandlerImpl instance,
      Provider<ScreenFaq> screenFaq) {
    instance.screenFaq = screenFaq;
  }
}
