/*
 * Renders one tab of a country's roaming options as a vertical list of categories, each with an
 * icon, a title, optional alerts and its options. The Builder collects the option and URL
 * listeners and the mode flag. build() then creates the block, whose constructor injects imagesApi
 * and alertsApi. The mode flag sets the tab title and the option layout and binder. It also
 * decides whether common alerts are shown. Data flows from setCategories through nested
 * KitAdapterLinear lists (categories, options, then badges, params and captions), each with its
 * own bind method. commonAlertsView and categoriesHolder are looked up in init, so setCommonAlerts
 * and setCategories rely on init having run first.
 */
package ru.quararo.roaming.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.blocks.BlockRoamingCountryCategoriesComponent;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryCategory;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOption;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOptionBadge;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOptionCaption;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryOptionParam;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferParameterOptions;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockRoamingCountryCategories extends BlockTab {

    /**
     * Set only through Builder.setModeAvailable and false otherwise. True selects the card-offer
     * layout and the "available" tab title, skips common alerts and keeps every option enabled.
     */
    private boolean isModeAvailableActivation;
    private KitValueListener<EntityRoamingCountryOption> optionListener;
    private KitValueListener<String> urlListener;

    /**
     * These are resolved in field initializers, which run after the superclass constructor.
     * grayOut uses them as text/icon tint and as background tint.
     */
    private final int COLOR_DISABLED = getResColor(R.color.roaming_disabled);
    private final int COLOR_DISABLED_BG = getResColor(R.color.roaming_disabled_bg);

    /**
     * Both APIs are assigned by the component inside the constructor, so they are set before any
     * bind method runs.
     */
    @Inject protected ImagesApi imagesApi;
    @Inject protected AlertsApi alertsApi;

    private View commonAlertsView;
    /**
     * Created on the first non-empty common alert list and reused by later calls instead of being
     * rebuilt.
     */
    private BlockAlerts commonAlertsBlock;
    private LinearLayout categoriesHolder;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockRoamingCountryCategories> {

        private boolean isModeAvailable;

        private KitValueListener<EntityRoamingCountryOption> optionListener;
        private KitValueListener<String> urlListener;

        private final TrackerApi tracker;
        private final RoamingDependencyProvider dependencyProvider;

        public Builder(Activity activity, View view, Group groupParent, TrackerApi tracker, RoamingDependencyProvider dependencyProvider) {
            super(activity, view, groupParent);

            this.tracker = tracker;
            this.dependencyProvider = dependencyProvider;
        }

        public Builder optionListener(KitValueListener<EntityRoamingCountryOption> optionListener) {
            this.optionListener = optionListener;
            return this;
        }

        public Builder urlListener(KitValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }

        public Builder setModeAvailable() {
            isModeAvailable = true;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both listeners are passed as required fields. The mode flag is optional and defaults
            // to false, the active tab.
            return super.checkRequiredFields(optionListener, urlListener);
        }

        @Override
        public BlockRoamingCountryCategories build() {
            super.build();

            // Listeners and mode are copied after construction, which is fine because nothing in
            // the constructor reads them.
            BlockRoamingCountryCategories block = new BlockRoamingCountryCategories(activity, group, tracker, dependencyProvider);
            block.isModeAvailableActivation = isModeAvailable;
            block.optionListener = optionListener;
            block.urlListener = urlListener;

            return block;
        }
    }

    private BlockRoamingCountryCategories(Activity activity, Group groupParent, TrackerApi tracker, RoamingDependencyProvider dependencyProvider) {
        super(activity, groupParent, tracker);

        BlockRoamingCountryCategoriesComponent
                .create(dependencyProvider)
                .inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.roaming_block_country_categories;
    }

    public String getTitle() {
        return getResString(tabTitle());
    }

    @Override
    public int tabTitle() {
        return isModeAvailableActivation ? R.string.roaming_country_tab_available : R.string.roaming_country_tab_active;
    }

    @Override
    protected void init() {
        commonAlertsView = findView(R.id.container_alerts);
        categoriesHolder = findView(R.id.categories_holder);
    }

    public BlockRoamingCountryCategories setCommonAlerts(List<EntityAlert> common) {
        // In available mode the common alerts are ignored entirely, and the container keeps its
        // layout-defined visibility.
        if (!isModeAvailableActivation) {
            initCommonAlerts(common);
        }

        return this;
    }

    public BlockRoamingCountryCategories setCategories(List<EntityRoamingCountryCategory> categories) {
        initCategories(categories);

        return this;
    }

    private void initCommonAlerts(List<EntityAlert> common) {

        // A null or empty list hides the container and leaves any existing alerts block untouched.
        boolean hasAlerts = !UtilCollections.isEmpty(common);

        visible(commonAlertsView, hasAlerts);

        if (hasAlerts) {
            if (commonAlertsBlock == null) {
                commonAlertsBlock = createAlertsBlock(commonAlertsView);
            }

            // The block receives a new ArrayList copy rather than the caller's list.
            commonAlertsBlock.setAlerts(new ArrayList<>(common));
        }
    }

    private BlockAlerts createAlertsBlock(View view) {
        // Every alerts block created here, common or per category, uses elevation 30 and forwards
        // link clicks to urlListener.
        return alertsApi.getBlockAlerts(activity, (ViewGroup) view, getGroup(), tracker)
                .setNoticeElevation(30.0F)
                .setUrlListener(urlListener::value);
    }

    private void initCategories(List<EntityRoamingCountryCategory> categories) {

        boolean hasCategories = !UtilCollections.isEmpty(categories);
        // Old rows are removed first, so calling setCategories again replaces the list instead of
        // appending to it.
        categoriesHolder.removeAllViews();

        if (hasCategories){

            new KitAdapterLinear<EntityRoamingCountryCategory>(activity, categoriesHolder)
                .setItemSpace(R.dimen.uikit_item_spacing_6x)
                .init(categories, R.layout.roaming_item_country_category, this::bindCategory);
        }

        visible(categoriesHolder, hasCategories);
    }

    private void bindCategory(EntityRoamingCountryCategory category, View view) {

        ImageView icon = view.findViewById(R.id.category_icon);
        // With no listener, the SVG is loaded straight into the icon, and the dark circle stub is
        // used as the placeholder.
        imagesApi.svgUrl(icon, category.getCategoryIconUrl(), R.drawable.roaming_stub_circle_dark, null);

        Label title = view.findViewById(R.id.category_title);
        title.setText(category.getCategoryName());

        FrameLayout containerAlerts = view.findViewById(R.id.container_alerts);
        // Cleared before binding, so only this category's alerts remain.
        containerAlerts.removeAllViews();

        if (category.hasCategoryAlerts()) {
            // Each category gets a fresh alerts block, unlike the cached common one.
            createAlertsBlock(containerAlerts).setAlerts(category.getCategoryAlerts());
        }

        visible(containerAlerts, category.hasCategoryAlerts());

        LinearLayout optionsHolder = view.findViewById(R.id.options_holder);
        optionsHolder.removeAllViews();

        // The layout must match the binder chosen in bindOption: the card-offer layout for
        // available mode, the detailed option row otherwise.
        int optionLayout = isModeAvailableActivation ? R.layout.roaming_item_country_option_card_offer : R.layout.roaming_item_country_option;

        if (category.hasCategoryOptions()) {
            new KitAdapterLinear<EntityRoamingCountryOption>(activity, optionsHolder)
                    .setItemSpace(R.dimen.uikit_item_spacing_3x)
                    .init(category.getCategoryOptions(), optionLayout, this::bindOption);
        }

        visible(optionsHolder, category.hasCategoryOptions());
    }

    private void bindOption(EntityRoamingCountryOption option, View view) {

        if (isModeAvailableActivation) {
            bindOptionAvailableActivation(option, view);
        } else {
            bindOptionNotAvailableActivation(option, view);
        }

        // In active mode a basic option is disabled, and a disabled Android view does not deliver
        // clicks. Example: active mode with isBasicOption true gives setEnabled(false). In
        // available mode every option stays enabled.
        view.setEnabled(isModeAvailableActivation || !option.isBasicOption());

        // This listener is set after the mode-specific binder, so it is the one left on the row.
        // It tracks the option name, then hands the option to optionListener.
        view.setOnClickListener(v -> {
            trackClick(option.getOptionName());
            optionListener.value(option);
        });
    }

    private void bindOptionAvailableActivation(EntityRoamingCountryOption option, View view) {

        CardOffer cardOffer = view.findViewById(R.id.card_offer_available_roaming_option);

        List<CardOfferBadgeInfoOptions> badges = new ArrayList<>();
        List<CardOfferParameterOptions> params = new ArrayList<>();

        // Pay parameters are shown as badges, the rest as card parameters
        for (EntityRoamingCountryOptionParam param : option.getOptionParams()) {
            if (param.isPayParameter()) {
                badges.add(new CardOfferBadgeInfoOptions().setTitle(param.getValue()).setType(1));
            } else {
                params.add(new CardOfferParameterOptions(param.getTitle(), param.getValue()));
            }
        }

        // Title and subtitle come from the option's name and description, with params and badges
        // split by the loop above.
        cardOffer.setOptions(new CardOfferOptions()
                .setTitle(option.getOptionName())
                .setSubtitle(option.getOptionDescription())
                .setParameters(params)
                .setBadges(badges));

        view.setOnClickListener(v -> {
            trackClick(option.getOptionName());
            optionListener.value(option);
        });

    }

    private void bindOptionBadge(EntityRoamingCountryOptionBadge item, View view) {

        Label optionBadge = view.findViewById(R.id.option_badge);

        // Here getColor is treated as a color resource id and resolved through getResColor before
        // tinting the badge background.
        if (item.hasColor()) {
            KitViewHelper.setBackgroundTintList(optionBadge, getResColor(item.getColor()));
        }

        optionBadge.setText(item.getTitle());
    }

    private void bindOptionCaption(EntityRoamingCountryOptionCaption item, View view) {

        if (item.hasColor()) {
            // mutate() keeps the colour change from spreading to other views that share the same
            // background drawable. The cast requires the caption layout's background to be a
            // GradientDrawable. Unlike the badge, getColor is used directly as a color value here.
            GradientDrawable bg = (GradientDrawable) view.getBackground().mutate();
            bg.setColor(item.getColor());
        }

        TextView captionText = view.findViewById(R.id.caption_text);
        KitTextViewHelper.setHtmlText(captionText, item.getDescription());

        LinearLayout captionParams = view.findViewById(R.id.caption_params);

        if (item.hasCaptionParams()) {
            new KitAdapterLinear<EntityRoamingCountryOptionParam>(activity, captionParams)
                    .setItemSpace(R.dimen.roaming_country_option_caption_param_space)
                    .init(item.getCaptionParams(), R.layout.roaming_item_country_option_param_small, this::bindOptionParamSmall);
        }

        visible(captionParams, item.hasCaptionParams());
    }

    private void bindOptionNotAvailableActivation(EntityRoamingCountryOption option, View view) {

        Label optionTitle = view.findViewById(R.id.option_title);
        optionTitle.setText(option.getOptionName());

        TextView optionDescription = view.findViewById(R.id.option_description);
        KitTextViewHelper.setTextOrGone(optionDescription, option.getOptionDescription());

        Label optionFreeDays = view.findViewById(R.id.option_free_roaming_days);

        if (option.hasOptionFreeRoamingDays()) {
            // The free-day count is formatted into a string resource. The label is hidden when the
            // option has no such value.
            optionFreeDays.setText(getResString(R.string.roaming_option_free_days, option.getOptionFreeRoamingDays()));
        }

        visible(optionFreeDays, option.hasOptionFreeRoamingDays());

        LinearLayout optionBadges = view.findViewById(R.id.option_badges);
        optionBadges.removeAllViews();

        if (option.hasOptionBadges()) {
            new KitAdapterLinear<EntityRoamingCountryOptionBadge>(activity, optionBadges)
                    .setItemSpace(R.dimen.uikit_item_spacing_2x)
                    .init(option.getOptionBadges(), R.layout.roaming_item_country_option_badge, this::bindOptionBadge);
        }

        visible(optionBadges, option.hasOptionBadges());

        LinearLayout optionParams = view.findViewById(R.id.option_params);
        optionParams.removeAllViews();

        if (option.hasOptionParams()) {
            new KitAdapterLinear<EntityRoamingCountryOptionParam>(activity, optionParams)
                    .setItemSpace(R.dimen.uikit_item_spacing_3x)
                    .init(option.getOptionParams(), R.layout.roaming_item_country_option_param_big, this::bindOptionParamBig);
        }

        // The 4x top margin and match-parent width are applied even when the params list ends up
        // hidden.
        KitViewHelper.setLpMarginMatchWidth(optionParams, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_item_spacing_4x)));
        visible(optionParams, option.hasOptionParams());

        LinearLayout optionCaptions = view.findViewById(R.id.option_captions);
        optionCaptions.removeAllViews();

        if (option.hasOptionCaptions()) {
            new KitAdapterLinear<EntityRoamingCountryOptionCaption>(activity, optionCaptions)
                    .setItemSpace(R.dimen.uikit_item_spacing_3x)
                    .init(option.getOptionCaptions(), R.layout.roaming_item_country_option_caption, this::bindOptionCaption);
        }

        visible(optionCaptions, option.hasOptionCaptions());

        Label optionButton = view.findViewById(R.id.option_button);
        optionButton.setOnClickListener(v -> {

            // Tracks the button view itself rather than the option name. The click sends the
            // option's URL, not the option, to urlListener.
            trackClick(optionButton);
            urlListener.value(option.getOptionUrl());
        });

        visible(optionButton, option.hasOptionUrl());

        // Only an option that carries an active flag set to false is greyed out; a missing flag
        // leaves it normal. The work is posted so it runs after bindOption's own setEnabled call,
        // which would otherwise re-enable a non-basic option.
        if (option.hasIsActive() && !option.isActive()) {
            view.post(() -> {
                view.setEnabled(false);
                grayOut((ViewGroup) view);
            });
        }
    }

    private void bindOptionParamBig(EntityRoamingCountryOptionParam param, View view) {

        ImageView paramIcon = view.findViewById(R.id.param_big_icon);
        // Visibility is first set from whether a URL exists; the load callback can still hide the
        // icon later.
        visible(paramIcon, param.hasIconUrl());

        if (param.hasIconUrl()) {

            // A loaded SVG drawable is converted to a bitmap with ActionImageConvert under the
            // block's disposer and then set on the icon. A null drawable hides the icon.
            imagesApi.svgUrl(paramIcon, param.getIconUrl(), R.drawable.roaming_stub_circle_dark, (BaseImageLoader.SvgListener) drawable -> {
                if (drawable != null) {
                    new ActionImageConvert()
                            .setImage(drawable)
                            .execute(getDisposer(), paramIcon::setImageBitmap);
                } else {
                    gone(paramIcon);
                }
            });
        }

        Label paramTitle = view.findViewById(R.id.param_big_title);
        paramTitle.setText(param.getTitle());

        Label paramValue = view.findViewById(R.id.param_big_value);
        paramValue.setText(param.getValue());
    }

    private void bindOptionParamSmall(EntityRoamingCountryOptionParam param, View view) {

        Label title = view.findViewById(R.id.param_small_title);
        // The title is wrapped in a string resource format, while the value is shown as-is.
        title.setText(getResString(R.string.roaming_country_option_param_small_title, param.getTitle()));

        Label value = view.findViewById(R.id.param_small_value);
        value.setText(param.getValue());
    }

    // Recursively tints all children except the option button with the disabled colors
    private void grayOut(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Skipping the option button leaves its colours alone, so it still looks tappable on a
            // greyed-out row.
            if (view.getId() != R.id.option_button) {
                // Only views with a background get the disabled background tint, so transparent
                // containers stay transparent.
                if (view.getBackground() != null) {
                    KitViewHelper.setBackgroundTintList(view, COLOR_DISABLED_BG);
                }
                // Labels and ImageViews are tinted without descending into them. Only other
                // ViewGroups are recursed into.
                if (view instanceof Label) {
                    ((Label) view).setTextColor(COLOR_DISABLED);
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(COLOR_DISABLED);
                } else if (view instanceof ViewGroup) {
                    grayOut((ViewGroup) view);
                }
            }
        }
    }
}
