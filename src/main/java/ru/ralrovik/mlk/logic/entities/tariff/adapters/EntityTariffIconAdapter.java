/*
 * Prefixes a relative icon path with Api.getUrl() and "/", and returns null or already-prefixed
 * sources unchanged.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.ralrovik.mlk.network.api.Api;

public class EntityTariffIconAdapter {

    public String adapt(String source) {
        String apiUrl = Api.getUrl();

        if (source != null && !source.startsWith(apiUrl)) {
            source = apiUrl + "/" + source;
        }

        return source;
    }
}
