/*
 * Dagger members injector for Map. It stores the ScreenAuthMain provider itself, not a resolved
 * screen, in Map's screenAuthMain field.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;

public final class Map_MembersInjector implements MembersInjector<Map> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  public Map_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
  }

  public static MembersInjector<Map> create(Provider<ScreenAuthMain> screenAuthMainProvider) {
    return new Map_MembersInjector(screenAuthMainProvider);
  }

  @Override
  public void injectMembers(Map instance) {
    injectScreenAuthMain(instance, screenAuthMainProvider);
  }

  /**
   * Static, so the field can be injected without an injector instance.
   */
  public static void injectScreenAuthMain(Map instance, Provider<ScreenAuthMain> screenAuthMain) {
    instance.screenAuthMain = screenAuthMain;
  }
}
