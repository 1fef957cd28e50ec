/*
 * Shows a searchable list of regions fed by LoaderSimRegions and reports the chosen one through
 * Navigation.result. initTitle, initLoader, setItems and selectRegion are hooks a subclass can
 * override. init calls them in a fixed order and uses the loader field that initLoader assigns.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderSimRegions;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.ui.blocks.common.BlockSearchList;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimRegions<T extends ScreenSimRegions.Navigation> extends Screen<T> {

    protected BlockSearchList<DataEntityRegion> block;
    protected LoaderSimRegions loader;

    @Override
    protected void init() {
        initTitle();
        // Must run before the block is built, because the loader::search method reference
        // evaluates loader immediately and would throw on null.
        initLoader();

        block = new BlockSearchList<DataEntityRegion>(activity, view, getGroup(), tracker)
                .setSearchListener(loader::search)
                .setSelectionListener(this::selectRegion);

        loader.start(getDisposer(), result -> {
            // Cleared first so that a successful retry removes an earlier error view. A null
            // result means failure, and the error view's retry restarts the loader.
            hideContentError();
            if (result != null) {
                setItems(result);
            } else {
                showContentError(R.id.search_list, loader::start);
                toastNoEmpty(loader.getError(), R.string.error_regions);
            }
        });
    }

    protected void initTitle() {
        initNavBar(R.string.screen_title_sim_regions);
    }

    protected LoaderSimRegions initLoader() {
        return loader = new LoaderSimRegions();
    }

    protected void setItems(List<DataEntityRegion> items) {
        block.setItems(items);
    }

    protected void selectRegion(DataEntityRegion entity) {
        navigation.result(entity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_search;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(DataEntityRegion entity);
    }
}
