/*
 * One page of history, holding its messages and a flag that tells whether more pages remain.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.network.chat.ChatConfig;

public class ChatHistoryPage extends ChatEntity {

    /**
     * Numeric flag: any positive value means more pages exist, while null or zero means none.
     */
    private Integer hasMore;
    private List<ChatMessage> data;

    /**
     * Returns 0 when the list is null or empty.
     */
    public int getMessageCount() {
        return hasMessages() ? data.size() : 0;
    }

    public List<ChatMessage> getMessages() {
        return data;
    }

    @Override
    protected int getType() {
        return ChatConfig.Type.HISTORY;
    }

    public boolean hasMessages() {
        return !UtilCollections.isEmpty(data);
    }

    public boolean hasMore() {
        return hasMore != null && hasMore > 0;
    }
}
