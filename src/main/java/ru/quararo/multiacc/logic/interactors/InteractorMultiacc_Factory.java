/*
 * Supplies InteractorMultiacc objects by combining eight providers: two loaders, three
 * multi-account actions, and the profile data, data segment and widget tariff APIs. The
 * constructor and create only store these providers; each get call resolves all eight in
 * declaration order and passes the results to newInstance, which builds a fresh interactor. The
 * parameters must line up positionally with InteractorMultiacc's constructor, but since all eight
 * have distinct types, a misordered argument shows up as a compile error rather than a silent
 * mix-up.
 */
package ru.quararo.multiacc.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorMultiacc_Factory implements Factory<InteractorMultiacc> {
  /**
   * Held as providers, not instances, so the loaders and actions are only obtained when get runs,
   * and each get asks for them again.
   */
  private final Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  private final Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

  private final Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

  private final Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

  private final Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataSegmentApi> dataSegmentApiProvider;

  private final Provider<WidgetTariffApi> widgetTariffApiProvider;

  /**
   * Parameter order is fixed and mirrored by create and newInstance; the constructor accepts nulls
   * without checking, deferring any failure to get.
   */
  public InteractorMultiacc_Factory(Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider,
      Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider,
      Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider,
      Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSegmentApi> dataSegmentApiProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider) {
    this.loaderMultiaccountProvider = loaderMultiaccountProvider;
    this.loaderMultiaccSilentProvider = loaderMultiaccSilentProvider;
    this.actionMultiaccountDeleteProvider = actionMultiaccountDeleteProvider;
    this.actionMultiaccountChangeProvider = actionMultiaccountChangeProvider;
    this.actionMultiaccUpdateProvider = actionMultiaccUpdateProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataSegmentApiProvider = dataSegmentApiProvider;
    this.widgetTariffApiProvider = widgetTariffApiProvider;
  }

  @Override
  public InteractorMultiacc get() {
    // All eight providers are queried on every call, from loaderMultiaccount through
    // widgetTariffApi; if any of them throws, no interactor is built and the exception propagates
    // to the caller.
    return newInstance(loaderMultiaccountProvider.get(), loaderMultiaccSilentProvider.get(), actionMultiaccountDeleteProvider.get(), actionMultiaccountChangeProvider.get(), actionMultiaccUpdateProvider.get(), profileDataApiProvider.get(), dataSegmentApiProvider.get(), widgetTariffApiProvider.get());
  }

  public static InteractorMultiacc_Factory create(
      Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider,
      Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider,
      Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider,
      Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSegmentApi> dataSegmentApiProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider) {
    return new InteractorMultiacc_Factory(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, profileDataApiProvider, dataSegmentApiProvider, widgetTariffApiProvider);
  }

  /**
   * Takes already-resolved dependencies, which lets the interactor be built outside the provider
   * graph, for example with hand-made loaders and actions.
   */
  public static InteractorMultiacc newInstance(LoaderMultiaccount loaderMultiaccount,
      LoaderMultiaccSilent loaderMultiaccSilent,
      ActionMultiaccountDelete actionMultiaccountDelete,
      ActionMultiaccountChange actionMultiaccountChange, ActionMultiaccUpdate actionMultiaccUpdate,
      FeatureProfileDataApi profileDataApi, DataSegmentApi dataSegmentApi,
      WidgetTariffApi widgetTariffApi) {
    return new InteractorMultiacc(loaderMultiaccount, loaderMultiaccSilent, actionMultiaccountDelete, actionMultiaccountChange, actionMultiaccUpdate, profileDataApi, dataSegmentApi, widgetTariffApi);
  }
}
