/*
 * Renders a roaming-country tab of option categories, each with its own alerts and list of
 * options, plus alerts common to the whole tab. Instances come only from Builder, which copies the
 * mode flag and both listeners into the block after construction; the mode then picks the tab
 * title, whether common alerts are shown and how each option is laid out. setCategories rebuilds
 * the holder through nested AdapterLinear passes: bindCategory, then bindOption, which hands off
 * to bindDefaultOption or bindBasicOption, which in turn bind badges, params and captions. Option
 * taps go to optionListener, and the same urlListener is handed to the option buttons and to every
 * alerts block.
 */
package ru.ralrovik.mlk.ui.blocks.roaming;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryCategory;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOption;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionBadge;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionCaption;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;

public class BlockRoamingCountryCategories extends BlockTab {

    private View commonAlertsView;
    private LinearLayout categoriesHolder;

    private BlockAlerts commonAlertsBlock;

    private IValueListener<EntityRoamingCountryOption> optionListener;
    private IValueListener<String> urlListener;

    /**
     * False selects the active-options mode; it is set only through Builder.setModeAvailable and
     * is not changed afterwards.
     */
    private boolean isModeAvailable;

    /**
     * Resolved once when the instance is created and used by grayOut on inactive basic options:
     * the _BG value tints backgrounds, the other value colors text and icons.
     */
    private final int COLOR_DISABLED = getResColor(R.color.roaming_disabled);
    private final int COLOR_DISABLED_BG = getResColor(R.color.roaming_disabled_bg);

    /**
     * Private, so Builder.build is the only way to create the block.
     */
    private BlockRoamingCountryCategories(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public BlockRoamingCountryCategories setCommonAlerts(List<EntityAlert> alerts) {
        // Common alerts are applied only in active mode; in available mode the call is ignored and
        // the alerts view keeps its current visibility.
        if (!isModeAvailable) {
            initCommonAlerts(alerts);
        }
        return this;
    }

    public BlockRoamingCountryCategories setCategories(List<EntityRoamingCountryCategory> categories) {
        initCategories(categories);
        return this;
    }

    @Override
    public int tabTitle() {
        return isModeAvailable
                ? R.string.roaming_country_tab_available
                : R.string.roaming_country_tab_active;
    }

    @Override
    protected void init() {
        commonAlertsView = findView(R.id.alerts);
        categoriesHolder = findView(R.id.categories_holder);
    }

    private void initCommonAlerts(List<EntityAlert> alerts) {
        // A null or empty list hides the alerts view and leaves any existing alerts block
        // untouched.
        boolean hasAlerts = !UtilCollections.isEmpty(alerts);
        visible(commonAlertsView, hasAlerts);
        if (hasAlerts) {
            // The block is created on the first non-empty list and reused afterwards, so repeated
            // calls only replace its alerts.
            if (commonAlertsBlock == null) {
                commonAlertsBlock = createAlertsBlock(commonAlertsView);
            }
            commonAlertsBlock.setAlerts(alerts);
        }
    }

    private void initCategories(List<EntityRoamingCountryCategory> categories) {
        boolean hasCategories = !UtilCollections.isEmpty(categories);
        // Clearing first makes each call replace the previous categories instead of appending to
        // them; a null or empty list leaves the holder empty and hidden.
        categoriesHolder.removeAllViews();
        if (hasCategories) {
            new AdapterLinear<EntityRoamingCountryCategory>(activity, categoriesHolder)
                    .setItemSpace(R.dimen.item_spacing_6x)
                    .init(categories, R.layout.item_roaming_country_category, this::bindCategory);
        }
        visible(categoriesHolder, hasCategories);
    }

    private BlockAlerts createAlertsBlock(View view) {
        // Shared by the common and per-category alerts: every block gets the same urlListener and
        // tracks close taps under one tracker string.
        return new BlockAlerts(activity, view, getGroup(), tracker)
                .setNoticeElevation(getResDimen(R.dimen.roaming_country_notice_elevation))
                .setUrlListener(urlListener)
                .setCloseTrackListener(() -> trackClick(R.string.tracker_click_roaming_country_alert_close));
    }

    private void bindCategory(EntityRoamingCountryCategory category, View view) {
        Images.svgUrl(view.findViewById(R.id.category_icon), category.getCategoryIconUrl(), R.drawable.stub_circle_dark, null);
        ((TextView) view.findViewById(R.id.category_title)).setText(category.getCategoryName());

        View alertsView = view.findViewById(R.id.alerts);
        // A new alerts block is created for each bound category that has alerts; otherwise the
        // view is hidden.
        if (category.hasCategoryAlerts()) {
            createAlertsBlock(alertsView).setAlerts(category.getCategoryAlerts());
        }
        visible(alertsView, category.hasCategoryAlerts());

        LinearLayout optionsHolder = view.findViewById(R.id.options_holder);
        if (category.hasCategoryOptions()) {
            new AdapterLinear<EntityRoamingCountryOption>(activity, optionsHolder)
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(category.getCategoryOptions(), R.layout.item_roaming_country_option, this::bindOption);
        }
        visible(optionsHolder, category.hasCategoryOptions());
    }

    private void bindOption(EntityRoamingCountryOption option, View view) {
        ((TextView) view.findViewById(R.id.option_title)).setText(option.getOptionName());
        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.option_description), option.getOptionDescription());

        // The layout choice and the enabled state share one condition: in available mode every
        // option uses the default layout, while in active mode only non-basic ones do, and basic
        // ones get the detailed layout but a disabled card.
        if (isModeAvailable || !option.isBasicOption()) {
            bindDefaultOption(option, view);
        } else {
            bindBasicOption(option, view);
        }

        // A disabled view does not deliver clicks, so in active mode a basic option's card never
        // reaches optionListener, while its own button still sends the option URL.
        view.setEnabled(isModeAvailable || !option.isBasicOption());
        view.setOnClickListener(v -> {
            // The option name is the tracked label.
            trackClick(option.getOptionName());
            optionListener.value(option);
        });
    }

    private void bindDefaultOption(EntityRoamingCountryOption option, View view) {
        // These parts are used only by the basic layout and are hidden explicitly because both
        // cases share the same item layout.
        gone(view.findViewById(R.id.option_badges));
        gone(view.findViewById(R.id.option_captions));
        gone(view.findViewById(R.id.option_button));

        LinearLayout optionParams = view.findViewById(R.id.option_params);
        if (option.hasOptionParams()) {
            new AdapterLinear<EntityRoamingCountryOptionParam>(activity, optionParams)
                    .init(option.getOptionParams(), R.layout.item_roaming_country_option_param_small,
                            this::bindOptionParamSmall);
        }
        // The top margin is set on every bind, 6x here against 4x in the basic layout, so the
        // spacing of the params follows the layout that was chosen.
        KitViewHelper.setLpMarginMatchWidth(optionParams, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_6x)));
        visible(optionParams, option.hasOptionParams());
    }

    private void bindBasicOption(EntityRoamingCountryOption option, View view) {
        LinearLayout optionBadges = view.findViewById(R.id.option_badges);
        if (option.hasOptionBadges()) {
            new AdapterLinear<EntityRoamingCountryOptionBadge>(activity, optionBadges)
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .init(option.getOptionBadges(), R.layout.item_roaming_country_option_badge, this::bindOptionBadge);
        }
        visible(optionBadges, option.hasOptionBadges());

        LinearLayout optionParams = view.findViewById(R.id.option_params);
        if (option.hasOptionParams()) {
            new AdapterLinear<EntityRoamingCountryOptionParam>(activity, optionParams)
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(option.getOptionParams(), R.layout.item_roaming_country_option_param_big, this::bindOptionParamBig);
        }
        KitViewHelper.setLpMarginMatchWidth(optionParams, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_4x)));
        visible(optionParams, option.hasOptionParams());

        LinearLayout optionCaptions = view.findViewById(R.id.option_captions);
        if (option.hasOptionCaptions()) {
            new AdapterLinear<EntityRoamingCountryOptionCaption>(activity, optionCaptions)
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(option.getOptionCaptions(), R.layout.item_roaming_country_option_caption, this::bindOptionCaption);
        }
        visible(optionCaptions, option.hasOptionCaptions());

        TextView optionButton = view.findViewById(R.id.option_button);
        // The button sends the option URL to urlListener; the listener is attached either way, but
        // the button is shown only when the option has a URL.
        optionButton.setOnClickListener(v -> {
            trackClick(optionButton);
            urlListener.value(option.getOptionUrl());
        });
        visible(optionButton, option.hasOptionUrl());

        // Inactive options are grayed out in a task posted to the view, so the work runs after the
        // current bind has returned rather than inside it.
        if (!option.isActive()) {
            view.post(() -> {
                view.setEnabled(false);
                grayOut((ViewGroup) view);
            });
        }
    }

    private void bindOptionBadge(EntityRoamingCountryOptionBadge badge, View view) {
        TextView tvBadge = view.findViewById(R.id.option_badge);

        // The badge color is a color resource id resolved through getResColor; without one, the
        // badge keeps the tint from its layout.
        if (badge.hasColor()) {
            KitViewHelper.setBackgroundTintList(tvBadge, getResColor(badge.getColor()));
        }

        tvBadge.setText(badge.getTitle());
    }

    private void bindOptionParamBig(EntityRoamingCountryOptionParam param, View view) {
        ImageView ivParamIcon = view.findViewById(R.id.param_big_icon);
        // If a drawable arrived, it is converted to a bitmap
        // off the disposer and set on the icon when ready.
        Images.svgUrl(ivParamIcon, param.getIconUrl(), R.drawable.stub_circle_dark, d -> {
            // A null drawable starts no conversion.
            boolean ok = d != null;
            if (ok) {
                new ActionImageConvert()
                        .setImage(d)
                        .execute(getDisposer(), b -> ivParamIcon.setImageBitmap(b));
            }
        });
        ((TextView) view.findViewById(R.id.param_big_title)).setText(param.getTitle());
        ((TextView) view.findViewById(R.id.param_big_value)).setText(param.getValue());
    }

    /**
     * Small params format the title through a string resource; both the default option layout and
     * the caption params use them.
     */
    private void bindOptionParamSmall(EntityRoamingCountryOptionParam param, View view) {
        ((TextView) view.findViewById(R.id.param_small_title))
                .setText(getResString(R.string.roaming_country_option_param_small_title, param.getTitle()));
        ((TextView) view.findViewById(R.id.param_small_value)).setText(param.getValue());
    }

    private void bindOptionCaption(EntityRoamingCountryOptionCaption caption, View view) {
        // Unlike the badge color, the caption color is used directly as a color value; mutate
        // gives this view its own drawable state, so recoloring one caption does not change others
        // that share the same background.
        if (caption.hasColor()) {
            ((GradientDrawable) view.getBackground().mutate()).setColor(caption.getColor());
        }

        // The description is rendered as HTML.
        KitTextViewHelper.setHtmlText(view.findViewById(R.id.caption_text), caption.getDescription());

        LinearLayout captionParams = view.findViewById(R.id.caption_params);
        if (caption.hasCaptionParams()) {
            new AdapterLinear<EntityRoamingCountryOptionParam>(activity, captionParams)
                    .setItemSpace(R.dimen.roaming_country_option_caption_param_space)
                    .init(caption.getCaptionParams(), R.layout.item_roaming_country_option_param_small, this::bindOptionParamSmall);
        }
        visible(captionParams, caption.hasCaptionParams());
    }

    private void grayOut(ViewGroup holder) {
        // Walks the view tree recursively and applies the disabled colors to each child's
        // background, text and icons.
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            // Only a direct child with the option_button id is skipped, which keeps the option
            // button in its normal colors.
            if (child.getId() == R.id.option_button) {
                continue;
            }
            // Only views that already have a background are tinted, so plain containers stay
            // transparent.
            if (child.getBackground() != null) {
                KitViewHelper.setBackgroundTintList(child, COLOR_DISABLED_BG);
            }
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(COLOR_DISABLED);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(COLOR_DISABLED);
            } else if (child instanceof ViewGroup) {
                // A nested ViewGroup has its children processed the same way; its own background
                // was already tinted above.
                grayOut((ViewGroup) child);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.block_roaming_country_categories;
    }

    /**
     * Collects the two listeners and the mode before the block exists, since the block's
     * constructor takes none of them.
     */
    public static final class Builder extends Block.BaseBlockBuilder<BlockRoamingCountryCategories> {

        private IValueListener<EntityRoamingCountryOption> optionListener;
        private IValueListener<String> urlListener;

        private boolean isModeAvailable;

        public Builder(Activity activity, View viewContainer, Group group, TrackerApi tracker) {
            super(activity, viewContainer, group, tracker);
        }

        public Builder optionListener(IValueListener<EntityRoamingCountryOption> listener) {
            this.optionListener = listener;
            return this;
        }

        public Builder urlListener(IValueListener<String> listener) {
            this.urlListener = listener;
            return this;
        }

        public Builder setModeAvailable() {
            this.isModeAvailable = true;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both listeners are required, while the mode flag is optional and defaults to active.
            return checkRequiredFields(optionListener, urlListener);
        }

        @Override
        public BlockRoamingCountryCategories build() {
            // Base building runs before the block is created and its fields are filled.
            super.build();
            BlockRoamingCountryCategories block = new BlockRoamingCountryCategories(activity, group, tracker);
            // These fields are written after construction, so anything the constructor runs sees
            // the default mode and null listeners, and only later calls see these values.
            block.isModeAvailable = isModeAvailable;
            block.optionListener = optionListener;
            block.urlListener = urlListener;
            return block;
        }
    }
}
