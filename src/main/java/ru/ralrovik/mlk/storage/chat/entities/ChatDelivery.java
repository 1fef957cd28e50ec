/*
 * Delivery receipt for one message, identified by id and sent with the DELIVERY type code. Its
 * status is null unless deliveryStatus gets a value.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import ru.ralrovik.mlk.network.chat.ChatConfig;

public class ChatDelivery extends ChatEntity {

    private String id;
    private Integer deliveryStatus = null;

    public ChatDelivery(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return id;
    }

    public Integer getStatus() {
        return deliveryStatus;
    }

    @Override
    protected int getType() {
        return ChatConfig.Type.DELIVERY;
    }

    /**
     * False for a null or empty id.
     */
    public boolean hasMessageId() {
        return hasValue(id);
    }

    public boolean hasStatus() {
        return deliveryStatus != null;
    }
}
