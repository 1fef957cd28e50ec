/*
 * Exposes a single captchaRequired flag; no method here assigns it, so it reads false unless it is
 * set by other means.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCaptchaRequired extends DataEntityApiResponse {
    private boolean captchaRequired;
    public boolean captchaRequired() {
        return captchaRequired;
    }
}
