/*
 * Supplies AppGuideRemoteServiceImpl to Dagger: create returns one shared factory, and each get
 * call constructs a new service through newInstance rather than reusing one.
 */
package ru.ralrovik.mlk.storage.repository.remote.app_guide;

import dagger.internal.Factory;

public final class AppGuideRemoteServiceImpl_Factory implements Factory<AppGuideRemoteServiceImpl> {
  @Override
  public AppGuideRemoteServiceImpl get() {
    return newInstance();
  }

  public static AppGuideRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppGuideRemoteServiceImpl newInstance() {
    return new AppGuideRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AppGuideRemoteServiceImpl_Factory INSTANCE = new AppGuideRemoteServiceImpl_Factory();
  }
}
