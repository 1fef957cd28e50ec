/*
 * Fills the two loader fields of the onboarding screen from Dagger providers. injectMembers calls
 * each provider once per injection, the activation loader first and then the segment loader, and
 * passes the results to the static setters. The setters write the protected fields directly, which
 * works because this class is in the screen's package.
 */
package ru.ralrovik.mlk.ui.screens.personalaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;

@SuppressWarnings("unused")
public final class ScreenPersonalAccountOnboarding_MembersInjector implements MembersInjector<ScreenPersonalAccountOnboarding> {
  /**
   * Supplies the loader that performs activation. A new get() is made on each injectMembers call.
   */
  private final Provider<LoaderPersonalAccountActivate> loaderActivateProvider;

  private final Provider<LoaderSegmentProfileB2b> loaderSegmentProvider;

  public ScreenPersonalAccountOnboarding_MembersInjector(
      Provider<LoaderPersonalAccountActivate> loaderActivateProvider,
      Provider<LoaderSegmentProfileB2b> loaderSegmentProvider) {
    this.loaderActivateProvider = loaderActivateProvider;
    this.loaderSegmentProvider = loaderSegmentProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps both providers for later
   * injections.
   */
  public static MembersInjector<ScreenPersonalAccountOnboarding> create(
      Provider<LoaderPersonalAccountActivate> loaderActivateProvider,
      Provider<LoaderSegmentProfileB2b> loaderSegmentProvider) {
    return new ScreenPersonalAccountOnboarding_MembersInjector(loaderActivateProvider, loaderSegmentProvider);
  }

  @Override
  public void injectMembers(ScreenPersonalAccountOnboarding instance) {
    injectLoaderActivate(instance, loaderActivateProvider.get());
    injectLoaderSegment(instance, loaderSegmentProvider.get());
  }

  /**
   * Injects the provided {@code LoaderPersonalAccountActivate} into the
   * {@code loaderActivate} field.
   */
  public static void injectLoaderActivate(ScreenPersonalAccountOnboarding instance,
      LoaderPersonalAccountActivate loaderActivate) {
    instance.loaderActivate = loaderActivate;
  }

  /**
   * Injects the provided {@code LoaderSegmentProfileB2b} into the
   * {@code loaderSegment} field.
   */
  public static void injectLoaderSegment(ScreenPersonalAccountOnboarding instance,
      LoaderSegmentProfileB2b loaderSegment) {
    instance.loaderSegment = loaderSegment;
  }
}
