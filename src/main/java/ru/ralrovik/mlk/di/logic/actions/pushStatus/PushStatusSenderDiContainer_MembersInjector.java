/*
 * Fills PushStatusSenderDiContainer's action field. injectMembers takes a fresh action from the
 * provider. The static injectAction lets a component assign an action it has already built.
 */
package ru.ralrovik.mlk.di.logic.actions.pushStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionPushStatusSender;

public final class PushStatusSenderDiContainer_MembersInjector implements MembersInjector<PushStatusSenderDiContainer> {
  private final Provider<ActionPushStatusSender> actionProvider;

  public PushStatusSenderDiContainer_MembersInjector(Provider<ActionPushStatusSender> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public void injectMembers(PushStatusSenderDiContainer instance) {
    // Asks the provider on every call, so injecting twice may replace the action with a new one.
    injectAction(instance, actionProvider.get());
  }

  public static MembersInjector<PushStatusSenderDiContainer> create(
      Provider<ActionPushStatusSender> actionProvider) {
    return new PushStatusSenderDiContainer_MembersInjector(actionProvider);
  }

  public static void injectAction(PushStatusSenderDiContainer instance,
      ActionPushStatusSender action) {
    // Writes the protected field directly, which only works from this package.
    instance.action = action;
  }
}
