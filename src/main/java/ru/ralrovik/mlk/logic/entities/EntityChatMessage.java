/*
 * Wraps a stored ChatMessage with the state the chat screen needs: a creation time, an avatar URL,
 * a delivery status code, formatted text, and flags for whether the sender or the date differs
 * from the neighbouring message. InteractorChat fills these fields and reads the status through
 * the isDelivered, isSent, isFailed and isPosted checks.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.ralrovik.mlk.storage.chat.entities.ChatMessage;

public class EntityChatMessage extends EntityWrapper<ChatMessage> {

    /**
     * Set to the construction time. InteractorChat's undelivered worker marks a message FAIL once
     * the current time is more than 30000 ms past this value.
     */
    private long created;
    private String avatarUrl;
    /**
     * Holds one of the EnumChatMessageStatus codes. If it is null, every status check returns
     * false.
     */
    private String status;
    /**
     * Transient, so Java serialization leaves it out. A null value means the text is not formatted
     * yet, which is what hasDataFormatted reports.
     */
    private transient Spannable dataFormatted;
    private boolean senderDiffers;
    private boolean dateDiffers;

    public EntityChatMessage(ChatMessage dataEntity) {
        super(dataEntity);
        created = System.currentTimeMillis();
    }

    public boolean dateDiffers() {
        return dateDiffers;
    }

    public boolean senderDiffers() {
        return senderDiffers;
    }

    public boolean isIncoming() {
        return getDataEntity().isIncoming();
    }

    public boolean isOutgoing() {
        return getDataEntity().isOutgoing();
    }

    public long getCreatedTime() {
        return created;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setDateDiffers(boolean dateDiffers) {
        this.dateDiffers = dateDiffers;
    }

    public void setSenderDiffers(boolean senderDiffers) {
        this.senderDiffers = senderDiffers;
    }

    public void setCreatedTime(long time) {
        created = time;
    }

    public void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    public boolean hasAvatarUrl() {
        return hasStringValue(avatarUrl);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDelivered() {
        // The constant's equals is called on the constant rather than on the field, so a null
        // status gives false instead of throwing.
        return EnumChatMessageStatus.SUCCESS.equals(status);
    }

    public boolean isSent() {
        return EnumChatMessageStatus.SENT.equals(status);
    }

    public boolean isFailed() {
        return EnumChatMessageStatus.FAIL.equals(status);
    }

    public String getId() {
        return getDataEntity().getId();
    }

    public Spannable getDataFormatted() {
        return dataFormatted;
    }

    public void setDataFormatted(Spannable dataFormatted) {
        this.dataFormatted = dataFormatted;
    }

    public boolean hasDataFormatted() {
        return dataFormatted != null;
    }

    public boolean isPosted() {
        return EnumChatMessageStatus.POSTED.equals(status);
    }
}
