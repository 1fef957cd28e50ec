/*
 * OTP check response. isOtpNeeded is declared as a boxed Boolean but never returns null, because
 * an absent flag yields false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityVirtualCardOtpCheck extends DataEntityApiResponse {

    private Boolean isOtpNeeded;

    public Boolean isOtpNeeded() {
        return isOtpNeeded != null && isOtpNeeded;
    }
}
