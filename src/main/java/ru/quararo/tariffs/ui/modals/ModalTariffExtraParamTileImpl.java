/*
 * Bottom sheet that shows one extra rate-plan parameter as a tile. The tile has an HTML title and
 * text, and a detail button whose target URL is handed back to the caller. The constructor injects
 * the tracker through the component, and the listeners use it only when they fire. init() wires
 * the dismissal and close tracking. setData() fills the views, hides the parts the parameter
 * lacks, and logs an entity view when the parameter has both an id and a title.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.ui.ModalTariffExtraParamTile;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileComponent;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ModalTariffExtraParamTileImpl extends ModalBottomSheet implements ModalTariffExtraParamTile {

    @Inject
    protected FeatureTrackerDataApi trackerApi;

    public ModalTariffExtraParamTileImpl(Activity activity, Group parent, ModalTariffExtraTileDependencyProvider dependencyProvider) {
        super(activity, parent);
        ModalTariffExtraTileComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_option_tile;
    }

    @Override
    protected void init() {

        // A true flag logs the swipe-close event and a false flag logs the outside-touch event.
        // This listener does not call hide() itself.
        setCancelListener(clickOnButton -> {
            if (clickOnButton){
                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_popup_extra_param_tile_close_swipe));
            } else {
                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_popup_extra_param_tile_touch_outside));
            }
        });

        // The close view logs its own button event and then hides the sheet explicitly.
        findView(R.id.close).setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_popup_extra_param_tile_close_button));
            hide();
        });
    }

    @Override
    public ModalTariffExtraParamTileImpl setData(EntityTariffRatePlanParam param, IValueListener<String> buttonClickListener) {
        // Title and text are set only when present, and the views are hidden otherwise.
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
        // The detail button does not open anything itself. It logs a click and passes the footnote
        // URL to the caller's listener. The listener is attached even when the button is hidden
        // because no URL exists.
        button.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_popup_extra_param_tile_detailed_button));
            buttonClickListener.value(param.getFootnoteUrl());
        });
        visible(button, param.hasFootnoteUrl());
        // An entity view is logged only when the parameter has both an id and a title. The title
        // is turned into a plain String for the tracker.
        if (param.hasId() && param.hasTitle()) {
            trackerApi.trackEntity(param.getId(), param.getTitle().toString(), getResString(R.string.tariffs_tracker_entity_type_benefits));
        }

        return this;
    }
}
