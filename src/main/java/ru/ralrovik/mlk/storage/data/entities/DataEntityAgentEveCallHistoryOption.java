/*
 * Describes one call-history option: a label, an active flag and its list of call entries, each a
 * DataEntityAgentEveCallHistoryOptionCall.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveCallHistoryOption extends BaseEntity {

    private List<DataEntityAgentEveCallHistoryOptionCall> calls;
    private String optionLabel;
    /**
     * The field is primitive, so it reads false until setActive is called. The getter keeps the
     * field's name while the setter drops the is prefix.
     */
    private boolean isActive;

    public List<DataEntityAgentEveCallHistoryOptionCall> getCalls() {
        return calls;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public boolean hasCalls() {
        return hasListValue(calls);
    }

    public boolean hasOptionLabel() {
        return hasStringValue(optionLabel);
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCalls(List<DataEntityAgentEveCallHistoryOptionCall> calls) {
        this.calls = calls;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }
}
