/*
 * Response entity that adds a captchaRequired flag; the flag is false when it is not set.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityCaptchaRequired extends DataEntityApiResponse {
    private boolean captchaRequired;

    public boolean captchaRequired() {
        return captchaRequired;
    }
}
