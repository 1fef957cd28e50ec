/*
 * Shows a loyalty offer made of one or more tariffs and a list of options, each rendered as a row
 * in a linear container. The Builder requires a link listener and locators. init then injects the
 * tariff feature API and the benefits dependency provider through a component built from the given
 * provider, finds both containers and makes the block visible. setTariffs and setOptions each
 * choose between a plain list layout with separators and a "group benefits" layout, and in both
 * modes links from rows go to the single link listener. The first tariff and the latest megapower
 * option statuses are kept for callers to read back.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlan;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexComponent;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProvider;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferOption;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltyOfferComplex extends Block {

    /**
     * Both injected fields are filled in init, before any row is bound; row binding in
     * initTariffViewList and initTariffViewGroupBenefits depends on them.
     */
    @Inject
    protected FeatureTariffsPresentationApi featureTariffs;
    @Inject
    protected BlockLoyaltyOfferTariffBenefitsDependencyProvider blockTariffsProvider;

    private IValueListener<String> linkListener;

    private LinearLayout layoutTariffs;
    private LinearLayout layoutOptions;
    private EntityTariff tariff;
    private boolean toggleExpanded;
    /**
     * Null until a benefits block reports statuses; each report replaces the map with a fresh
     * copy.
     */
    private HashMap<String, Boolean> tariffMegapowersOptionsStatus;

    private Locators locators;

    private BlockLoyaltyOfferComplex(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);
    }

    /**
     * Injection has to come before initViews and before any setTariffs call, because binding
     * tariff rows uses featureTariffs and blockTariffsProvider.
     */
    private BlockLoyaltyOfferComplex init(BlockLoyaltyOfferComplexDependencyProvider provider) {
        BlockLoyaltyOfferComplexComponent.create(provider).inject(this);
        initViews();
        return this;
    }

    /**
     * Skipped when no locators were given.
     */
    private void initLocators(View headerContainer, View collapseTariff) {
        if (locators != null) {
            headerContainer.setId(locators.idButtonTariffMore);
            collapseTariff.setId(locators.idButtonTariffHide);
        }
    }

    /**
     * Hands a group-benefits tariff row to its own BlockLoyaltyOfferTariffBenefits with the same
     * locators. URLs from it reach linkListener only when one is set. Each status report
     * overwrites tariffMegapowersOptionsStatus, so with several tariffs the last report wins.
     */
    private void initTariffViewGroupBenefits(EntityTariff item, View view) {
        new BlockLoyaltyOfferTariffBenefits.Builder(activity, view, getGroup(), tracker, blockTariffsProvider)
                .locators(locators)
                .tariff(item)
                .urlListener(url -> {
                    if (linkListener != null) {
                        linkListener.value(url);
                    }
                })
                .setOnMegapowerOptionsStatusListener(status -> tariffMegapowersOptionsStatus = new HashMap<>(status))
                .build();
    }

    /**
     * Binds one plain-list tariff row: title, optional price, HTML description, expandable details
     * and the collapse button.
     */
    private void initTariffViewList(EntityTariff item, View view) {
        TextView title = view.findViewById(R.id.title);
        title.setText(item.getName());

        View price = view.findViewById(R.id.price);
        // The price row and its separator share one visibility flag taken from whether the tariff
        // has billing info; the rate plan is read only in that case.
        boolean isPriceVisible = item.hasBillingInfo();
        if (isPriceVisible) {
            EntityTariffRatePlan ratePlan = item.getRatePlan();
            ((TextView) price.findViewById(R.id.name)).setText(R.string.loyalty_offer_tariff_price_title);
            // With a cost unit period, the value and the period are passed as two arguments to the
            // loyalty_offer_tariff_price_text format; without one, the cost value is shown alone.
            String priceText = ratePlan.hasCostUnitPeriod() ?
                    getResString(R.string.loyalty_offer_tariff_price_text, ratePlan.getCostValueUnit(), ratePlan.getCostUnitPeriod()) :
                    ratePlan.getCostValueUnit();
            ((TextView) price.findViewById(R.id.value)).setText(priceText);
        }
        visible(price, isPriceVisible);
        visible(view.findViewById(R.id.priceSeparator), isPriceVisible);

        TextView description = view.findViewById(R.id.description);
        // The description is hidden when there is no HTML, but its text is still set.
        visible(description, item.hasDescrHtml());
        KitTextViewHelper.setHtmlText(description, item.getDescrHtml());

        ExpandableView expandableView = view.findViewById(R.id.expandable);
        View collapseTariff = view.findViewById(R.id.collapse_tariff);
        // The collapse button inside a row collapses only that row's expandable view.
        collapseTariff.setOnClickListener(v -> expandableView.collapse());
        View headerContainer = view.findViewById(R.id.expandable_header_container);

        // Builds the tariff details into the row's details container. Its document links go to the
        // same linkListener, and tariff locators are passed only when locators is non-null.
        featureTariffs.getBlockTariffDetails(activity, (ViewGroup) view.findViewById(R.id.container_tariff_details), getGroup())
                .locators(locators != null ? locators.locatorsTariff : null)
                .pdfListener(linkListener)
                .setTariff(item)
                .build();
        initLocators(headerContainer, collapseTariff);
    }

    private void initViews() {
        layoutTariffs = findView(R.id.tariffs);
        layoutOptions = findView(R.id.options);

        visible();
    }

    /**
     * Only the child rows are removed; tariff and the option statuses keep their last values.
     */
    public void clear() {
        layoutTariffs.removeAllViews();
        layoutOptions.removeAllViews();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_complex;
    }

    public EntityTariff getTariff() {
        return tariff;
    }

    public HashMap<String, Boolean> getTariffMegapowerOptionsStatus() {
        return tariffMegapowersOptionsStatus;
    }

    /**
     * False before setTariffs runs.
     */
    public boolean isTariffVersionPersonal3() {
        return tariff != null && tariff.isTariffVersionPersonal3();
    }

    /**
     * Each call builds a new adapter over layoutOptions. Separators are drawn only in list mode,
     * while group-benefits rows instead get a 4x spacing margin.
     */
    public void setOptions(List<EntityLoyaltyOfferOption> items, boolean isTariffGroupBenefits) {
        AdapterLinear<EntityLoyaltyOfferOption> adapter = new AdapterLinear<>(activity, layoutOptions);
        if (!isTariffGroupBenefits) {
            adapter.setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false);
        }
        adapter.init(items, isTariffGroupBenefits ? R.layout.item_loyalty_offer_option_group_benefits : R.layout.item_loyalty_offer_option,
                (data, view) -> {
                    if (isTariffGroupBenefits) {
                        KitViewHelper.setLpMargin(view, getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
                    }

                    TextView title = view.findViewById(R.id.title);
                    title.setText(data.getOptionName());

                    TextView description = view.findViewById(R.id.description);
                    KitTextViewHelper.setHtmlText(description, data.getShortDescriptionFormatted());

                    TextView link = view.findViewById(R.id.link);
                    // Clicking sends that option's link to linkListener; the link is hidden when
                    // the option has none.
                    link.setOnClickListener(v -> linkListener.value(data.getLink()));
                    visible(link, data.hasLink());

                    if (locators != null) {
                        link.setId(locators.idButtonServiceMore);
                    }
                });

        visible(layoutOptions);
    }

    public void setTariffs(List<EntityTariff> items, boolean isTariffGroupBenefits) {
        AdapterLinear<EntityTariff> adapter = new AdapterLinear<>(activity, layoutTariffs);
        if (!isTariffGroupBenefits) {
            adapter.setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false);
        }
        final int layoutId = isTariffGroupBenefits ? R.layout.block_loyalty_offer_tariff_group_benefits : R.layout.item_loyalty_offer_tariff;
        // Only the first tariff is kept for getTariff and isTariffVersionPersonal3; an empty list
        // throws IndexOutOfBoundsException here, before anything is bound.
        tariff = items.get(0);
        adapter.init(items, layoutId,
                (data, view) -> {
                    if (isTariffGroupBenefits) {
                        initTariffViewGroupBenefits(data, view);
                    } else {
                        initTariffViewList(data, view);
                    }
                });

        visible(layoutTariffs);
    }

    /**
     * Ids given to each tariff row's header and hide button and to each option link, plus locators
     * passed on to the tariff details block.
     */
    public static class Locators {

        final int idButtonTariffMore;
        final int idButtonTariffHide;
        final int idButtonServiceMore;
        final BlockTariffDetails.Locators locatorsTariff;

        public Locators(int idButtonTariffMore, int idButtonTariffHide, int idButtonServiceMore, BlockTariffDetails.Locators locatorsTariff) {
            this.idButtonTariffMore = idButtonTariffMore;
            this.idButtonTariffHide = idButtonTariffHide;
            this.idButtonServiceMore = idButtonServiceMore;
            this.locatorsTariff = locatorsTariff;
        }
    }

    /**
     * build runs the base build, copies the listener and locators into a new block, then lets init
     * inject dependencies and find views.
     */
    public static final class Builder extends BaseBlockBuilder<BlockLoyaltyOfferComplex> {

        private final BlockLoyaltyOfferComplexDependencyProvider provider;

        private IValueListener<String> linkListener;
        private Locators locators;

        public Builder(Activity activity, View blockOrParent, Group group, TrackerApi tracker,
                       BlockLoyaltyOfferComplexDependencyProvider provider) {
            super(activity, blockOrParent, group, tracker);
            this.provider = provider;
        }

        @Override
        public BlockLoyaltyOfferComplex build() {
            super.build();
            BlockLoyaltyOfferComplex block = new BlockLoyaltyOfferComplex(activity, view, group, tracker);
            block.linkListener = linkListener;
            block.locators = locators;
            return block.init(provider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both linkListener and locators are handed to the base required-field check.
            return checkRequiredFields(linkListener, locators);
        }

        public Builder linkListener(IValueListener<String> linkListener) {
            this.linkListener = linkListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}
