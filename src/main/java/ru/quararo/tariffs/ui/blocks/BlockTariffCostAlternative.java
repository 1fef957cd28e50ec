package ru.quararo.tariffs.ui.blocks;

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

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeComponent;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffNextCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuota;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Card showing a rate plan's price, its included options or skipping quotas and, in the
 * benefits-group layout, the next charge. Built only through Builder.
 */
public class BlockTariffCostAlternative extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;

    private String title;
    private String description;
    private EntityTariffRatePlanImpl ratePlan;
    private boolean isGroupBenefits;

    private TextView titleView;
    private TextView descriptionView;
    private TextView priceNameView;
    private TextView priceView;
    private TextView pricePeriodView;

    private TextView textView;
    private TextView listTitleView;
    private LinearLayout listView;
    private ImageView toggleView;
    private View containerRatePlanView;
    private View containerNextCharge;
    private boolean toggleExpand;

    /**
     * Only title and the dependency provider are passed to the required-field check. Description
     * and rate plan may stay null.
     */
    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffCostAlternative> {

        private final BlockTariffCostAlternativeDependencyProvider dependencyProvider;

        private String title;
        private String description;
        private EntityTariffRatePlanImpl ratePlan;
        private boolean isGroupBenefits;

        public Builder(Activity activity, View view, Group group, BlockTariffCostAlternativeDependencyProvider costAlternativeDependencyProvider) {
            super(activity, view, group);
            dependencyProvider = costAlternativeDependencyProvider;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder ratePlan(EntityTariffRatePlanImpl ratePlan) {
            this.ratePlan = ratePlan;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(title, dependencyProvider);
        }

        @Override
        public BlockTariffCostAlternative build() {
            // Runs the base builder's checks before the block is created.
            super.build();
            BlockTariffCostAlternative block = new BlockTariffCostAlternative(activity, view, group);
            block.title = title;
            block.description = description;
            block.ratePlan = ratePlan;
            block.isGroupBenefits = isGroupBenefits;

            // The fields must be copied before init, because init reads them to fill the views.
            return block.init(dependencyProvider);
        }
    }

    private BlockTariffCostAlternative(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * The view starts in state true with the list hidden. On click, updateToggle runs before the
     * listener, so the listener sees the new state: false expands the list and true collapses it.
     * The first click therefore expands.
     */
    private void changeStateToggle(IClickListener listener) {
        updateToggle(true);
        containerRatePlanView.setOnClickListener(v -> {
            updateToggle(!toggleExpand);
            listener.click();
        });
    }

    private BlockTariffCostAlternative init(BlockTariffCostAlternativeDependencyProvider dependencyProvider) {
        // Injection comes first, so trackerApi and imagesApi are set before any tooltip can be
        // built.
        BlockTariffCostAlternativeComponent.create(dependencyProvider).inject(this);

        // Views must be bound before the benefits layout changes and setPrice, which use these
        // fields.
        initViews();
        if (isGroupBenefits) {
            initBenefitsGroupLayoutChanges();
        }
        titleView.setText(title);
        KitTextViewHelper.setTextOrGone(descriptionView, description);
        setPrice(ratePlan);

        return this;
    }

    /**
     * Benefits-group variant: wider card padding, no top margin above the title, and its own text
     * sizes.
     */
    private void initBenefitsGroupLayoutChanges() {
        int space = getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);
        ((CardView) findView(R.id.tariff_cost_alternative)).setContentPadding(space, space, space, space);

        KitTextViewHelper.setTextSizePx(((TextView) findView(R.id.cost_alternative_title_name)), getResDimenPixels(R.dimen.tariffs_cost_alternative_benefits_title_name_text_size));
        KitViewHelper.setLpMarginMatchWidth(titleView, KitViewHelper.Offsets.top(0));
        KitViewHelper.setLpMarginMatchWidth(containerRatePlanView, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_old_item_spacing_2x)));
        KitTextViewHelper.setTextSizePx(priceNameView, getResDimenPixels(R.dimen.tariffs_cost_alternative_benefits_price_name_text_size));
    }

    private void initGroupBenefitsNextCharge(EntityTariffRatePlanImpl ratePlanImpl) {
        EntityTariffNextCharge nextCharge = ratePlanImpl.getNextCharge();
        // Without a next charge, the whole next-charge container is hidden.
        if (nextCharge == null) {
            gone(containerNextCharge);
            return;
        }

        visible(containerNextCharge);
        ((TextView) findView(R.id.nearest_debit)).setText(nextCharge.getChargeDate());
        ((TextView) findView(R.id.debit)).setText(nextCharge.getPrice());

        View infoView = findView(R.id.info_view);
        // The info icon and its tooltip need both a title and a caption. Otherwise the icon is
        // hidden and no listener is set.
        boolean isShowInfo = nextCharge.hasTitle() && nextCharge.hasCaption();

        if (nextCharge.hasTitle() && nextCharge.hasCaption()) {
            findView(R.id.info_view).setOnClickListener(v -> new PopupTooltip(activity, getGroup(), getView(), trackerApi, imagesApi)
                    .setTitle(nextCharge.getTitle())
                    .setText(nextCharge.getCaption())
                    .setCloseIcon(R.drawable.uikit_old_ic_close_white)
                    .setCloseIconColor(R.color.uikit_old_black_light)
                    .toggle(infoView));
        }

        visible(infoView, isShowInfo);
    }

    private void initGroupBenefitsPrice(EntityTariffRatePlanImpl ratePlanImpl) {
        // Without a cost value unit, this falls back to the plain cost layout, which hides the
        // period.
        if (!ratePlanImpl.hasCostValueUnit()) {
            initPrice(ratePlanImpl.getCost());
            return;
        }
        visible(priceNameView, true);
        visible(priceView, true);
        priceView.setText(ratePlanImpl.getCostValueUnit());
        // The period line is hidden when the period text is empty.
        KitTextViewHelper.setTextOrGone(pricePeriodView, ratePlanImpl.getCostUnitPeriod());
    }

    private void initIncludedOptions(List<EntityTariffRatePlanComponentPrice> items) {
        // Clearing first lets setPrice run again without stacking rows.
        listView.removeAllViews();

        new AdapterLinear<EntityTariffRatePlanComponentPrice>(activity, listView)
                .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                .init(items, R.layout.tariffs_item_cost_alternative_param, (item, view) -> {
                    TextView paramName = view.findViewById(R.id.param_name);
                    paramName.setText(item.getTitle());
                    TextView paramValue = view.findViewById(R.id.param_value);
                    String value = item.getPrice();
                    if (item.withDiscount()) {
                        SpannableString priceSpannable = new SpannableString(value);
                        ObliqueStrikeSpan span = new ObliqueStrikeSpan.Builder()
                                .setStrikeWidth(getResDimenPixels(R.dimen.tariffs_detail_strikethrough))
                                .setStrikeOblique(false)
                                .setStrikeOffset(getResDimenPixels(R.dimen.tariffs_detail_strikethrough_offset))
                                .build();
                        // The strike span covers the whole price, from 0 to value.length().
                        priceSpannable.setSpan(span, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        paramValue.setTextColor(getResColor(R.color.tariffs_cost_alternative_param_light));
                        paramValue.setTypeface(getResFont(R.font.uikit_old_regular));
                        KitTextViewHelper.setHtmlText(paramValue, priceSpannable);
                    } else {
                        paramValue.setText(value);
                        paramValue.setTextColor(getResColor(R.color.uikit_old_text_black_light));
                        paramValue.setTypeface(getResFont(R.font.uikit_old_medium));
                    }

                    // The badge area is shown only for items with badges. Within it, the badge
                    // value has its own visibility.
                    View param_extra = view.findViewById(R.id.param_extra);
                    if (item.hasBadges()) {
                        visible(param_extra);

                        RecyclerView recyclerView = view.findViewById(R.id.badgeListView);
                        AdapterRecycler<EntityTariffBadgeImpl> adapter = new AdapterRecycler<EntityTariffBadgeImpl>().init(R.layout.tariffs_view_badge, BadgeHolder::new);
                        adapter.setItems(item.getBadges());
                        recyclerView.setLayoutManager(new LinearLayoutManager(getView().getContext()));
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                // Adds top spacing to every badge except the first, so the gap
                                // falls only between badges.
                                outRect.top = parent.getChildAdapterPosition(view) != 0 ? getResDimenPixels(R.dimen.uikit_old_item_spacing_1x) : 0;
                            }
                        });
                        recyclerView.setAdapter(adapter);
                        TextView paramBadgeValue = param_extra.findViewById(R.id.param_badge_value);
                        if (item.hasBadgeValue()) {
                            paramBadgeValue.setText(format(item.getBadgeValue()));
                            // Discounted items show the badge value in medium, darker and larger
                            // text. Other items use the lighter caption style.
                            paramBadgeValue.setTypeface(getResFont(item.withDiscount() ? R.font.uikit_old_medium : R.font.uikit_old_regular));
                            paramBadgeValue.setTextColor(getResColor(item.withDiscount() ? R.color.uikit_old_text_black_light : R.color.tariffs_cost_alternative_param_light));
                            KitTextViewHelper.setTextSizePx(paramBadgeValue, getResDimenPixels(item.withDiscount() ? R.dimen.uikit_old_text_info : R.dimen.uikit_old_text_caption));
                        } else {
                            gone(paramBadgeValue);
                        }
                    } else {
                        gone(param_extra);
                    }
                });
        // The list starts hidden. It is shown only by the toggle.
        gone(listView);
    }

    private void initListExpandable(List<EntityTariffRatePlanComponentPrice> items) {
        changeStateToggle(() -> {
            if (toggleExpand) {
                collapse(listView);
            } else {
                expand(listView);
            }
        });
        initIncludedOptions(items);
    }

    private void initPrice(Spannable s) {
        // The price label and value are shown only when the cost text is non-empty. The period is
        // always hidden on this path.
        boolean isVisible = !TextUtils.isEmpty(s);
        KitTextViewHelper.setHtmlText(priceView, s);
        visible(priceNameView, isVisible);
        visible(priceView, isVisible);
        visible(pricePeriodView, false);
    }

    private void initSkipping(EntityTariffRatePlanSkipping skipping) {
        // Reads the field ratePlan, not the argument, so skipping is not dereferenced when the
        // plan has no skipping.
        if (!ratePlan.hasSkipping()) {
            visible(textView, ratePlan.hasSkipping());
            visible(listTitleView, ratePlan.hasSkipping());
            visible(listView, ratePlan.hasSkipping());
        } else {
            if (skipping.hasDescription()) {
                KitTextViewHelper.setHtmlText(textView, skipping.getDescription());
            }
            visible(textView, skipping.hasDescription());

            // The list title needs a quotas structure that has its own description.
            boolean isQuotasVisible = skipping.hasQuotasStructure() && skipping.getQuotasStructure().hasDescription();
            if (isQuotasVisible) {
                listTitleView.setText(skipping.getQuotasStructure().getDescription());
            }
            visible(listTitleView, isQuotasVisible);

            if (skipping.hasQuotasStructure()) {
                initSkippingQuotas(skipping.getQuotasStructure().getQuotas());
            }
        }
    }

    private void initSkippingQuotas(List<EntityTariffSkippingQuota> items) {
        listView.removeAllViews();

        new AdapterLinear<EntityTariffSkippingQuota>(activity, listView)
                .init(items, R.layout.tariffs_item_rate_skipping_quota, (item, view) -> {
                    if (item.hasName()) {
                        KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), item.getName());
                    }
                    // Unlimited quotas show a fixed string instead of the value, unit and period.
                    // An empty value hides its view.
                    String value = item.isUnlim()
                            ? getResString(R.string.tariffs_unlim)
                            : item.getValueUnitPeriod();
                    KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.value), value);
                });
        // An empty or null quota list hides the list.
        visible(listView, !UtilCollections.isEmpty(items));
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

    private void updateToggle(boolean value) {
        toggleExpand = value;
        ((GradientDrawable) toggleView.getBackground()).setColor(getResColor(value ? R.color.uikit_old_green : R.color.uikit_old_gray));
        toggleView.setImageResource(value ? R.drawable.uikit_old_ic_expand_white_small : R.drawable.tariffs_ic_expand_group);
        toggleView.setColorFilter(getResColor(R.color.uikit_old_white));
        ViewCompat.setElevation(toggleView, getResDimenPixels(R.dimen.cardview_default_elevation));
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_cost_alternative;
    }

    /**
     * Public, so the plan can be replaced after build. Passing null hides the rate-plan container
     * and leaves the other views unchanged.
     */
    public BlockTariffCostAlternative setPrice(EntityTariffRatePlanImpl ratePlanImpl) {
        ratePlan = ratePlanImpl;
        if (ratePlan != null) {
            if (isGroupBenefits) {
                initGroupBenefitsPrice(ratePlanImpl);
                initGroupBenefitsNextCharge(ratePlanImpl);
            } else {
                initPrice(ratePlan.getCost());
            }
            // The toggle appears only for plans with component prices and no skipping.
            visible(toggleView, ratePlan.hasComponentPrices() && !ratePlan.hasSkipping());
            // Both skipping and component prices fill listView. The component-price call comes
            // second, so its rows replace any quota rows.
            initSkipping(ratePlan.getSkipping());
            if (ratePlan.hasComponentPrices()) {
                initListExpandable(ratePlan.getComponentPrices());
            }
        }
        visible(containerRatePlanView, ratePlan != null);
        return this;
    }

    private class BadgeHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffBadgeImpl> {

        private final TextView paramBadgeName;

        BadgeHolder(View view) {
            super(view);
            this.paramBadgeName = view.findViewById(R.id.tariff_badge_name);
        }

        @Override
        public void init(EntityTariffBadgeImpl data) {
            paramBadgeName.setText(format(data.getTitle()));
            ((GradientDrawable) paramBadgeName.getBackground()).setColor(getResColor(data.hasColor() ? data.getColor() : R.color.uikit_old_green));
        }
    }
}
