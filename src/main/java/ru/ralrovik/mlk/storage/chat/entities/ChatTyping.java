/*
 * Typing indicator that carries the TYPING_START or TYPING_STOP code in type, plus an optional
 * sender name and avatar id.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import ru.ralrovik.mlk.network.chat.ChatConfig;

public class ChatTyping extends ChatEntity {

    private String name;
    private String avatarId;

    public ChatTyping(int type) {
        // Overwrites the 0 that ChatEntity set through getType during base construction, so type
        // holds the code passed here.
        this.type = type;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getName() {
        return name;
    }

    @Override
    protected int getType() {
        // This value only lasts until the constructor assigns type.
        return 0; //not used
    }

    public boolean hasAvatarId() {
        return hasValue(avatarId);
    }

    public boolean hasName() {
        return hasValue(name);
    }

    /**
     * Any type other than the two typing codes makes both isStarted and isStopped false.
     */
    public boolean isStarted() {
        return type == ChatConfig.Type.TYPING_START;
    }

    public boolean isStopped() {
        return type == ChatConfig.Type.TYPING_STOP;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
