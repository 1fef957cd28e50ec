/*
 * Result of sending a confirmation code: an ok flag, the expected code length and a timer value.
 * All three are boxed, so each may be absent, and the two Integer fields have null-test presence
 * checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityConfirmCodeSend extends DataEntityApiResponse {

    private Integer codeLength;
    private Boolean ok;
    private Integer timer;

    /**
     * Treats a missing ok as failure: null gives false and only Boolean.TRUE gives true, and the
     * null test comes first so unboxing never throws.
     */
    public boolean isOk() {
        return ok != null && ok;
    }

    public Integer getCodeLength() {
        return codeLength;
    }

    public boolean hasCodeLength() {
        return codeLength != null;
    }

    public Integer getTimer() {
        return timer;
    }

    public boolean hasTimer() {
        return timer != null;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }
}
