/*
 * Lets the user confirm or change their region during the SIM flow. InteractorRegion does the
 * loading, searching and sending, and reports back through its Callback. The change button, or the
 * retry action of the full-size error shown when no region is known, loads the regions and opens a
 * searchable modal; picking an item updates dataEntityRegion and the label. The next button sends
 * the current region and moves on once the interactor confirms. init creates the interactor first
 * because the buttons and the modal are bound to its methods.
 */
package ru.ralrovik.mlk.ui.screens.common;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalSearch;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorRegion;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class ScreenRegion extends ScreenSimMnp<ScreenSimMnp.Navigation> {

    private InteractorRegion interactor;
    private DataEntityRegion dataEntityRegion;
    private ModalSearch<DataEntityRegion> modalSearch;
    private Label textViewRegion;
    private Button buttonChange;

    /**
     * Shared end of every failed request. It clears both the screen lock and the change button's
     * progress, since either may be active. An expired-session error then goes to navigation, and
     * any other error is shown as a toast, with errorUnavailable as the alternative text.
     */
    private void handleError(String error, boolean timeExpired) {
        unlockScreen();
        buttonChange.hideProgress();
        if (timeExpired) {
            navigation.timeExpired(error);
        } else {
            toastNoEmpty(error, errorUnavailable());
        }
    }

    private boolean hasRegion() {
        // False both for a null region and for one without a name; in either case initRegion shows
        // the undefined-region error.
        return dataEntityRegion != null && dataEntityRegion.hasName();
    }

    private void initButtons() {
        findView(R.id.button_next).setOnClickListener(v -> {
            trackClick((Button) v);
            lockScreenNoDelay();
            interactor.sendRegion(dataEntityRegion);
        });
        buttonChange = findView(R.id.button_change);
        buttonChange.setOnClickListener(v -> {
            trackClick((Button) v);
            buttonChange.showProgress();
            interactor.loadRegions();
        });
    }

    private void initInteractor() {
        interactor = new InteractorRegion().init(dataEntityRegion, getDisposer(), new InteractorRegion.Callback() {
            @Override
            public void error(String error, boolean timeExpired) {
                handleError(error, timeExpired);
            }

            @Override
            public void exception() {
                // Treated as an error with no message and no expiry, so it ends in the toast
                // branch of handleError.
                error(null, false);
            }

            @Override
            public void initialRegionList(List<EntityModalSearch<DataEntityRegion>> regions) {
                // Regions may have been requested by the change button or by the error retry, so
                // both kinds of progress are cleared before the modal opens.
                unlockScreen();
                buttonChange.hideProgress();
                showModalSearch(regions);
            }

            @Override
            public void regionSent() {
                unlockScreen();
                navigation.next();
            }

            @Override
            public void regionsFiltered(DataEntityRegion selectedItem) {
                trackClickModal(selectedItem.getName());

                // Removes the full-size error shown by initRegion, since a region is now known.
                hideErrorFullsize();
                dataEntityRegion = selectedItem;
                textViewRegion.setText(selectedItem.getName());
            }

            @Override
            public void searchResult(List<EntityModalSearch<DataEntityRegion>> filteredRegions) {
                modalSearch.setItems(filteredRegions);
            }
        });
    }

    private void initModal() {
        if (modalSearch == null) {
            // Method references bind interactor when they are evaluated, so interactor must
            // already exist; init calls initInteractor first.
            modalSearch = new ModalSearch<DataEntityRegion>(activity)
                    .setSelectListener(interactor::filterRegions)
                    .setSearchListener(interactor::searchRegions)
                    .setItemBinder(search -> search.getItem().getName());

            modalSearch.setCloseClickListener(() -> {
                trackClickModal(getString(R.string.tracker_click_region_search_close));
            }).setTitle(R.string.region_select);
        }
    }

    private void initRegion() {
        textViewRegion = findView(R.id.region);

        if (hasRegion()) {
            textViewRegion.setText(dataEntityRegion.getName());
        } else {
            showErrorFullsize(R.id.content, () -> {
                lockScreenNoDelay();
                interactor.loadRegions();
            }, R.string.region_undefined, R.string.empty, R.string.region_choose, false);
        }
    }

    private void showModalSearch(List<EntityModalSearch<DataEntityRegion>> regions) {
        // Preselects the current region only when one with a name is known.
        if (hasRegion()) {
            modalSearch.setSelectedValue(dataEntityRegion);
        }
        modalSearch.setItems(regions);
        modalSearch.show();
    }

    private void trackClickModal(String regionName) {
        trackClick(regionName, R.string.tracker_entity_id_region_search, R.string.tracker_entity_name_region_search, R.string.tracker_entity_type_region_search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_region;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_region);
        initInteractor();
        initButtons();
        initRegion();
        initModal();
    }

    public ScreenRegion setRegion(DataEntityRegion region) {
        dataEntityRegion = region;
        return this;
    }
}
