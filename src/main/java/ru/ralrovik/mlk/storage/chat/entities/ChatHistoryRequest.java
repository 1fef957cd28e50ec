/*
 * Outgoing request for one history page, sent with the HISTORY type code.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import ru.ralrovik.mlk.network.chat.ChatConfig;

public class ChatHistoryRequest extends ChatEntity {

    /**
     * Carries the requested page number under the name data.
     */
    private int data = 0;

    public ChatHistoryRequest(int pageNumber) {
        data = pageNumber;
    }

    @Override
    protected int getType() {
        return ChatConfig.Type.HISTORY;
    }
}
