/*
 * Dagger factory for the argument-free BadgeMapper. create returns one shared factory held in
 * InstanceHolder, which the JVM sets up on first access, while get builds a new mapper on every
 * call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.badge;

import dagger.internal.Factory;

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
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
