/*
 * Builds one tariff card of the aggregated-benefits kind. The constructor injects the tracker and
 * images APIs, then the base Builder sets the tariff and listeners and calls init. init looks up
 * the views, styles the header from the tariff's header data or highlight flag, wires the select
 * button, fills the main and additional benefit lists, and sets the prices. An optional
 * home-internet switch swaps the shown price, can open info modals, and reports the choice to the
 * Switchers event. The base init runs last so that the title height is posted after layout.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedComponent;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamAdditional;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamMain;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetModifiedPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSwitcher;
import ru.quararo.tariffs.ui.modals.ModalTariffAggregatedBenefitsAdditional;
import ru.quararo.tariffs.ui.modals.ModalTariffAggregatedBenefitsDefault;
import ru.quararo.tariffs.ui.modals.ModalTariffAggregatedBenefitsPromo;
import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetBenefitsInfo;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockTariffItemAggregatedBenefits extends BlockTariffItemBase {

    /**
     * The container the base class measures and sizes through getMeasureView, so cards in a row
     * can share one title height.
     */
    private View titleContainer;
    private RelativeLayout headerView;

    private TextView typeView;
    private TextView titleView;
    private ImageView iconView;

    private TextView switcherTitle;
    private TextView switcherSubtitle;
    private Switch homeInternetSwitch;
    private LinearLayout switchBlock;
    private TextView priceCurrent;
    private TextView priceOld;
    private ImageView informer;

    /**
     * May be null; each use in the switch handler checks it before calling.
     */
    private final BlockTariffsCarousels.Switchers event;

    public BlockTariffItemAggregatedBenefits(Activity activity, View view, Group group,
                                             BlockTariffItemAggregatedDependencyProvider dependencyProvider,
                                             BlockTariffsCarousels.Switchers event) {
        super(activity, view, group);

        this.event = event;

        // Runs inside the constructor, so trackerApi and imagesApi are set before Builder.build
        // assigns the tariff and calls init, which uses both.
        BlockTariffItemAggregatedComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected View getMeasureView() {
        return titleContainer;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_item_aggregated_benefits;
    }

    @Override
    protected void init() {
        // Must come first: every later step reads the view fields that initViews assigns.
        initViews();
        initHeader();
        initButton();
        initHomeInternetSwitch();

        initMainParams();
        initAdditionalParams();

        // Sets the starting prices from the tariff; the home-internet switch handler later
        // overwrites priceCurrent and priceOld in place.
        initCost(tariff.getCostOldValue(), tariff.getCostValue(), tariff.getCostPeriod());

        if (tariff.isHit())
            findView(R.id.tariff_container).setBackgroundResource(R.drawable.tariffs_bg_aggregated_benefits_hit);

        if (tariff.hasPersonalOfferInfo()) {
            trackerApi.trackEntity(tariff.getPersonalOfferInfo().getId(), tariff.getName(), getResString(R.string.tariffs_tracker_entity_type_individual));
        }

        // Called last so the posted title-height measurement runs after all content above has been
        // bound.
        super.init();
    }

    private void initViews() {
        titleView = findView(R.id.tariff_name);
        titleContainer = findView(R.id.tariff_name_container);
        headerView = findView(R.id.tariff_header);

        typeView = findView(R.id.tariff_type);
        iconView = findView(R.id.tariff_icon);

        switcherTitle = findView(R.id.home_internet);
        switcherSubtitle = findView(R.id.home_internet_subtitle);
        homeInternetSwitch = findView(R.id.home_internet_switch);
        switchBlock = findView(R.id.home_internet_switch_block);
        priceOld = findView(R.id.tariff_price_old);
        priceCurrent = findView(R.id.tariff_price_current);
        informer = findView(R.id.informer);
    }

    private void initHeader() {
        // Decides header styling. With a header background from the tariff, that resource and
        // white text are used. Otherwise a highlighted tariff gets the premium drawable and white
        // text, and any other gets the default drawable with dark text.
        boolean fromApi = tariff.hasHeader() && tariff.getHeader().hasBackground();

        headerView.setBackgroundResource(fromApi ? tariff.getHeader().getBackground() : tariff.isHighlightedHeader() ? R.drawable.tariffs_bg_aggregated_benefits_header_premium : R.drawable.tariffs_bg_aggregated_benefits_header_default);

        // The icon is loaded and shown only when the tariff has one; otherwise the view is hidden.
        if (tariff.hasIcon()) imagesApi.svgUrl(iconView, tariff.getIcon());
        visible(iconView, tariff.hasIcon());

        KitTextViewHelper.setTextOrGone(typeView, tariff.getShowcaseGroupName());
        titleView.setText(tariff.getName());

        typeView.setTextColor(getResColor(fromApi || tariff.isHighlightedHeader() ? R.color.uikit_old_white : R.color.uikit_old_black_light_50));
        titleView.setTextColor(getResColor(fromApi || tariff.isHighlightedHeader() ? R.color.uikit_old_white : R.color.uikit_old_black_light));

        // Badges are bound only when present, so the badges container is left as laid out
        // otherwise.
        if (tariff.hasBadges()) {
            initBadges(findView(R.id.badges));
        }
    }

    private void initButton() {
        Button button = findView(R.id.tariff_select);
        // Passes a null variant; the base onClick ignores clicks on the current tariff.
        button.setOnClickListener(v -> onClick(tariff, null));
        // Disabled for the current tariff, in line with the early return in onClick.
        button.setEnabled(!tariff.isCurrent());
    }

    private void initHomeInternetSwitch() {

        // The switch block is shown and wired only when the suggestion carries a switcher;
        // otherwise nothing here touches it.
        if (tariff.hasHomeInternetSuggestion() && tariff.getHomeInternetSuggestion().hasEntityTariffHomeInternetSwitcher()) {
            EntityTariffHomeInternetSwitcher entityTariffHomeInternetSwitcher = tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetSwitcher();
            visible(switchBlock);
            switcherTitle.setText(entityTariffHomeInternetSwitcher.getTitle());
            switcherSubtitle.setText(entityTariffHomeInternetSwitcher.getSubTitle());

            // Only a listener is attached and no initial checked state is applied, so prices
            // change only when the user toggles.
            homeInternetSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    trackerApi.trackClick(getResString(R.string.tariffs_home_internet_tracker_click_switcher_on));

                    // The informer icon appears only when the modified price has a non-empty
                    // informer; tapping it tracks the click and opens the info modal in informer
                    // mode.
                    if (tariff.getHomeInternetSuggestion().hasEntityTariffHomeInternetModifiedPrice() && tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice().hasInformer() &&
                            !tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice().getInformer().isEmpty()) {
                        visible(informer);
                        informer.setOnClickListener(v -> {
                            trackerApi.trackClick(getResString(R.string.tariffs_home_internet_tracker_click_informer_price));
                            new ModalTariffHomeInternetBenefitsInfo(activity, getGroup(), imagesApi, tariff).setInformer().show();
                        });
                    }

                    // This modal opens on each turn-on when the additional benefits have a title
                    // or a subtitle.
                    if (entityTariffHomeInternetSwitcher.hasAdditionalBenefits() && (entityTariffHomeInternetSwitcher.getAdditionalBenefits().hasTitle() || entityTariffHomeInternetSwitcher.getAdditionalBenefits().hasSubTitle())) {
                        new ModalTariffHomeInternetBenefitsInfo(activity, getGroup(), imagesApi, tariff).setData().show();
                    }
                    // Turning on reports the tariff id; turning off reports "no_tariff" instead.
                    if (event != null) event.tariffIdAddHomeInternet(tariff.getId());

                    // Picks the prices to show. With both modified values, the current price and
                    // the struck old price are shown. With only the cost value, the old price is
                    // hidden. With neither, the plain tariff cost is shown. If there is no
                    // modified price at all, the prices stay unchanged.
                    if (tariff.getHomeInternetSuggestion().hasEntityTariffHomeInternetModifiedPrice()) {
                        EntityTariffHomeInternetModifiedPrice price = tariff.getHomeInternetSuggestion().getEntityTariffHomeInternetModifiedPrice();

                        if (price.hasCostValue() && price.hasCostOriginalValue()) {
                            KitTextViewHelper.setTextOrGone(priceCurrent, price.getCostValue());
                            KitTextViewHelper.setTextOrGone(priceOld, price.getCostOriginalValue());
                        } else if (price.hasCostValue()) {
                            KitTextViewHelper.setTextOrGone(priceCurrent, price.getCostValue());
                            gone(priceOld);
                        } else {
                            KitTextViewHelper.setTextOrGone(priceCurrent, tariff.getCostValue());
                            gone(priceOld);
                        }
                    }
                } else {
                    // Turning off restores the plain tariff cost and hides the informer and the
                    // old-price view, including an old price that initCost had shown.
                    trackerApi.trackClick(getResString(R.string.tariffs_home_internet_tracker_click_switcher_off));
                    gone(informer);
                    KitTextViewHelper.setTextOrGone(priceCurrent, tariff.getCostValue());
                    if (event != null) event.tariffIdAddHomeInternet("no_tariff");
                    gone(priceOld);
                }
            });
        }
    }

    private void initMainParams() {
        // With no main params the list is neither filled nor made visible.
        if (!tariff.hasAggregatedBenefitsParamsMain()) return;

        LinearLayout linear = findView(R.id.tariff_info_main);

        new AdapterLinear<EntityTariffAggregatedBenefitsParamMain>(activity, linear)
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(tariff.getAggregatedBenefitsParamsMain(), R.layout.tariffs_item_aggregated_benefits_param_main, (item, view) -> {
                    TextView value = view.findViewById(R.id.value);
                    TextView caption = view.findViewById(R.id.caption);
                    LinearLayout linear1 = view.findViewById(R.id.linear);

                    KitTextViewHelper.setHtmlText(value, item.getTitle());
                    KitTextViewHelper.setHtmlText(caption, item.getCaption());

                    visible(caption, item.hasCaption());
                    // The row under the value shows when there is a caption or at least one icon.
                    visible(linear1, item.hasCaption() || item.hasIcons());

                    // One new ImageView is appended per icon URL, each loaded as SVG through
                    // imagesApi.
                    if (item.hasIcons())
                        for (String url : item.getIcons()) {
                            ImageView icon = new ImageView(activity);
                            imagesApi.svgUrl(icon, url);
                            linear1.addView(icon);
                        }
                });

        // The list is revealed only after AdapterLinear has filled it.
        visible(linear);
    }

    private void initAdditionalParams() {
        if (!tariff.hasAggregatedBenefitsParamsAdditional()) return;

        LinearLayout linear = findView(R.id.tariff_info_additional);

        new AdapterLinear<EntityTariffAggregatedBenefitsParamAdditional>(activity, linear)
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(tariff.getAggregatedBenefitsParamsAdditional(), R.layout.tariffs_item_aggregated_benefits_param_additional, (item, view) -> {
                    TextView value = view.findViewById(R.id.value);
                    ImageView icon = view.findViewById(R.id.icon);
                    View bottomSeparator = view.findViewById(R.id.bottom_separator);

                    // Items that are not Pre5G get a padded gray circle behind the icon; Pre5G
                    // icons are drawn bare.
                    if (!item.isPre5G()) {
                        KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(getResDimenPixels(R.dimen.uikit_old_item_spacing_2x)));
                        icon.setBackgroundResource(R.drawable.uikit_old_circle_gray);
                    }

                    KitTextViewHelper.setHtmlText(value, item.getTitle());

                    imagesApi.svgUrl(icon, item.getIconUrl());

                    // The separator shows for MegaPower items, for promo or Pre5G items whose
                    // modal info has params, and for default items.
                    visible(bottomSeparator, item.isMegaPower() ||
                            (item.isPromo() || item.isPre5G()) && item.getModalInfo() != null && item.getModalInfo().hasModalParams() ||
                            item.isDefault());

                    // MegaPower items open the additional-benefits modal whatever their modal info
                    // holds.
                    if (item.isMegaPower()) {
                        value.setOnClickListener(v -> {
                            trackerApi.trackClick(item.getTitle().toString());
                            new ModalTariffAggregatedBenefitsAdditional(activity, getGroup(), trackerApi, imagesApi).setInfo(item, tariff.getId()).show();
                        });
                    }

                    EntityTariffAggregatedBenefitsModalInfo modalInfo = item.getModalInfo();

                    // Promo and Pre5G items open the promo modal and default items open the
                    // default modal. Because setOnClickListener replaces any earlier listener, an
                    // item matching both branches keeps the modal set here.
                    if (modalInfo != null && modalInfo.hasModalParams()) {
                        if (item.isPromo() || item.isPre5G()) {
                            value.setOnClickListener(v -> {
                                trackerApi.trackClick(item.getTitle().toString());
                                new ModalTariffAggregatedBenefitsPromo(activity, getGroup(), trackerApi, imagesApi).setInfo(item, tariff.getId()).show();
                            });
                        } else if (item.isDefault()) {
                            value.setOnClickListener(v -> new ModalTariffAggregatedBenefitsDefault(activity, getGroup(), imagesApi).setInfo(item).show());
                        }
                    }
                });

        visible(linear);
    }

    /**
     * Adds the dependency provider and the optional Switchers event to the base builder's fields.
     */
    public static final class Builder extends BlockTariffItemBase.Builder<BlockTariffItemAggregatedBenefits> {

        private final BlockTariffItemAggregatedDependencyProvider dependencyProvider;
        private BlockTariffsCarousels.Switchers event;

        public Builder(Activity activity, View view, Group group,
                       BlockTariffItemAggregatedDependencyProvider dependencyProvider,
                       BlockTariffsCarousels.Switchers event) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
            this.event = event;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the dependency provider is required here, so event may be null.
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }

        @Override
        protected BlockTariffItemAggregatedBenefits createBlock() {
            // Only constructs the block; the base build then assigns the tariff and listeners and
            // calls init.
            return new BlockTariffItemAggregatedBenefits(activity, view, group, dependencyProvider, event);
        }
    }
}
