/*
 * Injects InteractorZkz into the public interactorZkz field of an existing
 * LoaderAgentEveCallHistory. injectMembers draws a value from the provider, and the static helper
 * lets a factory assign a value it already holds.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorZkz;

public final class LoaderAgentEveCallHistory_MembersInjector implements MembersInjector<LoaderAgentEveCallHistory> {
  private final Provider<InteractorZkz> interactorZkzProvider;

  public LoaderAgentEveCallHistory_MembersInjector(Provider<InteractorZkz> interactorZkzProvider) {
    this.interactorZkzProvider = interactorZkzProvider;
  }

  public static MembersInjector<LoaderAgentEveCallHistory> create(
      Provider<InteractorZkz> interactorZkzProvider) {
    return new LoaderAgentEveCallHistory_MembersInjector(interactorZkzProvider);
  }

  @Override
  public void injectMembers(LoaderAgentEveCallHistory instance) {
    // A value is requested from the provider on each injection.
    injectInteractorZkz(instance, interactorZkzProvider.get());
  }

  public static void injectInteractorZkz(LoaderAgentEveCallHistory instance,
      InteractorZkz interactorZkz) {
    // A direct assignment is possible because the field is public, and it replaces any earlier
    // value.
    instance.interactorZkz = interactorZkz;
  }
}
