/*
 * Dagger members injector that assigns the four @Inject fields of ActionEveTariffOptionsAdd on an
 * existing instance. injectMembers resolves each provider and calls the static setters, which the
 * factory also calls directly. The fields are protected, so this same-package class can write
 * them.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsDataApi;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;

public final class ActionEveTariffOptionsAdd_MembersInjector implements MembersInjector<ActionEveTariffOptionsAdd> {
  private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider;

  private final Provider<InteractorZkz> interactorZkzProvider;

  private final Provider<ZkzSpDataSourceImpl> zkzSpProvider;

  private final Provider<FeatureTariffsDataApi> featureTariffsProvider;

  public ActionEveTariffOptionsAdd_MembersInjector(
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider,
          Provider<InteractorZkz> interactorZkzProvider,
          Provider<ZkzSpDataSourceImpl> zkzSpProvider,
          Provider<FeatureTariffsDataApi> featureTariffsProvider) {
    this.widgetTariffRepositoryProvider = widgetTariffRepositoryProvider;
    this.interactorZkzProvider = interactorZkzProvider;
    this.zkzSpProvider = zkzSpProvider;
    this.featureTariffsProvider = featureTariffsProvider;
  }

  /**
   * Returns the interface type, so callers can inject fields into an instance built elsewhere,
   * such as one created through newInstance.
   */
  public static MembersInjector<ActionEveTariffOptionsAdd> create(
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider,
          Provider<InteractorZkz> interactorZkzProvider,
          Provider<ZkzSpDataSourceImpl> zkzSpProvider,
          Provider<FeatureTariffsDataApi> featureTariffsProvider) {
    return new ActionEveTariffOptionsAdd_MembersInjector(widgetTariffRepositoryProvider, interactorZkzProvider, zkzSpProvider, featureTariffsProvider);
  }

  @Override
  public void injectMembers(ActionEveTariffOptionsAdd instance) {
    // Eager dependencies are resolved here, with each call to injectMembers taking a fresh get()
    // from its provider.
    injectWidgetTariffRepository(instance, widgetTariffRepositoryProvider.get());
    // The two lazy fields get new DoubleCheck wrappers on each call, so injecting the same
    // instance twice replaces wrappers that may already hold created objects.
    injectInteractorZkz(instance, DoubleCheck.lazy(interactorZkzProvider));
    injectZkzSp(instance, DoubleCheck.lazy(zkzSpProvider));
    injectFeatureTariffs(instance, featureTariffsProvider.get());
  }

  /**
   * The factory's get() shares these static setters. Each one simply replaces the field, so the
   * last call wins, as when the factory sets the repository after construction.
   */
  public static void injectWidgetTariffRepository(ActionEveTariffOptionsAdd instance,
                                                  WidgetTariffRepository widgetTariffRepository) {
    instance.widgetTariffRepository = widgetTariffRepository;
  }

  public static void injectInteractorZkz(ActionEveTariffOptionsAdd instance,
                                         Lazy<InteractorZkz> interactorZkz) {
    instance.interactorZkz = interactorZkz;
  }

  public static void injectZkzSp(ActionEveTariffOptionsAdd instance,
                                 Lazy<ZkzSpDataSourceImpl> zkzSp) {
    instance.zkzSp = zkzSp;
  }

  public static void injectFeatureTariffs(ActionEveTariffOptionsAdd instance,
                                          FeatureTariffsDataApi featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }
}
