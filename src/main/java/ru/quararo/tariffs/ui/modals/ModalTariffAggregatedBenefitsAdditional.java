/*
 * Bottom sheet that shows an additional-benefit popup: a caption, a header with title and SVG
 * icon, and a list of parameter rows. init() looks up the views and setInfo() fills them from the
 * entity's modal info, so setInfo relies on the views found in init. setInfo also installs the
 * close and cancel handlers, which log click events with the popup title before hiding, and it
 * records an entity view for the given id.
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
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public class ModalTariffAggregatedBenefitsAdditional extends ModalBottomSheet {

    private TextView tvCaption;
    private TextView tvTitle;
    private ImageView close;
    private ImageView icon;
    private final FeatureTrackerDataApi trackerApi;
    private final ImagesApi imagesApi;

    public ModalTariffAggregatedBenefitsAdditional(Activity activity, Group parent, FeatureTrackerDataApi trackerDataApi, ImagesApi imagesApi) {
        super(activity, parent);

        this.trackerApi = trackerDataApi;
        this.imagesApi = imagesApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_aggregated_benefits_additional;
    }

    @Override
    protected void init() {
        tvCaption = findView(R.id.title);
        tvTitle = findView(R.id.title_header);
        icon = findView(R.id.icon_header);
        close = findView(R.id.icon_close);

        // The base sheet header is hidden; the title_header and icon_header views from this layout
        // serve as the header instead.
        hideHeader();
    }

    public ModalTariffAggregatedBenefitsAdditional setInfo(EntityTariffAggregatedBenefitsParamAdditional info, String id) {
        EntityTariffAggregatedBenefitsModalInfo modalInfo = info.getModalInfo();
        // When modal info is null, nothing is filled, no entity is tracked and no close handlers
        // are attached.
        if (modalInfo != null) {
            initItems(modalInfo.getModalParams());

            tvCaption.setText(modalInfo.getModalCaption());
            initHeader(modalInfo);
            initTracking(modalInfo.getModalTitle());

            // An entity view is logged on every setInfo call, typed with the bonus entity-type
            // string.
            trackerApi.trackEntity(id, modalInfo.getModalTitle(), getResString(R.string.tariffs_tracker_entity_type_bonus));
        }
        return this;
    }

    private void initHeader(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        tvTitle.setText(modalInfo.getModalTitle());
        imagesApi.svgUrl(icon, modalInfo.getModalIconUrl());
    }

    private void initItems(List<EntityTariffAggregatedBenefitsModalParams> items) {
        // Each parameter becomes one row inflated into the list container, with rows spaced by the
        // 5x item spacing.
        new AdapterLinear<EntityTariffAggregatedBenefitsModalParams>(activity, findView(R.id.list))
                .setItemSpace(R.dimen.uikit_old_item_spacing_5x)
                .init(items, R.layout.tariffs_item_aggregated_betenfits_additional_param, (data, view) -> {
                    // Rows whose parameter has no title keep whatever text the row layout defines.
                    if (data.hasTitle()) {
                        TextView text = view.findViewById(R.id.text);
                        text.setText(data.getTitle());
                    }
                });
    }

    private void initTracking(String title) {
        // The close icon logs the close-button event with the title inserted into the string, then
        // hides the sheet.
        close.setOnClickListener(view -> {
            trackerApi.trackClick(
                    getResString(R.string.tariffs_tracker_click_aggregated_benefits_mega_power_popup_close_button, title)
            );
            hide();
        });

        // A true flag logs the same close-button event as the icon. A false flag logs the separate
        // plain close event. Both paths then hide the sheet.
        setCancelListener(clickOnButton -> {
            if (clickOnButton) {
                trackerApi.trackClick(
                        getResString(R.string.tariffs_tracker_click_aggregated_benefits_mega_power_popup_close_button, title)
                );
            } else {
                trackerApi.trackClick(
                        getResString(R.string.tariffs_tracker_click_aggregated_benefits_mega_power_popup_close, title)
                );
            }
            hide();
        });
    }
}
