/*
 * Shows a horizontal row of filter chips, each typed ALL, CALL_TYPE or CHARGE, and reports the
 * chosen filters to a listener. The block holds at most one selected call type and one selected
 * charge, each as a value plus an adapter position. The positions decide which chips are
 * highlighted. The values go to the listener as Pair(callType, charge) after every click. Clicking
 * a highlighted chip clears its selection, and clicking ALL clears both. Every click rebinds the
 * whole adapter. The Builder requires items, listener and locators, and sets them before init.
 */
package ru.ralrovik.mlk.ui.blocks.remainders;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockRemaindersExpensesFilter extends Block {

    private RecyclerView recycler;
    private AdapterRecycler<EntityRemaindersExpensesFilter> adapter;

    private List<EntityRemaindersExpensesFilter> items;
    private IValueListener<Pair<String, String>> listener;

    /**
     * The selected values sent to the listener; null means no filter of that kind.
     */
    private String selectedCharge;
    private String selectedCallType;
    /**
     * The adapter positions of the selected chips, matched against each holder's position at bind
     * time; null means nothing selected.
     */
    private Integer selectedChargePosition;
    private Integer selectedCallTypePosition;

    private Locators locators;

    private BlockRemaindersExpensesFilter(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    private BlockRemaindersExpensesFilter init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        recycler = findView(R.id.recyclerFilters);
        // Removes item animations, so the full rebind after each click redraws the chips without
        // animating the change.
        recycler.setItemAnimator(null);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every chip gets item_spacing_2x on its right, and only the first chip also gets
                // it on its left, so the row has equal gaps and equal edges.
                outRect.right = getResDimenPixels(R.dimen.item_spacing_2x);
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? getResDimenPixels(R.dimen.item_spacing_2x) : 0;
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_remainder_expense_filter, FilterHolder::new);
        recycler.setAdapter(adapter);
        // Items come from the builder, so the list shown is fixed at build time; later changes to
        // the selection only cause rebinds.
        adapter.setItems(items);
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
    }

    @Override
    protected int getRootViewId() {
        return R.id.recyclerFilters;
    }

    public static class Locators {
        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }

    public static final class Builder extends BaseBlockBuilder<BlockRemaindersExpensesFilter> {

        private List<EntityRemaindersExpensesFilter> items;
        private IValueListener<Pair<String, String>> listener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder items(List<EntityRemaindersExpensesFilter> items) {
            this.items = items;
            return this;
        }

        public Builder listener(IValueListener<Pair<String, String>> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(items, listener, locators);
        }

        @Override
        public BlockRemaindersExpensesFilter build() {
            super.build();
            BlockRemaindersExpensesFilter block = new BlockRemaindersExpensesFilter(activity, view, group, tracker);
            block.locators = this.locators;
            block.items = this.items;
            block.listener = this.listener;
            return block.init();
        }
    }

    private class FilterHolder extends AdapterRecyclerBase.RecyclerHolder<EntityRemaindersExpensesFilter> {

        private final TextView name;

        FilterHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }

        @Override
        public void init(EntityRemaindersExpensesFilter item) {
            name.setText(item.getName());

            // Because && binds tighter than ||, this is three separate cases. A call-type or
            // charge chip is active when its position is the selected one, and ALL is active only
            // when neither kind is selected. For example, with selectedCallTypePosition 2, the
            // CALL_TYPE chip at position 2 is lit and ALL is not.
            boolean active = item.getType().equals("CALL_TYPE") &&
                    selectedCallTypePosition != null && getAdapterPosition() == selectedCallTypePosition ||
                    item.getType().equals("CHARGE") &&
                            selectedChargePosition != null && getAdapterPosition() == selectedChargePosition ||
                    item.getType().equals("ALL") &&
                            selectedChargePosition == null && selectedCallTypePosition == null;

            name.setBackgroundResource(active ?
                    R.drawable.bg_remainders_expenses_filter_active : R.drawable.bg_remainders_expenses_filter_inactive);

            name.setTextColor(getResColor(active ? R.color.white : R.color.black_light_50));

            // The active flag captured here is still correct at click time only because each click
            // ends with a full rebind.
            itemView.setOnClickListener(v -> onClick(item, active));
        }

        private void onClick(EntityRemaindersExpensesFilter item, boolean active) {
            trackClick(item.getName());

            // An item of any other type changes no selection, but it still triggers the rebind and
            // the listener call.
            switch (item.getType()) {
                case "ALL":
                    selectedCharge = null;
                    selectedChargePosition = null;
                    selectedCallType = null;
                    selectedCallTypePosition = null;
                    break;
                case "CALL_TYPE":
                    // Toggle: a chip that is already active clears the selection, and an inactive
                    // chip makes its own position and value the selection, replacing any earlier
                    // chip of the same type.
                    selectedCallTypePosition = active ? null : getAdapterPosition();
                    selectedCallType = active ? null : item.getValue();
                    break;
                case "CHARGE":
                    selectedChargePosition = active ? null : getAdapterPosition();
                    selectedCharge = active ? null : item.getValue();
                    break;
            }

            // Rebinds every chip, so the previously selected chip and ALL update their look as
            // well.
            adapter.notifyDataSetChanged();

            if (listener != null) {
                // Either side of the pair may be null; after a click on ALL the listener receives
                // (null, null).
                listener.value(new Pair<>(selectedCallType, selectedCharge));
            }
        }
    }
}
