/*
 * Loader that fetches a link for the social-internet Gosuslugi flow through the base single data
 * request and delivers it as a string.
 */
package ru.quararo.services.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesGosuslugiLink;

public class LoaderServicesSocialInternetGosuslugiUrl extends BaseLoaderDataApiSingle<DataEntityServicesGosuslugiLink, String> {

    @Inject
    public LoaderServicesSocialInternetGosuslugiUrl(FeatureProfileDataApi profileDataApi, DataApi dataApi, AppConfigProvider appConfig, ApiConfigProvider apiConfig) {
        super(profileDataApi, dataApi);

        // The redirect URL from the app config is set once, in the constructor, as a request
        // argument under the name the API config gives.
        setArg(apiConfig.argRedirectUrl(), appConfig.getUrlGosuslugiRedirect());
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_SOCIAL_INTERNET_GOSUSLUGI;
    }

    @Override
    protected String prepare(DataEntityServicesGosuslugiLink entity) {
        // A reply without a URL is delivered as null.
        return entity.hasUrl() ? entity.getUrl() : null;
    }
}
