/*
 * Dagger factory for PartnerGamesMapper: create returns one shared factory, while get builds a new
 * mapper every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class PartnerGamesMapper_Factory implements Factory<PartnerGamesMapper> {
  @Override
  public PartnerGamesMapper get() {
    return newInstance();
  }

  public static PartnerGamesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerGamesMapper newInstance() {
    return new PartnerGamesMapper();
  }

  /**
   * The holder creates the shared factory lazily, when create first touches it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PartnerGamesMapper_Factory INSTANCE = new PartnerGamesMapper_Factory();
  }
}
