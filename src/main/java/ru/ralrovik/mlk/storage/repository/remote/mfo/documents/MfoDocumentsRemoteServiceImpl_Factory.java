/*
 * Lets Dagger obtain MfoDocumentsRemoteServiceImpl: create shares one factory instance, and each
 * get or newInstance call constructs a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.documents;

import dagger.internal.Factory;

public final class MfoDocumentsRemoteServiceImpl_Factory implements Factory<MfoDocumentsRemoteServiceImpl> {
  @Override
  public MfoDocumentsRemoteServiceImpl get() {
    return newInstance();
  }

  public static MfoDocumentsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoDocumentsRemoteServiceImpl newInstance() {
    return new MfoDocumentsRemoteServiceImpl();
  }

  /**
   * INSTANCE is initialized only when this nested class is first used through create, and the JVM
   * runs that initialization exactly once.
   */
  private static final class InstanceHolder {
    private static final MfoDocumentsRemoteServiceImpl_Factory INSTANCE = new MfoDocumentsRemoteServiceImpl_Factory();
  }
}
