/*
 * Fills the two dependency fields of a ScreenTopUpFromCardNewDesign from the providers given at
 * construction. injectMembers wraps each provider in DoubleCheck.lazy, so the screen holds Lazy
 * handles and each provider is called only when its handle is first read, at most once per handle,
 * rather than during injection. The static inject methods only assign fields, so callers can also
 * use them directly with any Lazy.
 */
package ru.ralrovik.mlk.ui.screens.topup.card;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpFromCard;

public final class ScreenTopUpFromCardNewDesign_MembersInjector implements MembersInjector<ScreenTopUpFromCardNewDesign> {
  private final Provider<FeatureProfileDataApi> profileApiLazyProvider;

  private final Provider<InteractorTopUpFromCard> interactorTopUpFromCardProvider;

  public ScreenTopUpFromCardNewDesign_MembersInjector(
      Provider<FeatureProfileDataApi> profileApiLazyProvider,
      Provider<InteractorTopUpFromCard> interactorTopUpFromCardProvider) {
    this.profileApiLazyProvider = profileApiLazyProvider;
    this.interactorTopUpFromCardProvider = interactorTopUpFromCardProvider;
  }

  public static MembersInjector<ScreenTopUpFromCardNewDesign> create(
      Provider<FeatureProfileDataApi> profileApiLazyProvider,
      Provider<InteractorTopUpFromCard> interactorTopUpFromCardProvider) {
    return new ScreenTopUpFromCardNewDesign_MembersInjector(profileApiLazyProvider, interactorTopUpFromCardProvider);
  }

  @Override
  public void injectMembers(ScreenTopUpFromCardNewDesign instance) {
    // Each injectMembers call builds new Lazy wrappers, so two screens injected by one injector
    // each cache their own value, and any sharing depends on the provider itself.
    injectProfileApiLazy(instance, DoubleCheck.lazy(profileApiLazyProvider));
    injectInteractorTopUpFromCard(instance, DoubleCheck.lazy(interactorTopUpFromCardProvider));
  }

  public static void injectProfileApiLazy(ScreenTopUpFromCardNewDesign instance,
      Lazy<FeatureProfileDataApi> profileApiLazy) {
    // The field is assigned directly, so it must stay accessible from this class in the same
    // package.
    instance.profileApiLazy = profileApiLazy;
  }

  public static void injectInteractorTopUpFromCard(ScreenTopUpFromCardNewDesign instance,
      Lazy<InteractorTopUpFromCard> interactorTopUpFromCard) {
    instance.interactorTopUpFromCard = interactorTopUpFromCard;
  }
}
