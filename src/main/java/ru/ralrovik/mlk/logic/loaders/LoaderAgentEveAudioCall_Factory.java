/*
 * Supplies LoaderAgentEveAudioCall instances to injection. create always hands back the one shared
 * factory that InstanceHolder builds lazily, while get and newInstance build a new loader on every
 * call.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

public final class LoaderAgentEveAudioCall_Factory implements Factory<LoaderAgentEveAudioCall> {
  @Override
  public LoaderAgentEveAudioCall get() {
    return newInstance();
  }

  public static LoaderAgentEveAudioCall_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoaderAgentEveAudioCall newInstance() {
    return new LoaderAgentEveAudioCall();
  }

  private static final class InstanceHolder {
    private static final LoaderAgentEveAudioCall_Factory INSTANCE = new LoaderAgentEveAudioCall_Factory();
  }
}
