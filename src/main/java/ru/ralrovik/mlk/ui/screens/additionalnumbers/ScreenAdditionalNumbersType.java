/*
 * Lists additional-number types for the user to choose and, when the button is pressed, loads the
 * available numbers for the chosen type before moving on to number selection. init finds the
 * skeleton, then sets up pull-to-refresh, the list, the footer button and finally the types
 * loader. initButton must follow initRecycler because updateButton attaches the footer to the
 * adapter, and setHasAdditionalNumbers must be called before init. The row holder and the button
 * share selectedItem and selectedTypePosition. Conflicts from either loader go to the inherited
 * handleConflict unless checkFilterConflict intercepts them.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;

public class ScreenAdditionalNumbersType<T extends ScreenAdditionalNumbersType.Navigation> extends ScreenAdditionalNumbersConflictable<T> {

    /**
     * Screen tag sent with every conflict passed to handleConflict.
     */
    private final String screenType = "additional_numbers_types";

    private AdapterRecycler<DataEntityAdditionalNumbersTypesDetails> adapter;
    private LoaderAdditionalNumbersAvailableTypes loaderNumberTypes;
    private LoaderAdditionalNumbersAvailableNumbers loaderNumbers;

    private RecyclerView recycler;
    private ButtonProgress button;
    /**
     * Last tapped type. It is kept even when a tap clears selectedTypePosition.
     */
    private DataEntityAdditionalNumbersTypesDetails selectedItem;

    private View skeleton;
    private View footer;

    /**
     * Handed to the types loader when init runs.
     */
    private boolean hasAdditionalNumbers;

    /**
     * Implemented by the host; topUp is redeclared from the top-up modal's navigation.
     */
    public interface Navigation extends ModalTopupNative.Navigation {

        void selectNumbers(List<String> types);

        @Override
        void topUp();
    }

    public ScreenAdditionalNumbersType<T> setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers_type;
    }

    @Override
    protected void init() {
        skeleton = findView(R.id.skeleton);

        initNavBar(R.string.screen_title_additional_numbers_type);
        initPtr();
        initRecycler();
        initButton();
        initLoader();
    }

    private void initLoader() {
        loaderNumberTypes = new LoaderAdditionalNumbersAvailableTypes()
                .setHasAdditionalNumbers(hasAdditionalNumbers);
        // A null result marks a failed load, with the reason in getError(); the skeleton is hidden
        // in both cases.
        loaderNumberTypes.start(getDisposer(), entityNumberTypes -> {

            gone(skeleton);

            if (entityNumberTypes != null) {

                hideErrorFullsize();
                ptrSuccess();

                // A FILTER conflict skips conflict handling and goes straight to number selection
                // once a type is selected; before any type is tapped, it does nothing.
                // A conflict without a type shows nothing and leaves the list unchanged.
                if (entityNumberTypes.hasConflict()) {
                    if (entityNumberTypes.getConflict().hasType() && !checkFilterConflict(entityNumberTypes.getConflict().getType())) {
                        handleConflict(entityNumberTypes.getConflict(), screenType);
                    }
                } else {
                    adapter.setItems(entityNumberTypes.getTypeDetails());
                }

            } else {
                // If pull-to-refresh takes the error, nothing more is shown. Otherwise a toast
                // (falling back to errorUnavailable()) and a full-size error that retries the
                // types load are shown.
                if (!ptrError(loaderNumberTypes.getError())) {
                    toastNoEmpty(loaderNumberTypes.getError(), errorUnavailable());
                    showErrorFullsize(R.id.container, loaderNumberTypes::refresh);
                }
            }
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        visible(recycler);

        KitViewHelper.setPaddingTop(recycler, getResDimenPixels(R.dimen.item_spacing_1x));
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<DataEntityAdditionalNumbersTypesDetails>()
                .init(R.layout.item_additional_numbers_type, NumberTypeHolder::new);
        recycler.setAdapter(adapter);
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loaderNumberTypes.refresh();
            return 1;
        });
    }

    /**
     * Adapter position of the checked row, or null when none. It drives both the checkboxes and
     * whether the button is enabled.
     */
    private Integer selectedTypePosition;

    private void initButton() {
        footer = inflate(R.layout.view_additional_numbers_type_button, recycler);
        button = footer.findViewById(R.id.button_next);
        // Shows progress on the button while the numbers load; row taps are ignored until the
        // progress ends.
        button.setOnClickListener(view -> {

            trackClick(button);
            button.showProgress();

            // Created on the first press and then reused; its types are reset from the current
            // selectedItem on every press.
            if (loaderNumbers == null) {
                loaderNumbers = new LoaderAdditionalNumbersAvailableNumbers();
            }
            loaderNumbers.setTypes(selectedItem.getTypes());
            loaderNumbers.start(getDisposer(), available -> {

                // Progress is hidden before any outcome is handled, so row taps are accepted
                // again.
                button.hideProgress();

                // As with the types load, null means the load failed.
                if (available != null) {

                    hideErrorFullsize();

                    if (available.hasConflict()) {
                        if (available.getConflict().hasType() && !checkFilterConflict(available.getConflict().getType())) {
                            // Besides the screen tag, the conflict gets the type's one-time charge
                            // and its daily charge formatted as fee text.
                            handleConflict(available.getConflict(), screenType, selectedItem.getOneTimeCharge(), getString(R.string.additional_numbers_item_fee_text, selectedItem.getDailyCharge()));
                        }
                    } else {
                        // With no conflict, go straight to number selection with the chosen type's
                        // list of types.
                        navigation.selectNumbers(selectedItem.getTypes());
                    }
                } else {
                    // On failure, a toast and a full-size error whose retry reloads the available
                    // numbers.
                    toastNoEmpty(loaderNumbers.getError(), errorUnavailable());
                    showErrorFullsize(R.id.container, loaderNumbers::refresh);
                }
            });
        });

        updateButton();
    }

    private void updateButton() {
        // Enabled only while a row is checked; the footer is handed to the adapter again on each
        // call.
        button.setEnabled(selectedTypePosition != null);
        adapter.setFooter(footer);
    }

    private boolean checkFilterConflict(String type) {
        // Returns true for a FILTER conflict, so callers skip handleConflict. It navigates on
        // only when a type is selected.
        if ("FILTER".equals(type)) {
            if (selectedItem != null) {
                navigation.selectNumbers(selectedItem.getTypes());
            }
            return true;
        }
        return false;
    }

    private class NumberTypeHolder extends AdapterRecyclerBase.RecyclerHolder<DataEntityAdditionalNumbersTypesDetails> {

        private TextView title;
        private CheckBox checkBox;
        private TextView description;
        private TextView chargeValue;
        private TextView feesValue;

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

            itemView.setOnClickListener(view -> {
                // Ignores taps while the button's load runs, so the selection it relies on cannot
                // change mid-request.
                if (button.isInProgress()) {
                    return;
                }
                selectedItem = item;
                trackClick(selectedItem.getTypes().toString());
                if (recycler.getAdapter() != null) {
                    Integer oldSelectedApiTypePosition = selectedTypePosition;
                    // Single-choice toggle: with nothing checked, tapping row 2 gives 2; tapping
                    // row 2 again gives null; tapping row 4 while 2 is checked gives 4. The old
                    // and the new row are then both rebound.
                    if (selectedTypePosition == null) {
                        selectedTypePosition = getAdapterPosition();
                    } else {
                        selectedTypePosition = selectedTypePosition.equals(getAdapterPosition()) ?
                                null :
                                Integer.valueOf(getAdapterPosition());
                    }
                    if (oldSelectedApiTypePosition != null)
                        recycler.getAdapter().notifyItemChanged(oldSelectedApiTypePosition);
                    if (selectedTypePosition != null)
                        recycler.getAdapter().notifyItemChanged(selectedTypePosition);
                    updateButton();
                }
            });

            // The checked state is recomputed from selectedTypePosition on every bind, so reused
            // holders never keep a stale check.
            boolean checked = selectedTypePosition != null && selectedTypePosition.equals(getAdapterPosition());
            checkBox.setChecked(checked);
            itemView.findViewById(R.id.root).setSelected(checked);
        }
    }
}
