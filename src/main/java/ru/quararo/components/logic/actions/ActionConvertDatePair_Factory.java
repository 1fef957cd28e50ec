/*
 * Dagger factory for ActionConvertDatePair: a single shared factory, held by InstanceHolder,
 * returns a new action on each get.
 */
package ru.quararo.components.logic.actions;

import dagger.internal.Factory;

public final class ActionConvertDatePair_Factory implements Factory<ActionConvertDatePair> {
  @Override
  public ActionConvertDatePair get() {
    return newInstance();
  }

  public static ActionConvertDatePair_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionConvertDatePair newInstance() {
    return new ActionConvertDatePair();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ActionConvertDatePair_Factory INSTANCE = new ActionConvertDatePair_Factory();
  }
}
