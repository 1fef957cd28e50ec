/*
 * Renders an aggregated benefits tariff card: a header whose background and text colours depend on
 * the tariff, the main and additional benefit lists, the price and a select button. init runs once
 * from the base Builder. It fills the header, button, lists and price, gives hit tariffs their own
 * background, and records a tracking entity for personal offers before the base class posts the
 * title height measurement. Additional benefits can open one of three modals, chosen by their type
 * and modal data. The select button passes no variant to the base onClick.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamMain;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalTariffAggregatedBenefitsDefault;
import ru.ralrovik.mlk.ui.modals.ModalTariffAggregatedBenefitsMegaPower;
import ru.ralrovik.mlk.ui.modals.ModalTariffAggregatedBenefitsPromo;

public class BlockTariffItemAggregatedBenefits extends BlockTariffItemBase {

    private TextView titleView;
    private View titleContainer;
    private TextView typeView;
    private RelativeLayout headerView;
    private ImageView iconView;

    public BlockTariffItemAggregatedBenefits(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getMeasureView() {
        // The height of the whole name container, not just the title text, is reported and can be
        // raised by setTitleHeight.
        return titleContainer;
    }

    @Override
    protected void init() {
        initViews();
        initHeader();
        initButton();
        initMainParams();
        initAdditionalParams();
        initCost(tariff.getCostOldValue(), tariff.getCostValue(), tariff.getCostPeriod());

        if (tariff.isHit()) {
            findView(R.id.tariff_container).setBackgroundResource(R.drawable.bg_tariff_aggregated_benefits_hit);
        }

        // Personal offers are tracked with the offer id rather than the tariff id, together with
        // the tariff name and the individual tariff entity type.
        if (tariff.hasPersonalOfferInfo()) {
            trackEntity(tariff.getPersonalOfferInfo().getId(),
                    tariff.getName(),
                    getResString(R.string.tracker_entity_type_tariff_individual));
        }

        super.init();
    }

    private void initViews() {
        titleView = findView(R.id.tariff_name);
        titleContainer = findView(R.id.tariff_name_container);
        headerView = findView(R.id.tariff_header);
        typeView = findView(R.id.tariff_type);
        iconView = findView(R.id.tariff_icon);
    }

    private void initButton() {
        Button button = findView(R.id.tariff_select);
        // No variant is passed, since this card has no configurations; the button is disabled for
        // the current tariff, and onClick ignores it anyway.
        button.setOnClickListener(view -> onClick(tariff, null));
        button.setEnabled(!tariff.isCurrent());
    }

    private void initHeader() {
        // Background priority: the header's own background when the tariff has a header with one,
        // then the premium drawable for highlighted headers, else the default drawable.
        boolean hasCustomBackground = tariff.hasHeader() && tariff.getHeader().hasBackground();
        headerView.setBackgroundResource(hasCustomBackground
                ? tariff.getHeader().getBackground()
                : tariff.isHighlightedHeader()
                ? R.drawable.bg_tariff_aggregated_benefits_header_premium
                : R.drawable.bg_tariff_aggregated_benefits_header_default);

        if (tariff.hasIcon()) {
            Images.svgUrl(iconView, tariff.getIcon());
        }
        visible(iconView, tariff.hasIcon());

        KitTextViewHelper.setTextOrGone(typeView, tariff.getShowcaseGroupName());
        titleView.setText(tariff.getName());

        // Dark text colours are used only on the default background; custom and premium
        // backgrounds get a white type label and title.
        typeView.setTextColor(getResColor(!hasCustomBackground && !tariff.isHighlightedHeader() ? R.color.black_light_50 : R.color.white));
        titleView.setTextColor(getResColor(!hasCustomBackground && !tariff.isHighlightedHeader() ? R.color.black_light : R.color.white));

        if (tariff.hasBadges()) {
            initBadges(findView(R.id.badges));
        }
    }

    private void initMainParams() {
        // Without main parameters the list keeps its layout visibility; otherwise it is filled and
        // then shown.
        if (!tariff.hasAggregatedBenefitsParamsMain()) {
            return;
        }

        LinearLayout layout = findView(R.id.tariff_info_main);

        new AdapterLinear<EntityTariffAggregatedBenefitsParamMain>(activity, layout)
                .setItemSpace(R.dimen.item_spacing_2x)
                .init(tariff.getAggregatedBenefitsParamsMain(), R.layout.item_tariff_aggregated_benefits_param_main, (param, view) -> {
                    TextView value = view.findViewById(R.id.value);
                    TextView caption = view.findViewById(R.id.caption);
                    LinearLayout linear = view.findViewById(R.id.linear);

                    KitTextViewHelper.setHtmlText(value, param.getTitle());
                    KitTextViewHelper.setHtmlText(caption, param.getCaption());

                    // The row holding caption and icons is shown when either is present; each icon
                    // URL gets a new ImageView appended to that row and loaded as SVG.
                    visible(caption, param.hasCaption());
                    visible(linear, param.hasCaption() || param.hasIcons());

                    if (param.hasIcons()) {
                        for (String icon : param.getIcons()) {
                            ImageView imageView = new ImageView(activity);
                            Images.svgUrl(imageView, icon);
                            linear.addView(imageView);
                        }
                    }
                });

        visible(layout);
    }

    private void initAdditionalParams() {
        if (!tariff.hasAggregatedBenefitsParamsAdditional()) {
            return;
        }

        LinearLayout layout = findView(R.id.tariff_info_additional);

        new AdapterLinear<EntityTariffAggregatedBenefitsParamAdditional>(activity, layout)
                .setItemSpace(R.dimen.item_spacing_2x)
                .init(tariff.getAggregatedBenefitsParamsAdditional(), R.layout.item_tariff_aggregated_benefits_param_additional, (param, view) -> {
                    TextView name = view.findViewById(R.id.value);
                    ImageView icon = view.findViewById(R.id.icon);
                    View separator = view.findViewById(R.id.bottom_separator);

                    // Promo icons keep the bare image, while all others get item_spacing_2x
                    // padding on a grey circle.
                    if (!param.isPromo()) {
                        KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(getResDimenPixels(R.dimen.item_spacing_2x)));
                        icon.setBackgroundResource(R.drawable.circle_gray);
                    }

                    KitTextViewHelper.setHtmlText(name, param.getTitle());
                    Images.svgUrl(icon, param.getIconUrl());
                    // The separator shows for mega power and default parameters, and for promo
                    // ones only when they carry modal info with params.
                    visible(separator, param.isMegaPower() || (param.isPromo() && param.getModalInfo() != null && param.getModalInfo().hasModalParams()) || param.isDefault());

                    // Mega power rows track the title, then open their modal with the parameter
                    // and the tariff id.
                    if (param.isMegaPower()) {
                        name.setOnClickListener(v -> {
                            trackClick(param.getTitle().toString());
                            new ModalTariffAggregatedBenefitsMegaPower(activity, getGroup(), tracker)
                                    .setInfo(param, tariff.getId())
                                    .show();
                        });
                    }

                    EntityTariffAggregatedBenefitsModalInfo info = param.getModalInfo();

                    // Promo and default rows open a modal only when modal info with params exists.
                    // Promo tracks the click and passes the modal title, caption, params and
                    // tariff id, while default passes the whole parameter without tracking.
                    // Because a view holds one click listener, a mega power row that also matches
                    // one of these cases ends up with the later listener.
                    if (info != null && info.hasModalParams()) {
                        if (param.isPromo()) {
                            name.setOnClickListener(v -> {
                                trackClick(param.getTitle().toString());
                                new ModalTariffAggregatedBenefitsPromo(activity, getGroup(), tracker)
                                        .setInfo(param.getModalInfo().getModalTitle(),
                                                param.getModalInfo().getModalCaption(),
                                                param.getModalInfo().getModalParams(),
                                                tariff.getId())
                                        .show();
                            });
                        } else if (param.isDefault()) {
                            name.setOnClickListener(v -> {
                                new ModalTariffAggregatedBenefitsDefault(activity, getGroup())
                                        .setInfo(param)
                                        .show();
                            });
                        }
                    }
                });

        visible(layout);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_item_aggregated_benefits;
    }

    /**
     * Needs no fields beyond the base builder's.
     */
    public static final class Builder extends BlockTariffItemBase.Builder<BlockTariffItemAggregatedBenefits> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockTariffItemAggregatedBenefits createBlock() {
            return new BlockTariffItemAggregatedBenefits(activity, view, group, tracker);
        }
    }
}
