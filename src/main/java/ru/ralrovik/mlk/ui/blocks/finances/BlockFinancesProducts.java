/*
 * Horizontal carousel of financial products. The Builder copies an optional title resource, click
 * listener and locators onto a new block. init then finds the views, sets up the pager and an
 * empty adapter, and starts with a skeleton placeholder. setItems fills one page per product,
 * replaces the skeleton with the pager, and hides the whole block when there are no items. Tapping
 * a page reports a tracking event when the product has a tracking name and then passes the product
 * to the listener.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityFinancialProduct;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockFinancesProducts extends Block {

    private TextView tvTitle;
    private CustomViewPager pager;
    private BlockSkeleton skeleton;
    private AdapterViewPager adapter;

    /**
     * String resource id for the title. When null, the title text stays as laid out.
     */
    private Integer title;
    private IValueListener<EntityFinancialProduct> listener;
    private Locators locators;

    private BlockFinancesProducts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.financial_products;
    }

    /**
     * The pager must be found before initAdapter, which attaches the adapter to it. The skeleton
     * is built over the same root view.
     */
    private BlockFinancesProducts init() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        tvTitle = findView(R.id.title);

        if (title != null) {
            tvTitle.setText(getResString(title));
        }

        initPager();
        initAdapter();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initPager() {
        pager = findView(R.id.pager);
        // Gap between pages, taken from the kit's spacing dimension.
        pager.setPageMargin(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        pager.setExpandToMaxChildHeight(true);
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        // Page width is set as a fraction, so each page takes a share of the pager's width rather
        // than the full width.
        adapter.setPageWidth(0.35f);
    }

    private void initLocators() {
        // Replaces the root view's id with the one supplied through Locators.
        getView().setId(locators.idComponent);
    }

    /**
     * Hides the placeholder and reveals the pager in its place.
     */
    private BlockFinancesProducts skeletonHide() {
        skeleton.hide();
        visible(pager);
        return this;
    }

    private void updateVisibility() {
        // Shows the block only if at least one page was added.
        visible(adapter.getCount() != 0);
    }

    private void initItems(List<EntityFinancialProduct> items) {
        // A fresh adapter is attached on every call, so earlier pages are discarded rather than
        // appended to.
        initAdapter();

        for (int index = 0; index < items.size(); index++) {
            EntityFinancialProduct item = items.get(index);

            adapter.addPage(createView(item));
        }

        skeletonHide();
        updateVisibility();
    }

    private View createView(EntityFinancialProduct item) {
        return fillView(inflate(R.layout.item_financial_product), item);
    }

    private View fillView(View view, EntityFinancialProduct item) {
        TextView tvName = view.findViewById(R.id.name);
        // A name resource wins over the plain name string.
        if (item.hasNameRes()) {
            tvName.setText(item.getNameRes());
        } else {
            tvName.setText(item.getName());
        }

        TextView tvDescription = view.findViewById(R.id.description);

        tvDescription.setText(item.getDescr());
        // Without a description colour the text keeps the layout's colour.
        if (item.hasDescrColor()) {
            tvDescription.setTextColor(item.getDescrColor());
        }

        // Without an icon resource the icon view keeps whatever the layout gives it.
        if (item.hasIconRes()) {
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageDrawable(getResDrawable(item.getIconRes()));
        }

        view.setOnClickListener(v -> {
            // A tracking resource wins over a tracking string. With neither, nothing is tracked,
            // but the listener is still called.
            if (item.hasTrackingNameRes()) {
                trackClick(item.getTrackingNameRes());
            } else if (item.hasTrackingName()) {
                trackClick(item.getTrackingName());
            }
            if (listener != null) {
                listener.value(item);
            }
        });

        return view;
    }

    public BlockFinancesProducts setItems(List<EntityFinancialProduct> items) {
        // Empty input hides the block and leaves the skeleton and any earlier pages untouched.
        if (!UtilCollections.isEmpty(items)) {
            initItems(items);
        } else {
            gone();
        }
        return this;
    }

    public final static class Builder extends BaseBlockBuilder<BlockFinancesProducts> {

        private Integer title;
        private IValueListener<EntityFinancialProduct> listener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder title(Integer title) {
            this.title = title;
            return this;
        }

        public Builder listener(IValueListener<EntityFinancialProduct> listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockFinancesProducts build() {
            super.build();

            BlockFinancesProducts block = new BlockFinancesProducts(activity, view, group, tracker);

            block.title = title;
            block.listener = listener;
            block.locators = locators;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Every builder option is optional.
            return true;
        }
    }

    /**
     * Holds the view id given to the block's root, via initLocators.
     */
    public final static class Locators {

        final int idComponent;

        public Locators(int idComponent) {
            this.idComponent = idComponent;
        }
    }

}
