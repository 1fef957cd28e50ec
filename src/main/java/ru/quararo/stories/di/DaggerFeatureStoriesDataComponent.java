/*
 * Builds the dependency graph that fills a FeatureStoriesDataApiImpl: SpStories is made from the
 * host's SpStorageApi and FormatterStories from its AppConfigProvider, both taken from a
 * StoriesDependencyProvider. The builder requires that provider, and initialize wires the provider
 * chain once at construction. inject hands the impl Lazy wrappers, so nothing is built or fetched
 * from the host until the impl first reads one.
 */
package ru.quararo.stories.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.FeatureStoriesDataApiImpl;
import ru.quararo.stories.FeatureStoriesDataApiImpl_MembersInjector;
import ru.quararo.stories.logic.formatters.FormatterStories;
import ru.quararo.stories.logic.formatters.FormatterStories_Factory;
import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.stories.storage.sp.adapters.SpStories_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureStoriesDataComponent implements FeatureStoriesDataComponent {
  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpStories> spStoriesProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<FormatterStories> formatterStoriesProvider;

  private DaggerFeatureStoriesDataComponent(
      StoriesDependencyProvider storiesDependencyProviderParam) {

    initialize(storiesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoriesDependencyProvider storiesDependencyProviderParam) {
    // The two adapter providers ask the host for its object on every get(). They must be assigned
    // before the factories below that take them as arguments, or those factories would capture
    // null.
    this.spStorageApiProvider = new SpStorageApiProvider(storiesDependencyProviderParam);
    this.spStoriesProvider = SpStories_Factory.create(spStorageApiProvider);
    this.appConfigProvider = new AppConfigProviderProvider(storiesDependencyProviderParam);
    this.formatterStoriesProvider = FormatterStories_Factory.create(appConfigProvider);
  }

  @Override
  public void inject(FeatureStoriesDataApiImpl impl) {
    injectFeatureStoriesDataApiImpl(impl);
  }

  private FeatureStoriesDataApiImpl injectFeatureStoriesDataApiImpl(
      FeatureStoriesDataApiImpl instance) {
    // DoubleCheck.lazy defers creation to the first get() on the Lazy and keeps that value for
    // later calls. A null from the host's spStorageApi() therefore fails only then, with a
    // NullPointerException, not when the component is built or injected.
    FeatureStoriesDataApiImpl_MembersInjector.injectSpStories(instance, DoubleCheck.lazy(spStoriesProvider));
    FeatureStoriesDataApiImpl_MembersInjector.injectFormatterStories(instance, DoubleCheck.lazy(formatterStoriesProvider));
    return instance;
  }

  public static final class Builder {
    private StoriesDependencyProvider storiesDependencyProvider;

    private Builder() {
    }

    public Builder storiesDependencyProvider(StoriesDependencyProvider storiesDependencyProvider) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.storiesDependencyProvider = Preconditions.checkNotNull(storiesDependencyProvider);
      return this;
    }

    public FeatureStoriesDataComponent build() {
      // Throws IllegalStateException if storiesDependencyProvider was never set; there is no
      // default for it.
      Preconditions.checkBuilderRequirement(storiesDependencyProvider, StoriesDependencyProvider.class);
      return new DaggerFeatureStoriesDataComponent(storiesDependencyProvider);
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final StoriesDependencyProvider storiesDependencyProvider;

    SpStorageApiProvider(StoriesDependencyProvider storiesDependencyProvider) {
      this.storiesDependencyProvider = storiesDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      // Calls the host each time; no result is cached here.
      return Preconditions.checkNotNullFromComponent(storiesDependencyProvider.spStorageApi());
    }
  }

  private static final class AppConfigProviderProvider implements Provider<AppConfigProvider> {
    private final StoriesDependencyProvider storiesDependencyProvider;

    AppConfigProviderProvider(StoriesDependencyProvider storiesDependencyProvider) {
      this.storiesDependencyProvider = storiesDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(storiesDependencyProvider.appConfigProvider());
    }
  }
}
