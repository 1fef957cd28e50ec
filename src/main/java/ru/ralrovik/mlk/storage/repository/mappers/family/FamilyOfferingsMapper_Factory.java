/*
 * Dagger factory in which get() constructs a new FamilyOfferingsMapper per call and create()
 * always returns the same factory held by a lazy nested holder.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import dagger.internal.Factory;

public final class FamilyOfferingsMapper_Factory implements Factory<FamilyOfferingsMapper> {
  @Override
  public FamilyOfferingsMapper get() {
    return newInstance();
  }

  public static FamilyOfferingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilyOfferingsMapper newInstance() {
    return new FamilyOfferingsMapper();
  }

  private static final class InstanceHolder {
    private static final FamilyOfferingsMapper_Factory INSTANCE = new FamilyOfferingsMapper_Factory();
  }
}
