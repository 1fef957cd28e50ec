/*
 * Ties the shared BaseImageLoader to the app's API networking. init installs the API's HTTP client
 * and then registers a new Images object as the loader's instance. That instance supplies
 * Api.getAutoHeaders() as its custom headers.
 */
package ru.ralrovik.mlk.storage.images.gateways;

import android.content.Context;

import java.util.Map;

import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.network.api.Api;

public class Images
        extends BaseImageLoader {

    private Images(Context context) {
        super(context);
    }

    public static void init(Context context) {
        setHttpClient(Api.getHttpClient().getBaseHttpClient());
        setInstance(new Images(context));
    }

    @Override
    protected Map<String, String> getCustomHeaders() {
        return Api.getAutoHeaders();
    }
}
