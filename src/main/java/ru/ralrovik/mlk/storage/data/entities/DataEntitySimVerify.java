/*
 * Holds a SIM verification response with phone, ok flag, timer and code length; the boxed fields
 * stay null until set, and the has methods report which ones arrived.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.ralrovik.mlk.storage.common.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimVerify extends DataEntityApiResponse {

    private EntityPhone phone;
    private Boolean ok;
    private Integer timer;
    private Integer codeLength;

    public Integer getCodeLength() {
        return codeLength;
    }

    public EntityPhone getPhone() {
        return phone;
    }

    public Integer getTimer() {
        return timer;
    }

    public boolean hasCodeLength() {
        return codeLength != null;
    }

    public boolean hasOk() {
        return ok != null;
    }

    public boolean hasTimer() {
        return timer != null;
    }

    /**
     * Treats a missing flag as not ok instead of unboxing null.
     */
    public boolean isOk() {
        return ok != null && ok;
    }

    public void setCodeLength(Integer codeLength) {
        this.codeLength = codeLength;
    }

    /**
     * Takes a primitive, so once this is called the flag can no longer return to null.
     */
    public void setIsOk(boolean isOk) {
        this.ok = isOk;
    }

    public void setPhone(EntityPhone phone) {
        this.phone = phone;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }
}
