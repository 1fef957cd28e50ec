/*
 * Supplies RemaindersExpensesMapper instances. create returns one shared factory held in a nested
 * class and built when that class is first used, while get and newInstance construct a new mapper
 * on each call.
 */
package ru.quararo.remainders.storage.repository.mappers;

import dagger.internal.Factory;

public final class RemaindersExpensesMapper_Factory implements Factory<RemaindersExpensesMapper> {
  @Override
  public RemaindersExpensesMapper get() {
    return newInstance();
  }

  public static RemaindersExpensesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemaindersExpensesMapper newInstance() {
    return new RemaindersExpensesMapper();
  }

  private static final class InstanceHolder {
    private static final RemaindersExpensesMapper_Factory INSTANCE = new RemaindersExpensesMapper_Factory();
  }
}
