/*
 * Shows a selectable list of additional-number types. Once a type is chosen, it loads the numbers
 * available for that type and hands off to navigation. The types come from the list passed through
 * setTypeDetails, or from loaderNumberTypes when that list is null or empty; pull-to-refresh
 * reloads them. The row holders and the Next button share selectedTypePosition and selectedItem: a
 * row tap sets both and enables the button, and the button click passes selectedItem's types to
 * loaderNumbers. A result from either loader may carry a conflict, which goes to number selection
 * for the "FILTER" type or to the inherited handleConflict otherwise.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersTypeComponent;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.radio_button.RadioButton;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenAdditionalNumbersType extends ScreenAdditionalNumbersConflictable<ScreenAdditionalNumbersType.Navigation> {

    @Inject
    protected LoaderAdditionalNumbersAvailableTypes loaderNumberTypes;
    @Inject
    protected LoaderAdditionalNumbersAvailableNumbers loaderNumbers;
    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * Passed to loaderNumberTypes before each load, so set it before init, which may start that
     * load straight away.
     */
    private boolean hasAdditionalNumbers;
    /**
     * Preloaded type list; when it is null or empty, init fetches the types instead of showing
     * this list.
     */
    private List<DataEntityAdditionalNumbersTypesDetails> typeDetails;

    /**
     * Label passed to handleConflict to identify this screen.
     */
    private final String screenType = "additional_numbers_types";
    /**
     * Adapter position of the checked row, or null when no row is checked; the Next button is
     * enabled exactly while this is non-null.
     */
    private Integer selectedTypePosition;
    /**
     * Item of the last tapped row; it stays set after a tap that clears the selection, so only
     * selectedTypePosition tells whether anything is checked.
     */
    private DataEntityAdditionalNumbersTypesDetails selectedItem;
    private ListKit recycler;
    private Button button;

    /**
     * The one-argument selectNumbers is used for a FILTER conflict and passes only types; the
     * two-argument form also passes the numbers already loaded.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        void selectNumbers(List<String> types);
        void selectNumbers(List<String> types, EntityAdditionalNumbersAvailable numbers);
        @Override
        void topUp();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen_type;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.additional_numbers_screen_title_type);

        initPtr();

        initRecycler();

        initButton();

        initLoader();
    }


    /**
     * Injects the loaders and tracker; call this before init, because initLoader can start
     * loaderNumberTypes at once and the click handlers read the injected fields.
     */
    public ScreenAdditionalNumbersType setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        ScreenAdditionalNumbersTypeComponent.create(dependencyProvider)
                .inject(this);
        return this;
    }

    public ScreenAdditionalNumbersType setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
        return this;
    }

    public ScreenAdditionalNumbersType setTypeDetails(List<DataEntityAdditionalNumbersTypesDetails> details) {
        this.typeDetails = details;
        return this;
    }

    @Override
    public ScreenAdditionalNumbersType setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }



    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            if (loaderNumberTypes == null) {
                getTypeDetails();
            } else {
                loaderNumberTypes.refresh();
            }
            return 1;
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        visible(recycler);
    }

    private void initButton() {
        button = findView(R.id.button_next);
        // The click shows progress and requests numbers for selectedItem's types. A non-null
        // result either navigates with the numbers or routes a conflict; a null result shows the
        // loader error with a full-screen retry. selectedItem is non-null here because a row tap
        // always sets it before enabling the button.
        button.setOnClickListener(v -> {
            tracker.trackClick(button.getText());
            // While progress shows, row taps are ignored, because the holder's listener returns
            // early when button.isInProgress() is true.
            button.showProgress();
            loaderNumbers.setTypes(selectedItem.getTypes());
            loaderNumbers.start(getDisposer(), available -> {
                button.hideProgress();

                if (available != null) {
                    hideErrorFullsize();

                    if (available.hasConflict()) {
                        // A typed "FILTER" conflict goes to number selection through
                        // checkFilterConflict. Any other typed conflict goes to handleConflict
                        // with the one-time charge and the formatted daily fee. A conflict without
                        // a type gets no handling here.
                        if (available.getConflict().hasType() && !checkFilterConflict(available.getConflict().getType())) {
                            handleConflict(available.getConflict(), screenType, selectedItem.getOneTimeCharge(), getString(R.string.additional_numbers_item_fee_text, selectedItem.getDailyCharge()));
                        }
                    } else {
                        navigation.selectNumbers(selectedItem.getTypes(), available);
                    }
                } else {
                    toastNoEmpty(loaderNumbers.getError(), errorUnavailable());
                    showErrorFullsize(R.id.container, loaderNumbers::refresh, tracker);
                }
            });
        });
        updateButton();
    }

    private void initLoader() {
        // A non-empty preloaded list skips the load; an empty list is treated like null and
        // triggers getTypeDetails.
        if (!UtilCollections.isEmpty(typeDetails)) {
            recycler.setItems(R.layout.additional_numbers_item_type, NumberTypeHolder::new, typeDetails);
        } else {
            getTypeDetails();
        }
    }



    /**
     * Needs an injected loaderNumberTypes. On data, it clears the error and ends pull-to-refresh
     * before filling the list or routing a conflict.
     */
    private void getTypeDetails() {
        loaderNumberTypes.setHasAdditionalNumbers(hasAdditionalNumbers);
        loaderNumberTypes.start(getDisposer(), data -> {
            if (data != null) {
                hideErrorFullsize();
                ptrSuccess();

                if (data.hasConflict()) {
                    // Routes conflicts like the Next button does, but without charge arguments.
                    // Before any row tap, a FILTER conflict makes checkFilterConflict return true
                    // without navigating, so nothing is shown for it.
                    if (data.getConflict().hasType() && !checkFilterConflict(data.getConflict().getType()))
                        handleConflict(data.getConflict(), screenType);
                } else {
                    recycler.setItems(R.layout.additional_numbers_item_type, NumberTypeHolder::new, data.getTypeDetails());
                }
            } else if (!ptrError(loaderNumberTypes.getError())) {
                toastNoEmpty(loaderNumberTypes.getError(), errorUnavailable());
                showErrorFullsize(R.id.container, loaderNumberTypes::refresh, tracker);
            }
        });
    }

    /**
     * Returns true for the "FILTER" conflict type, telling callers to skip handleConflict, and
     * navigates with the tapped item's types when one has been tapped. Any other value, null
     * included, returns false.
     */
    private boolean checkFilterConflict(String conflict) {
        if ("FILTER".equals(conflict)) {
            if (selectedItem != null) {
                navigation.selectNumbers(selectedItem.getTypes());
            }
            return true;
        }

        return false;
    }



    private void updateButton() {
        button.setEnabled(selectedTypePosition != null);
    }

    /**
     * Binds one type row. It sets the texts from the item and derives the radio state from
     * selectedTypePosition, so a rebind through notifyItemChanged redraws the check correctly.
     */
    private class NumberTypeHolder extends KitAdapterRecycler.RecyclerHolder<DataEntityAdditionalNumbersTypesDetails> {

        private Label title;
        private RadioButton checkBox;
        private Label description;
        private Label chargeValue;
        private Label feesValue;

        public NumberTypeHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            checkBox = view.findViewById(R.id.checkbox);
            description = view.findViewById(R.id.description);
            chargeValue = view.findViewById(R.id.turn_on_charge_value);
            feesValue = view.findViewById(R.id.fees_value);
        }

        @Override
        public void init(DataEntityAdditionalNumbersTypesDetails item) {
            title.setText(item.getName());
            description.setText(item.getDescription());
            chargeValue.setText(item.getOneTimeCharge());
            feesValue.setText(item.getDailyCharge());

            // Example: with nothing selected, tapping row 2 sets the position to 2, and tapping
            // row 2 again sets it to null. With row 2 selected, tapping row 0 sets it to 0, and
            // row 2 is rebound unchecked through notifyItemChanged(2).
            itemView.setOnClickListener(v -> {
                if (button.isInProgress()) return;

                selectedItem = item;
                tracker.trackClick(selectedItem.getTypes().toString());

                // Without an adapter the selection is left as it was, though selectedItem has
                // already been replaced.
                if (recycler.getAdapter() != null) {
                    Integer lastSelected = selectedTypePosition;

                    // Tapping the already selected item clears the selection
                    if (selectedTypePosition == null) {
                        selectedTypePosition = getAdapterPosition();
                    } else {
                        selectedTypePosition = selectedTypePosition.equals(getAdapterPosition()) ? null : getAdapterPosition();
                    }

                    // The previous row is redrawn by rebinding; the tapped row is not notified, so
                    // it is updated directly below.
                    if (lastSelected != null) recycler.getAdapter().notifyItemChanged(lastSelected);

                    updateButton();
                }

                boolean isSelected = selectedTypePosition != null && selectedTypePosition.equals(getAdapterPosition());
                checkBox.setChecked(isSelected);
                itemView.findViewById(R.id.root).setSelected(isSelected);
            });

            // Recomputed on every bind because a recycled holder may arrive showing another row's
            // check state.
            boolean isSelected = selectedTypePosition != null && selectedTypePosition.equals(getAdapterPosition());
            checkBox.setChecked(isSelected);
            itemView.findViewById(R.id.root).setSelected(isSelected);
        }
    }
}
