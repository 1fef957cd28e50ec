/*
 * Dagger factory for PartnerGameLinkMapper: create returns one shared factory instance, and get
 * builds a new mapper each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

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

  /**
   * The holder class creates the shared factory lazily, on first use by create, via JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PartnerGameLinkMapper_Factory INSTANCE = new PartnerGameLinkMapper_Factory();
  }
}
