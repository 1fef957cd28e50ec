/*
 * Base for tariff card blocks: it holds the tariff and listeners that its Builder fills in, and
 * offers shared steps for prices, badges, click handling and title height reporting. Builder.build
 * runs the parent builder's checks, lets the subclass create the block, copies the shared fields
 * into it and then calls init, so subclasses can read tariff inside init. Each subclass picks the
 * view whose height is reported after layout through titleHeightListener. setTitleHeight lets a
 * caller impose a minimum height on that same view.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTariffItemBase extends Block {

    protected EntityTariffShowcase tariff;
    /**
     * Receives the tariff together with the chosen variant id, which may be null.
     */
    protected IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
    protected IValueListener<Integer> titleHeightListener;
    protected String tariffTrackType;

    public BlockTariffItemBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public void setTitleHeight(int height) {
        getMeasureView().setMinimumHeight(height);
    }

    protected abstract View getMeasureView();

    protected void init() {
        // Posted so the height is read after the view has been laid out; with no listener nothing
        // is reported.
        getMeasureView().post(() -> {
            if (titleHeightListener != null) {
                titleHeightListener.value(getTitleHeight());
            }
        });
    }

    protected int getTitleHeight() {
        // Returns getHeight, the laid-out height, after a measure call with both specs 0.
        getMeasureView().measure(0, 0);
        return getMeasureView().getHeight();
    }

    /**
     * Each of the three price views is set through setTextOrGone; BlockTariffItem passes null for
     * the old price when a configuration combination sets the cost.
     */
    protected void initCost(String old, String current, String unit) {
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_old), old);
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_current), current);
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_period), unit);
    }

    protected void initBadges(LinearLayout layout) {
        new AdapterLinear<EntityTariffBadge>(activity, layout)
                .setItemSpace(R.dimen.tariff_item_badge_spacing, true)
                .init(tariff.getBadges(), R.layout.view_tariff_badge, (badge, view) -> {
                    // Removes the top padding of a badge bound while the layout has no children
                    // yet.
                    if (layout.getChildCount() == 0) KitViewHelper.setPaddingTop(view, 0);

                    TextView name = view.findViewById(R.id.tariff_badge_name);
                    name.setText(format(badge.getTitle()));

                    if (badge.hasColor()) {
                        ((GradientDrawable) name.getBackground().mutate())
                                .setColor(getResColor(badge.getColor()));
                    }
                });
    }

    protected void onClick(EntityTariffShowcase tariff, String currentVariant) {
        // A current tariff never notifies, and without a listener nothing is tracked either.
        if (tariff.isCurrent()) {
            return;
        }

        if (valueListener != null) {
            // Personal offers report the offer id, other tariffs their own id.
            String id = tariff.hasPersonalOfferInfo() ? tariff.getPersonalOfferInfo().getId() : tariff.getId();

            trackClick(getResString(R.string.tracker_click_tariff_item_more), id, tariff.getName(), tariffTrackType);
            valueListener.value(new Pair<>(tariff, currentVariant));
        }
    }

    public static abstract class Builder<T extends BlockTariffItemBase> extends Block.BaseBlockBuilder<T> {

        private EntityTariffShowcase tariff;
        private IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
        protected IValueListener<Integer> titleHeightListener;
        private String tariffTrackType;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> tariff(EntityTariffShowcase tariff) {
            this.tariff = tariff;
            return this;
        }

        public Builder<T> click(IValueListener<Pair<EntityTariffShowcase, String>> valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        public Builder<T> tariffTrackType(String trackType) {
            this.tariffTrackType = trackType;
            return this;
        }

        public Builder<T> titleHeightListener(IValueListener<Integer> titleHeightListener) {
            this.titleHeightListener = titleHeightListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // titleHeightListener is optional; the other three must be set.
            return checkRequiredFields(tariff, valueListener,
                    tariffTrackType);
        }

        @Override
        public T build() {
            // The required field checks run before the block is created.
            super.build();

            T block = createBlock();
            block.tariff = tariff;
            block.valueListener = valueListener;
            block.titleHeightListener = titleHeightListener;
            block.tariffTrackType = tariffTrackType;

            // init runs last, after every shared field has been copied.
            block.init();

            return block;
        }

        protected abstract T createBlock();
    }
}
