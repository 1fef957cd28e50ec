/*
 * Makes icon paths absolute by prefixing the API base URL read from the config provider on each
 * call.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.components.network.ApiConfigProvider;

public class EntityTariffIconAdapter {

    private final ApiConfigProvider apiConfigProvider;

    public EntityTariffIconAdapter(ApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
    }

    public String adapt(String url) {
        String result = url;
        String baseUrl = apiConfigProvider.url();
        // A null URL stays null, and a value that already starts with the base is kept as is.
        // Otherwise base "b" and path "img/x.png" give "b/img/x.png".
        if (url != null && !url.startsWith(baseUrl)) {
            result = baseUrl + "/" + url;
        }

        return result;
    }
}
