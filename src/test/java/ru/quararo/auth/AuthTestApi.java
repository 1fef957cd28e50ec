package ru.quararo.auth;

import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.zenbeno.network.http.HttpClient;
import ru.zenbeno.network.http.HttpClientOptions;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;

/**
 * The host's auth gateway for tests: the features' test API with the hold of requests, and the
 * form fields of the login requests sent along.
 */
public class AuthTestApi extends FeaturesTestApi implements AuthDataApi {

    private final String baseUrl;

    public AuthTestApi(String baseUrl, DataConfigItem[]... items) {
        super(baseUrl, items);
        this.baseUrl = baseUrl;
    }

    @Override
    public void holdOn() {
        loadHoldOn();
    }

    @Override
    public void holdOff(boolean resend) {
        loadHoldOff(resend, false);
    }

    @Override
    public void holdOffStop() {
        loadHoldOff(false, true);
    }

    @Override
    public boolean isHold() {
        return isLoadHold();
    }

    @Override
    protected IDataLoader<DataRequest<?>> getDataLoader(String dataType) {
        return request -> {
            DataHttpRequest http = (DataHttpRequest) request;
            DataConfigHttp config = (DataConfigHttp) getDataConfig(dataType);
            HttpResponse response = new HttpClient(new HttpClientOptions()).request(
                    new HttpRequest(config.method, baseUrl + config.path).setArgs(http.getArgs()).setFields(http.getFields()));
            if (response.hasError()) return new DataResponse(response.error());
            return new DataResponse(response.success(), String.valueOf(response.code()), response.headers(), response.getCookies())
                    .setBody(response.string());
        };
    }
}
