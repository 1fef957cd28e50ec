/*
 * Wires the auth feature into the dependency graph. The module pulls in the shared features, FAQ,
 * teleport, OTP and shops modules so their bindings are available. It binds three auth interfaces
 * to their app-side implementations and builds the presentation API from whichever
 * AuthDependencyProvider the graph binds.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.auth.FeatureAuthPresentationApiImpl;
import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.navigation.AuthOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;

@Module(includes = {
        AuthModule.BaseBinds.class,
        FeaturesModule.class,
        FaqModule.class,
        TeleportModule.class,
        OtpModule.class,
        ShopsModule.class,
})
public class AuthModule {

    @Provides
    FeatureAuthPresentationApi providePresentationApi(AuthDependencyProvider provider) {
        // The provider passed here is the AuthDependencyProviderImpl bound in BaseBinds, so
        // changing that binding changes what the presentation API is built with.
        return new FeatureAuthPresentationApiImpl(provider);
    }

    @Module
    public interface BaseBinds {
        @Binds
        AuthDependencyProvider bindProvider(AuthDependencyProviderImpl impl);

        @Binds
        AuthDependencyProviderBase bindBaseProvider(AuthDependencyProviderBaseImpl impl);

        @Binds
        AuthOuterNavigation bindOuterNavigation(AuthOuterNavigationImpl impl);
    }
}
