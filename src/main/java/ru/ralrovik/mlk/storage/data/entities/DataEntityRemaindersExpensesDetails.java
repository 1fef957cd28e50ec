/*
 * Describes one detailed expense record: bNumber, callTypeId and callStart as text, a list of
 * direction entries, a redirection flag and a list of per-record info entries. Each string and
 * list has a has-method backed by the inherited helpers; the boolean flag has none.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDetailsInfo;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDirection;

public class DataEntityRemaindersExpensesDetails extends BaseEntity {

    private String bNumber;
    private String callTypeId;
    /**
     * The direction and spentRemainsInfo element types are the imported classes, since single-type
     * imports shadow the same-named types declared in this package.
     */
    private List<DataEntityRemaindersExpensesDirection> direction;
    private String callStart;
    /**
     * Defaults to false when never written, so an unset flag reads the same as an explicit false.
     * It is read through getRedirectionFlag rather than an is-prefixed getter.
     */
    private boolean redirectionFlag;
    private List<DataEntityRemaindersExpensesDetailsInfo> spentRemainsInfo;

    public String getBNumber() {
        return bNumber;
    }

    public boolean hasBNumber() {
        return hasStringValue(bNumber);
    }

    public String getCallTypeId() {
        return callTypeId;
    }

    public boolean hasCallTypeId() {
        return hasStringValue(callTypeId);
    }

    public List<DataEntityRemaindersExpensesDirection> getDirection() {
        return direction;
    }

    public boolean hasDirection() {
        return hasListValue(direction);
    }

    public String getCallStart() {
        return callStart;
    }

    public boolean hasCallStart() {
        return hasStringValue(callStart);
    }

    public boolean getRedirectionFlag() {
        return redirectionFlag;
    }

    public List<DataEntityRemaindersExpensesDetailsInfo> getSpentRemainsInfo() {
        return spentRemainsInfo;
    }

    public boolean hasSpentRemainsInfo() {
        return hasListValue(spentRemainsInfo);
    }
}
