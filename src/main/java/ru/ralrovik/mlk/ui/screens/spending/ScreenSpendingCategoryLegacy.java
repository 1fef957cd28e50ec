/*
 * Shows a spending category entirely from the EntitySpendingGroup given to setCategory: its name,
 * color, date range, optional total, and a flat list of subcategory rows. Nothing is loaded and
 * there is no refresh. setCategory must be called before init, because every init step reads the
 * category.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategoryLegacy;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSpendingCategoryLegacy extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private EntitySpendingGroup category;

    public ScreenSpendingCategoryLegacy setCategory(EntitySpendingGroup category) {
        this.category = category;
        return this;
    }

    @Override
    protected void init() {
        initNavBar();

        initCustomNavbar();
        initSummary();
        initRecycler();

    }

    private void initCustomNavbar() {
        ((TextView) findView(R.id.title)).setText(category.getName());
        ((ImageView) findView(R.id.icon)).setColorFilter(category.getColor());
    }

    private void initSummary() {
        ((TextView) findView(R.id.range)).setText(getString(R.string.spending_report_range, category.getDateFrom(), category.getDateTo()));

        // Without a sum, the total and cents labels keep whatever text the layout gives them.
        if (category.hasSumm()) {
            EntityMoney summ = category.getSumm();
            ((TextView) findView(R.id.totalAmount)).setText(summ.formattedAmount());
            ((TextView) findView(R.id.cents)).setText(getString(R.string.spending_amount, summ.centsWithSeparator()));
        }
    }

    private void initRecycler() {
        RecyclerView recyclerView = findView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list is filled once from the category's subcategories and is not updated afterward.
        recyclerView.setAdapter(new AdapterRecycler<EntitySpendingCategoryLegacy>()
                .init(R.layout.item_list_spending_category_legacy, Holder::new)
                .setItems(category.getCategories())
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_category_legacy;
    }

    /**
     * Binds one subcategory row. The name is shown as HTML from the URL when one exists, otherwise
     * as plain text, and the amount is formatted with its currency.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntitySpendingCategoryLegacy> {

        private TextView tvName;
        private TextView tvAmount;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvAmount = itemView.findViewById(R.id.amount);
        }

        @Override
        public void init(EntitySpendingCategoryLegacy item) {
            if (item.hasUrl()) {
                KitTextViewHelper.setHtmlText(tvName, item.getUrl());
            } else {
                tvName.setText(item.getName());
            }

            tvAmount.setText(item.getAmount().formattedWithCurr());
        }
    }
}
