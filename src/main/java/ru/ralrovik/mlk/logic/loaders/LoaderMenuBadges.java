/*
 * Loads the menu badges data entity through the single-item data API base loader and returns it
 * unchanged.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMenuBadges extends BaseLoaderDataApiSingle<DataEntityMenuBadges, DataEntityMenuBadges> {

    @Inject
    public LoaderMenuBadges() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        // This is the data type key passed to the base loader. prepare then returns the loaded
        // entity as it is, with no conversion.
        return "menu_badges";
    }

    @Override
    protected DataEntityMenuBadges prepare(DataEntityMenuBadges entity) {
        return entity;
    }
}
