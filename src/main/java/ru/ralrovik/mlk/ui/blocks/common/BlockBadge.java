/*
 * Displays a badge with text, an optional background color, an optional left SVG icon and an
 * optional info icon that toggles a tooltip popup. Builder creates the block, assigns locators and
 * the URL listener, then calls init, which finds the child views and may replace the root view id.
 * setData relies on those views, so it must come after build. The tooltip's button tracks the
 * click and passes its in-app URL to the URL listener.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadgeTooltip;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBadge extends Block {

    /**
     * Optional; assigned by Builder before init, and supplies the root view id and the tooltip's
     * locators.
     */
    protected Locators locators;
    private IValueListener<String> urlListener;

    private TextView title;
    private ImageView icon;
    private ImageView iconLeft;

    protected BlockBadge(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.badge;
    }

    /**
     * Views are found first, and the locator id is applied only when locators were given.
     */
    protected BlockBadge init() {
        initViews();

        if (locators != null) {
            initLocatorsViews();
        }

        return this;
    }

    private void initLocatorsViews() {
        getView().setId(locators.idBadgeView);
    }

    private void initViews() {
        title = findView(R.id.text);
        icon = findView(R.id.icon);
        iconLeft = findView(R.id.icon_left);
    }

    /**
     * tooltipScreenContainer is handed to PopupTooltip when the badge has a tooltip.
     */
    public BlockBadge setData(EntityBadge data, View tooltipScreenContainer) {
        title.setText(data.getText());

        // A direct color int wins over getColor, which is resolved through KitUtilResources;
        // mutate keeps the change on this view's background, which must be a GradientDrawable for
        // the cast.
        if (data.hasColor() || data.hasColorInt()) {
            int color = data.hasColorInt() ? data.getColorInt() : KitUtilResources.getColor(data.getColor(), activity);
            ((GradientDrawable)getView().getBackground().mutate()).setColor(color);
        }

        if (data.hasIconUrl()) {
            Images.svgUrl(iconLeft, data.getIconUrl());
        }
        // The left icon is shown only when an icon URL is present.
        visible(iconLeft, data.hasIconUrl());

        if (data.hasTooltip()) {
            EntityBadgeTooltip tooltipData = data.getTooltip();
            // A new tooltip is built on each setData call that has tooltip data, and the icon's
            // click listener is replaced with one that toggles it.
            PopupTooltip tooltip = new PopupTooltip(activity, getGroup(), tooltipScreenContainer, tracker, new ImagesApiImpl(), locators != null ? locators.locatorsTooltip : null)
                .setOffsetVrt(R.dimen.uikit_old_item_spacing_2x)
                .setText(tooltipData.getText())
                .setClick(tooltipData.getButtonText(), () -> {
                    trackClick(tooltipData.getButtonText());
                    if (urlListener != null) {
                        urlListener.value(tooltipData.getInAPPUrl());
                    }
                });
            icon.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_badge_icon);
                tooltip.toggle(icon);
            });
        }
        // The info icon is visible only when the badge has a tooltip.
        visible(icon, data.hasTooltip());

        return this;
    }

    public BlockBadge setUrlListener(IValueListener<String> urlListener) {
        this.urlListener = urlListener;
        return this;
    }

    public static class Builder<T extends BlockBadge> extends BaseBlockBuilder<T> {

        private Locators locators;
        private IValueListener<String> urlListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        /**
         * Locators must be assigned before init, which reads them; the URL listener is set on the
         * block as well.
         */
        @Override
        public T build() {
            super.build();

            T block = createBlock();
            block.locators = locators;
            block.setUrlListener(urlListener);
            block.init();

            return block;
        }

        /**
         * Subclasses override this to create their own type; the cast to T is unchecked.
         */
        protected T createBlock() {
            return (T) new BlockBadge(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Always true, so build never fails on missing fields.
            return true;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder urlListener(IValueListener<String> val) {
            urlListener = val;
            return this;
        }
    }

    /**
     * The root view id to apply, plus optional locators passed to the tooltip popup.
     */
    public static class Locators {

        final int idBadgeView;
        final PopupTooltip.Locators locatorsTooltip;

        public Locators(int idBadgeView) {
            this(idBadgeView, null);
        }

        public Locators(int idBadgeView, PopupTooltip.Locators locatorsTooltip) {
            this.idBadgeView = idBadgeView;
            this.locatorsTooltip = locatorsTooltip;
        }
    }
}
