/*
 * Renders a badge of text, a tinted SVG icon and an info icon, optionally backed by a tooltip
 * popup. Builder constructs the block, the constructor injects imagesApi and tracker, and init
 * binds the child views and stamps the root view's locator id. After that, setData may be called
 * any number of times: each call rewrites the text, icon color and visibility, and either installs
 * a root click listener that toggles a fresh tooltip or clears it.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bComponent;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesBadge;
import ru.quararo.services.logic.entities.EntityServicesBadgeTooltip;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class BlockServicesBadgeB2b extends BlockFeature {

    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    private TextView textView;
    private ImageView icon, iconInfo;
    protected Locators locators;
    private IValueListener<String> urlListener;

    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockServicesBadgeB2b> {

        private final BlockServicesBadgeB2bDependencyProvider provider;
        private IValueListener<String> urlListener;

        public Builder(Activity activity, View parentView, Group group, BlockServicesBadgeB2bDependencyProvider provider) {
            super(activity, parentView, group);
            this.provider = provider;
        }

        @Override
        public BlockServicesBadgeB2b build() {
            super.build();
            BlockServicesBadgeB2b block = new BlockServicesBadgeB2b(activity, view, group, provider);
            // urlListener is not read by init; the tooltip button lambda reads this field at click
            // time, so the value stored here is what a later click uses.
            block.urlListener = urlListener;
            block.init();
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No builder field is required, so a block built without urlListener is allowed; the
            // tooltip button then only tracks the click, because of the null check in setData.
            return true;
        }

        public Builder urlListener(IValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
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

    private BlockServicesBadgeB2b(Activity activity, View view, Group group, BlockServicesBadgeB2bDependencyProvider provider) {
        super(activity, view, group);

        // Injection runs inside the constructor, so imagesApi and tracker are set before init or
        // setData use them.
        BlockServicesBadgeB2bComponent.create(provider).inject(this);

        // The locator ids are fixed here: the first becomes the root view's id in init, and the
        // tooltip pair goes to every popup that setData creates.
        locators = new Locators(R.id.locator_psactivation_button_badgeinfo, new PopupTooltip.Locators(R.id.locator_psactivation_popup_badgetooltip_button_close, R.id.locator_psactivation_popup_badgetooltip_button_more));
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

    protected BlockServicesBadgeB2b init() {
        initViews();

        if (locators != null) initLocatorsViews();

        return this;
    }

    /**
     * rootView is passed to the tooltip popup. Each call with a tooltip builds a new popup and
     * replaces the root click listener. A call without one removes it.
     */
    public BlockServicesBadgeB2b setData(EntityServicesBadge data, View rootView) {
        textView.setText(data.getText());

        if (data.hasColor() || data.hasColorInt()) {
            // An int color takes precedence: if both an int and a resource color are present,
            // getColorInt is used and the resource is never resolved. mutate() gives this icon its
            // own background state, so the tint does not leak into other views sharing that
            // drawable.
            int color = data.hasColorInt() ? data.getColorInt() : KitUtilResources.getColor(data.getColor(), activity);
            ((GradientDrawable) icon.getBackground().mutate()).setColor(color);
        }

        if (data.hasIconUrl()) {
            imagesApi.svgUrl(icon, data.getIconUrl());
        }

        // Without a URL the icon is hidden even if a color was applied above; no new image is
        // loaded, so it keeps any image an earlier call set.
        visible(icon, data.hasIconUrl());

        if (data.hasTooltip()) {
            EntityServicesBadgeTooltip badgeData = data.getTooltip();

            // A new popup is built on every setData call that has a tooltip, using the caller's
            // rootView, and the button lambda captures this call's badgeData.
            PopupTooltip popup = new PopupTooltip(activity, getGroup(), rootView, tracker, imagesApi, locators != null? locators.locatorsTooltip : null)
                    .setOffsetVrt(R.dimen.uikit_old_item_spacing_2x)
                    .setText(badgeData.getText())
                    .setClick(badgeData.getButtonText(), () -> {
                        tracker.trackClick(badgeData.getButtonText());
                        if (urlListener != null) urlListener.value(badgeData.getInAPPUrl());
                    });

            // A tap anywhere on the badge root is tracked under a fixed string and then toggles
            // the popup against iconInfo.
            getView().setOnClickListener(v -> {
                tracker.trackClick(getResString(R.string.services_tracker_click_service_badge_icon));

                popup.toggle(iconInfo);
            });
        } else {
            // Clearing the listener stops a badge that no longer has a tooltip from opening the
            // popup built by an earlier call.
            getView().setOnClickListener(null);
        }

        visible(iconInfo, data.hasTooltip());

        return this;
    }
}
