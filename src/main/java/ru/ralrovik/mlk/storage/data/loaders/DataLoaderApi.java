/*
 * HTTP loader whose URL building and request sending both go through Api. The shared loading flow
 * in DataLoaderHttp calls these two hooks, and DataLoaderFactory hands out the single instance.
 */
package ru.ralrovik.mlk.storage.data.loaders;

import java.util.Map;

import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.ralrovik.mlk.network.api.Api;

public class DataLoaderApi extends DataLoaderHttp {

    private static DataLoaderApi instance;

    private DataLoaderApi() {

    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    static DataLoaderApi getInstance() {
        if (instance == null) {
            instance = new DataLoaderApi();
        }
        return instance;
    }

    @Override
    protected String getUrl(DataConfigHttp config, Map<String, String> args) {
        return Api.getUrl(config.path, args);
    }

    @Override
    protected HttpResponse request(HttpRequest request) {
        return Api.request(request);
    }
}
