/*
 * Adapts a MultiaccDependencyProvider to ScreenMultiaccAddConfirmDependencyProvider by forwarding
 * each method to the wrapped provider's method of the same name, with one renamed mapping. Nothing
 * is stored but the provider, so each call reads it afresh. Any null it returns reaches the
 * component's checkNotNullFromComponent checks unchanged. The @Inject constructor lets Dagger
 * build this wherever a MultiaccDependencyProvider is bound.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMultiaccAddConfirmDependencyProviderImpl implements ScreenMultiaccAddConfirmDependencyProvider {

    /**
     * The only state. The constructor does not check it for null, so a null here shows up as
     * NullPointerException on the first forwarded call.
     */
    private final MultiaccDependencyProvider provider;

    @Inject
    public ScreenMultiaccAddConfirmDependencyProviderImpl(
            MultiaccDependencyProvider provider
    ) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // The one name that differs: this interface calls it provideStrategySettings, while the
        // wrapped provider calls it dataStrategySettings.
        return provider.dataStrategySettings();
    }

    @Override
    public DialogMessageLocatorsProvider locatorsDialog() {
        return provider.locatorsDialog();
    }

    @Override
    public Avatar.AvatarImageLoader avatarImageLoader() {
        return provider.avatarImageLoader();
    }

    @Override
    public HttpHeadersConfigProvider cookieHeadersConfigProvider() {
        // Forwarded unchanged; the component passes it to the change remote service.
        return provider.cookieHeadersConfigProvider();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public ConfirmCodeApi dataConfirmCodeApi() {
        return provider.dataConfirmCodeApi();
    }

}
