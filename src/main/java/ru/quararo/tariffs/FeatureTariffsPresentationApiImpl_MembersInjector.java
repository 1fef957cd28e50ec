/*
 * Copies fourteen Provider references into matching fields of a FeatureTariffsPresentationApiImpl:
 * four for tariff screens, six for tariff blocks, two for the tariff-change feature (navigation
 * and check) and two for tile modals. The Provider objects go in as they are, so the target gets
 * each dependency later by calling get, not at injection time. The providers are captured once
 * through create or the constructor, and injectMembers then hands the same set to every instance
 * it fills. Each static inject method writes one field and can also be called on its own.
 */
package ru.quararo.tariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.ui.navigation.FeatureTariffChangeNavigationImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

/**
 * Implements the MembersInjector contract for FeatureTariffsPresentationApiImpl, so one injector
 * object can fill any number of instances with the same fourteen providers.
 */
public final class FeatureTariffsPresentationApiImpl_MembersInjector implements MembersInjector<FeatureTariffsPresentationApiImpl> {
  /**
   * Every field is final and set only in the constructor, so the providers handed to instances
   * never change after this object is built.
   */
  private final Provider<ScreenTariffs> screenTariffsProvider;

  private final Provider<ScreenTariffCurrent> screenCurrentProvider;

  private final Provider<ScreenTariffDetail> screenDetailProvider;

  private final Provider<ScreenTariffChangePersonalOfferCheck> screenChangePersonalOfferCheckProvider;

  /**
   * The field names from here on match the constructor parameters, not always the target fields;
   * for example, blockTariffDetailsDependencyProvider is written into
   * blockTariffDetailsDependencyProviderProvider on the instance.
   */
  private final Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider;

  private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

  private final Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider;

  private final Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockTariffBenefitsOptionsProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;

  /**
   * Holds a provider of the concrete FeatureTariffChangeNavigationImpl type, not an interface, so
   * the instance receives that class's provider exactly as given.
   */
  private final Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationProvider;

  private final Provider<FeatureTariffChangeCheckDependencyProvider> featureTariffChangeCheckDependencyProvider;

  private final Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

  private final Provider<ModalTariffExtraTileDependencyProvider> modalTariffExtraTileDependencyProvider;

  /**
   * Stores the arguments without checks, so a null provider is kept and only shows up when the
   * instance calls get on it. All fourteen type arguments differ, so passing two providers in the
   * wrong order fails to compile.
   */
  public FeatureTariffsPresentationApiImpl_MembersInjector(
      Provider<ScreenTariffs> screenTariffsProvider,
      Provider<ScreenTariffCurrent> screenCurrentProvider,
      Provider<ScreenTariffDetail> screenDetailProvider,
      Provider<ScreenTariffChangePersonalOfferCheck> screenChangePersonalOfferCheckProvider,
      Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockTariffBenefitsOptionsProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationProvider,
      Provider<FeatureTariffChangeCheckDependencyProvider> featureTariffChangeCheckDependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider,
      Provider<ModalTariffExtraTileDependencyProvider> modalTariffExtraTileDependencyProvider) {
    // The assignments only copy references and call no provider, so building the injector creates
    // none of the screens, blocks or modals.
    this.screenTariffsProvider = screenTariffsProvider;
    this.screenCurrentProvider = screenCurrentProvider;
    this.screenDetailProvider = screenDetailProvider;
    this.screenChangePersonalOfferCheckProvider = screenChangePersonalOfferCheckProvider;
    this.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
    this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    this.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProvider;
    this.blockTariffBenefitsOptionsProvider = blockTariffBenefitsOptionsProvider;
    this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
    this.featureTariffChangeNavigationProvider = featureTariffChangeNavigationProvider;
    this.featureTariffChangeCheckDependencyProvider = featureTariffChangeCheckDependencyProvider;
    this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
    this.modalTariffExtraTileDependencyProvider = modalTariffExtraTileDependencyProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface type and passes its fourteen
   * arguments to the constructor in the same order; callers can use this instead of the
   * constructor.
   */
  public static MembersInjector<FeatureTariffsPresentationApiImpl> create(
      Provider<ScreenTariffs> screenTariffsProvider,
      Provider<ScreenTariffCurrent> screenCurrentProvider,
      Provider<ScreenTariffDetail> screenDetailProvider,
      Provider<ScreenTariffChangePersonalOfferCheck> screenChangePersonalOfferCheckProvider,
      Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockTariffBenefitsOptionsProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationProvider,
      Provider<FeatureTariffChangeCheckDependencyProvider> featureTariffChangeCheckDependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider,
      Provider<ModalTariffExtraTileDependencyProvider> modalTariffExtraTileDependencyProvider) {
    // Argument order here must stay in step with the constructor's parameter list, since any
    // mismatch breaks compilation.
    return new FeatureTariffsPresentationApiImpl_MembersInjector(screenTariffsProvider, screenCurrentProvider, screenDetailProvider, screenChangePersonalOfferCheckProvider, blockTariffsCarouselsDependencyProvider, blockTariffDependencyProvider, blockTariffCaptionIconsDependencyProvider, blockTariffDetailsDependencyProvider, blockTariffBenefitsOptionsProvider, blockTariffNoteDependencyProvider, featureTariffChangeNavigationProvider, featureTariffChangeCheckDependencyProvider, modalTariffOptionTileDependencyProvider, modalTariffExtraTileDependencyProvider);
  }

  /**
   * Every call makes the same fourteen assignments, so injecting an instance a second time
   * overwrites its fields with the same providers. A null instance throws NullPointerException at
   * the first assignment, leaving no field set.
   */
  @Override
  public void injectMembers(FeatureTariffsPresentationApiImpl instance) {
    // Each step writes a different field and none reads another, so these calls can run in any
    // order; the order here matches the constructor parameters.
    injectScreenTariffs(instance, screenTariffsProvider);
    injectScreenCurrent(instance, screenCurrentProvider);
    injectScreenDetail(instance, screenDetailProvider);
    injectScreenChangePersonalOfferCheck(instance, screenChangePersonalOfferCheckProvider);
    injectBlockTariffsCarouselsDependencyProvider(instance, blockTariffsCarouselsDependencyProvider);
    injectBlockTariffDependencyProvider(instance, blockTariffDependencyProvider);
    injectBlockTariffCaptionIconsDependencyProvider(instance, blockTariffCaptionIconsDependencyProvider);
    // The method name ends in ProviderProvider, matching the target field, while the argument is
    // this injector's blockTariffDetailsDependencyProvider field.
    injectBlockTariffDetailsDependencyProviderProvider(instance, blockTariffDetailsDependencyProvider);
    injectBlockTariffBenefitsOptionsProvider(instance, blockTariffBenefitsOptionsProvider);
    injectBlockTariffNoteDependencyProvider(instance, blockTariffNoteDependencyProvider);
    injectFeatureTariffChangeNavigationProvider(instance, featureTariffChangeNavigationProvider);
    // The last three calls use ProviderProvider method names for fields this class names with a
    // single Provider suffix; keep both sides in step when renaming.
    injectFeatureTariffChangeCheckDependencyProviderProvider(instance, featureTariffChangeCheckDependencyProvider);
    injectModalTariffOptionTileDependencyProviderProvider(instance, modalTariffOptionTileDependencyProvider);
    injectModalTariffExtraTileDependencyProviderProvider(instance, modalTariffExtraTileDependencyProvider);
  }

  /**
   * Being static and public, this and the other inject methods let a caller set one field on an
   * existing instance without building an injector or touching the other thirteen fields.
   */
  public static void injectScreenTariffs(FeatureTariffsPresentationApiImpl instance,
      Provider<ScreenTariffs> screenTariffs) {
    // Direct field assignment means the target field cannot be private; the two classes share a
    // package, so package-private access is enough.
    instance.screenTariffs = screenTariffs;
  }

  public static void injectScreenCurrent(FeatureTariffsPresentationApiImpl instance,
      Provider<ScreenTariffCurrent> screenCurrent) {
    instance.screenCurrent = screenCurrent;
  }

  public static void injectScreenDetail(FeatureTariffsPresentationApiImpl instance,
      Provider<ScreenTariffDetail> screenDetail) {
    instance.screenDetail = screenDetail;
  }

  /**
   * Sets the provider for the personal-offer check screen of the tariff-change flow; the screen
   * itself is built only when the instance calls get.
   */
  public static void injectScreenChangePersonalOfferCheck(FeatureTariffsPresentationApiImpl instance,
      Provider<ScreenTariffChangePersonalOfferCheck> screenChangePersonalOfferCheck) {
    instance.screenChangePersonalOfferCheck = screenChangePersonalOfferCheck;
  }

  /**
   * Sets the provider behind the carousel block, whose dependency-provider object is created only
   * on demand through get.
   */
  public static void injectBlockTariffsCarouselsDependencyProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
    instance.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
  }

  public static void injectBlockTariffDependencyProvider(FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
    instance.blockTariffDependencyProvider = blockTariffDependencyProvider;
  }

  public static void injectBlockTariffCaptionIconsDependencyProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
    instance.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
  }

  /**
   * The parameter and target field both carry the doubled suffix; the value is still a single
   * Provider of BlockTariffDetailsDependencyProvider, not a provider of providers.
   */
  public static void injectBlockTariffDetailsDependencyProviderProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProviderProvider) {
    // Overwrites any value the field already holds, so a later call replaces what injectMembers
    // set earlier.
    instance.blockTariffDetailsDependencyProviderProvider = blockTariffDetailsDependencyProviderProvider;
  }

  public static void injectBlockTariffBenefitsOptionsProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockTariffBenefitsOptionsProvider) {
    instance.blockTariffBenefitsOptionsProvider = blockTariffBenefitsOptionsProvider;
  }

  public static void injectBlockTariffNoteDependencyProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider) {
    instance.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
  }

  /**
   * Passes on the provider for the concrete navigation class; the target field must therefore
   * accept Provider<FeatureTariffChangeNavigationImpl>.
   */
  public static void injectFeatureTariffChangeNavigationProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationProvider) {
    instance.featureTariffChangeNavigationProvider = featureTariffChangeNavigationProvider;
  }

  /**
   * Sets the provider for the tariff-change check feature's dependency provider, stored under the
   * field name with the doubled suffix.
   */
  public static void injectFeatureTariffChangeCheckDependencyProviderProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<FeatureTariffChangeCheckDependencyProvider> featureTariffChangeCheckDependencyProviderProvider) {
    instance.featureTariffChangeCheckDependencyProviderProvider = featureTariffChangeCheckDependencyProviderProvider;
  }

  /**
   * Sets the provider for the option tile modal's dependencies; the value stays unresolved until
   * the instance calls get.
   */
  public static void injectModalTariffOptionTileDependencyProviderProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProviderProvider) {
    instance.modalTariffOptionTileDependencyProviderProvider = modalTariffOptionTileDependencyProviderProvider;
  }

  /**
   * Sets the last of the fourteen fields, for the extra tile modal, written by injectMembers after
   * all the others.
   */
  public static void injectModalTariffExtraTileDependencyProviderProvider(
      FeatureTariffsPresentationApiImpl instance,
      Provider<ModalTariffExtraTileDependencyProvider> modalTariffExtraTileDependencyProviderProvider) {
    // Like every other inject method, assigns the reference as given, without a null check or a
    // call to get.
    instance.modalTariffExtraTileDependencyProviderProvider = modalTariffExtraTileDependencyProviderProvider;
  }
}
