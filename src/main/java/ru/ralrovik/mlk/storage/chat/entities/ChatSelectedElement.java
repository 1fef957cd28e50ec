/*
 * Element type and value the user chose among a message's interactive elements, passed into an
 * outgoing ChatMessage.
 */
package ru.ralrovik.mlk.storage.chat.entities;

public class ChatSelectedElement extends BaseChatEntity {

    private String elementType;
    private String value;

    public ChatSelectedElement(String type, String value) {
        elementType = type;
        this.value = value;
    }

    public String getElementType() {
        return elementType;
    }

    public String getValue() {
        return value;
    }

    public boolean hasElementType() {
        return hasValue(elementType);
    }

    /**
     * Takes no argument and tests the value field, delegating to the one-argument string check
     * inherited from BaseChatEntity.
     */
    public boolean hasValue() {
        return hasValue(value);
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
