/*
 * Shows a bottom sheet listing tariff carousel info parameters, each row with an icon, an HTML
 * title, an HTML caption and an optional nested list of detail lines. setItems feeds the list
 * through initItems, which builds one row per parameter and, for rows with details, a second
 * linear adapter inside that row. The injected tracker records a click event both when the sheet
 * is cancelled and when the close view is pressed; pressing close also hides the sheet.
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
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfoParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalTariffAggregatedBenefitsInfo extends ModalBottomSheet {

    private final TrackerApi trackerApi;

    public ModalTariffAggregatedBenefitsInfo(Activity activity, Group permissionView, TrackerApi trackerApi) {
        super(activity, permissionView);
        this.trackerApi = trackerApi;
    }

    public ModalTariffAggregatedBenefitsInfo setItems(List<EntityTariffsCarouselInfoParam> carouselInfoParams) {
        initItems(carouselInfoParams);
        return this;
    }

    @Override
    protected void init() {
        setTitleColor(R.color.black);
        // Cancellation records the same close event however it was triggered, because the
        // whichTouch flag is not read here.
        setCancelListener(whichTouch -> trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_info_popup_close)));
        findView(R.id.close).setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_info_popup_close_button));
            hide();
        });
    }

    private void initItems(List<EntityTariffsCarouselInfoParam> carouselInfoParams) {
        AdapterLinear<EntityTariffsCarouselInfoParam> adapter = new AdapterLinear<>(activity, findView(R.id.list));
        adapter.setItemSpace(R.dimen.item_spacing_4x);
        adapter.init(carouselInfoParams, R.layout.item_tariff_aggregated_betenfits_param, (entity, view) -> {
            ImageView icon = view.findViewById(R.id.icon);
            TextView tvTitle = view.findViewById(R.id.text);
            TextView tvCaption = view.findViewById(R.id.caption);
            LinearLayout llDetails = view.findViewById(R.id.details);

            Images.url(icon, entity.getIconUrl());
            // The title colour changes only when a colour resource is supplied; otherwise the row
            // keeps the colour from its layout.
            if (entity.hasTitleColorRes()) {
                tvTitle.setTextColor(getResColor(entity.getTitleColorRes()));
            }

            KitTextViewHelper.setHtmlText(tvTitle, entity.getTitle());
            KitTextViewHelper.setHtmlText(tvCaption, entity.getCaption());

            visible(tvCaption, entity.hasCaption());
            visible(llDetails, entity.hasDetails());

            // Details are inflated only when present, and the line above hides the container when
            // they are absent.
            if (entity.hasDetails()) {
                initItemDetails(entity.getDetails(), llDetails);
            }
        });
    }

    /**
     * Inflates one plain-text row per detail string into the given container with 3x spacing,
     * which is tighter than the 4x spacing between parameter rows.
     */
    private void initItemDetails(List<String> details, LinearLayout llDetails) {
        AdapterLinear<String> detailsAdapter = new AdapterLinear<>(activity, llDetails);
        detailsAdapter.setItemSpace(R.dimen.item_spacing_3x);
        detailsAdapter.init(details, R.layout.item_tariff_aggregated_benefits_param_detail, (detail, view) -> {
            TextView tvDetail = view.findViewById(R.id.text);
            tvDetail.setText(detail);
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_info;
    }
}
