/*
 * Base for tariff card blocks. It holds the tariff, the injected tracker and images APIs, a click
 * listener and an optional title-height listener. Builder collects these, checks the required
 * ones, creates the subclass through createBlock, assigns the fields and then calls init. init
 * posts a measurement of the subclass's title view and reports its height so a caller can apply a
 * shared height through setTitleHeight. onClick tracks a select click and forwards the tariff with
 * its variant.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public abstract class BlockTariffItemBase extends BlockFeature {

    /**
     * Assigned by Builder.build before init runs; subclasses read it throughout their init.
     */
    protected EntityTariffShowcase tariff;

    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected ImagesApi imagesApi;

    /**
     * Receives the clicked tariff paired with the variant string passed to onClick, which may be
     * null.
     */
    protected IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
    protected IValueListener<Integer> titleHeightListener;

    protected String tariffTrackType;

    protected BlockTariffItemBase(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    protected abstract View getMeasureView();

    protected int getTitleHeight() {
        getMeasureView().measure(0, 0);
        return getMeasureView().getHeight();
    }

    protected void init() {
        // Posted so it runs after layout, when the view has a height; with no title-height
        // listener nothing is reported.
        getMeasureView().post(() -> {
            if (titleHeightListener != null)
                titleHeightListener.value(getTitleHeight());
        });
    }

    protected void initBadges(LinearLayout linear) {
        new AdapterLinear<EntityTariffBadgeImpl>(activity, linear)
                .setItemSpace(R.dimen.tariffs_item_badge_spacing, true)
                .init(tariff.getBadges(), R.layout.tariffs_view_badge, (item, view) -> {
                    // While the container has no children yet, the view being bound is the first
                    // badge, so its top padding is dropped.
                    if (linear.getChildCount() == 0)
                        KitViewHelper.setPaddingTop(view, 0);

                    TextView name = view.findViewById(R.id.tariff_badge_name);
                    name.setText(format(item.getTitle()));

                    // mutate gives this view its own copy of the background, so recoloring one
                    // badge does not tint others sharing that drawable; the cast expects a
                    // GradientDrawable background.
                    if (item.hasColor())
                        ((GradientDrawable) name.getBackground().mutate()).setColor(getResColor(item.getColor()));
                });
    }

    protected void initCost(String oldPrice, String price, String period) {
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_old), oldPrice);
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_current), price);
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.tariff_price_period), period);
    }

    protected void onClick(EntityTariffShowcase tariff, String currentVariant) {
        // Clicks on the current tariff do nothing, not even tracking.
        if (tariff.isCurrent())
            return;

        // Without a listener the click is neither tracked nor forwarded.
        if (valueListener != null) {
            String trackEntityId;

            // A personal offer's id is tracked in place of the tariff id when there is one.
            if (tariff.hasPersonalOfferInfo())
                trackEntityId = tariff.getPersonalOfferInfo().getId();
            else trackEntityId = tariff.getId();

            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_item_more), trackEntityId, tariff.getName(), tariffTrackType);

            valueListener.value(new Pair<>(tariff, currentVariant));
        }
    }

    /**
     * Sets a minimum height only, so a taller title still grows past it.
     */
    public void setTitleHeight(int height) {
        getMeasureView().setMinimumHeight(height);
    }

    public abstract static class Builder<T extends BlockTariffItemBase> extends BaseBlock.BaseBlockBuilder<T> {

        private EntityTariffShowcase tariff;
        private IValueListener<Pair<EntityTariffShowcase, String>> valueListener;
        protected IValueListener<Integer> titleHeightListener;
        private String tariffTrackType;

        public Builder(Activity activity, View parent, Group group) {
            super(activity, parent, group);
        }

        protected abstract T createBlock();

        public Builder<T> tariff(EntityTariffShowcase tariff) {
            this.tariff = tariff;
            return this;
        }

        public Builder<T> click(IValueListener<Pair<EntityTariffShowcase, String>> valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        public Builder<T> titleHeightListener(IValueListener<Integer> titleHeightListener) {
            this.titleHeightListener = titleHeightListener;
            return this;
        }

        public Builder<T> tariffTrackType(String tariffTrackType) {
            this.tariffTrackType = tariffTrackType;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Tariff, click listener and track type are required; the title-height listener is
            // optional.
            return checkRequiredFields(tariff, valueListener, tariffTrackType);
        }

        @Override
        public T build() {
            super.build();

            T item = createBlock();

            // The fields are copied after construction, so they are still unset while the subclass
            // constructor runs.
            item.tariff = tariff;
            item.valueListener = valueListener;
            item.titleHeightListener = titleHeightListener;
            item.tariffTrackType = tariffTrackType;

            // Runs last because init reads the fields assigned just above.
            item.init();

            return item;
        }
    }
}
