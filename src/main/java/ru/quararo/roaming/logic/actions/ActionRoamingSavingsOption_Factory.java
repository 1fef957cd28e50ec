/*
 * Dagger factory for ActionRoamingSavingsOption: get asks the provider for a DataRoamingSavings on
 * each call and passes it to newInstance, which calls the injected constructor, so every call
 * yields a new action and nothing is cached here.
 */
package ru.quararo.roaming.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.storage.data.adapters.DataRoamingSavings;

public final class ActionRoamingSavingsOption_Factory implements Factory<ActionRoamingSavingsOption> {
  private final Provider<DataRoamingSavings> dataRoamingSavingsProvider;

  public ActionRoamingSavingsOption_Factory(
      Provider<DataRoamingSavings> dataRoamingSavingsProvider) {
    this.dataRoamingSavingsProvider = dataRoamingSavingsProvider;
  }

  @Override
  public ActionRoamingSavingsOption get() {
    // A fresh action per call keeps one caller's enable flag and option id from reaching another.
    return newInstance(dataRoamingSavingsProvider.get());
  }

  public static ActionRoamingSavingsOption_Factory create(
      Provider<DataRoamingSavings> dataRoamingSavingsProvider) {
    return new ActionRoamingSavingsOption_Factory(dataRoamingSavingsProvider);
  }

  public static ActionRoamingSavingsOption newInstance(DataRoamingSavings dataRoamingSavings) {
    return new ActionRoamingSavingsOption(dataRoamingSavings);
  }
}
