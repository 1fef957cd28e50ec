package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuota;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuotaStructure;
import ru.ralrovik.mlk.ui.blocks.Block;

/**
 * Shows a rate plan's price and old price, badges (skipping, discount, abonement), skipping quotas
 * and charge date. It can be refilled through setRatePlan.
 */
public class BlockTariffCost extends Block {

    private TextView price;
    private TextView priceOld;
    private TextView priceLabel;
    private TextView skippingDescr;
    private TextView skippingQuotasDescr;
    private EntityTariffRatePlan tariffCost;
    private LinearLayout skippingContainer;
    private View separatorTop;
    private View separatorBottom;
    private boolean showSeparatorTop;
    private boolean showSeparatorBottom;
    private Locators locators;
    private AdapterLinear<Pair<String, Integer>> badgesAdapter;
    private AdapterLinear<EntityTariffSkippingQuota> skippingQuotasAdapter;
    private List<Pair<String, Integer>> badges;
    private TextView chargeDateText;
    private RelativeLayout chargeDateContainer;

    private BlockTariffCost(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Safe to call repeatedly: reset hides texts and empties badges and quotas first. Passing null
     * hides the whole block.
     */
    public void setRatePlan(EntityTariffRatePlan tariffCost) {
        reset();

        if (tariffCost != null) {
            if (tariffCost.hasSkipping()) {
                initSkipping(tariffCost.getSkipping());
            } else {
                collapse(skippingContainer);
            }

            // Order matters. The skipping badge is added first, then discount. Abonement runs
            // later, drops all earlier badges and overrides the discount price label.
            if (tariffCost.hasDiscount()) {
                initDiscount(tariffCost.getDiscount());
            }

            // The block's own visibility follows the prices only. A plan with badges but no price
            // and no old price is hidden.
            initPrice(tariffCost.getCost(), tariffCost.getCostOld());

            if (tariffCost.hasAbonementColor()) {
                initAbonement(tariffCost.getAbonementColor());
            }

            if (tariffCost.hasChargeDate()) {
                initChargeDate(tariffCost.getChargeDate());
            }

        } else {
            gone();
        }
    }

    /**
     * initFields must run before setRatePlan and initLocators, which use the cached views.
     */
    private BlockTariffCost init() {
        initFields();
        initSeparators();

        if (tariffCost != null) {
            setRatePlan(tariffCost);
        }

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initFields() {
        price = (TextView)findView(R.id.price);
        priceOld = (TextView)findView(R.id.price_old);
        priceLabel = (TextView)findView(R.id.price_label);
        skippingDescr = (TextView)findView(R.id.skipping_description);
        skippingQuotasDescr = (TextView)findView(R.id.skipping_quotas_description);
        skippingContainer = (LinearLayout)findView(R.id.skipping_container);
        separatorTop = findView(R.id.separatorTop);
        separatorBottom = findView(R.id.separatorBottom);
        chargeDateText = (TextView) findView(R.id.charge_date_text);
        chargeDateContainer = (RelativeLayout) findView(R.id.charge_date_container);
    }

    private void initSeparators() {
        invisible(separatorTop, !showSeparatorTop);
        invisible(separatorBottom, !showSeparatorBottom);
    }

    private void initPrice(Spannable price, Spannable priceOld) {
        boolean hasPrice = !TextUtils.isEmpty(price);
        boolean hasPriceOld = !TextUtils.isEmpty(priceOld);

        if (hasPrice) {
            setHtmlText(this.price, price);
        } else {
            gone(this.price);
        }

        if (hasPriceOld) {
            setHtmlText(this.priceOld, priceOld);
        } else {
            gone(this.priceOld);
        }

        visible(hasPrice || hasPriceOld);
    }

    private void initSkipping(EntityTariffRatePlanSkipping skipping) {
        EntityTariffSkippingQuotaStructure quotasStructure = skipping.getQuotasStructure();

        if (skipping.hasDescription()) {
            setHtmlText(skippingDescr, skipping.getDescription());
        }
        if (quotasStructure != null) {
            if (quotasStructure.hasDescription()) {
                setHtmlText(skippingQuotasDescr, quotasStructure.getDescription());
            }
            if (quotasStructure.hasQuotas()) {
                initQuotas(quotasStructure.getQuotas());
            }
        }

        // The badge name is shown at most once per setRatePlan, since reset clears the list first.
        addBadge(getResString(R.string.tariff_skipping_badge), R.color.orange);
        // Posted so the expansion runs after the current UI message, once the new texts and badges
        // are set.
        skippingContainer.post(() -> expand(skippingContainer));
    }

    private void initDiscount(Integer discount) {
        addBadge(getResString(R.string.tariff_discount, String.valueOf(discount)), R.color.link);
        setPriceLabel(R.string.tariff_cost_label_discount);
    }

    private void initAbonement(Integer color) {
        // Dropping the list leaves the abonement badge as the only one. initBadges then refreshes
        // the adapter with the new list.
        badges = null;
        addBadge(getResString(R.string.tariff_badge_abonement), color);
        setPriceLabel(R.string.tariff_cost_label_abonement);
    }

    private void initChargeDate(String chargeDate) {
        visible(chargeDateContainer);
        chargeDateText.setText(chargeDate);
    }

    private void initQuotas(List<EntityTariffSkippingQuota> quotas) {
        LinearLayout quotasLayout = (LinearLayout)findView(R.id.skipping_quotas);

        // The adapter is created on first use. Later calls only refresh its data.
        if (skippingQuotasAdapter == null) {
            skippingQuotasAdapter = new AdapterLinear<EntityTariffSkippingQuota>(activity, quotasLayout)
                .init(quotas, R.layout.item_tariff_rate_skipping_quota, (item, view) -> {
                    if (item.hasName()) KitTextViewHelper.setHtmlText((TextView)view.findViewById(R.id.name), item.getName());

                    // Unlimited takes precedence over a concrete value. With neither, the value
                    // view is hidden.
                    String value = item.isUnlim() ? getResString(R.string.tariff_unlim) : item.hasValueUnitPeriod() ? item.getValueUnitPeriod() : null;
                    KitTextViewHelper.setTextOrGone((TextView)view.findViewById(R.id.value), value);
                });
        } else {
            skippingQuotasAdapter.refresh(quotas);
        }

        visible(quotasLayout);
    }

    private void initBadges() {
        LinearLayout badgesBase = (LinearLayout)findView(R.id.cost_badges);

        if (badgesAdapter == null) {
            badgesAdapter = new AdapterLinear<Pair<String, Integer>>(activity, badgesBase)
                .setItemSpace(R.dimen.tariff_item_badge_spacing)
                .init(badges, R.layout.view_tariff_badge, (item, view) -> {
                    TextView badge = view.findViewById(R.id.tariff_badge_name);
                    if (item.first != null) badge.setText(item.first);
                    // item.second is a color resource id, not a color, so getAbonementColor must
                    // return a resource id too. The badge background must be a GradientDrawable.
                    if (item.second != null) ((GradientDrawable)badge.getBackground()).setColor(getResColor(item.second));
                });
        } else {
            badgesAdapter.refresh(badges);
        }

        visible(badgesBase);
    }

    private void initLocators() {
        // This replaces the view's id. findView(R.id.skipping_description) would no longer find
        // it, so the field must already be cached.
        skippingDescr.setId(locators.idSkippingText);
    }

//region helpers
    private void setPriceLabel(int newLabel) {
        priceLabel.setText(newLabel);
        visible(priceLabel);
    }

    private void addBadge(String name, Integer color) {
        // Each badge added refreshes the adapter right away.
        if (badges == null) badges = new ArrayList<>();
        badges.add(new Pair<>(name, color));
        initBadges();
    }

    private void setHtmlText(TextView view, Spannable text) {
        KitTextViewHelper.setHtmlText(view, text);
        visible(view);
    }
//endregion

    private void reset() {
        gone(price);
        gone(priceOld);
        gone(priceLabel);
        gone(skippingDescr);
        gone(skippingQuotasDescr);

        if (badges != null) badges.clear();
        if (badgesAdapter != null) badgesAdapter.refresh(new ArrayList<>());
        if (skippingQuotasAdapter != null) skippingQuotasAdapter.refresh(new ArrayList<>());
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_cost;
    }

    public final static class Builder extends BaseBlockBuilder<BlockTariffCost> {

        private EntityTariffRatePlan tariffCost;
        private boolean separatorTop;
        private boolean separatorBottom;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder tariffCost(EntityTariffRatePlan tariffCost) {
            this.tariffCost = tariffCost;
            return this;
        }

        public Builder separators(boolean top, boolean bottom) {
            this.separatorTop = top;
            this.separatorBottom = bottom;
            return this;
        }

        public Builder locators(BlockTariffCost.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Nothing is required. The block can be built empty and filled later through
            // setRatePlan.
            return true;
        }

        @Override
        public BlockTariffCost build() {
            super.build();

            BlockTariffCost block = new BlockTariffCost(activity, view, group, tracker);
            block.tariffCost = tariffCost;
            block.showSeparatorTop = separatorTop;
            block.showSeparatorBottom = separatorBottom;
            block.locators = locators;
            return block.init();
        }
    }

    /**
     * Holds the id that replaces the skipping description view's id.
     */
    public static class Locators {

        final int idSkippingText;

        public Locators(int idSkippingText) {
            this.idSkippingText = idSkippingText;
        }
    }
}
