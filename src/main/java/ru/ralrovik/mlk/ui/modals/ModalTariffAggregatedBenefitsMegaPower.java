/*
 * Shows a bottom sheet for a tariff bonus, with a header title and SVG icon, a caption and a list
 * of parameter titles, all taken from the modal info of an aggregated-benefits parameter. init
 * binds the views. setInfo then fills them, wires the close handlers with the modal title as the
 * tracking argument and reports the shown entity. When the modal info is null, nothing is filled
 * and no close handlers are set, but the entity event is still sent with a null title.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalTariffAggregatedBenefitsMegaPower extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private TextView tvTitle;
    private TextView tvCaption;
    private ImageView icon;
    private ImageView close;

    public ModalTariffAggregatedBenefitsMegaPower(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    /**
     * param is the analytics id passed to trackEntity, and the entity type is always the
     * tariff-bonus string.
     */
    public ModalTariffAggregatedBenefitsMegaPower setInfo(EntityTariffAggregatedBenefitsParamAdditional parent, String param) {
        EntityTariffAggregatedBenefitsModalInfo info = parent.getModalInfo();
        if (info != null) {
            initItems(info.getModalParams());
            tvCaption.setText(info.getModalCaption());
            initHeader(info);
            initTracking(parent.getModalInfo().getModalTitle());
        }
        trackerApi.trackEntity(param, info != null ? info.getModalTitle() : null, getResString(R.string.tracker_entity_type_tariff_bonus));
        return this;
    }

    @Override
    protected void init() {
        // The view with id title holds the caption text, and title_header holds the modal title.
        tvCaption = findView(R.id.title);
        tvTitle = findView(R.id.title_header);
        icon = findView(R.id.icon_header);
        close = findView(R.id.icon_close);

        hideHeader();
    }

    private void initItems(List<EntityTariffAggregatedBenefitsModalParams> params) {
        AdapterLinear<EntityTariffAggregatedBenefitsModalParams> adapter = new AdapterLinear<>(activity, findView(R.id.list));
        adapter.setItemSpace(R.dimen.item_spacing_5x);
        // A row without a title is still inflated but keeps whatever text its layout defines.
        // Spacing here is 5x.
        adapter.init(params, R.layout.item_tariff_aggregated_betenfits_mega_power_param, (entity, view) -> {
            if (entity.hasTitle()) {
                TextView tvItemTitle = view.findViewById(R.id.text);
                tvItemTitle.setText(entity.getTitle());
            }
        });
    }

    private void initHeader(EntityTariffAggregatedBenefitsModalInfo info) {
        tvTitle.setText(info.getModalTitle());
        Images.svgUrl(icon, info.getModalIconUrl());
    }

    /**
     * The close icon and cancellation both hide the sheet. A cancel with whichTouch true is logged
     * as the close-button event and otherwise as the plain close event; each is formatted with the
     * modal title.
     */
    private void initTracking(String entity) {
        close.setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close_button, entity));
            hide();
        });
        setCancelListener(whichTouch -> {
            if (whichTouch == true) {
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close_button, entity));
            } else {
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close, entity));
            }
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_mega_power;
    }
}
