/*
 * Dependency-injection factory for FormatterStories. Each get() pulls the current
 * AppConfigProvider from its Provider and builds a new formatter, while the static create and
 * newInstance helpers wrap a provider or construct directly from a ready config.
 */
package ru.quararo.stories.logic.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;

public final class FormatterStories_Factory implements Factory<FormatterStories> {
  private final Provider<AppConfigProvider> appConfigProvider;

  public FormatterStories_Factory(Provider<AppConfigProvider> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FormatterStories get() {
    // The provider is queried on every call, so no formatter instance is shared between requests.
    return newInstance(appConfigProvider.get());
  }

  public static FormatterStories_Factory create(Provider<AppConfigProvider> appConfigProvider) {
    return new FormatterStories_Factory(appConfigProvider);
  }

  public static FormatterStories newInstance(AppConfigProvider appConfigProvider) {
    return new FormatterStories(appConfigProvider);
  }
}
