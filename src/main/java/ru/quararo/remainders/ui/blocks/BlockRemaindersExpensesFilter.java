/*
 * A horizontal row of filter chips for expenses. Each chip has type "CALL_TYPE", "CHARGE" or
 * "ALL". The block keeps at most one selected call type and one selected charge, each stored as a
 * value and as an adapter position. Tapping a chip toggles its selection, rebinds every chip and
 * sends the listener the pair (call type, charge), either of which may be null. The "ALL" chip is
 * active exactly when neither selection is set, and tapping it clears both. The builder supplies
 * the items, listener and locators before init builds the recycler.
 */
package ru.quararo.remainders.ui.blocks;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockRemaindersExpensesFilter extends BlockFeature {

    private List<EntityRemaindersExpensesFilter> items;
    private RecyclerView recycler;
    private AdapterRecycler<EntityRemaindersExpensesFilter> adapter;
    private IValueListener<Pair<String, String>> listener;
    private String selectedCharge;
    private String selectedCallType;
    /**
     * Positions decide which chip is drawn active, and the values are what the listener receives.
     * onClick always sets or clears each position together with its value.
     */
    private Integer selectedChargePosition;
    private Integer selectedCallTypePosition;
    private Locators locators;
    private final FeatureTrackerDataApi tracker;

    private BlockRemaindersExpensesFilter(Activity activity, View view, Group functionGroup, FeatureTrackerDataApi tracker) {
        super(activity, view, functionGroup);

        this.tracker = tracker;
    }

    private BlockRemaindersExpensesFilter init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void trackClick(String value) {
        tracker.trackClick(value);
    }

    @Override
    protected int getRootViewId() {
        return R.id.recyclerFilters;
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
    }

    private void initViews() {
        recycler = (RecyclerView) findView(R.id.recyclerFilters);
        // With no item animator, the full rebind after each tap restyles chips without change
        // animations.
        recycler.setItemAnimator(null);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every chip gets a 2x right offset, and only the first also gets a 2x left
                // offset. The row thus has 2x margins at both ends and 2x gaps between chips.
                int right = getResDimenPixels(R.dimen.uikit_old_item_spacing_2x);
                outRect.right = right;
                int left = parent.getChildAdapterPosition(view) == 0 ? getResDimenPixels(R.dimen.uikit_old_item_spacing_2x) : 0;
                outRect.left = left;
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.remainders_item_expense_filter, view -> new FilterHolder(view));
        recycler.setAdapter(adapter);
        // items comes from the builder, so it must be assigned before init runs.
        adapter.setItems(items);
    }

    public static class Locators {
        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }

    private class FilterHolder extends AdapterRecyclerBase.RecyclerHolder<EntityRemaindersExpensesFilter> {

        private final TextView name;

        FilterHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
        }

        /**
         * isActive is the state captured when the chip was last bound. Example: CALL_TYPE chip at
         * position 2 is selected; tapping the CALL_TYPE chip at position 3 moves the selection to
         * 3 with that chip's value; tapping 3 again clears it to null.
         */
        private void onClick(EntityRemaindersExpensesFilter item, boolean isActive) {
            trackClick(item.getName());
            switch (item.getType()) {
                // A type other than the three cases changes no selection, but the rebind and the
                // listener call below still happen.
                case "CALL_TYPE" -> {
                    selectedCallTypePosition = isActive ? null : getAdapterPosition();
                    selectedCallType = isActive ? null : item.getValue();
                }
                case "CHARGE" -> {
                    selectedChargePosition = isActive ? null : getAdapterPosition();
                    selectedCharge = isActive ? null : item.getValue();
                }
                case "ALL" -> {
                    selectedCharge = null;
                    selectedChargePosition = null;
                    selectedCallType = null;
                    selectedCallTypePosition = null;
                }
            }
            // A full rebind is required because the chip that lost its selection sits at another
            // position and must be redrawn inactive.
            adapter.notifyDataSetChanged();
            if (listener != null)
                listener.value(new Pair<>(selectedCallType, selectedCharge));
        }

        @Override
        public void init(EntityRemaindersExpensesFilter item) {
            name.setText(item.getName());
            // A chip counts as active when its position matches the stored one for its type. "ALL"
            // is active only when no call type or charge position is stored.
            boolean isActive = item.getType().equals("CALL_TYPE") && selectedCallTypePosition != null && getAdapterPosition() == selectedCallTypePosition
                    || item.getType().equals("CHARGE") && selectedChargePosition != null && getAdapterPosition() == selectedChargePosition
                    || item.getType().equals("ALL") && selectedChargePosition == null && selectedCallTypePosition == null;
            name.setBackgroundResource(isActive ? R.drawable.remainders_bg_expenses_filter_active : R.drawable.remainders_bg_expenses_filter_inactive);
            name.setTextColor(getResColor(isActive ? R.color.uikit_old_white : R.color.uikit_old_black_light_50));
            // The listener captures isActive at bind time. Every tap rebinds all chips, so the
            // captured value matches the current selection.
            view.setOnClickListener(v -> onClick(item, isActive));
        }
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockRemaindersExpensesFilter> {

        private List<EntityRemaindersExpensesFilter> items;
        private IValueListener<Pair<String, String>> listener;
        private Locators locators;
        private FeatureTrackerDataApi tracker;

        public Builder(Activity activity, View view, Group functionGroup, FeatureTrackerDataApi tracker) {
            super(activity, view, functionGroup);
            this.tracker = tracker;
        }

        @Override
        public BlockRemaindersExpensesFilter build() {
            super.build();
            BlockRemaindersExpensesFilter result = new BlockRemaindersExpensesFilter(activity, view, group, tracker);
            result.locators = locators;
            result.items = items;
            result.listener = listener;
            return result.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // items, listener and locators are the fields handed to the base required-field check.
            return checkRequiredFields(items, listener, locators);
        }

        public Builder items(List<EntityRemaindersExpensesFilter> items) {
            this.items = items;
            return this;
        }

        public Builder listener(IValueListener<Pair<String, String>> listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}
