/*
 * Abstract loader that requests a Gosuslugi link and publishes its URL string, or null when the
 * response has none. The constructor sets the redirectUrl argument once, and each subclass
 * supplies its dataType.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public abstract class LoaderGosuslugiUrl extends BaseLoaderDataApiSingle<DataEntityGosuslugiLink, String> {

    public LoaderGosuslugiUrl() {
        super(new ProfileApiImpl(), new DataApiImpl());

        setArg("redirectUrl", "https://account.example");
    }

    @Override
    protected String prepare(DataEntityGosuslugiLink object) {
        return object.hasUrl() ? object.getUrl() : null;
    }
}
