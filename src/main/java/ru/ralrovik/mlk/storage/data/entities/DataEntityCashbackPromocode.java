/*
 * Promocode response with a code and a message; the message is exposed only through the
 * error-message getter and check, and only code has a setter in this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCashbackPromocode extends BaseEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Reads the message field; there is no separate error field.
     */
    public String getErrorMessage() {
        return message;
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public boolean hasErrorMessage() {
        return hasStringValue(message);
    }

    public void setCode(String code) {
        this.code = code;
    }
}
