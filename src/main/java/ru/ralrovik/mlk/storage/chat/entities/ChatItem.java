package ru.ralrovik.mlk.storage.chat.entities;

/**
 * An item of a bot's list: the name shown for it and the value sent back when it is chosen.
 */
public class ChatItem extends BaseChatEntity {

    private String elementName;
    private String value;

    public String getElementName() {
        return elementName;
    }

    public String getValue() {
        return value;
    }

    public boolean hasElementName() {
        return hasValue(elementName);
    }

    public boolean hasValue() {
        return hasValue(value);
    }
}
