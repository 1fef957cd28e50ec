/*
 * Shows a category's children as a vertical list of simple rows under a title, with no show-all
 * action. initData binds the title, sets the list's item spacing and hands the possibly truncated
 * items to row holders, which route clicks and icons through the base class. showShimmer swaps the
 * loading placeholder with the content, and Locators can replace the list's view id.
 */
package ru.quararo.payments.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class BlockPaymentsFinanceTransfers extends BlockPaymentsBase {

    private Locators locators;

    private View shimmerTransfers;

    public BlockPaymentsFinanceTransfers(Activity activity, ViewGroup viewGroup, Group group, BlockPaymentsDependencyProvider providerDependency, Navigation navigation) {
        super(activity, viewGroup, group, providerDependency, navigation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payments_block_transfers;
    }

    @Override
    public void initData(EntityPaymentCategory entityPaymentCategory) {
        super.initData(entityPaymentCategory);

        visible(payments);
        KitTextViewHelper.setTextOrGone(titleLabel, titleText);
        // Spacing comes from the list's own setter, using the same dimension as the finance grid,
        // instead of from an item decoration.
        payments.setItemSpace(R.dimen.uikit_item_spacing_3x);
        payments.setItems(R.layout.payments_item_finances_transfers, view -> new TransferViewHolder(view), items);
    }

    @Override
    protected void initViews() {
        super.initViews();

        shimmerTransfers = findView(R.id.shimmer_transfers);

        if (locators != null) initLocatorsViews();
    }

    private void initLocatorsViews() {
        payments.setId(locators.idList);
    }

    /**
     * Returns this typed as the base class, so calls specific to this subclass cannot be chained
     * after it.
     */
    public BlockPaymentsBase locators(Locators locators) {
        this.locators = locators;
        return this;
    }

    @Override
    public void showShimmer(boolean isShow) {
        visible(shimmerTransfers, isShow);
        visible(blockContainer, !isShow);
    }

    private class TransferViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentCategory> {

        private final RowSimple<IRowEntityArrow> rowSimple;

        public TransferViewHolder(View rawView) {
            super(rawView);

            rowSimple = itemView.findViewById(R.id.row_transfer);
        }

        @Override
        public void init(EntityPaymentCategory entityPaymentCategory) {
            rowSimple.setOnClickListener(v -> selectItem(entityPaymentCategory));
            // The row asks for its image through this callback. The listener it passes is ignored,
            // and loadIcon sets the image directly, including the disabled styling.
            rowSimple.setImageLoader((image, imageListener) -> BlockPaymentsFinanceTransfers.this.loadIcon(image, entityPaymentCategory));
            rowSimple.setTitle(entityPaymentCategory.getName());
            rowSimple.setSubtitle(entityPaymentCategory.getDescription());
        }
    }

    /**
     * Holds the view id that replaces the list's id.
     */
    public static final class Locators {
        final int idList;

        public Locators(int idList) {
            this.idList = idList;
        }
    }
}
