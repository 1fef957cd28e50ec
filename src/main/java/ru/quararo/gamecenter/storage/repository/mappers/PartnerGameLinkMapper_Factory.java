/*
 * Supplies PartnerGameLinkMapper instances through Dagger's Factory interface. create always
 * returns the same factory held in the nested class, and get makes a new mapper per call.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

import dagger.internal.Factory;

public final class PartnerGameLinkMapper_Factory implements Factory<PartnerGameLinkMapper> {
  @Override
  public PartnerGameLinkMapper get() {
    return newInstance();
  }

  public static PartnerGameLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerGameLinkMapper newInstance() {
    return new PartnerGameLinkMapper();
  }

  private static final class InstanceHolder {
    private static final PartnerGameLinkMapper_Factory INSTANCE = new PartnerGameLinkMapper_Factory();
  }
}
