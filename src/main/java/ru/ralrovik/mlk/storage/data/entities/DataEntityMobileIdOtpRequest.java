/*
 * Response entity with an optional code length and an ok flag; hasCodeLength lets callers test for
 * null before unboxing getCodeLength.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMobileIdOtpRequest extends DataEntityApiResponse {

    private Integer codeLength;
    private Boolean ok;

    /**
     * May return null, so unboxing to int without hasCodeLength can throw NullPointerException.
     */
    public Integer getCodeLength() {
        return codeLength;
    }

    public boolean hasCodeLength() {
        return codeLength != null;
    }

    public boolean isOk() {
        return hasBooleanValue(ok);
    }
}
