/*
 * Shows financial products as a horizontal paged carousel, with a skeleton placeholder until data
 * arrives. Instances come only from the Builder, which copies title, listener and locators and
 * then runs init to find the views and set up the pager. setItems rebuilds the adapter with one
 * inflated page per product, then hides the skeleton and shows the block only if pages exist. The
 * product tagged "VIRTUAL_CARD" is remembered with its page index, so the virtualCard methods can
 * later refill, remove or click that page.
 */
package ru.ralrovik.mlk.ui.blocks.main;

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

public class BlockFinancialProducts extends Block {

    private Integer title;
    private Locators locators;
    private IValueListener<EntityFinancialProduct> listener;

    private TextView tvTitle;
    private BlockSkeleton skeleton;
    private CustomViewPager pager;
    private AdapterViewPager adapter;
    /**
     * Set only by initItems when a product carries the virtual card tag; if several do, the last
     * one wins. Cleared by setItems and virtualCardHide.
     */
    private EntityFinancialProduct virtualCard;
    private Integer virtualCardPosition;

    private BlockFinancialProducts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFinancialProducts setItems(List<EntityFinancialProduct> items) {
        // Reset before rebuilding, so a new list without the tag cannot leave a reference to a
        // page of the old adapter.
        virtualCardPosition = null;
        virtualCard = null;

        if (!UtilCollections.isEmpty(items)) {
            initItems(items);
        } else {
            // A null or empty list hides the whole block, and the skeleton is not hidden on this
            // path.
            gone();
        }
        return this;
    }

    private BlockFinancialProducts init() {
        skeleton = new BlockSkeleton(activity, view, getGroup());

        tvTitle = (TextView) findView(R.id.title);
        // title is a string resource id; null keeps whatever text the layout has.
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
        pager = (CustomViewPager) findView(R.id.pager);
        pager.setPageMargin(getResDimenPixels(R.dimen.item_spacing_3x));
        pager.setExpandToMaxChildHeight(true);
    }

    private void initAdapter() {
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        // The page width is set on every new adapter, because initItems replaces the adapter built
        // in init.
        adapter.setPageWidth(0.35f);
    }

    private void initItems(List<EntityFinancialProduct> items) {
        // A fresh adapter on each setItems stops repeated calls from appending to old pages and
        // keeps list index i equal to page index.
        initAdapter();

        for (int i = 0; i < items.size(); i++) {
            EntityFinancialProduct item = items.get(i);
            adapter.addPage(createView(item));
            if ("VIRTUAL_CARD".equals(item.getTag())) {
                virtualCardPosition = i;
                virtualCard = item;
            }
        }

        skeletonHide();
        updateVisibility();
    }

    private void initLocators() {
        view.setId(locators.idComponent);
    }

    private BlockFinancialProducts skeletonHide() {
        skeleton.hide();
        visible(pager);
        return this;
    }

    private View createView(EntityFinancialProduct item) {
        return fillView(inflate(R.layout.item_financial_product), item);
    }

    /**
     * Used for the first fill and again by virtualCardUpdate to refill an existing page. A name
     * resource takes precedence over the plain name, and the description colour and icon are set
     * only when the item has them.
     */
    private View fillView(View view, EntityFinancialProduct item) {
        TextView tvName = view.findViewById(R.id.name);
        if (item.hasNameRes()) {
            tvName.setText(item.getNameRes());
        } else {
            tvName.setText(item.getName());
        }

        TextView tvDescr = view.findViewById(R.id.description);
        tvDescr.setText(item.getDescr());
        if (item.hasDescrColor()) {
            tvDescr.setTextColor(item.getDescrColor());
        }

        if (item.hasIconRes()) {
            ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(getResDrawable(item.getIconRes()));
        }

        // A tracking resource is preferred over a tracking string; with neither, no tracking
        // happens. The listener is read at click time, not when the view is filled.
        view.setOnClickListener(v -> {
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

    /**
     * Needs both the card and its page index. It changes the stored entity's status and redraws
     * the same page view rather than rebuilding the adapter.
     */
    public void virtualCardUpdate(String status) {
        if (virtualCard != null && virtualCardPosition != null) {
            virtualCard.setStatus(status);
            fillView(adapter.getPage(virtualCardPosition), virtualCard);
            updateVisibility();
        }
    }

    public void virtualCardHide() {
        if (virtualCardPosition != null) {
            // Clearing the index and entity turns later update, hide and open calls into no-ops.
            // The visibility check hides the block if this was the only page.
            adapter.removeItem(virtualCardPosition);
            virtualCardPosition = null;
            virtualCard = null;
            updateVisibility();
        }
    }

    public void virtualCardOpen() {
        if (virtualCardPosition != null) {
            // callOnClick runs the listener set in fillView, so it tracks the click and notifies
            // the listener just like a user tap.
            adapter.getPage(virtualCardPosition).callOnClick();
        }
    }

    private void updateVisibility() {
        // Shows the block while at least one page exists and hides it at zero.
        visible(adapter.getCount() != 0);
    }

    @Override
    protected int getRootViewId() {
        return R.id.financial_products;
    }

    /**
     * Holds the id that init assigns to the block's root view.
     */
    public final static class Locators {
        final int idComponent;

        public Locators(int idComponent) {
            this.idComponent = idComponent;
        }
    }

    public final static class Builder extends BaseBlockBuilder<BlockFinancialProducts> {

        private Integer title;
        private Locators locators;
        private IValueListener<EntityFinancialProduct> listener;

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
        protected boolean checkRequiredFields() {
            // No builder value is required; title, listener and locators may all stay null.
            return true;
        }

        @Override
        public BlockFinancialProducts build() {
            // The base build runs first. The fields are copied before init because init reads
            // title and locators.
            super.build();
            BlockFinancialProducts block = new BlockFinancialProducts(activity, view, group, tracker);
            block.title = title;
            block.listener = listener;
            block.locators = locators;
            return block.init();
        }
    }
}
