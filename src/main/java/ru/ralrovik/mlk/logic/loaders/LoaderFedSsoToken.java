/*
 * Fetches a FedSso token for the current MSISDN from FedSsoTokenRepository and publishes a Result
 * whose url has the token appended as the mlk_token query parameter. Callers set the target with
 * setUrl, and optionally a host with setEnvironment, before the token arrives, since handleSuccess
 * reads both fields at that moment. load subscribes to the repository, handleResult separates
 * success from error, and handleSuccess shapes the payload. Subclasses override handleSuccess to
 * build the Result differently.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.fedSsoToken.EntityFedSsoToken;
import ru.ralrovik.mlk.logic.entities.fedSsoToken.adapters.EntityFedSsoTokenAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepository;

public class LoaderFedSsoToken extends BaseLoader<LoaderFedSsoToken.Result> {

    private final FedSsoTokenRepository repository;

    /**
     * Protected so subclasses can read it from their own handleSuccess.
     */
    protected String url;

    private String environment;

    @Inject
    public LoaderFedSsoToken(FedSsoTokenRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        // Carries the MSISDN and the base loader's refresh flag into the repository call.
        LoadDataRequest request = new LoadDataRequest(msisdn, isRefresh());
        // The subscription is registered with addDisposable to tie it to the loader's disposables,
        // and stream errors go to the base loader's default handler.
        addDisposable(repository.getToken(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }

    private void handleResult(Resource<IFedSsoTokenPersistenceEntity> result) {
        Resource.Status status = result.getStatus();
        // A SUCCESS with null data matches neither branch, and neither does any status other than
        // SUCCESS and ERROR, so nothing is published for them.
        if (status == Resource.Status.SUCCESS && result.getData() != null) {
            result(handleSuccess(new EntityFedSsoTokenAdapter().adapt(result.getData())));
        } else if (status == Resource.Status.ERROR) {
            Result data = new Result();
            // Only these four codes set error to true. Any other error code still publishes an
            // empty Result with error false, along with the message and code.
            if (result.isErrorCode("fedsso.exchangeNotAllowed")
                || result.isErrorCode("fedsso.disabled")
                || result.isErrorCode("fedsso.notSetup")
                || result.isErrorCode("fedsso.unknown")) {
                data.error = true;
            }
            result(data, result.getMessage(), result.getErrorCode());
        }
    }

    protected Result handleSuccess(EntityFedSsoToken result) {
        Result data = new Result();
        // formatUrlDebug runs first, so when an environment is set the host is swapped before the
        // token is added as mlk_token by KitUtilLinks.
        data.url = KitUtilLinks.appendQueryParam(formatUrlDebug(url), "mlk_token", result.getToken());
        return data;
    }

    // Replaces the url host with the configured environment host, if any
    protected String formatUrlDebug(String url) {
        // A null or empty environment returns the URL unchanged, and so does a URL whose host
        // cannot be read. String.replace swaps every occurrence of the host text.
        if (!TextUtils.isEmpty(environment)) {
            String host = KitUtilLinks.getHost(url, true, false);
            if (!TextUtils.isEmpty(host)) {
                url = url.replace(host, environment);
            }
        }
        return url;
    }

    public LoaderFedSsoToken setEnvironment(String environment) {
        this.environment = environment;
        return this;
    }

    public LoaderFedSsoToken setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Plain holder. url is filled by both loaders, headers only by the online shop variant, and
     * error only for the four known error codes.
     */
    public static class Result {

        public String url;
        public Map<String, String> headers;
        public boolean error;

    }
}
