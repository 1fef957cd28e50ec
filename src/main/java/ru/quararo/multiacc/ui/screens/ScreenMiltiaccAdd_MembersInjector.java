/*
 * Fills the dependency fields of a ScreenMiltiaccAdd from seven javax.inject Providers supplied
 * when the injector is built. Construction, through the constructor or create, only stores the
 * providers. Each injectMembers call then calls get() on every provider and passes the value to a
 * static assign method. The status bar color provider goes through ScreenFeature_MembersInjector,
 * and the other six go through this class's own methods, which write the screen's fields directly.
 * Those static methods can also be called alone to set one field without a provider.
 */
package ru.quararo.multiacc.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountAdd;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMiltiaccAdd_MembersInjector implements MembersInjector<ScreenMiltiaccAdd> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureFaqPresentationApi> faqProvider;

  private final Provider<ActionMultiaccountAdd> actionMultiaccountAddProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  /**
   * This provider feeds the screen's popupPhoneContactsDependency field; its name differs from the
   * field name.
   */
  private final Provider<ModalPhoneContactsDependencyProvider> popupPhoneContactsDependencyProvider;

  private final Provider<HistoryPhonesApi> historyPhonesApiProvider;

  /**
   * Nothing is resolved here, so a provider that cannot yet supply its value fails only later,
   * inside injectMembers.
   */
  public ScreenMiltiaccAdd_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureFaqPresentationApi> faqProvider,
      Provider<ActionMultiaccountAdd> actionMultiaccountAddProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<ModalPhoneContactsDependencyProvider> popupPhoneContactsDependencyProvider,
      Provider<HistoryPhonesApi> historyPhonesApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.faqProvider = faqProvider;
    this.actionMultiaccountAddProvider = actionMultiaccountAddProvider;
    this.trackerProvider = trackerProvider;
    this.loaderMultiaccountProvider = loaderMultiaccountProvider;
    this.popupPhoneContactsDependencyProvider = popupPhoneContactsDependencyProvider;
    this.historyPhonesApiProvider = historyPhonesApiProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * because the two providers of equal position mean different fields.
   */
  public static MembersInjector<ScreenMiltiaccAdd> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureFaqPresentationApi> faqProvider,
      Provider<ActionMultiaccountAdd> actionMultiaccountAddProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<ModalPhoneContactsDependencyProvider> popupPhoneContactsDependencyProvider,
      Provider<HistoryPhonesApi> historyPhonesApiProvider) {
    return new ScreenMiltiaccAdd_MembersInjector(statusBarColorProvider, faqProvider, actionMultiaccountAddProvider, trackerProvider, loaderMultiaccountProvider, popupPhoneContactsDependencyProvider, historyPhonesApiProvider);
  }

  /**
   * Plain field write with no check, so passing null leaves the screen's field null and overwrites
   * any earlier value.
   */
  public static void injectActionMultiaccountAdd(ScreenMiltiaccAdd instance,
      ActionMultiaccountAdd actionMultiaccountAdd) {
    instance.actionMultiaccountAdd = actionMultiaccountAdd;
  }

  public static void injectFaq(ScreenMiltiaccAdd instance, FeatureFaqPresentationApi faq) {
    instance.faq = faq;
  }

  public static void injectHistoryPhonesApi(ScreenMiltiaccAdd instance,
      HistoryPhonesApi historyPhonesApi) {
    instance.historyPhonesApi = historyPhonesApi;
  }

  public static void injectLoaderMultiaccount(ScreenMiltiaccAdd instance,
      LoaderMultiaccount loaderMultiaccount) {
    instance.loaderMultiaccount = loaderMultiaccount;
  }

  public static void injectPopupPhoneContactsDependency(ScreenMiltiaccAdd instance,
      ModalPhoneContactsDependencyProvider popupPhoneContactsDependency) {
    instance.popupPhoneContactsDependency = popupPhoneContactsDependency;
  }

  public static void injectTracker(ScreenMiltiaccAdd instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * The same injector can be reused on several screens; each call asks every provider again, so
   * whether screens share an instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ScreenMiltiaccAdd instance) {
    // The status bar color value is set first, through the shared ScreenFeature injector rather
    // than a method of this class, and the remaining fields follow in the order below.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectFaq(instance, faqProvider.get());
    injectActionMultiaccountAdd(instance, actionMultiaccountAddProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLoaderMultiaccount(instance, loaderMultiaccountProvider.get());
    injectPopupPhoneContactsDependency(instance, popupPhoneContactsDependencyProvider.get());
    injectHistoryPhonesApi(instance, historyPhonesApiProvider.get());
  }
}
