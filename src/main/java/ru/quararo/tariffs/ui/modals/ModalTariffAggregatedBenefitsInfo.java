/*
 * Bottom sheet that lists carousel info parameters. Each row has an icon, a title and caption
 * written as HTML, and an optional nested list of detail lines. init() sets the title colour and
 * hooks up tracking: a dismissal through the cancel listener only logs a click, while the close
 * view logs a different click and hides the sheet. setItems() builds the rows and returns this for
 * chaining.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfoParam;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ModalTariffAggregatedBenefitsInfo extends ModalBottomSheet {

    private final FeatureTrackerDataApi trackerApi;
    private final ImagesApi imagesApi;

    public ModalTariffAggregatedBenefitsInfo(Activity activity, Group parent, FeatureTrackerDataApi trackerApi, ImagesApi imagesApi) {
        super(activity, parent);

        this.trackerApi = trackerApi;
        this.imagesApi = imagesApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_aggregated_benefits_info;
    }

    @Override
    protected void init() {
        setTitleColor(R.color.uikit_old_black);

        // The cancel listener ignores the clickOnButton flag and logs one event for both cases. It
        // does not call hide().
        setCancelListener(clickOnButton -> {
            trackerApi.trackClick(
                    getResString(R.string.tariffs_tracker_click_aggregated_benefits_info_popup_close)
            );
        });

        findView(R.id.close).setOnClickListener(view -> {
            trackerApi.trackClick(
                    getResString(R.string.tariffs_tracker_click_aggregated_benefits_info_popup_close_button)
            );
            hide();
        });
    }

    public ModalTariffAggregatedBenefitsInfo setItems(List<EntityTariffsCarouselInfoParam> items) {
        initItems(items);
        return this;
    }

    private void initItems(List<EntityTariffsCarouselInfoParam> items) {
        // Rows are inflated into the list container with the 4x item spacing between them.
        new AdapterLinear<EntityTariffsCarouselInfoParam>(activity, findView(R.id.list))
                .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                .init(items, R.layout.tariffs_item_aggregated_betenfits_param, (data, view) -> {
                    ImageView icon = view.findViewById(R.id.icon);
                    TextView text = view.findViewById(R.id.text);
                    TextView caption = view.findViewById(R.id.caption);
                    LinearLayout details = view.findViewById(R.id.details);

                    // The row icon is loaded through url(), not the svgUrl() call the other
                    // benefit popups use.
                    imagesApi.url(icon, data.getIconUrl());

                    // The title colour is overridden only when a colour resource is present.
                    // Otherwise the row layout's colour stays.
                    if (data.hasTitleColorRes()) {
                        text.setTextColor(getResColor(data.getTitleColorRes()));
                    }

                    KitTextViewHelper.setHtmlText(text, data.getTitle());
                    // The caption text is always set, even when empty, and the next line hides the
                    // view when the parameter has no caption.
                    KitTextViewHelper.setHtmlText(caption,data.getCaption());
                    visible(caption, data.hasCaption());
                    // The details container is hidden when there are no details, and it is filled
                    // only in that same case.
                    visible(details, data.hasDetails());

                    if (data.hasDetails()) {
                        initItemDetails(data.getDetails(), details);
                    }
                });
    }

    /**
     * Inflates one detail row per string into the row's details container, spaced by the 3x item
     * spacing.
     */
    private void initItemDetails(List<String> items, LinearLayout container) {
        new AdapterLinear<String>(activity, container)
                .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                .init(items, R.layout.tariffs_item_aggregated_benefits_param_detail, (data, view) -> {
                    TextView text = view.findViewById(R.id.text);
                    text.setText(data);
                });
    }
}
