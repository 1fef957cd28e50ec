/*
 * Lists what the add-confirm screen's component pulls from outside: network, storage, profile,
 * image, dialog and UI providers.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import android.content.Context;

import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMultiaccAddConfirmDependencyProvider {
    DialogMessageLocatorsProvider locatorsDialog();
    /**
     * Feeds the fetch, delete, change and add remote services in the component, and each of them
     * calls this method separately.
     */
    DataApi dataApi();
    Context appContext();
    /**
     * Shared by MultiAccountStrategy and MultiAccountSilentStrategy, which both receive it through
     * checkNotNullFromComponent.
     */
    LoadDataStrategySettings provideStrategySettings();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureProfileDataApi profileApi();
    Avatar.AvatarImageLoader avatarImageLoader();
    /**
     * Only the change remote service takes this value.
     */
    HttpHeadersConfigProvider cookieHeadersConfigProvider();
    ImagesApi imagesApi();
    ApiConfigProvider apiConfigProvider();
    ConfirmCodeApi dataConfirmCodeApi();
}
