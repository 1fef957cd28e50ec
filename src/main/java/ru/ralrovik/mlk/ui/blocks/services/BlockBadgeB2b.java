/*
 * Fills a badge view with text, an optional tinted icon loaded from an SVG URL and an optional
 * info tooltip. The Builder creates the block, assigns the URL listener and calls init, which
 * finds the child views and, when locators exist, sets the root view's id; setData is called
 * afterwards with each badge. When the badge has a tooltip, clicking the whole block toggles a
 * PopupTooltip against the info icon. The tooltip button reports the tooltip's in-app URL to the
 * listener.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadgeTooltip;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockBadgeB2b extends Block {

    private ImageView icon;
    private ImageView iconInfo;
    private TextView textView;

    private IValueListener<String> urlListener;

    /**
     * These ids go to the root view and to the tooltip's close and more buttons. The code
     * null-checks this field in init and setData; when it is null, the root keeps its id and the
     * tooltip receives null locators.
     */
    protected Locators locators = new Locators(
            R.id.locator_psactivation_button_badgeinfo,
            new PopupTooltip.Locators(
                    R.id.locator_psactivation_popup_badgetooltip_button_close,
                    R.id.locator_psactivation_popup_badgetooltip_button_more
            )
    );

    protected BlockBadgeB2b(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * The view argument is passed to the PopupTooltip constructor. Each call with a tooltip builds
     * a new PopupTooltip and replaces the root click listener, so only the latest tooltip can be
     * toggled.
     */
    public BlockBadgeB2b setData(EntityBadge badge, View view) {
        textView.setText(badge.getText());
        if (badge.hasColor()) {
            ((GradientDrawable) icon.getBackground().mutate()).setColor(badge.getColor());
        }
        if (badge.hasIconUrl()) {
            Images.svgUrl(icon, badge.getIconUrl());
        }
        // The icon is hidden without a URL, although any badge color has already been applied to
        // its background.
        visible(icon, badge.hasIconUrl());

        if (badge.hasTooltip()) {
            EntityBadgeTooltip tooltip = badge.getTooltip();
            PopupTooltip tooltipTmp = new PopupTooltip(activity, getGroup(), view, tracker, locators != null ? locators.locatorsTooltip : null)
                    .setOffsetVrt(R.dimen.item_spacing_2x)
                    .setText(tooltip.getText())
                    .setClick(tooltip.getButtonText(), () -> {
                        // The button click is always tracked by its text; the URL is forwarded
                        // only when a listener was supplied.
                        trackClick(tooltip.getButtonText());
                        if (urlListener != null) urlListener.value(tooltip.getInAPPUrl());
                    });
            getView().setOnClickListener(v -> {
                trackClick(R.string.tracker_click_service_badge_icon);
                tooltipTmp.toggle(iconInfo);
            });
        } else {
            // Clearing the listener stops a reused view from toggling the previous badge's
            // tooltip.
            getView().setOnClickListener(null);
        }
        // The info icon appears only for badges with a tooltip, matching whether the root is
        // clickable.
        visible(iconInfo, badge.hasTooltip());

        return this;
    }

    protected BlockBadgeB2b init() {
        initViews();
        if (locators != null) initLocatorsViews();
        return this;
    }

    private void initViews() {
        textView = findView(R.id.badge_text);
        icon = findView(R.id.badge_icon);
        iconInfo = findView(R.id.badge_info);
    }

    private void initLocatorsViews() {
        getView().setId(locators.idBadgeView);
    }


    @Override
    protected int getRootViewId() {
        return R.id.badge_b2b;
    }

    public static class Builder extends BaseBlockBuilder<BlockBadgeB2b> {

        private IValueListener<String> urlListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder urlListener(IValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required; a null URL listener is checked when the tooltip button is
            // clicked.
            return true;
        }

        @Override
        public BlockBadgeB2b build() {
            super.build();
            BlockBadgeB2b block = new BlockBadgeB2b(activity, view, group, tracker);
            block.urlListener = this.urlListener;
            // init runs before the block is returned, so callers can call setData straight away.
            block.init();
            return block;
        }
    }

    public static class Locators {
        final int idBadgeView;
        final PopupTooltip.Locators locatorsTooltip;

        public Locators(int idBadgeView, PopupTooltip.Locators locatorsTooltip) {
            this.idBadgeView = idBadgeView;
            this.locatorsTooltip = locatorsTooltip;
        }
    }
}
