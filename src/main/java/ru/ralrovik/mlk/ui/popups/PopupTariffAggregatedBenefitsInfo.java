/*
 * Shows a bottom sheet that lists tariff benefit parameters. Each row has an icon, an HTML title
 * and caption, and an optional nested list of detail strings. setItems fills the list view through
 * AdapterLinear, and init wires click tracking for cancelling and for the close button.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfoParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTariffAggregatedBenefitsInfo extends DialogBottomSheet {

    public PopupTariffAggregatedBenefitsInfo(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupTariffAggregatedBenefitsInfo setItems(List<EntityTariffsCarouselInfoParam> items) {
        initItems(items);
        return this;
    }

    @Override
    protected void init() {
        super.init();

        setTitleColor(R.color.black);

        // Cancelling is only tracked here. The close button tracks its own event and hides the
        // sheet explicitly.
        setCancelListener(b -> trackClick(R.string.tracker_click_tariff_aggregated_benefits_info_popup_close));

        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_tariff_aggregated_benefits_info_popup_close_button);
            hide();
        });

    }

    private void initItems(List<EntityTariffsCarouselInfoParam> list) {
        new AdapterLinear<EntityTariffsCarouselInfoParam>(activity, findView(R.id.list))
                .setItemSpace(R.dimen.item_spacing_4x)
                .init(list, R.layout.item_tariff_aggregated_betenfits_param, (param, v) -> {

                    ImageView icon = v.findViewById(R.id.icon);
                    TextView text = v.findViewById(R.id.text);
                    TextView caption = v.findViewById(R.id.caption);
                    LinearLayout details = v.findViewById(R.id.details);

                    Images.url(icon, param.getIconUrl());

                    // The title colour is overridden only when the parameter supplies one;
                    // otherwise the text keeps the colour from the item layout.
                    if (param.hasTitleColorRes()) {
                        text.setTextColor(getResColor(param.getTitleColorRes()));
                    }
                    // The caption text is set even when it will be hidden; its visibility follows
                    // hasCaption on the next lines.
                    TextViewHelper.setHtmlText(text, param.getTitle());
                    TextViewHelper.setHtmlText(caption, param.getCaption());

                    visible(caption, param.hasCaption());
                    visible(details, param.hasDetails());
                    // The nested details adapter is built only when details exist, and the
                    // container is hidden otherwise.
                    if (param.hasDetails()) {
                        initItemDetails(param.getDetails(), details);
                    }

                });
    }

    private void initItemDetails(List<String> details, LinearLayout list) {
        // Detail strings are set as plain text, unlike the title and caption, which go through
        // setHtmlText.
        new AdapterLinear<String>(activity, list)
                .setItemSpace(R.dimen.item_spacing_3x)
                .init(details, R.layout.item_tariff_aggregated_benefits_param_detail,
                        (s, v) -> ((TextView) v.findViewById(R.id.text)).setText(s));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_info;
    }
}
