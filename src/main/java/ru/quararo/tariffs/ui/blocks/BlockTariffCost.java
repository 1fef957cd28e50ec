package ru.quararo.tariffs.ui.blocks;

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

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuota;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuotaStructure;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

/**
 * Shows a rate plan's price, old price, badges, skipping quotas and charge date. It is built only
 * through Builder, which hands over its settings before init runs.
 */
public class BlockTariffCost extends BlockFeature {

    private Locators locators;
    private EntityTariffRatePlanImpl tariffCost;

    private TextView skippingDescr;
    private TextView skippingQuotasDescr;
    private LinearLayout skippingContainer;
    private View separatorTop;
    private View separatorBottom;
    private TextView chargeDateText;
    private RelativeLayout chargeDateContainer;
    private TextView price;
    private TextView priceOld;
    private TextView priceLabel;
    private List<Pair<String, Integer>> badges;
    private AdapterLinear<Pair<String, Integer>> badgesAdapter;
    private AdapterLinear<EntityTariffSkippingQuota> skippingQuotasAdapter;

    private boolean showSeparatorTop;
    private boolean showSeparatorBottom;

    private BlockTariffCost(Activity activity, View topView, Group group) {
        super(activity, topView, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_cost;
    }

    /**
     * Views must be looked up first, because separators, the rate plan and locators all use those
     * fields. Locators run last because they change the id of a view that is already held in a
     * field.
     */
    private BlockTariffCost init() {
        initFields();
        initSeparators();

        // A null plan skips setRatePlan here, so the block keeps its layout state instead of being
        // hidden.
        if (tariffCost != null) {
            setRatePlan(tariffCost);
        }

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    /**
     * Clears the previous plan's prices, texts and badges first, so calling this again does not
     * stack badges. A null plan hides the whole block.
     */
    public void setRatePlan(EntityTariffRatePlanImpl ratePlan) {
        reset();
        if (ratePlan != null) {
            if (ratePlan.hasSkipping()) {
                initSkipping(ratePlan.getSkipping());
            } else collapse(skippingContainer);

            // Runs after skipping, so this badge follows the skipping badge. The abonement step
            // below runs later still, and its price label replaces the discount one.
            if (ratePlan.hasDiscount()) {
                initDiscount(ratePlan.getDiscount());
            }

            initPrice(ratePlan.getCost(), ratePlan.getCostOld());

            if (ratePlan.hasAbonementColor()) {
                initAbonement(ratePlan.getAbonementColor());
            }

            if (ratePlan.hasChargeDate()) {
                initChargeDate(ratePlan.getChargeDate());
            }
        } else {
            gone();
        }
    }

    /**
     * Replaces the id of the skipping description with the caller's, so a later findView by
     * R.id.skipping_description will not find it. The field still holds the view.
     */
    private void initLocators() {
        skippingDescr.setId(locators.idSkippingText);
    }

    private void reset() {
        gone(price);
        gone(priceOld);
        gone(priceLabel);
        gone(skippingDescr);
        gone(skippingQuotasDescr);

        if (badges != null)
            badges.clear();
        if (badgesAdapter != null)
            badgesAdapter.refresh(new ArrayList<>());
        if (skippingQuotasAdapter != null)
            skippingQuotasAdapter.refresh(new ArrayList<>());
    }

    private void initFields() {
        price = findView(R.id.price);
        priceOld = findView(R.id.price_old);
        priceLabel = findView(R.id.price_label);
        skippingDescr = findView(R.id.skipping_description);
        skippingQuotasDescr = findView(R.id.skipping_quotas_description);
        skippingContainer = findView(R.id.skipping_container);
        separatorTop = findView(R.id.separatorTop);
        separatorBottom = findView(R.id.separatorBottom);
        chargeDateText = findView(R.id.charge_date_text);
        chargeDateContainer = findView(R.id.charge_date_container);
    }

    private void initSeparators() {
        invisible(separatorTop, !showSeparatorTop);
        invisible(separatorBottom, !showSeparatorBottom);
    }

    private void initDiscount(String discount) {
        addBadge(getResString(R.string.tariffs_discount, discount), R.color.uikit_old_link);
        setPriceLabel(R.string.tariffs_cost_label_discount);
    }

    private void initAbonement(Integer abonementColor) {
        badges = null;
        addBadge(getResString(R.string.tariffs_badge_abonement), abonementColor);
        setPriceLabel(R.string.tariffs_cost_label_abonement);
    }

    private void initPrice(Spannable price, Spannable priceOld) {
        // A null or empty text counts as absent.
        boolean priceVisible = !TextUtils.isEmpty(price);
        boolean priceOldVisible = !TextUtils.isEmpty(priceOld);

        if (priceVisible)
            setHtmlText(this.price, price);
        else gone(this.price);

        if (priceOldVisible)
            setHtmlText(this.priceOld, priceOld);
        else gone(this.priceOld);

        // Passes true only when at least one of the two prices has text.
        visible(priceVisible || priceOldVisible);
    }

    private void setPriceLabel(int label) {
        priceLabel.setText(label);
        visible(priceLabel);
    }

    private void addBadge(String label, Integer color) {
        if (badges == null)
            badges = new ArrayList<>();

        badges.add(new Pair<>(label, color));
        initBadges();
    }

    private void initBadges() {
        LinearLayout badgesContainer = findView(R.id.cost_badges);

        // The adapter is built once around the current list. Later calls only refresh it with the
        // list held at that time.
        if (badgesAdapter == null) {
            badgesAdapter = new AdapterLinear<Pair<String, Integer>>(activity, badgesContainer)
                    .setItemSpace(R.dimen.tariffs_item_badge_spacing)
                    .init(badges, R.layout.tariffs_view_badge, (t, view) -> {
                        TextView name = view.findViewById(R.id.tariff_badge_name);
                        if (t.first != null) {
                            name.setText(t.first);
                        }
                        if (t.second != null) {
                            // The badge background must be a GradientDrawable, or this cast
                            // throws. The colour value is read as a colour resource id.
                            GradientDrawable gd = (GradientDrawable) name.getBackground();
                            gd.setColor(getResColor(t.second));
                        }
                    });
        } else {
            badgesAdapter.refresh(badges);
        }

        visible(badgesContainer);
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

        addBadge(getResString(R.string.tariffs_skipping_badge), R.color.uikit_old_orange);
        // Posted so the expand runs on a later turn of the UI loop, after the views set above have
        // been laid out.
        skippingContainer.post(() -> expand(skippingContainer));
    }

    private void initQuotas(List<EntityTariffSkippingQuota> quotas) {
        LinearLayout quotasContainer = findView(R.id.skipping_quotas);
        if (skippingQuotasAdapter == null) {
            skippingQuotasAdapter = new AdapterLinear<EntityTariffSkippingQuota>(activity, quotasContainer)
                    .init(quotas, R.layout.tariffs_item_rate_skipping_quota, (t, view) -> {
                        if (t.hasName()) {
                            KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), t.getName());
                        }

                        String value = null;
                        // Unlimited takes precedence over a value/unit/period. With neither, value
                        // stays null and is passed that way to setTextOrGone.
                        if (t.isUnlim()) value = getResString(R.string.tariffs_unlim);
                        else if (t.hasValueUnitPeriod()) value = t.getValueUnitPeriod();

                        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.value), value);
                    });
        } else {
            skippingQuotasAdapter.refresh(quotas);
        }
        visible(quotasContainer);
    }

    private void initChargeDate(String chargeDate) {
        visible(chargeDateContainer);
        chargeDateText.setText(chargeDate);
    }

    private void setHtmlText(TextView view, Spannable text) {
        KitTextViewHelper.setHtmlText(view, text);
        visible(view);
    }

    /**
     * Caller-chosen view id that is given to the skipping description text.
     */
    public static class Locators {
        final int idSkippingText;

        public Locators(int idSkippingText) {
            this.idSkippingText = idSkippingText;
        }
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffCost> {
        private EntityTariffRatePlanImpl tariffCost;
        private boolean separatorTop;
        private boolean separatorBottom;
        private Locators locators;

        public Builder(Activity activity, View parent, Group groups) {
            super(activity, parent, groups);
        }

        public Builder tariffCost(EntityTariffRatePlanImpl ratePlan) {
            this.tariffCost = ratePlan;
            return this;
        }

        public Builder separators(boolean top, boolean bottom) {
            this.separatorTop = top;
            this.separatorBottom = bottom;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * No builder field is mandatory. A block without a plan or locators is still built.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockTariffCost build() {
            super.build();
            BlockTariffCost block = new BlockTariffCost(activity, view, group);

            block.tariffCost = tariffCost;
            block.showSeparatorTop = separatorTop;
            block.showSeparatorBottom = separatorBottom;
            block.locators = locators;

            return block.init();
        }
    }
}
