/*
 * HTTP loader whose URL building and request sending both go through Externals instead of Api. All
 * config lookup, argument merging and response handling come from DataLoaderHttp, which calls
 * these two hooks.
 */
package ru.ralrovik.mlk.storage.data.loaders;

import java.util.Map;

import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.ralrovik.mlk.network.externals.Externals;

public class DataLoaderExternal extends DataLoaderHttp {
    private static final String TAG = DataLoaderExternal.class.getSimpleName();

    private static DataLoaderExternal instance;

    private DataLoaderExternal() {

    }

    /**
     * Builds the instance on the first call and returns that same object afterwards, so
     * DataLoaderFactory always hands out one shared loader.
     */
    static DataLoaderExternal getInstance() {
        if (instance == null) {
            instance = new DataLoaderExternal();
        }
        return instance;
    }

    @Override
    protected String getUrl(DataConfigHttp config, Map<String, String> args) {
        return Externals.getUrl(config.path, args);
    }

    @Override
    protected HttpResponse request(HttpRequest request) {
        return Externals.request(request);
    }
}
