/*
 * Shows a bottom sheet that describes one tariff benefit: a header title and SVG icon, a caption,
 * and a list of parameter titles. All of these come from the benefit's modal info. init looks up
 * the views and wires closing. setInfo writes into those looked-up fields and records an
 * entity-tracking event, so it needs init's view fields already assigned.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTariffAggregatedBenefitsMegaPower extends DialogBottomSheet {

    private TextView tvCaption;
    private ImageView icon;
    private TextView tvTitle;
    private ImageView close;

    public PopupTariffAggregatedBenefitsMegaPower(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * When the info has no modal info, the list, caption and header stay unfilled, but the entity
     * is still tracked with the given id and name.
     */
    public PopupTariffAggregatedBenefitsMegaPower setInfo(EntityTariffAggregatedBenefitsParamAdditional info, String id, String name) {
        EntityTariffAggregatedBenefitsModalInfo modalInfo = info.getModalInfo();
        if (modalInfo != null) {
            initItems(modalInfo.getModalParams());
            tvCaption.setText(modalInfo.getModalCaption());
            initHeader(modalInfo);
        }
        trackEntity(id, name, getResString(R.string.tracker_entity_type_tariff_mega_powers));
        return this;
    }

    @Override
    protected void init() {
        super.init();

        // The caption goes into the view with id title, while the header title uses title_header.
        tvCaption = findView(R.id.title);
        tvTitle = findView(R.id.title_header);
        icon = findView(R.id.icon_header);
        close = findView(R.id.icon_close);
        close.setOnClickListener(view -> {
            trackClick(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close_button);
            hide();
        });
        // The base sheet header is hidden; the title and icon go into title_header and icon_header
        // instead.
        hideHeader();
        // A cancel from a button and a cancel from anywhere else are tracked as different events,
        // and both hide the sheet.
        setCancelListener(fromButton -> {
            if (fromButton) trackClick(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close_button);
            else trackClick(R.string.tracker_click_tariff_aggregated_benefits_mega_power_popup_close);
            hide();
        });
    }

    private void initItems(List<EntityTariffAggregatedBenefitsModalParams> list) {
        new AdapterLinear<EntityTariffAggregatedBenefitsModalParams>(activity, findView(R.id.list))
                .setItemSpace(R.dimen.item_spacing_5x)
                .init(list, R.layout.item_tariff_aggregated_betenfits_mega_power_param, (params, v) -> {
                    // Parameters without a title leave the item's text view as the layout defines
                    // it.
                    if (params.hasTitle())
                        ((TextView) v.findViewById(R.id.text)).setText(params.getTitle());
                });
    }

    private void initHeader(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        tvTitle.setText(modalInfo.getModalTitle());
        // The header icon is loaded with svgUrl, whereas the info popup's rows use Images.url.
        Images.svgUrl(icon, modalInfo.getModalIconUrl());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_mega_power;
    }
}
