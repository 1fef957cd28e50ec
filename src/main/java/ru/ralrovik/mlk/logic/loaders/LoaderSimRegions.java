/*
 * Loads the SIM region list, optionally filtered by name, and reorders it for display. Callers can
 * set a region to leave out with exclude, then call search, which sets the name argument and
 * starts the base loader. When the response arrives, prepare filters and orders the regions.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRegions;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimRegions extends BaseLoaderDataApiSingle<DataEntityRegions, List<DataEntityRegion>> {

    private DataEntityRegion exclude;

    public LoaderSimRegions() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Returns this so calls can be chained. The value must be set before the response arrives,
     * because prepareList reads it at that point.
     */
    public LoaderSimRegions exclude(DataEntityRegion region) {
        exclude = region;
        return this;
    }

    /**
     * A null name leaves the name argument unset, and the request still runs.
     */
    public void search(String regionName) {
        if (regionName != null) {
            setArg("name", regionName);
        }
        execute();
    }

    @Override
    protected List<DataEntityRegion> prepare(DataEntityRegions data) {
        return prepareList(data.getRegions());
    }

    /**
     * Drops the excluded region (matched by shop branch id) and any region without a name. It then
     * puts branch 196 first and 260 second and keeps the rest in input order, so [A, 260, B, 196]
     * becomes [196, 260, A, B]. If several regions share one of those two ids, only the last one
     * is kept.
     */
    private List<DataEntityRegion> prepareList(List<DataEntityRegion> list) {
        if (UtilCollections.isEmpty(list))
            return Collections.emptyList();

        List<DataEntityRegion> result = new ArrayList<>();

        DataEntityRegion mow = null;
        DataEntityRegion spb = null;

        for (DataEntityRegion region : list) {
            if (exclude != null && exclude.hasShopBranchId() && exclude.getShopBranchId().equals(region.getShopBranchId())) {
                continue;
            }

            if (!region.hasName()) {
                continue;
            }

            if ("196".equals(region.getShopBranchId())) {
                mow = region;
            } else if ("260".equals(region.getShopBranchId())) {
                spb = region;
            } else {
                result.add(region);
            }
        }

        // Inserting 260 at index 0 before 196 is inserted leaves 196 ahead of it.
        if (spb != null) {
            result.add(0, spb);
        }

        if (mow != null) {
            result.add(0, mow);
        }
        return result;
    }

    @Override
    protected String dataType() {
        return "sim_regions";
    }
}
