package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

/**
 * Dagger Factory for OfferSurveyMapper; as the mapper needs nothing injected, get() builds a new
 * mapper on every call.
 */
public final class OfferSurveyMapper_Factory implements Factory<OfferSurveyMapper> {
  @Override
  public OfferSurveyMapper get() {
    return newInstance();
  }

  public static OfferSurveyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSurveyMapper newInstance() {
    return new OfferSurveyMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily through InstanceHolder, so every create() call returns this same factory.
     */
    private static final OfferSurveyMapper_Factory INSTANCE = new OfferSurveyMapper_Factory();
  }
}
