/*
 * Carries a DataResult named initResult together with an error string, a message, a time expired
 * flag and an optional DataEntityRegion.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.data.core.DataResult;

public class EntitySimInitResult implements Entity {

    private DataResult initResult;
    private String error;
    private boolean isTimeExpired;
    private DataEntityRegion region;
    private String message;
    /**
     * hasRegion is a stored flag, not worked out from region. setRegion leaves it unchanged, so
     * callers must also call setHasRegion(true); otherwise hasRegion() stays false even when a
     * region is set.
     */
    private boolean hasRegion = false;

    public DataResult getInitResult() {
        return initResult;
    }

    public String getError() {
        return error;
    }

    /**
     * isTimeExpired defaults to false and changes only through setIsTimeExpired.
     */
    public boolean isTimeExpired() {
        return isTimeExpired;
    }

    public DataEntityRegion getRegion() {
        return region;
    }

    public boolean hasRegion() {
        return hasRegion;
    }

    public String getMessage() {
        return message;
    }

    public void setInitResult(DataResult initResult) {
        this.initResult = initResult;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIsTimeExpired(boolean timeExpired) {
        isTimeExpired = timeExpired;
    }

    public void setRegion(DataEntityRegion region) {
        this.region = region;
    }

    public void setHasRegion(boolean hasRegion) {
        this.hasRegion = hasRegion;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
