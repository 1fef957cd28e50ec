/*
 * Produces the Context from AppModule on every get call, taking the App from its provider first.
 * It caches nothing, so the component gets a single instance only through the DoubleCheck wrapper
 * it puts around this factory.
 */
package ru.ralrovik.mlk.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.application.App;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_AppContextFactory(AppModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return appContext(module, applicationProvider.get());
  }

  public static Context appContext(AppModule instance, App application) {
    // Throws NullPointerException if the module method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.appContext(application));
  }

  public static AppModule_AppContextFactory create(AppModule module,
      Provider<App> applicationProvider) {
    return new AppModule_AppContextFactory(module, applicationProvider);
  }
}
