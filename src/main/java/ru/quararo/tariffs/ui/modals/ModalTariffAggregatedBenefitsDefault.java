/*
 * Bottom sheet for the default benefit popup: a title, a subtitle, a header caption with an
 * optional SVG icon, and a list of parameter titles. init() finds the views and makes the close
 * icon hide the sheet without logging anything. setInfo() then fills those views from the entity's
 * modal info. There is no tracker here.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalParams;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamAdditional;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public class ModalTariffAggregatedBenefitsDefault extends ModalBottomSheet {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvCaption;
    private ImageView icon;
    private ImagesApi imagesApi;

    public ModalTariffAggregatedBenefitsDefault(Activity activity, Group parent, ImagesApi imagesApi) {
        super(activity, parent);

        this.imagesApi = imagesApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_aggregated_benefits_default;
    }

    @Override
    protected void init() {
        tvTitle = findView(R.id.title);
        tvSubTitle = findView(R.id.sub_title);
        tvCaption = findView(R.id.caption);
        icon = findView(R.id.icon_header);

        findView(R.id.icon_close).setOnClickListener(view -> hide());

        hideHeader();
    }

    /**
     * The entity's modal info must be non-null, because its params and fields are read with no
     * check.
     */
    public ModalTariffAggregatedBenefitsDefault setInfo(EntityTariffAggregatedBenefitsParamAdditional info) {
        EntityTariffAggregatedBenefitsModalInfo modalInfo = info.getModalInfo();
        initItems(info.getModalInfo().getModalParams());
        // The modal title goes to the content title, and the modal caption goes to the sub_title
        // view.
        tvTitle.setText(modalInfo.getModalTitle());
        tvSubTitle.setText(modalInfo.getModalCaption());
        initHeader(modalInfo);
        return this;
    }

    private void initHeader(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        // The header caption view shows the modal title again.
        tvCaption.setText(modalInfo.getModalTitle());
        // The icon is hidden when no icon URL is present, but the SVG load is still requested with
        // whatever URL the entity returns.
        visible(icon, modalInfo.hasModalIconUrl());
        imagesApi.svgUrl(icon, modalInfo.getModalIconUrl());
    }

    private void initItems(List<EntityTariffAggregatedBenefitsModalParams> items) {
        new AdapterLinear<EntityTariffAggregatedBenefitsModalParams>(activity, findView(R.id.list))
                .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                .init(items, R.layout.tariffs_item_aggregated_betenfits_default_param, (data, view) -> {
                    // Every row gets the parameter's title. Unlike the additional popup, there is
                    // no hasTitle check.
                    TextView text = view.findViewById(R.id.text);
                    text.setText(data.getTitle());
                });
    }
}
