/*
 * Lets the user pick a city from a searchable list. The full list is fetched once through
 * LoaderSimCities, then every search text from BlockSearchList filters that cached list in memory.
 * A tapped city goes straight to navigation.result.
 */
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
    private List<DataEntityCity> allCities;
    /**
     * The latest search text, read by showCities; null means no filter.
     */
    private String currentSearch;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_sim_cities);

        initBlock();

        // A null search shows every city once loaded.
        initCities(null);
    }

    private void initBlock() {
        block = new BlockSearchList<>(activity, view, getGroup(), tracker);
        block.setSearchListener(this::initCities);
        block.setSelectionListener(navigation::result);
    }

    private void initCities(String search) {
        // The cities are loaded once with a loader tied to the screen's disposer and kept here.
        // The cities request takes no search text: the list is narrowed here to the names
        // holding the latest search text.
        currentSearch = search;
        // After the first good load, searches skip the loader and just refilter.
        if (allCities != null) {
            showCities();
            return;
        }
        LoaderSimCities loader = new LoaderSimCities();
        loader.start(getDisposer(), result -> {
            // On a null result or city list the error is toasted and allCities stays null, so the
            // next search tries loading again.
            if (result != null && result.cities != null) {
                List<DataEntityCity> cities = new ArrayList<>();
                // Each loaded entry is unwrapped from its modal-search wrapper to the plain city
                // entity.
                for (EntityModalSearch<DataEntityCity> city : result.cities) {
                    cities.add(city.getItem());
                }
                allCities = cities;
                showCities();
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void showCities() {
        List<DataEntityCity> cities = new ArrayList<>();
        for (DataEntityCity city : allCities) {
            // A case-insensitive substring match: a search of "mos" keeps "Moscow". An empty
            // search text matches every name.
            if (currentSearch == null || city.getName().toLowerCase().contains(currentSearch.toLowerCase())) {
                cities.add(city);
            }
        }
        block.setItems(cities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_search;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(DataEntityCity city);
    }
}
