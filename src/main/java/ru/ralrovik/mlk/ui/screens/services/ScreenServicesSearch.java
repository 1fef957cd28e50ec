/*
 * Services search screen where text typed into an always-expanded search bar is sent to a loader
 * capped at 100 results. The results fill a service list whose header shows the match count. At
 * startup or when the text is emptied, a hint is shown instead, and a failed search shows a toast.
 * Tapping a service hides the keyboard and asks the navigation to open its details.
 */
package ru.ralrovik.mlk.ui.screens.services;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSearch;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarSearch;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceList;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesSearch<T extends ScreenServicesSearch.Navigation> extends Screen<T> {

    private static final int SEARCH_RESULTS_LIMIT = 100;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void showServiceDetails(EntityService entity);
    }

    private BlockServiceList blockServiceList;

    private View header;
    private TextView headerText;

    private LoaderServicesSearch loaderServiceSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services_search;
    }

    @Override
    protected void init() {
        initSearch();
        initList();
        // Must run after initList, since it hides the header and writes to the list block created
        // there.
        showSearchHint();
    }

    private void initList() {
        RecyclerView serviceList = findView(R.id.recycler_services);

        header = inflate(R.layout.header_services_search);
        // The header starts hidden and is shown only when a search returns at least one service.
        gone(header);
        headerText = header.findViewById(R.id.text);

        blockServiceList = new BlockServiceList(activity, serviceList, getGroup());
        blockServiceList.setItemListener(entity -> {
            keyboardHide(header);
            navigation.showServiceDetails(entity);
        });
        blockServiceList.setHeaderView(header);
    }

    private void initSearch() {
        loaderServiceSearch = new LoaderServicesSearch(SEARCH_RESULTS_LIMIT);
        new BlockNavBarSearch(activity, view, getGroup())
                .setBackHandler(navigation::back)
                .setTextListener(this::search)
                .setAlwaysExpanded();
    }

    private void search(String text) {
        // Clearing the search text skips the loader and returns the list to the request hint.
        if (text.length() > 0) {
            trackClick(text);
            loaderServiceSearch.search(text, getDisposer(), this::setSearchResult);
        } else {
            showSearchHint();
        }
    }

    private void setSearchResult(LoaderServicesSearch.Result result) {
        // A null result means the search failed. The loader's error and errorUnavailable() are
        // then passed to toastNoEmpty, and the list keeps its previous content.
        if (result != null) {
            if (result.servicesCount > 0) {
                headerText.setText(getString(R.string.services_search_result, result.servicesCount));
                visible(header);
            } else {
                gone(header);
            }
            // The subgroups replace the list contents whether or not anything matched, and
            // services_empty is passed to show.
            blockServiceList.content().setServices(result.subgroups).show(getString(R.string.services_empty));
        } else {
            toastNoEmpty(loaderServiceSearch.getError(), errorUnavailable());
        }
    }

    private void showSearchHint() {
        gone(header);
        blockServiceList.content().show(getString(R.string.services_search_request));
    }
}
