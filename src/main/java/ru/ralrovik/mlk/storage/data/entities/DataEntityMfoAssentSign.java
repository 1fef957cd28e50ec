package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The answer to signing the micro-finance assent.
 */
public class DataEntityMfoAssentSign extends DataEntityApiResponse {

    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
