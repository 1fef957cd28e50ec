/*
 * Describes a conditional offering as a title plus a list of message strings, with getters,
 * setters and presence checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentConditionalOffering extends BaseEntity {

    private List<String> conditionMessages;
    private String conditionTitle;

    public List<String> getConditionMessages() {
        return conditionMessages;
    }

    public String getConditionTitle() {
        return conditionTitle;
    }

    /**
     * Delegates to the inherited hasListValue helper. The getter still returns the raw list, which
     * may be null.
     */
    public boolean hasConditionMessages() {
        return hasListValue(conditionMessages);
    }

    public boolean hasConditionTitle() {
        return hasStringValue(conditionTitle);
    }

    public void setConditionMessages(List<String> conditionMessages) {
        this.conditionMessages = conditionMessages;
    }

    public void setConditionTitle(String conditionTitle) {
        this.conditionTitle = conditionTitle;
    }
}
