/*
 * Two blocking loads for chat, one on "chat_jwt" and one on "chat_url", each returning the result
 * to the caller.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatJWT;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataChat extends DataAdapter {

    public static DataResult<DataEntityChatJWT> newJWT() {
        return Data.requestApi("chat_jwt").load();
    }

    public static DataResult<DataEntityChatUrl> url() {
        return Data.requestApi("chat_url").load();
    }
}
