/*
 * Declares how the notification center feature's presentation API and dependency provider enter
 * the graph, pulling in the shared FeaturesModule. BaseBinds answers requests for
 * NotificationCenterDependencyProvider with NotificationCenterDependencyProviderImpl, and that
 * provider is then fed to bindApi.
 */
package ru.ralrovik.mlk.di.features.notificationcenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.notificationCenter.FeatureNotificationCenterPresentationApiImpl;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;

@Module(
  includes = {
    NotificationCenterModule.BaseBinds.class,
    FeaturesModule.class}
)
public class NotificationCenterModule {

  // Despite its name this is a Provides method. It carries no scope annotation, so it builds a new
  // presentation API each time one is requested.
  @Provides
  FeatureNotificationCenterPresentationApi bindApi(NotificationCenterDependencyProvider provider) {
    return new FeatureNotificationCenterPresentationApiImpl(provider);
  }

  @Module
  public interface BaseBinds {

    @Binds
    NotificationCenterDependencyProvider bindNotificationCenterDependencyProvider(NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl);
  }
}
