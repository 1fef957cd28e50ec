/*
 * Fills the injected members of a ScreenPrivileges instance from a single
 * PrivilegesDependencyProvider. The builder requires the provider, the constructor stores it, and
 * each inject call sets several APIs taken directly from it. The same call also builds new
 * LoaderPrivileges, SelectorPrivileges, ImagesPrivileges and ActionPrivilegesVipBuy objects from
 * those APIs. Nothing is cached between calls, so two screens injected by one component get
 * separate helper objects.
 */
package ru.quararo.privileges.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.logic.actions.ActionPrivilegesVipBuy;
import ru.quararo.privileges.logic.loaders.LoaderPrivileges;
import ru.quararo.privileges.logic.selectors.SelectorPrivileges;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;
import ru.quararo.privileges.storage.images.adapters.ImagesPrivileges;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;
import ru.quararo.privileges.ui.screens.ScreenPrivileges_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenPrivilegesComponent implements ScreenPrivilegesComponent {
  private final DaggerScreenPrivilegesComponent screenPrivilegesComponent = this;

  // The only state the component keeps; every helper method reads its APIs from here on each call.
  private final PrivilegesDependencyProvider privilegesDependencyProvider;

  private DaggerScreenPrivilegesComponent(PrivilegesDependencyProvider privilegesDependencyProviderParam) {

    this.privilegesDependencyProvider = privilegesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenPrivileges injectScreenPrivileges(ScreenPrivileges instance) {
    // checkNotNullFromComponent throws if the provider returns null, so a missing API stops
    // injection here. This setter belongs to ScreenFeature's injector, while the lines after it
    // use ScreenPrivileges' own.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.statusBarColorApi()));
    ScreenPrivileges_MembersInjector.injectLoader(instance, loaderPrivileges());
    ScreenPrivileges_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.trackerDataApi()));
    ScreenPrivileges_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.topUpApi()));
    ScreenPrivileges_MembersInjector.injectSelectorPrivileges(instance, selectorPrivileges());
    ScreenPrivileges_MembersInjector.injectImagesPrivileges(instance, imagesPrivileges());
    ScreenPrivileges_MembersInjector.injectSpStorageApi(instance, Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.spStorageApi()));
    ScreenPrivileges_MembersInjector.injectActionPrivilegesVipBuy(instance, actionPrivilegesVipBuy());
    return instance;
  }

  // Asks the provider for profileDataApi and dataApi anew on every call and returns a new loader
  // each time.
  private LoaderPrivileges loaderPrivileges() {
    return new LoaderPrivileges(Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.dataApi()));
  }

  // Not injected into the screen directly; it only feeds actionPrivilegesVipBuy.
  private DataPrivileges dataPrivileges() {
    return new DataPrivileges(Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.dataApi()));
  }

  private SelectorPrivileges selectorPrivileges() {
    return new SelectorPrivileges(Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.profileDataApi()));
  }

  private ImagesPrivileges imagesPrivileges() {
    return new ImagesPrivileges(Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.imagesApi()), Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.apiConfigProvider()));
  }

  // Each action gets its own new DataPrivileges built from dataApi.
  private ActionPrivilegesVipBuy actionPrivilegesVipBuy() {
    return new ActionPrivilegesVipBuy(dataPrivileges(), Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.appConfigApi()), Preconditions.checkNotNullFromComponent(privilegesDependencyProvider.apiConfigProvider()));
  }

  @Override
  public void inject(ScreenPrivileges screenPrivileges) {
    injectScreenPrivileges(screenPrivileges);
  }

  public static final class Builder {
    private PrivilegesDependencyProvider privilegesDependencyProvider;

    private Builder() {
    }

    public ScreenPrivilegesComponent build() {
      // Fails with an exception when privilegesDependencyProvider was not set.
      Preconditions.checkBuilderRequirement(privilegesDependencyProvider, PrivilegesDependencyProvider.class);
      return new DaggerScreenPrivilegesComponent(privilegesDependencyProvider);
    }

    public Builder privilegesDependencyProvider(PrivilegesDependencyProvider privilegesDependencyProvider) {
      this.privilegesDependencyProvider = Preconditions.checkNotNull(privilegesDependencyProvider);
      return this;
    }
  }
}
