/*
 * Represents one detailed spending record: the other party's number, the call start and call type
 * id kept as strings, a redirection flag, a list of directions and a list of typed spent values.
 * Each string and list field has a has* check that delegates to the inherited helpers. The boolean
 * flag has no such check because it cannot be null and defaults to false.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesDetails extends BaseEntity {

    private String bNumber;
    /**
     * The start time stays as raw text; nothing here parses or validates it.
     */
    private String callStart;
    private String callTypeId;
    private List<DataEntityRemaindersExpensesDirection> direction;
    private boolean redirectionFlag;
    private List<DataEntityRemaindersExpensesDetailsInfo> spentRemainsInfo;

    public String getBNumber() {
        return bNumber;
    }

    public String getCallStart() {
        return callStart;
    }

    public String getCallTypeId() {
        return callTypeId;
    }

    public List<DataEntityRemaindersExpensesDirection> getDirection() {
        return direction;
    }

    public boolean getRedirectionFlag() {
        return redirectionFlag;
    }

    public List<DataEntityRemaindersExpensesDetailsInfo> getSpentRemainsInfo() {
        return spentRemainsInfo;
    }

    public boolean hasBNumber() {
        return hasStringValue(bNumber);
    }

    public boolean hasCallStart() {
        return hasStringValue(callStart);
    }

    public boolean hasCallTypeId() {
        return hasStringValue(callTypeId);
    }

    public boolean hasDirection() {
        return hasListValue(direction);
    }

    public boolean hasSpentRemainsInfo() {
        return hasListValue(spentRemainsInfo);
    }
}
