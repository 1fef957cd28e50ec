/*
 * Dagger factory for ActionEveTariffOptionsAdd that combines constructor injection with member
 * injection. get() builds the action with the first repository provider, then fills its fields
 * through the members injector: the repository again from the second provider, lazy wrappers for
 * the ZKZ interactor and token source, and the tariffs API directly.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsDataApi;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;

public final class ActionEveTariffOptionsAdd_Factory implements Factory<ActionEveTariffOptionsAdd> {
  private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider;

  /**
   * Second provider of the same type, used only for the field injection that follows construction.
   */
  private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider2;

  private final Provider<InteractorZkz> interactorZkzProvider;

  private final Provider<ZkzSpDataSourceImpl> zkzSpProvider;

  private final Provider<FeatureTariffsDataApi> featureTariffsProvider;

  public ActionEveTariffOptionsAdd_Factory(
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider,
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider2,
          Provider<InteractorZkz> interactorZkzProvider,
          Provider<ZkzSpDataSourceImpl> zkzSpProvider,
          Provider<FeatureTariffsDataApi> featureTariffsProvider) {
    this.widgetTariffRepositoryProvider = widgetTariffRepositoryProvider;
    this.widgetTariffRepositoryProvider2 = widgetTariffRepositoryProvider2;
    this.interactorZkzProvider = interactorZkzProvider;
    this.zkzSpProvider = zkzSpProvider;
    this.featureTariffsProvider = featureTariffsProvider;
  }

  @Override
  public ActionEveTariffOptionsAdd get() {
    ActionEveTariffOptionsAdd instance = newInstance(widgetTariffRepositoryProvider.get());
    // Replaces the repository set by the constructor with the second provider's value, so the
    // field ends up holding this one.
    ActionEveTariffOptionsAdd_MembersInjector.injectWidgetTariffRepository(instance, widgetTariffRepositoryProvider2.get());
    // DoubleCheck.lazy defers provider.get() until the first Lazy.get() and then returns the same
    // instance on later calls, so these objects are built at most once per action.
    ActionEveTariffOptionsAdd_MembersInjector.injectInteractorZkz(instance,
            DoubleCheck.lazy(interactorZkzProvider));
    ActionEveTariffOptionsAdd_MembersInjector.injectZkzSp(instance, DoubleCheck.lazy(zkzSpProvider));
    ActionEveTariffOptionsAdd_MembersInjector.injectFeatureTariffs(instance, featureTariffsProvider.get());
    return instance;
  }

  public static ActionEveTariffOptionsAdd_Factory create(
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider,
          Provider<WidgetTariffRepository> widgetTariffRepositoryProvider2,
          Provider<InteractorZkz> interactorZkzProvider,
          Provider<ZkzSpDataSourceImpl> zkzSpProvider,
          Provider<FeatureTariffsDataApi> featureTariffsProvider) {
    return new ActionEveTariffOptionsAdd_Factory(widgetTariffRepositoryProvider, widgetTariffRepositoryProvider2, interactorZkzProvider, zkzSpProvider, featureTariffsProvider);
  }

  /**
   * Runs only the constructor. The lazy fields and featureTariffs stay null until the members
   * injector fills them.
   */
  public static ActionEveTariffOptionsAdd newInstance(
          WidgetTariffRepository widgetTariffRepository) {
    return new ActionEveTariffOptionsAdd(widgetTariffRepository);
  }
}
