/*
 * Fills the dependency fields of a FeatureServicesPresentationApiImpl from seven Dagger providers.
 * The providers are captured once through create or the constructor. injectMembers then hands each
 * provider, not an object it produces, to a matching static setter that writes it straight into a
 * field of the target. The target therefore holds Provider objects and must call get() itself when
 * it needs the block dependency provider, the main-block navigation or one of the five screens.
 * Because the setters assign the fields directly from this package, those fields on the target
 * cannot be private.
 */
package ru.quararo.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProvider;
import ru.quararo.services.ui.navigation.BlockServicesMainNavigationImpl;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public final class FeatureServicesPresentationApiImpl_MembersInjector implements MembersInjector<FeatureServicesPresentationApiImpl> {
  /**
   * Each field keeps the provider passed in at construction; nothing here checks for null, so a
   * null provider is stored on the target as null.
   */
  private final Provider<BlockServicesMainDependencyProvider> blockMainProvider;

  private final Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationProvider;

  private final Provider<ScreenServicesCurrent> screenServicesCurrentProvider;

  private final Provider<ScreenServicesCategoryCommon> screenCategoryCommonProvider;

  private final Provider<ScreenServicesDetailsCurrent> screenDetailsCurrentProvider;

  private final Provider<ScreenServicesDetails> screenDetailsProvider;

  private final Provider<ScreenServicesOfferDetails> screenOfferDetailsProvider;

  public FeatureServicesPresentationApiImpl_MembersInjector(
      Provider<BlockServicesMainDependencyProvider> blockMainProvider,
      Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationProvider,
      Provider<ScreenServicesCurrent> screenServicesCurrentProvider,
      Provider<ScreenServicesCategoryCommon> screenCategoryCommonProvider,
      Provider<ScreenServicesDetailsCurrent> screenDetailsCurrentProvider,
      Provider<ScreenServicesDetails> screenDetailsProvider,
      Provider<ScreenServicesOfferDetails> screenOfferDetailsProvider) {
    this.blockMainProvider = blockMainProvider;
    this.blockServicesMainNavigationProvider = blockServicesMainNavigationProvider;
    this.screenServicesCurrentProvider = screenServicesCurrentProvider;
    this.screenCategoryCommonProvider = screenCategoryCommonProvider;
    this.screenDetailsCurrentProvider = screenDetailsCurrentProvider;
    this.screenDetailsProvider = screenDetailsProvider;
    this.screenOfferDetailsProvider = screenOfferDetailsProvider;
  }

  /**
   * Only forwards its seven providers, in the same order, to the constructor; each parameter has a
   * different type argument, so swapping two of them fails to compile rather than miswiring a
   * field.
   */
  public static MembersInjector<FeatureServicesPresentationApiImpl> create(
      Provider<BlockServicesMainDependencyProvider> blockMainProvider,
      Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationProvider,
      Provider<ScreenServicesCurrent> screenServicesCurrentProvider,
      Provider<ScreenServicesCategoryCommon> screenCategoryCommonProvider,
      Provider<ScreenServicesDetailsCurrent> screenDetailsCurrentProvider,
      Provider<ScreenServicesDetails> screenDetailsProvider,
      Provider<ScreenServicesOfferDetails> screenOfferDetailsProvider) {
    return new FeatureServicesPresentationApiImpl_MembersInjector(blockMainProvider, blockServicesMainNavigationProvider, screenServicesCurrentProvider, screenCategoryCommonProvider, screenDetailsCurrentProvider, screenDetailsProvider, screenOfferDetailsProvider);
  }

  /**
   * Writes all seven fields of the given instance, and each assignment is independent of the
   * others, so their order has no effect. A null instance fails with a NullPointerException on the
   * first assignment. Calling it again replaces the stored providers with this injector's ones.
   */
  @Override
  public void injectMembers(FeatureServicesPresentationApiImpl instance) {
    injectBlockMainProvider(instance, blockMainProvider);
    injectBlockServicesMainNavigationProvider(instance, blockServicesMainNavigationProvider);
    injectScreenServicesCurrent(instance, screenServicesCurrentProvider);
    injectScreenCategoryCommon(instance, screenCategoryCommonProvider);
    injectScreenDetailsCurrent(instance, screenDetailsCurrentProvider);
    injectScreenDetails(instance, screenDetailsProvider);
    injectScreenOfferDetails(instance, screenOfferDetailsProvider);
  }

  /**
   * The public static setters let a caller set one field without building the whole injector; each
   * one overwrites whatever provider the field held before.
   */
  public static void injectBlockMainProvider(FeatureServicesPresentationApiImpl instance,
      Provider<BlockServicesMainDependencyProvider> blockMainProvider) {
    instance.blockMainProvider = blockMainProvider;
  }

  public static void injectBlockServicesMainNavigationProvider(
      FeatureServicesPresentationApiImpl instance,
      Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationProvider) {
    instance.blockServicesMainNavigationProvider = blockServicesMainNavigationProvider;
  }

  public static void injectScreenServicesCurrent(FeatureServicesPresentationApiImpl instance,
      Provider<ScreenServicesCurrent> screenServicesCurrent) {
    // The target's screen fields drop the Provider suffix that this injector's fields carry; for
    // example, screenServicesCurrentProvider here lands in instance.screenServicesCurrent.
    instance.screenServicesCurrent = screenServicesCurrent;
  }

  public static void injectScreenCategoryCommon(FeatureServicesPresentationApiImpl instance,
      Provider<ScreenServicesCategoryCommon> screenCategoryCommon) {
    instance.screenCategoryCommon = screenCategoryCommon;
  }

  public static void injectScreenDetailsCurrent(FeatureServicesPresentationApiImpl instance,
      Provider<ScreenServicesDetailsCurrent> screenDetailsCurrent) {
    instance.screenDetailsCurrent = screenDetailsCurrent;
  }

  public static void injectScreenDetails(FeatureServicesPresentationApiImpl instance,
      Provider<ScreenServicesDetails> screenDetails) {
    instance.screenDetails = screenDetails;
  }

  public static void injectScreenOfferDetails(FeatureServicesPresentationApiImpl instance,
      Provider<ScreenServicesOfferDetails> screenOfferDetails) {
    instance.screenOfferDetails = screenOfferDetails;
  }
}
