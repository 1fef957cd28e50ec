/*
 * Wraps the list of packs carried by an API response. hasPacks uses the inherited list check, so
 * callers test it before iterating getPacks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMegadiskPacks extends DataEntityApiResponse {

    private List<DataEntityMegadiskPack> packs;

    public List<DataEntityMegadiskPack> getPacks() {
        return packs;
    }

    public boolean hasPacks() {
        return hasListValue(packs);
    }

    public void setPacks(List<DataEntityMegadiskPack> packs) {
        this.packs = packs;
    }
}
