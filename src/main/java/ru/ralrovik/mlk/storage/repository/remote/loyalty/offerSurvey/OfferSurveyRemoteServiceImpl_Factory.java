/*
 * Supplies OfferSurveyRemoteServiceImpl instances for dependency injection. create() returns one
 * shared factory, and get() calls newInstance(), which builds a new service every time.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey;

import dagger.internal.Factory;

public final class OfferSurveyRemoteServiceImpl_Factory implements Factory<OfferSurveyRemoteServiceImpl> {
  @Override
  public OfferSurveyRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferSurveyRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSurveyRemoteServiceImpl newInstance() {
    return new OfferSurveyRemoteServiceImpl();
  }

  /**
   * The nested holder creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OfferSurveyRemoteServiceImpl_Factory INSTANCE = new OfferSurveyRemoteServiceImpl_Factory();
  }
}
