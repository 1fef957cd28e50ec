/*
 * Lets code read, test and replace the avatar reference of entities that have one, such as
 * ChatMessage.
 */
package ru.ralrovik.mlk.storage.chat.entities;

public interface ChatEntityAvatar {

    boolean hasAvatar();

    String getAvatar();

    void setAvatar(String avatar);
}
