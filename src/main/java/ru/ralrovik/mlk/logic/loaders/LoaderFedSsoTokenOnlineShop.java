/*
 * Variant of the FedSso token loader that keeps the token out of the URL and returns it in headers
 * instead: X-TOKEN holds the token, X-Custom-User-Id holds the active id, and max-age holds the
 * expiry when present.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.HashMap;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.fedSsoToken.EntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepository;

public class LoaderFedSsoTokenOnlineShop extends LoaderFedSsoToken {

    @Inject
    public LoaderFedSsoTokenOnlineShop(FedSsoTokenRepository repository) {
        super(repository);
    }

    @Override
    protected Result handleSuccess(EntityFedSsoToken result) {
        Result data = new Result();
        data.url = formatUrlDebug(url);
        // Capacity 2 fits the two headers that are always added.
        data.headers = new HashMap<>(2);
        data.headers.put("X-TOKEN", result.getToken());
        data.headers.put("X-Custom-User-Id", ControllerProfile.getActiveId());
        if (result.hasExpiresIn()) {
            data.headers.put("max-age", result.getExpiresIn());
        }
        return data;
    }
}
