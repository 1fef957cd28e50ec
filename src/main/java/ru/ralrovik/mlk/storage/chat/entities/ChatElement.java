/*
 * Interactive element attached to a chat message: its element and action type, an error message
 * and code, and the list of items it offers. Each has-method reports whether the matching field is
 * set, so callers can check before reading. Strings count as absent when null or empty, and the
 * list counts as absent when null or empty.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import java.util.List;

public class ChatElement extends BaseChatEntity {

    private String elementType;
    private String actionType;
    private String errorMessage;
    /**
     * Exposed as getErrorCode and setErrorCode under the field name as written.
     */
    private String erroCode;
    private List<ChatItem> items;

    public String getActionType() {
        return actionType;
    }

    public String getElementType() {
        return elementType;
    }

    public String getErrorCode() {
        return erroCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * element.
     */
    public List<ChatItem> getItems() {
        return items;
    }

    public boolean hasActionType() {
        return hasValue(actionType);
    }

    public boolean hasElementType() {
        return hasValue(elementType);
    }

    public boolean hasErrorCode() {
        return hasValue(erroCode);
    }

    public boolean hasErrorMessage() {
        return hasValue(errorMessage);
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setErrorCode(String erroCode) {
        this.erroCode = erroCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setItems(List<ChatItem> items) {
        // Stores the given reference, so later changes by the caller show through getItems.
        this.items = items;
    }
}
