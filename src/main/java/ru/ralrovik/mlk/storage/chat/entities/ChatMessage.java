/*
 * One chat message, in either direction. It holds the direction, date and time, id, text, sender
 * name and avatar, delivery status, whether text input is allowed, the element the user picked and
 * any interactive elements. The constructor fills only the text, id and selected element. The
 * has-methods let callers test a field before reading it, with empty strings treated as absent.
 * ChatHistory uses date and dir to group neighbouring messages.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import java.util.List;
import java.util.UUID;

import ru.ralrovik.mlk.network.chat.ChatConfig;

public class ChatMessage extends ChatEntity implements ChatEntityAvatar {

    private Integer dir;
    private String date;
    private String ntime;
    private String id;
    private String data;
    private String name;
    private String avatarId;
    private Integer deliveryStatus;
    private Boolean isInputTextEnable;
    private ChatSelectedElement selectedChatElement;
    private List<ChatElement> chatElements;

    /**
     * A null id is replaced with a random UUID so every constructed message has an id. An empty id
     * is kept as is.
     */
    public ChatMessage(String text, String id, ChatSelectedElement chatSelectedElement) {
        if (id == null) id = UUID.randomUUID().toString();
        this.id = id;
        data = text;
        selectedChatElement = chatSelectedElement;
    }

    @Override
    public String getAvatar() {
        return avatarId;
    }

    public List<ChatElement> getChatElements() {
        return chatElements;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    /**
     * Null until set, so compare it with ChatConfig.Dir values through equals.
     */
    public Integer getDir() {
        return dir;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsInputTextEnable() {
        return isInputTextEnable;
    }

    public String getName() {
        return name;
    }

    public ChatSelectedElement getSelectedChatElement() {
        return selectedChatElement;
    }

    /**
     * Raw numeric code, which SelectorChat.getStatus maps to a ChatConfig.Delivery string.
     */
    public Integer getStatus() {
        return deliveryStatus;
    }

    public String getTime() {
        return ntime;
    }

    @Override
    protected int getType() {
        return ChatConfig.Type.MESSAGE;
    }

    @Override
    public boolean hasAvatar() {
        return hasValue(avatarId);
    }

    public boolean hasChatElements() {
        return hasListValue(chatElements);
    }

    public boolean hasData() {
        return hasValue(data);
    }

    public boolean hasDate() {
        return hasValue(date);
    }

    public boolean hasDir() {
        return dir != null;
    }

    public boolean hasId() {
        return hasValue(id);
    }

    /**
     * Tests presence only, so the flag itself may still be false.
     */
    public boolean hasInputTextEnable() {
        return isInputTextEnable != null;
    }

    public boolean hasName() {
        return hasValue(name);
    }

    public boolean hasSelectedElement() {
        return selectedChatElement != null;
    }

    public boolean hasTime() {
        return hasValue(ntime);
    }

    /**
     * False when dir is null or any value other than INCOMING. equals is called on the constant,
     * so a null dir gives false rather than an exception, and isOutgoing works the same way.
     */
    public boolean isIncoming() {
        return ChatConfig.Dir.INCOMING.equals(getDir());
    }

    public boolean isOutgoing() {
        return ChatConfig.Dir.OUTGOING.equals(getDir());
    }

    @Override
    public void setAvatar(String avatar) {
        avatarId = avatar;
    }

    public void setChatElements(List<ChatElement> chatElement) {
        this.chatElements = chatElement;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The int is boxed, so after any call hasDir is true.
     */
    public void setDir(int dir) {
        this.dir = dir;
    }

    public void setInputTextEnable(Boolean inputTextEnable) {
        isInputTextEnable = inputTextEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedChatElement(ChatSelectedElement selectedChatElement) {
        this.selectedChatElement = selectedChatElement;
    }

    public void setStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setTime(String ntime) {
        this.ntime = ntime;
    }
}
