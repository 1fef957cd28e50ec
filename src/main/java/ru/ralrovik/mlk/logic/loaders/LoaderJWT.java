/*
 * Requests the chat JWT data through the single-request base class and reduces the loaded entity
 * to the token string from getJwt.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatJWT;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderJWT extends BaseLoaderDataApiSingle<DataEntityChatJWT, String> {

    public LoaderJWT() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "chat_jwt";
    }

    @Override
    protected String prepare(DataEntityChatJWT data) {
        return data.getJwt();
    }
}
