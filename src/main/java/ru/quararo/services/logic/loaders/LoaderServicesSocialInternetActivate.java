/*
 * Loader that completes a social-internet option activation from a redirect URL and reports the
 * outcome as an EntityServicesSocialInternetActivationResult. setData supplies the URL and the
 * option id. load calls prepareData to pull code and state from the URL's query, and reports an
 * empty-params error at once if either one is missing. Otherwise it sends the option id, code and
 * state through DataServices and fills the success, button, conflict or error fields from the
 * reply.
 */
package ru.quararo.services.logic.loaders;

import android.net.Uri;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.quararo.services.storage.entities.DataEntityServicesSocialInternetButton;

public class LoaderServicesSocialInternetActivate extends BaseLoaderData<EntityServicesSocialInternetActivationResult> {

    private final DataServices dataServices;
    private final ApiConfigProvider apiConfig;

    private String optionId;
    private String url;
    private String code;
    /**
     * code and state are overwritten by prepareData on each load; they are not set from outside.
     */
    private String state;

    @Inject
    public LoaderServicesSocialInternetActivate(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataServices dataServices, ApiConfigProvider apiConfig) {
        super(profileDataApi, dataApi);

        this.dataServices = dataServices;
        this.apiConfig = apiConfig;
    }

    private String getConflicts(DataEntityServiceOperationResult entity) {
        // Only the first conflict's message is reported; with no conflicts the field is null.
        return entity.hasActivationConflicts() ? entity.getActivationConflicts().get(0).getMessage() : null;
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_SOCIAL_INTERNET_ACTIVATE;
    }

    @Override
    protected void load() {
        prepareData();
        EntityServicesSocialInternetActivationResult result = new EntityServicesSocialInternetActivationResult();
        // For example, a URL with code but no state parameter, or one that fails to parse, sets
        // this flag and skips the request.
        result.setErrorEmptyParams(TextUtils.isEmpty(code) || TextUtils.isEmpty(state));

        if (result.isErrorEmptyParams()) {
            result(result);
        } else {
            dataServices.socialInternetActivate(optionId, code, state, disposer, data -> {
                // Success needs both a successful response and a non-null value, because the
                // branch below reads data.value.
                result.setSuccess(data.isSuccess() && data.value != null);
                if (result.isSuccess()) {
                    DataEntityServicesSocialInternetButton successButton = data.value.getSuccessButton();
                    // The button is shown only when it has both text and a link. Its link and text
                    // are still copied whenever the button exists, even if one of them is missing.
                    result.setShowButton(successButton != null && successButton.hasText() && successButton.hasLink());
                    result.setConflicts(getConflicts(data.value));

                    if (successButton != null) {
                        result.setButtonLink(successButton.getLink());
                        result.setButtonText(successButton.getText());
                    }
                } else {
                    // On failure, only the error message is filled in; the button and conflict
                    // fields keep their defaults.
                    result.setError(data.getErrorMessage());
                }

                result(result);
            });
        }
    }

    // Takes code and state from the query of the redirect url
    protected void prepareData() {
        // Cleared first so that a failed parse cannot leave values from an earlier URL.
        code = null;
        state = null;
        try {
            Uri uri = Uri.parse(url);
            // The query parameter names come from ApiConfigProvider. A missing parameter leaves
            // the field null.
            code = uri.getQueryParameter(apiConfig.argCode());
            state = uri.getQueryParameter(apiConfig.argState());
        } catch (Exception ignore) {}
    }

    /**
     * Must be called before load, since prepareData parses this url. Returns this for chaining.
     */
    public LoaderServicesSocialInternetActivate setData(String url, String optionId) {
        this.url = url;
        this.optionId = optionId;
        return this;
    }
}
