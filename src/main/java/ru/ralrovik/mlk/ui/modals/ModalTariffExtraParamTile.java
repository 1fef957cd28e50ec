/*
 * Shows a bottom sheet for one rate-plan parameter tile, with an optional HTML title, an optional
 * HTML caption and a details button that passes the footnote URL to a caller-supplied listener.
 * setData looks up and fills the views, hiding each one whose data is missing. It reports the tile
 * as a benefits entity when the tile has both an id and a title.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;

public class ModalTariffExtraParamTile extends ModalBottomSheet {

    private final TrackerApi trackerApi;

    public ModalTariffExtraParamTile(Activity activity, Group permissionView, TrackerApi trackerApi) {
        super(activity, permissionView);
        this.trackerApi = trackerApi;
    }

    /**
     * Views are looked up on each call rather than cached in init, and the method returns this for
     * chaining.
     */
    public ModalTariffExtraParamTile setData(EntityTariffRatePlanParam param, IValueListener<String> action) {
        TextView title = findView(R.id.tile_title);
        if (param.hasTitle()) {
            KitTextViewHelper.setHtmlText(title, param.getTitle());
        }
        visible(title, param.hasTitle());

        TextView text = findView(R.id.tile_text);
        if (param.hasCaption()) {
            KitTextViewHelper.setHtmlText(text, param.getCaption());
        }
        visible(text, param.hasCaption());

        TextView button = findView(R.id.tile_button);
        // The click is tracked before the listener gets the URL, and the sheet is not hidden here.
        button.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_group_benefits_popup_extra_param_tile_detailed_button));
            action.value(param.getFootnoteUrl());
        });
        visible(button, param.hasFootnoteUrl());

        if (param.hasId() && param.hasTitle()) {
            trackerApi.trackEntity(param.getId(), param.getTitle().toString(), getResString(R.string.tracker_entity_type_tariff_benefits));
        }

        return this;
    }

    @Override
    protected void init() {
        // Cancellation only records whether it came from a swipe (whichTouch true) or a touch
        // outside. Unlike the close button, it does not call hide.
        setCancelListener(whichTouch -> {
            if (whichTouch == true) {
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_group_benefits_popup_extra_param_tile_close_swipe));
            } else {
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_group_benefits_popup_extra_param_tile_touch_outside));
            }

        });
        findView(R.id.close).setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_group_benefits_popup_extra_param_tile_close_button));
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_option_tile;
    }
}
