/*
 * Base for chat payloads that carry a numeric type code.
 */
package ru.ralrovik.mlk.storage.chat.entities;

public abstract class ChatEntity extends BaseChatEntity {

    /**
     * Set during base construction, before subclass fields are initialized and subclass
     * constructors run, so getType must not read subclass fields. Subclasses may overwrite it
     * afterwards, as ChatTyping does.
     */
    protected int type = getType();

    protected abstract int getType();
}
