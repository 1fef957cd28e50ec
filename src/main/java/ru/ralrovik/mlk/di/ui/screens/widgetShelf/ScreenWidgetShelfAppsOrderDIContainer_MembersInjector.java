/*
 * Writes the interactor field of a ScreenWidgetShelfAppsOrderDIContainer. injectMembers does this
 * from a Provider, while the component calls the static injectInteractorWidgetShelfAppsOrder
 * directly. Because it is in the container's package, it can write the container's protected
 * field.
 */
package ru.ralrovik.mlk.di.ui.screens.widgetShelf;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder;

public final class ScreenWidgetShelfAppsOrderDIContainer_MembersInjector implements MembersInjector<ScreenWidgetShelfAppsOrderDIContainer> {
  /**
   * Queried once per injectMembers call; whether repeated calls return the same interactor depends
   * entirely on this provider.
   */
  private final Provider<InteractorWidgetShelfAppsOrder> interactorWidgetShelfAppsOrderProvider;

  public ScreenWidgetShelfAppsOrderDIContainer_MembersInjector(
      Provider<InteractorWidgetShelfAppsOrder> interactorWidgetShelfAppsOrderProvider) {
    this.interactorWidgetShelfAppsOrderProvider = interactorWidgetShelfAppsOrderProvider;
  }

  public static MembersInjector<ScreenWidgetShelfAppsOrderDIContainer> create(
      Provider<InteractorWidgetShelfAppsOrder> interactorWidgetShelfAppsOrderProvider) {
    return new ScreenWidgetShelfAppsOrderDIContainer_MembersInjector(interactorWidgetShelfAppsOrderProvider);
  }

  @Override
  public void injectMembers(ScreenWidgetShelfAppsOrderDIContainer instance) {
    injectInteractorWidgetShelfAppsOrder(instance, interactorWidgetShelfAppsOrderProvider.get());
  }

  public static void injectInteractorWidgetShelfAppsOrder(
      ScreenWidgetShelfAppsOrderDIContainer instance,
      InteractorWidgetShelfAppsOrder interactorWidgetShelfAppsOrder) {
    // A plain field write with no null check, which is possible because protected members are
    // visible within the same package.
    instance.interactorWidgetShelfAppsOrder = interactorWidgetShelfAppsOrder;
  }
}
