/*
 * Shows the numbers of one category: a header with the category type and price, then a recycler
 * list with one row per number. Tapping a row tracks the click and submits that number through
 * ActionSelectNumber, then moves on with navigation.next. setCategory and setNumbers must be
 * called before init, because initCategory and initList read those fields without null checks.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSelectNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumber;

public class ScreenSimNumbers extends ScreenSimMnp<ScreenSimMnp.Navigation> {

    /**
     * Set through setCategory before the screen is shown; initCategory dereferences it directly.
     */
    private EntitySimNumberCategoryInfo category;
    /**
     * Handed to the list as its items; set through setNumbers before init.
     */
    private List<EntitySimNumber> numbers;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_numbers;
    }

    @Override
    protected void init() {
        initNavBarSimple();
        initCategory();
        initList();
    }

    private void initNavBarSimple() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_sim_numbers);
    }

    private void initCategory() {
        Label type = findView(R.id.type);
        type.setText(format(category.getTypeEntity()));

        Label price = findView(R.id.price);
        price.setText(getPrice(category));
    }

    private void initList() {
        ListKit list = findView(R.id.recycler);
        // Spacing between items; the two flags are passed to ListKit as they stand.
        list.setItemSpace(R.dimen.uikit_item_spacing_4x, true, false);
        // Each inflated item_row gets a NumberHolder, which binds one EntitySimNumber at a time.
        list.setItems(R.layout.item_row, itemView -> new NumberHolder(itemView), numbers);
        visible(list);
    }

    /**
     * The data entity is cast to DataEntitySimNumber for the action. The screen stays locked until
     * the result: success calls next, an expired session calls timeExpired, and anything else
     * shows the generic unavailable toast.
     */
    private void selectNumber(EntitySimNumber number) {
        lockScreenNoDelay();
        new ActionSelectNumber()
                .setSimNumber((DataEntitySimNumber) number.getDataEntity())
                .execute(getDisposer(), result -> {
                    unlockScreen();
                    if (result.isSuccess) {
                        navigation.next();
                    } else if (result.isTimeExpired) {
                        navigation.timeExpired(result.error);
                    } else {
                        toastErrorUnavailable();
                    }
                });
    }

    /**
     * The holder builds one RowSimple and adds it to the item view, which the cast requires to be
     * a LinearLayout.
     */
    private class NumberHolder extends KitAdapterRecycler.RecyclerHolder<EntitySimNumber> {

        private final RowSimple<IRowEntityArrow> row;

        NumberHolder(View itemView) {
            super(itemView);
            row = new RowSimple<>(requireContext());

            ((LinearLayout) itemView).addView(row);
        }

        @Override
        public void init(EntitySimNumber number) {
            row.setTitle(format(number.getTypeEntity()));
            row.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_sim_number);
                selectNumber(number);
            });
        }
    }

    /**
     * Same price rule as the selection screen: a missing price or an amount of 0 shows price_free.
     */
    private String getPrice(EntitySimNumberCategoryInfo category) {
        return category.hasPriceMoney() && category.getPriceMoney().amount() > 0 ? getString(R.string.price_value_with_currency, category.getPriceMoney().formatted()) : getString(R.string.price_free);
    }

    /**
     * Returns this, so the setters can be chained when the screen is built.
     */
    public ScreenSimNumbers setCategory(EntitySimNumberCategoryInfo category) {
        this.category = category;
        return this;
    }

    public ScreenSimNumbers setNumbers(List<EntitySimNumber> numbers) {
        this.numbers = numbers;
        return this;
    }
}
