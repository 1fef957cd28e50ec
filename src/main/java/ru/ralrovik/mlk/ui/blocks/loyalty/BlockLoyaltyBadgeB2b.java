/*
 * Renders a badge for business-customer loyalty offers, with text, an optional tinted SVG icon and
 * an optional tooltip popup. The Builder creates the block, hands it the URL listener and calls
 * init. init looks up the child views and gives the root view its locator id. setData must come
 * after that, since it writes to those views. When the badge has a tooltip, a click anywhere on
 * the root view toggles a PopupTooltip anchored at the info icon, and the popup's button reports
 * the tooltip's in-app URL to the listener.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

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

public class BlockLoyaltyBadgeB2b extends Block {

    /**
     * Ids that init and setData assign to the root view and to the tooltip's buttons; both methods
     * skip them when this field is null.
     */
    protected Locators locators = new Locators(
            R.id.locator_psactivation_button_badgeinfo,
            new PopupTooltip.Locators(
                    R.id.locator_psactivation_popup_badgetooltip_button_close,
                    R.id.locator_psactivation_popup_badgetooltip_button_more
            )
    );

    private TextView textView;
    private ImageView icon;
    private ImageView iconInfo;
    private IValueListener<String> urlListener;

    protected BlockLoyaltyBadgeB2b(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);
    }

    private void initLocatorsViews() {
        getView().setId(locators.idBadgeView);
    }

    private void initViews() {
        textView = findView(R.id.badge_text);
        icon = findView(R.id.badge_icon);
        iconInfo = findView(R.id.badge_info);
    }

    @Override
    protected int getRootViewId() {
        return R.id.badge_b2b;
    }

    protected BlockLoyaltyBadgeB2b init() {
        initViews();
        if (locators != null) {
            initLocatorsViews();
        }
        return this;
    }

    public BlockLoyaltyBadgeB2b setData(EntityBadge entity, View contentView) {

        textView.setText(entity.getText());
        // A raw color int wins over getColor(), which is resolved through KitUtilResources only
        // when no int is present; with neither, the icon background keeps its layout color. The
        // background must be a GradientDrawable or the cast throws, and mutate gives this view its
        // own drawable state so the tint does not reach other views sharing that drawable.
        if (entity.hasColor() || entity.hasColorInt()) {
            int color = entity.hasColorInt() ?
                    entity.getColorInt() :
                    KitUtilResources.getColor(entity.getColor(), activity);

            ((GradientDrawable) icon.getBackground().mutate()).setColor(color);
        }

        if (entity.hasIconUrl()) {
            Images.svgUrl(icon, entity.getIconUrl());
        }

        // The icon is shown only when a URL was given, even if a color was applied above.
        visible(icon, entity.hasIconUrl());

        if (entity.hasTooltip()) {
            EntityBadgeTooltip tooltip = entity.getTooltip();

            // A new popup is built on each setData call that has a tooltip, positioned against
            // contentView; tooltip locators are passed only when locators is non-null. Its button
            // tracks the button text and forwards the in-app URL only when a URL listener exists.
            PopupTooltip popupTooltip = new PopupTooltip(activity, getGroup(), contentView, tracker, new ImagesApiImpl(),
                    locators != null ? locators.locatorsTooltip : null)
                    .setOffsetVrt(R.dimen.uikit_old_item_spacing_2x)
                    .setText(tooltip.getText())
                    .setClick(tooltip.getButtonText(), () -> {
                        trackClick(tooltip.getButtonText());
                        if (urlListener != null) {
                            urlListener.value(tooltip.getInAPPUrl());
                        }
                    });

            // Replaces any earlier click listener on the root view, so only the latest popup is
            // toggled.
            getView().setOnClickListener(v -> {
                trackClick(R.string.tracker_click_loyalty_offer_badge_icon);
                popupTooltip.toggle(iconInfo);
            });
        }

        visible(iconInfo, entity.hasTooltip());

        return this;
    }

    public static class Locators {
        final int idBadgeView;
        final PopupTooltip.Locators locatorsTooltip;

        public Locators(int idBadgeView, PopupTooltip.Locators locatorsTooltip) {
            this.idBadgeView = idBadgeView;
            this.locatorsTooltip = locatorsTooltip;
        }
    }

    /**
     * No field is required, since checkRequiredFields returns true; without urlListener the
     * tooltip button only tracks the click.
     */
    public static class Builder extends BaseBlockBuilder<BlockLoyaltyBadgeB2b> {
        private IValueListener<String> urlListener;

        public Builder(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
            super(activity, blockOrParent, group, tracker);
        }

        @Override
        public BlockLoyaltyBadgeB2b build() {
            super.build();
            BlockLoyaltyBadgeB2b block = new BlockLoyaltyBadgeB2b(activity, view, group, tracker);
            block.urlListener = urlListener;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        public Builder urlListener(IValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }
    }
}
