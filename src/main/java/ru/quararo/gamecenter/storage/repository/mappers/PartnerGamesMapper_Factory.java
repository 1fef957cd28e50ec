/*
 * Supplies PartnerGamesMapper instances through Dagger's Factory interface. One shared factory
 * lives in the nested holder class, and every get builds a new mapper.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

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

  private static final class InstanceHolder {
    private static final PartnerGamesMapper_Factory INSTANCE = new PartnerGamesMapper_Factory();
  }
}
