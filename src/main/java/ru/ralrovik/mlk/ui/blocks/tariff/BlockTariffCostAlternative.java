package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffNextCharge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanComponentPrice;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuota;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

/**
 * Tariff cost card with a title, an optional description and a price. Below the price it shows
 * either the skipping quotas or a list of component prices that can be expanded. Group-benefits
 * mode changes the layout and adds the price unit and the next charge.
 */
public class BlockTariffCostAlternative extends Block {

    private boolean isGroupBenefits;
    private String title;
    private String description;
    private EntityTariffRatePlan ratePlan;

    private TextView titleView;
    private TextView descriptionView;
    private TextView priceNameView;
    private TextView priceView;
    private TextView pricePeriodView;
    private TextView textView;
    private TextView listTitleView;
    private ImageView toggleView;
    private LinearLayout listView;
    private View containerRatePlanView;

    private View containerNextCharge;

    private boolean toggleExpand;

    private BlockTariffCostAlternative(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public static class Builder extends BaseBlockBuilder<BlockTariffCostAlternative> {

        private String title;
        private String description;
        private EntityTariffRatePlan ratePlan;
        private boolean isGroupBenefits;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder ratePlan(EntityTariffRatePlan ratePlan) {
            this.ratePlan = ratePlan;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        /**
         * Only the title is required; the description and rate plan may be null.
         */
        protected boolean checkRequiredFields() {
            return checkRequiredFields(title);
        }

        /**
         * Fields are copied before init(), because init() reads all of them and calls setPrice
         * with the builder's rate plan.
         */
        public BlockTariffCostAlternative build() {

            super.build();

            BlockTariffCostAlternative blockView = new BlockTariffCostAlternative(activity, view, group, tracker);
            blockView.title = this.title;
            blockView.description = this.description;
            blockView.ratePlan = this.ratePlan;
            blockView.isGroupBenefits = this.isGroupBenefits;

            return blockView.init();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_cost_alternative;
    }

    /**
     * Can be called again after build. A null plan hides the whole rate plan container. Skipping
     * takes priority over component prices, so when both exist only the quotas are shown.
     */
    public BlockTariffCostAlternative setPrice(EntityTariffRatePlan ratePlan) {
        this.ratePlan = ratePlan;
        if (ratePlan != null) {
            if (isGroupBenefits) {
                initGroupBenefitsPrice(ratePlan);
                initGroupBenefitsNextCharge(ratePlan);
            } else {
                initPrice(ratePlan.getCost());
            }
            // The toggle appears only when the expandable component list is what gets shown.
            visible(toggleView, ratePlan.hasComponentPrices() && !ratePlan.hasSkipping());
            if (ratePlan.hasSkipping()) {
                initSkipping(ratePlan.getSkipping());
            } else if (ratePlan.hasComponentPrices()) {
                initListExpandable(ratePlan.getComponentPrices());
            }
        }

        visible(containerRatePlanView, ratePlan != null);
        return this;
    }

    /**
     * Views must be found before anything else, because every later step uses the fields set by
     * initViews.
     */
    private BlockTariffCostAlternative init() {

        initViews();

        // Layout changes are applied before the text and price are set, and only once, at build
        // time.
        if (isGroupBenefits) {
            initBenefitsGroupLayoutChanges();
        }

        titleView.setText(title);

        KitTextViewHelper.setTextOrGone(descriptionView, description);

        setPrice(ratePlan);

        return this;
    }

    private void initViews() {
        titleView = findView(R.id.cost_alternative_title);
        descriptionView = findView(R.id.cost_alternative_description);
        priceNameView = findView(R.id.cost_alternative_price_name);
        priceView = findView(R.id.cost_alternative_price);
        pricePeriodView = findView(R.id.cost_alternative_price_period);
        textView = findView(R.id.cost_alternative_text);
        listTitleView = findView(R.id.cost_alternative_list_title);
        toggleView = findView(R.id.cost_alternative_toggle);
        listView = findView(R.id.cost_alternative_list);
        containerRatePlanView = findView(R.id.container_rate_plan);
        containerNextCharge = findView(R.id.cost_alternative_benefits_next_charge_container);
    }

    /**
     * The toggle flag starts true while the list starts hidden. A click flips the flag first, so
     * it reads false on the first click and the list expands.
     */
    private void initListExpandable(List<EntityTariffRatePlanComponentPrice> outOptions) {

        changeStateToggle(() -> {
            if (toggleExpand) {
                collapse(listView);
            } else {
                expand(listView);
            }
        });

        initIncludedOptions(outOptions);
    }

    private void initSkipping(EntityTariffRatePlanSkipping skipping) {

        // The description is set only when present; otherwise the view is hidden and keeps
        // whatever text it had before.
        if (skipping.hasDescription()) {
            KitTextViewHelper.setHtmlText(textView, skipping.getDescription());
        }

        visible(textView, skipping.hasDescription());

        // The list title needs both a quotas structure and a description on that structure.
        boolean hasDescription = skipping.hasQuotasStructure() && skipping.getQuotasStructure().hasDescription();
        if (hasDescription) {
            listTitleView.setText(skipping.getQuotasStructure().getDescription());
        }

        visible(listTitleView, hasDescription);

        if (skipping.hasQuotasStructure()) {
            initSkippingQuotas(skipping.getQuotasStructure().getQuotas());
        }
    }

    /**
     * The period is always hidden here. The name and price are shown only for non-empty text.
     */
    private void initPrice(Spannable priceText) {

        boolean hasPrice = !TextUtils.isEmpty(priceText);

        KitTextViewHelper.setHtmlText(priceView, priceText);

        visible(priceNameView, hasPrice);
        visible(priceView, hasPrice);
        visible(pricePeriodView, false);
    }

    private void initGroupBenefitsPrice(EntityTariffRatePlan ratePlan) {

        // A value-unit pair is preferred, and its period line is hidden when empty. Without that
        // pair this falls back to the plain cost, as outside benefits mode.
        if (ratePlan.hasCostValueUnit()) {
            visible(priceNameView, true);
            visible(priceView, true);
            priceView.setText(ratePlan.getCostValueUnit());
            KitTextViewHelper.setTextOrGone(pricePeriodView, ratePlan.getCostUnitPeriod());
        } else{
            initPrice(ratePlan.getCost());
        }
    }

    private void initGroupBenefitsNextCharge(EntityTariffRatePlan ratePlan) {

        // A null next charge hides the whole container and skips the tooltip setup.
        EntityTariffNextCharge nextCharge = ratePlan.getNextCharge();

        if (nextCharge == null) {
            gone(containerNextCharge);
            return;
        }

        visible(containerNextCharge);

        ((TextView) findView(R.id.nearest_debit)).setText(nextCharge.getChargeDate());
        ((TextView) findView(R.id.debit)).setText(nextCharge.getPrice());

        View infoView = findView(R.id.info_view);

        // The info icon and its tooltip need both a title and a caption; either one alone hides
        // the icon.
        boolean isNextChargeInfo = nextCharge.hasTitle() && nextCharge.hasCaption();

        if (nextCharge.hasTitle() && nextCharge.hasCaption()) {
            findView(R.id.info_view).setOnClickListener(v -> new PopupTooltip(activity, getGroup(), getView(), tracker)
                    .setTitle(nextCharge.getTitle())
                    .setText(nextCharge.getCaption())
                    .setCloseIcon(R.drawable.ic_close_white)
                    .setCloseIconColor(R.color.black_light)
                    .toggle(infoView));
        }

        visible(infoView, isNextChargeInfo);
    }

    private void initIncludedOptions(List<EntityTariffRatePlanComponentPrice> outOptions) {

        // Clears rows from any earlier setPrice call before rebuilding the list.
        listView.removeAllViews();

        new AdapterLinear<EntityTariffRatePlanComponentPrice>(activity, listView)
                .setItemSpace(R.dimen.item_spacing_4x)
                .init(outOptions, R.layout.item_tariff_cost_alternative_param, (item, view) -> {
                    ((TextView) view.findViewById(R.id.param_name)).setText(item.getTitle());

                    TextView paramValue = view.findViewById(R.id.param_value);
                    String priceText = item.getPrice();
                    // A discounted price is struck through along its whole length and shown in a
                    // lighter colour with the regular font. A full price uses the darker colour
                    // and the medium font.
                    if (item.withDiscount()) {
                        final Spannable priceSpan = new SpannableString(priceText);
                        priceSpan.setSpan(
                                new ObliqueStrikeSpan.Builder()
                                        .setStrikeWidth(getResDimenPixels(R.dimen.tariff_detail_strikethrough))
                                        .setStrikeOblique(false)
                                        .setStrikeOffset(getResDimenPixels(R.dimen.tariff_detail_strikethrough_offset))
                                        .build(),
                                0,
                                priceText.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        paramValue.setTextColor(getResColor(R.color.tariff_cost_alternative_param_light));
                        paramValue.setTypeface(getResFont(R.font.regular));
                        KitTextViewHelper.setHtmlText(paramValue, priceSpan);
                    } else {
                        paramValue.setText(priceText);
                        paramValue.setTextColor(getResColor(R.color.text_black_light));
                        paramValue.setTypeface(getResFont(R.font.medium));
                    }

                    View extraView = view.findViewById(R.id.param_extra);
                    if (item.hasBadges()) {
                        visible(extraView);
                        RecyclerView badgeRecyclerView = view.findViewById(R.id.badgeListView);
                        AdapterRecycler<EntityTariffBadge> adapter = new AdapterRecycler<>();
                        adapter.init(R.layout.view_tariff_badge, BadgeHolder::new);
                        adapter.setItems(item.getBadges());
                        badgeRecyclerView.setLayoutManager(new LinearLayoutManager(getView().getContext()));
                        badgeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                // Adds spacing above every badge except the first one.
                                outRect.top = (parent.getChildAdapterPosition(view) != 0) ? getResDimenPixels(R.dimen.item_spacing_1x) : 0;
                            }
                        });
                        badgeRecyclerView.setAdapter(adapter);

                        TextView paramBadgeValue = extraView.findViewById(R.id.param_badge_value);
                        if (item.hasBadgeValue()) {
                            paramBadgeValue.setText(format(item.getBadgeValue()));
                            // Badge value styling is the reverse of the price: with a discount it
                            // gets the medium font, dark colour and larger text size.
                            paramBadgeValue.setTypeface(getResFont(item.withDiscount() ? R.font.medium : R.font.regular));
                            paramBadgeValue.setTextColor(getResColor(item.withDiscount() ? R.color.text_black_light : R.color.tariff_cost_alternative_param_light));
                            KitTextViewHelper.setTextSizePx(paramBadgeValue, getResDimenPixels(item.withDiscount() ? R.dimen.text_info : R.dimen.text_caption));
                        } else {
                            gone(paramBadgeValue);
                        }
                    } else {
                        gone(extraView);
                    }
                });

        // The component list starts collapsed, and only the toggle opens it.
        gone(listView);
    }

    private void initSkippingQuotas(List<EntityTariffSkippingQuota> outOptions) {

        listView.removeAllViews();

        // Quota rows use no item spacing, unlike the component price rows.
        new AdapterLinear<EntityTariffSkippingQuota>(activity, listView)
                .init(outOptions, R.layout.item_tariff_rate_skipping_quota, (item, view) -> {
                    if (item.hasName()) {
                        KitTextViewHelper.setHtmlText(view.findViewById(R.id.name), item.getName());
                    }
                    // Unlimited quotas show a fixed string instead of the value, unit and period.
                    String value = item.isUnlim() ?
                            getResString(R.string.tariff_unlim) :
                            item.getValueUnitPeriod();

                    KitTextViewHelper.setTextOrGone(view.findViewById(R.id.value), value);
                });

        // The quota list is shown only when it has at least one entry; a null list counts as
        // empty.
        visible(listView, !UtilCollections.isEmpty(outOptions));
    }

    /**
     * Benefits mode adds equal card padding on all sides, removes the title's top margin, puts a
     * 2x spacing gap above the rate plan, and changes two text sizes.
     */
    private void initBenefitsGroupLayoutChanges() {
        int padding = getResDimenPixels(R.dimen.item_spacing_4x);
        ((CardView) findView(R.id.tariff_cost_alternative)).setContentPadding(padding, padding, padding, padding);
        KitTextViewHelper.setTextSizePx(findView(R.id.cost_alternative_title_name), getResDimenPixels(R.dimen.tariff_cost_alternative_benefits_title_name_text_size));
        KitViewHelper.setLpMarginMatchWidth(titleView, KitViewHelper.Offsets.top(0));
        KitViewHelper.setLpMarginMatchWidth(containerRatePlanView, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_2x)));
        KitTextViewHelper.setTextSizePx(priceNameView, getResDimenPixels(R.dimen.tariff_cost_alternative_benefits_price_name_text_size));
    }

    /**
     * Sets the initial toggle state. The whole rate plan container is the click target, not just
     * the icon. The flag is flipped before the listener runs, so the listener sees the new state.
     */
    private void changeStateToggle(IClickListener listener) {

        updateToggle(true);

        containerRatePlanView.setOnClickListener(v -> {
            updateToggle(!toggleExpand);
            listener.click();
        });
    }

    private void updateToggle(boolean expand) {
        toggleExpand = expand;
        ((GradientDrawable) toggleView.getBackground()).setColor(getResColor(expand ? R.color.green : R.color.gray));
        toggleView.setImageResource(expand ? R.drawable.ic_expand_white_small : R.drawable.ic_expand_white_small_up);
        toggleView.setColorFilter(getResColor(R.color.white));
        ViewCompat.setElevation(toggleView, getResDimenPixels(R.dimen.cardview_default_elevation));
    }

    /**
     * Badge rows. A badge without its own colour falls back to green; the badge colour is used as
     * a colour resource id.
     */
    private class BadgeHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffBadge> {
        private final TextView paramBadgeName;

        BadgeHolder(View itemView) {
            super(itemView);
            paramBadgeName = itemView.findViewById(R.id.tariff_badge_name);
        }

        @Override
        public void init(EntityTariffBadge badge) {
            paramBadgeName.setText(format(badge.getTitle()));
            ((GradientDrawable) paramBadgeName.getBackground()).setColor(getResColor(badge.hasColor() ? badge.getColor() : R.color.green));
        }
    }
}
