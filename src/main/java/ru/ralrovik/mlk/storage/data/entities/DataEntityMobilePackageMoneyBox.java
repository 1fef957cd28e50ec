/*
 * Carries the money-box block attached to the packages response: a button text, a pack id, an
 * active flag and the remainder types it covers. Text presence and list presence go through the
 * inherited hasStringValue and hasListValue helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMobilePackageMoneyBox extends BaseEntity {

    private String buttonText;
    private String packId;
    /**
     * Boxed, so it is null until it is assigned; setActive takes a primitive and cannot put null
     * back.
     */
    private Boolean active;
    private List<String> remainderTypes;

    public String getButtonText() {
        return buttonText;
    }

    public String getPackId() {
        return packId;
    }

    public List<String> getRemainderTypes() {
        return remainderTypes;
    }

    public boolean hasActive() {
        return active != null;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasPackId() {
        return hasStringValue(packId);
    }

    public boolean hasRemainderTypes() {
        return hasListValue(remainderTypes);
    }

    /**
     * Unboxes active directly, so calling it while hasActive() is false throws
     * NullPointerException; check hasActive first.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setRemainderTypes(List<String> remainderTypes) {
        this.remainderTypes = remainderTypes;
    }
}
