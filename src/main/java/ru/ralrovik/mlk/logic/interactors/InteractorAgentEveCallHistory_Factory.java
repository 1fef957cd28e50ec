/*
 * Dagger factory for InteractorAgentEveCallHistory: create() hands out one shared factory built on
 * first use, and get() and newInstance() construct a new interactor on every call.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

public final class InteractorAgentEveCallHistory_Factory implements Factory<InteractorAgentEveCallHistory> {
  @Override
  public InteractorAgentEveCallHistory get() {
    return newInstance();
  }

  public static InteractorAgentEveCallHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InteractorAgentEveCallHistory newInstance() {
    return new InteractorAgentEveCallHistory();
  }

  private static final class InstanceHolder {
    private static final InteractorAgentEveCallHistory_Factory INSTANCE = new InteractorAgentEveCallHistory_Factory();
  }
}
