/*
 * Dagger factory for OfferSurveyAnswerRemoteServiceImpl. create() gives one shared factory, and
 * get() passes through newInstance() to build a separate service on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer;

import dagger.internal.Factory;

public final class OfferSurveyAnswerRemoteServiceImpl_Factory implements Factory<OfferSurveyAnswerRemoteServiceImpl> {

  /**
   * Nothing is cached, so two get() calls return two distinct service objects.
   */
  @Override
  public OfferSurveyAnswerRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferSurveyAnswerRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSurveyAnswerRemoteServiceImpl newInstance() {
    return new OfferSurveyAnswerRemoteServiceImpl();
  }

  /**
   * The holder class keeps INSTANCE unbuilt until create() first loads it, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferSurveyAnswerRemoteServiceImpl_Factory INSTANCE = new OfferSurveyAnswerRemoteServiceImpl_Factory();
  }
}
