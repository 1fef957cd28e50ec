/*
 * Shows a bottom sheet that fills a title, a subtitle, a header caption, an optional SVG header
 * icon and a list of parameter titles from the modal info of an aggregated-benefits parameter. The
 * view fields are bound in init and only read in setInfo, so setInfo depends on init having run
 * first. The close icon hides the sheet.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalTariffAggregatedBenefitsDefault extends ModalBottomSheet {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvCaption;
    private ImageView icon;

    public ModalTariffAggregatedBenefitsDefault(Activity activity, Group permissionView) {
        super(activity, permissionView);
    }

    /**
     * Expects parent.getModalInfo() to be non-null, because its result is dereferenced at once.
     * The list is built before the texts and header are filled, and the method returns this for
     * chaining.
     */
    public ModalTariffAggregatedBenefitsDefault setInfo(EntityTariffAggregatedBenefitsParamAdditional parent) {
        EntityTariffAggregatedBenefitsModalInfo info = parent.getModalInfo();
        initItems(parent.getModalInfo().getModalParams());
        tvTitle.setText(info.getModalTitle());
        tvSubTitle.setText(info.getModalCaption());
        initHeader(info);
        return this;
    }

    @Override
    protected void init() {
        tvTitle = findView(R.id.title);
        tvSubTitle = findView(R.id.sub_title);
        tvCaption = findView(R.id.caption);
        icon = findView(R.id.icon_header);
        View iconClose = findView(R.id.icon_close);
        iconClose.setOnClickListener(view -> hide());

        hideHeader();

    }

    /**
     * Builds a fresh linear adapter over the list container, with 4x spacing between rows. It
     * inflates one row per parameter and shows only that parameter's title.
     */
    private void initItems(List<EntityTariffAggregatedBenefitsModalParams> params) {
        AdapterLinear<EntityTariffAggregatedBenefitsModalParams> adapter = new AdapterLinear<>(activity, findView(R.id.list));
        adapter.setItemSpace(R.dimen.item_spacing_4x);
        adapter.init(params, R.layout.item_tariff_aggregated_betenfits_default_param, (entity, view) -> {
            TextView tvItemTitle = view.findViewById(R.id.text);
            tvItemTitle.setText(entity.getTitle());
        });
    }

    /**
     * The caption repeats the modal title. The icon is shown only when an icon URL exists, while
     * the SVG load is requested either way.
     */
    private void initHeader(EntityTariffAggregatedBenefitsModalInfo info) {
        tvCaption.setText(info.getModalTitle());
        visible(icon, info.hasModalIconUrl());
        Images.svgUrl(icon, info.getModalIconUrl());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_default;
    }
}
