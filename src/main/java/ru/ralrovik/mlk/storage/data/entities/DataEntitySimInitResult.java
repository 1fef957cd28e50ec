/*
 * Carries the outcome of a SIM initialisation together with an optional region.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.storage.data.entities.DataEntityRegion;

public class DataEntitySimInitResult extends BaseEntity {

    private DataResult initResult;
    private DataEntityRegion region;
    /**
     * Kept apart from region, because setRegion never updates it; callers must set both, and it
     * stays false until setHasRegion is called.
     */
    private boolean hasRegion = false;

    public DataResult getInitResult() {
        return initResult;
    }

    public DataEntityRegion getRegion() {
        return region;
    }

    public boolean hasRegion() {
        return hasRegion;
    }

    public void setHasRegion(boolean hasRegion) {
        this.hasRegion = hasRegion;
    }

    public void setInitResult(DataResult initResult) {
        this.initResult = initResult;
    }

    public void setRegion(DataEntityRegion region) {
        this.region = region;
    }
}
