package ru.ralrovik.mlk.ui.screens.sim;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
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
        // result replaces the list items. The cities request takes no search text: the list is
        // narrowed here to the names holding it.
        LoaderSimCities loader = new LoaderSimCities();
        loader.start(getDisposer(), result -> {
            if (result != null && result.cities != null) {
                List<DataEntityCity> cities = new ArrayList<>();
                for (EntityModalSearch<DataEntityCity> city : result.cities) {
                    if (search == null || city.getItem().getName().toLowerCase().contains(search.toString().toLowerCase())) {
                        cities.add(city.getItem());
                    }
                }
                block.setItems(cities);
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
