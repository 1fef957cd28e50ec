/*
 * Loads the "megadisk_packs" data type through the single-item data API loader and passes on only
 * the list of packs from the response.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadiskPack;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadiskPacks;

public class LoaderMegadiskPacks extends BaseLoaderDataApiSingle<DataEntityMegadiskPacks, List<DataEntityMegadiskPack>> {

    @Override
    protected String dataType() {
        return "megadisk_packs";
    }

    @Override
    protected List<DataEntityMegadiskPack> prepare(DataEntityMegadiskPacks rawEntity) {
        return rawEntity.getPacks();
    }
}
