/*
 * Assigns the five injectable fields of a ScreenAgentEveTranscriptDIContainer from five providers
 * held since construction. injectMembers asks each provider for a value right away, with no lazy
 * wrapping, and passes it to a static helper that writes exactly one field. The helpers are public
 * so the same writes can be done with values obtained some other way. The order of the calls in
 * injectMembers fixes the order in which the five dependencies are requested.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveAudioCall;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveTranscript;

public final class ScreenAgentEveTranscriptDIContainer_MembersInjector implements MembersInjector<ScreenAgentEveTranscriptDIContainer> {
  /**
   * One provider per injected field; none is checked for null here, so a null provider only fails
   * when injectMembers calls get() on it.
   */
  private final Provider<LoaderAgentEveTranscript> loaderProvider;

  private final Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider;

  private final Provider<InteractorZkz> interactorZkzProvider;

  private final Provider<LoaderAgentEveAudioCall> loaderAudioCallProvider;

  private final Provider<LoaderAgentEveCallHistory> loaderAgentEveCallHistoryProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile instead of cross-wiring fields.
   */
  public ScreenAgentEveTranscriptDIContainer_MembersInjector(
      Provider<LoaderAgentEveTranscript> loaderProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider,
      Provider<InteractorZkz> interactorZkzProvider,
      Provider<LoaderAgentEveAudioCall> loaderAudioCallProvider,
      Provider<LoaderAgentEveCallHistory> loaderAgentEveCallHistoryProvider) {
    this.loaderProvider = loaderProvider;
    this.interactorAgentEveCallHistoryProvider = interactorAgentEveCallHistoryProvider;
    this.interactorZkzProvider = interactorZkzProvider;
    this.loaderAudioCallProvider = loaderAudioCallProvider;
    this.loaderAgentEveCallHistoryProvider = loaderAgentEveCallHistoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ScreenAgentEveTranscriptDIContainer> create(
      Provider<LoaderAgentEveTranscript> loaderProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider,
      Provider<InteractorZkz> interactorZkzProvider,
      Provider<LoaderAgentEveAudioCall> loaderAudioCallProvider,
      Provider<LoaderAgentEveCallHistory> loaderAgentEveCallHistoryProvider) {
    return new ScreenAgentEveTranscriptDIContainer_MembersInjector(loaderProvider, interactorAgentEveCallHistoryProvider, interactorZkzProvider, loaderAudioCallProvider, loaderAgentEveCallHistoryProvider);
  }

  @Override
  public void injectMembers(ScreenAgentEveTranscriptDIContainer instance) {
    // Every get() is eager, so all five dependencies are built during injection even if the screen
    // never touches some of them; whether a later injection receives the same objects depends on
    // each binding's scope.
    injectLoader(instance, loaderProvider.get());
    injectInteractorAgentEveCallHistory(instance, interactorAgentEveCallHistoryProvider.get());
    injectInteractorZkz(instance, interactorZkzProvider.get());
    injectLoaderAudioCall(instance, loaderAudioCallProvider.get());
    injectLoaderAgentEveCallHistory(instance, loaderAgentEveCallHistoryProvider.get());
  }

  /**
   * Plain field write with no null check; it needs the container field to stay non-private and
   * this class to stay in the container's package.
   */
  public static void injectLoader(ScreenAgentEveTranscriptDIContainer instance,
      LoaderAgentEveTranscript loader) {
    instance.loader = loader;
  }

  public static void injectInteractorAgentEveCallHistory(
      ScreenAgentEveTranscriptDIContainer instance,
      InteractorAgentEveCallHistory interactorAgentEveCallHistory) {
    instance.interactorAgentEveCallHistory = interactorAgentEveCallHistory;
  }

  public static void injectInteractorZkz(ScreenAgentEveTranscriptDIContainer instance,
      InteractorZkz interactorZkz) {
    instance.interactorZkz = interactorZkz;
  }

  public static void injectLoaderAudioCall(ScreenAgentEveTranscriptDIContainer instance,
      LoaderAgentEveAudioCall loaderAudioCall) {
    instance.loaderAudioCall = loaderAudioCall;
  }

  public static void injectLoaderAgentEveCallHistory(ScreenAgentEveTranscriptDIContainer instance,
      LoaderAgentEveCallHistory loaderAgentEveCallHistory) {
    instance.loaderAgentEveCallHistory = loaderAgentEveCallHistory;
  }
}
