package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

/**
 * Dagger Factory for BadgeMapper; get() makes a new mapper each time because nothing is injected.
 */
public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder, so create() always returns this single factory.
     */
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
