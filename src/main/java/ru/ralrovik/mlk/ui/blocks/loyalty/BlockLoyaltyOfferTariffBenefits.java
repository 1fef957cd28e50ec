/*
 * Fills the loyalty offer's tariff benefits area from one tariff: name, current and crossed-out
 * prices, discount badge, second-month price, description, then each section of the tariff's data
 * group. The nested Builder collects the tariff, listeners and locators, constructs the block and
 * calls init, which injects dependencies, looks up the views and only then writes data into them.
 * A section with main params becomes a list of expandable rows and, in the packs style, a
 * swipeable pager of tiles. Megapower sections are handed to the tariffs feature, and the data
 * group's extra params form an additional-info list. Links opened from tile modals and megapower
 * options reach the url listener when one is set.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlan;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanBadge;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsComponent;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProvider;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltyOfferTariffBenefits extends Block {

    /**
     * Id of the second-month price view, used as the target of the ConstraintSet edits in
     * initData.
     */
    private static final int SECOND_MONTH_PRICE_ID = R.id.tariff_second_month_price;

    /**
     * Assigned by the component's inject call at the start of init; the pack tiles, the megapower
     * options block and the additional-info list all call it, so it must be set before initData
     * runs.
     */
    @Inject
    protected FeatureTariffsPresentationApi featureTariffs;

    private BlockLoyaltyOfferComplex.Locators locators;
    /**
     * Set by the Builder before init; when null, initData returns at once and the views keep
     * whatever the layout defines.
     */
    private EntityTariff tariff;
    /**
     * Optional; receives URLs from pack modals and megapower options, and every caller checks it
     * for null first.
     */
    private KitValueListener<String> urlListener;
    /**
     * Optional; gets the map of option tile statuses reported by the megapower options block.
     */
    private IValueListener<HashMap<String, Boolean>> megapowerOptionsStatusListener;

    private TextView tariffName;
    private TextView tariffPriceValue;
    private TextView tariffPricePeriod;
    private TextView tariffPriceWithoutDiscount;
    private TextView tariffDiscount;
    private ConstraintLayout tariffSecondMonthLayout;
    private TextView tariffSecondMonthPrice;
    private TextView tariffSecondMonthPriceWithoutDiscount;

    private TextView title;
    private TextView description;

    private BlockLoyaltyOfferTariffBenefits(Activity activity, View screen, Group blockGroup, TrackerApi tracker) {
        super(activity, screen, blockGroup, tracker);
    }

    /**
     * Injection comes first because data binding calls featureTariffs, and views must be looked up
     * before initData writes into them; returning this lets Builder.build return the result
     * directly.
     */
    private BlockLoyaltyOfferTariffBenefits init(BlockLoyaltyOfferTariffBenefitsDependencyProvider dependencyProvider) {
        BlockLoyaltyOfferTariffBenefitsComponent.create(dependencyProvider).inject(this);

        initViews();
        initData();
        initLocators();

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_offer_tariff_group_benefits;
    }

    private void initData() {
        // Without a tariff nothing is bound, including all sections.
        if (tariff == null) return;

        tariffName.setText(tariff.getName());
        EntityTariffRatePlan ratePlan = tariff.getRatePlan();
        if (ratePlan != null) {
            // The crossed-out price and the badge appear only when a non-discount price exists, so
            // a badge alone is never shown.
            if (ratePlan.hasNonDiscountPrice()) {
                visible(tariffPriceWithoutDiscount);
                tariffPriceWithoutDiscount.setText(ratePlan.getNonDiscountPrice());
                if (ratePlan.hasBadges()) {
                    visible(tariffDiscount);
                    // Only the first badge is displayed; hasBadges guards the get(0).
                    EntityTariffRatePlanBadge badge = ratePlan.getBadges().get(0);
                    tariffDiscount.setText(badge.getTitle());


                    Drawable discountBackground = getResDrawable(R.drawable.uikit_bg_badge_promo);
                    // The badge colour tints the promo background, falling back to green when the
                    // badge has no colour.
                    discountBackground.setTint(getResColor(badge.hasColor() ? badge.getColor() : R.color.uikit_green));
                    tariffDiscount.setBackground(discountBackground);
                }
            }

            // Price value and period are bound whether or not a discount is shown.
            KitTextViewHelper.setTextOrGone(tariffPriceValue, ratePlan.getCostValueUnit());
            KitTextViewHelper.setTextOrGone(tariffPricePeriod, ratePlan.getCostUnitPeriod());
            if (ratePlan.hasSecondMonthPrice()) {
                visible(tariffSecondMonthLayout);
                KitTextViewHelper.setTextOrGone(tariffSecondMonthPriceWithoutDiscount, ratePlan.getSecondMonthNonDiscountPrice());
                // With no crossed-out second-month price, the price view is recentred: its top
                // margin is zeroed, its old top constraint cleared, and its top and bottom tied to
                // the top and bottom of second_month_info. clone copies the layout's current
                // constraints, so when applyTo writes them back only this view's constraints
                // differ.
                if (!ratePlan.hasSecondMonthNonDiscountPrice()) {
                    KitViewHelper.setTopMargin(tariffSecondMonthPrice, 0);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(tariffSecondMonthLayout);
                    set.clear(SECOND_MONTH_PRICE_ID, ConstraintSet.TOP);
                    set.connect(SECOND_MONTH_PRICE_ID, ConstraintSet.TOP, R.id.second_month_info, ConstraintSet.TOP);
                    set.connect(SECOND_MONTH_PRICE_ID, ConstraintSet.BOTTOM, R.id.second_month_info, ConstraintSet.BOTTOM);
                    set.applyTo(tariffSecondMonthLayout);
                }
                // The second-month price is inserted into a formatted string resource rather than
                // shown raw.
                tariffSecondMonthPrice.setText(getResString(R.string.loyalty_offer_tariff_second_month_price_text, ratePlan.getSecondMonthPrice()));
            }
        }

        // The tariff name is shown twice: in the price header and as the benefits title.
        title.setText(tariff.getName());
        // The description stays hidden when the tariff has no HTML description, and its HTML is
        // set only otherwise.
        visible(description, tariff.hasDescrHtml());
        if (tariff.hasDescrHtml()) {
            KitTextViewHelper.setHtmlText(description, tariff.getDescrHtml());
        }

        // Sections are built last, from the same tariff's data group.
        initTariffExpandableView(tariff);
    }

    /**
     * The state last passed to updateToggle. Each param row keeps its own expanded flag.
     */
    private boolean toggleExpanded;

    /**
     * Fills a row's collapsible container with one line per child option, title and value each
     * bound through setTextOrGone, with a light gray separator between lines.
     */
    private void initExpandableParams(LinearLayout expandableParamsContainer, List<EntityTariffInfoOption> params) {
        new AdapterLinear<EntityTariffInfoOption>(activity, expandableParamsContainer)
                .setSeparator(getResColor(R.color.uikit_old_gray_light), true, false)
                .init(params, R.layout.loyalty_offer_item_group_benefits_params_expandable, (param, view) -> {
                    TextView paramName = view.findViewById(R.id.name);
                    TextView paramValue = view.findViewById(R.id.value);
                    KitTextViewHelper.setTextOrGone(paramName, param.getTitle());
                    KitTextViewHelper.setTextOrGone(paramValue, param.getValueUnit());
                });
    }

    private void initLocators() {
    }

    /**
     * Builds a horizontal pager with one tile per extra param of the section; it is called only
     * when the section uses the packs style and has extra params.
     */
    private void initSectionMainPacks(EntityTariffSection section) {
        CustomViewPager viewPagerPacks = findView(R.id.pager);
        visible(viewPagerPacks);
        viewPagerPacks.setExpandToMaxChildHeight(true);
        viewPagerPacks.setOffsets(getResDimenPixels(R.dimen.loyalty_offer_tariff_benefits_packs_offset_hrz), getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));

        AdapterViewPager pagerAdapter = new AdapterViewPager();
        viewPagerPacks.setAdapter(pagerAdapter);
        // Page width is a fraction of the pager's inner width: the maximum tile width divided by
        // display width minus the pager's left and right padding, capped at 1. For example, a
        // 300-pixel maximum on a 1080-pixel display with 40 pixels of padding on each side gives
        // 300 / 1000 = 0.3, so about three tiles fit; where the ratio exceeds 1, a tile takes the
        // full width.
        pagerAdapter.setPageWidth(Math.min(getResDimen(R.dimen.loyalty_offer_tariff_benefits_packs_max_width) / (KitUtilDisplay.getDisplayWidth(activity) - viewPagerPacks.getPaddingLeft() - viewPagerPacks.getPaddingRight()), 1f));
        for (EntityTariffRatePlanParam param : section.getExtraParams()) {
            View pack = inflate(R.layout.tariffs_item_offer_tariff_group_benefits_params_tile);
            ImageView icon = pack.findViewById(R.id.icon);
            TextView title = pack.findViewById(R.id.title);
            TextView caption = pack.findViewById(R.id.caption);
            // A benefit icon URL wins over the plain icon URL, which is loaded as SVG; with
            // neither, the icon keeps its layout default.
            if (param.hasIconBenefitUrl()) {
                Images.url(icon, param.getIconBenefitUrl());
            } else if (param.hasIconUrl()) {
                Images.svgUrl(icon, param.getIconUrl());
            }
            title.setText(param.getTitle());
            caption.setText(param.getCaption());

            // A tap tracks the tile's title when present, then opens the extra-param modal, whose
            // link callback is forwarded to urlListener if one was set.
            pack.setOnClickListener(v -> {
                if (param.hasTitle()) {
                    trackClick(getResString(R.string.tariffs_tracker_click_group_benefits, param.getTitle()));
                }
                featureTariffs.getExtraParamModal(activity, getGroup())
                        .setData(param, s -> {
                            if (urlListener != null) urlListener.value(s);
                        })
                        .show();
            });

            // Pages are added in the order of getExtraParams.
            pagerAdapter.addPage(pack);
        }
    }

    /**
     * Binds one main-param row: value, title and caption, plus, when the param has children, a
     * toggle that expands or collapses a container listing them. childStyleList only changes the
     * row background.
     */
    private void initSectionMainParams(EntityTariffRatePlanParam param, View view, boolean childStyleList) {
        TextView title = view.findViewById(R.id.title);
        TextView caption = view.findViewById(R.id.caption);
        TextView value = view.findViewById(R.id.value);
        TextView toggle = view.findViewById(R.id.toggle);

        if (childStyleList) {
            view.setBackgroundResource(R.drawable.loyalty_offer_bg_benefits_section);
        }

        KitTextViewHelper.setTextOrGone(value, param.getValueUnit());
        KitTextViewHelper.setHtmlText(title, param.getTitle());
        visible(title, param.hasTitle());
        KitTextViewHelper.setHtmlText(caption, param.getCaption());
        visible(caption, param.hasCaption());
        LinearLayout extraOptionsContainer = view.findViewById(R.id.expandable_extra_options_container);
        // Rows without children hide the container and get no toggle listener; the toggle keeps
        // its layout visibility.
        if (!param.hasChildren()) {
            gone(extraOptionsContainer);
            return;
        }

        visible(toggle);
        // The single-element array gives the lambda a mutable flag of its own, so each row expands
        // independently of the other rows and of toggleExpanded.
        boolean[] rowExpanded = {false};
        toggle.setOnClickListener(onToggleClickListener -> {
            // Tracking happens only on the expanding tap, and only for titled params.
            if (rowExpanded[0]) collapse(extraOptionsContainer);
            else {
                if (param.hasTitle()) {
                    trackClick(getResString(R.string.tracker_click_toggle), "", param.getTitle().toString(), getResString(R.string.tracker_entity_type_pers_offer_tariff_faq));
                }
                expand(extraOptionsContainer);
            }
            // This runs after collapse or expand, so the row's flag flips only once the container
            // has changed.
            rowExpanded[0] = !rowExpanded[0];
            updateToggle(toggle, rowExpanded[0]);
        });
        // Children are added before the initial collapse, which leaves the row closed to match
        // rowExpanded starting false.
        initExpandableParams(extraOptionsContainer, param.getChildren());
        collapse(extraOptionsContainer);
    }

    /**
     * Hands a megapower section to the tariffs feature's options block with the tariff id and the
     * group's megapower limit and warning. Link taps are tracked with the section header title
     * when present and forwarded to urlListener; tile status maps go to
     * megapowerOptionsStatusListener.
     */
    private void initSectionMegaPowers(EntityTariffSection section) {
        ViewGroup listOptions = findView(R.id.tariff_details_group_benefits_options);
        // getDataGroup is non-null here because this method runs only from
        // initTariffExpandableView after its hasDataGroup check.
        featureTariffs.getBlockTariffDetailsGroupBenefitsOptions(activity, listOptions, getGroup())
                .tariffId(tariff.getId())
                .section(section)
                .setPersonalOffer()
                .megapowersLimit(tariff.getDataGroup().getMegapowersLimit())
                .megapowersLimitWarning(tariff.getDataGroup().getMegapowersLimitWarning())
                .setOnShowInAppLinkListener(s -> {
                    if (section.hasHeaderTitle()) {
                        trackClick(section.getHeader().getTitle());
                    }
                    if (urlListener != null) urlListener.value(s);
                })
                .setAllTileStatusesListener(statuses -> {
                    if (megapowerOptionsStatusListener != null)
                        megapowerOptionsStatusListener.value(statuses);
                })
                .build();
    }

    /**
     * A section with main params is drawn as the main section even if it is also flagged
     * megapower; other megapower sections go to the options block, and any remaining section is
     * skipped. The group's extra params are then shown as additional info.
     */
    private void initTariffExpandableView(EntityTariff tariff) {
        // No data group means no sections and no additional info.
        if (!tariff.hasDataGroup()) return;

        EntityTariffGroup group = tariff.getDataGroup();

        for (EntityTariffSection section : group.getSections()) {
            if (section.hasMainParams()) initTariffSectionMain(section);
            else if (section.isSectionMegapower()) {
                initSectionMegaPowers(section);
            }
        }
        initTariffSectionAdditional(group.getExtraParams());
    }

    /**
     * Renders additional info, one item per param group with an HTML header, an optional rate-plan
     * list and an optional HTML text; an empty list leaves the title and list as they are.
     */
    private void initTariffSectionAdditional(List<EntityTariffRatePlanParamGroup> sections) {
        if (UtilCollections.isEmpty(sections)) return;

        visible(findView(R.id.titleAdditionalInfo));
        AdapterLinear<EntityTariffRatePlanParamGroup> listAdapter;
        LinearLayout layout = findView(R.id.additionalParams);
        // Old rows are removed before the adapter fills the layout.
        layout.removeAllViews();
        listAdapter = new AdapterLinear<EntityTariffRatePlanParamGroup>(activity, layout)
                .setSeparator(getResColor(R.color.uikit_old_separator_line), true, false);
        listAdapter.init(sections, R.layout.tariffs_item_option_more, (item, view2) -> {
            KitTextViewHelper.setHtmlText(view2.findViewById(R.id.header), item.getTitle());
            LinearLayout list = view2.findViewById(R.id.list);
            if (item.hasDetails()) {
                // The nested list is cleared before initRatePlanList fills it for this group.
                list.removeAllViews();
                featureTariffs.initRatePlanList(activity, getGroup(), list, item);
            }
            visible(list, item.hasDetails());
            TextView description = view2.findViewById(R.id.text);
            if (item.hasValue()) {
                KitTextViewHelper.setHtmlText(description, item.getValue());
            }
            visible(description, item.hasValue());
        });
    }

    /**
     * Shows the section header title, or hides the title view when there is none, then lists the
     * main params with spacing between rows.
     */
    private void initTariffSectionMain(EntityTariffSection sectionMain) {
        String title = null;
        if (sectionMain.hasHeaderTitle()) {
            title = sectionMain.getHeader().getTitle();
        }
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.title), title);
        AdapterLinear<EntityTariffRatePlanParam>  paramsAdapter;
        paramsAdapter = new AdapterLinear<EntityTariffRatePlanParam>(activity, (LinearLayout) findView(R.id.sectionMainOptions))
                .setItemSpace(R.dimen.uikit_old_item_spacing_4x);
        paramsAdapter.init(sectionMain.getMainParams(), R.layout.tariffs_item_group_benefits_params_main, (param, view) -> {
            initSectionMainParams(param, view, sectionMain.isChildStyleList());
        });
        // Pack tiles need both the packs style and at least one extra param.
        if (sectionMain.isChildStylePacks() && sectionMain.hasExtraParams()) {
            initSectionMainPacks(sectionMain);
        }
    }

    private void initViews() {
        tariffName = findView(R.id.tariff_name);
        tariffPriceValue = findView(R.id.tariff_price_value);
        tariffPricePeriod = findView(R.id.tariff_price_period);
        tariffPriceWithoutDiscount = findView(R.id.tariff_price_without_discount);
        tariffDiscount = findView(R.id.tariff_discount);
        tariffSecondMonthLayout = findView(R.id.second_month_price_layout);
        tariffSecondMonthPrice = findView(R.id.tariff_second_month_price);
        tariffSecondMonthPriceWithoutDiscount = findView(R.id.tariff_second_month_price_without_discount);

        title = findView(R.id.title);
        description = findView(R.id.description);
    }

    /**
     * Shows the hide or expand label and the up or down arrow that match expanded, then tints each
     * compound drawable green; empty drawable slots are null and skipped.
     */
    private void updateToggle(TextView toggle, boolean expanded) {
        toggleExpanded = expanded;
        toggle.setText(getResString(expanded ? R.string.tariffs_benefit_param_expand_hide : R.string.tariffs_benefit_param_expand));
        toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, toggleExpanded ? R.drawable.uikit_ic_arrow_up_16 : R.drawable.uikit_ic_arrow_down_16, 0);
        Drawable[] drawables = toggle.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setTint(getResColor(R.color.uikit_green));
            }
        }
    }

    /**
     * Collects the block's inputs; tariff and locators are required, and the two listeners are
     * optional.
     */
    public static final class Builder extends BaseBlockBuilder<BlockLoyaltyOfferTariffBenefits> {

        private final BlockLoyaltyOfferTariffBenefitsDependencyProvider dependencyProvider;

        private BlockLoyaltyOfferComplex.Locators locators;
        private EntityTariff tariff;
        private KitValueListener<String> urlListener;
        private IValueListener<HashMap<String, Boolean>> megapowerOptionsStatusListener;

        public Builder(Activity activity, View screen, Group blockGroup, TrackerApi tracker, BlockLoyaltyOfferTariffBenefitsDependencyProvider dependencyProvider) {
            super(activity, screen, blockGroup, tracker);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockLoyaltyOfferTariffBenefits build() {
            super.build();

            // Fields are copied onto the block before init because init binds the tariff
            // immediately; anything set on the Builder after build is not seen by this block.
            BlockLoyaltyOfferTariffBenefits block = new BlockLoyaltyOfferTariffBenefits(activity, view, group, tracker);
            block.locators = locators;
            block.tariff = tariff;
            block.urlListener = urlListener;
            block.megapowerOptionsStatusListener = megapowerOptionsStatusListener;
            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both tariff and locators are checked here; the listeners may stay unset.
            return checkRequiredFields(
                    tariff,
                    locators
            );
        }

        public Builder tariff(EntityTariff entityTariff) {
            tariff = entityTariff;
            return this;
        }

        public Builder urlListener (KitValueListener<String> listener) {
            urlListener = listener;
            return this;
        }

        public Builder locators(BlockLoyaltyOfferComplex.Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * Receives the megapower options block's map of tile statuses, keyed by String.
         */
        public Builder setOnMegapowerOptionsStatusListener(IValueListener<HashMap<String, Boolean>> listener) {
            this.megapowerOptionsStatusListener = listener;
            return this;
        }
    }
}
