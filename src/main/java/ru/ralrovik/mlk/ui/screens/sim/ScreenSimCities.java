package ru.ralrovik.mlk.ui.screens.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderSimCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.ui.blocks.common.BlockSearchList;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimCities<T extends ScreenSimCities.Navigation> extends Screen<T> {

    private BlockSearchList<DataEntityCity> block;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_sim_cities);

        initBlock();

        // Initial load with no search text. Later loads come from the search listener with the
        // typed text.
        initCities(null);
    }

    private void initBlock() {
        block = new BlockSearchList<>(activity, view, getGroup(), tracker);
        block.setSearchListener(this::initCities);
        block.setSelectionListener(navigation::result);
    }

    private void initCities(String search) {
        // Each search starts a separate loader tied to the screen's disposer. Every successful
        // result replaces the list items.
        LoaderSimCities loader = new LoaderSimCities(search);
        loader.start(getDisposer(), result -> {
            if (result != null) {
                block.setItems(result.getCities());
            } else {
                // On failure the current items stay in place and only a toast is shown.
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_search;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(DataEntityCity city);
    }
}
