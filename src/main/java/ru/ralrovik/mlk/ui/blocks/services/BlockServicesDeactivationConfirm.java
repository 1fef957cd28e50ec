/*
 * Shows the confirmation step of a service deactivation flow, titled with the option name. The
 * deactivate button records a tracker event and loads a survey for optionId. If no usable survey
 * comes back, the option is deactivated directly; otherwise the flow moves on to the survey step.
 * The cancel button records its own event and hides the block. When Locators are supplied, fixed
 * view ids are assigned to the scroll view and both buttons. Instances come only from the nested
 * Builder.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSurvey;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class BlockServicesDeactivationConfirm extends BlockServicesDeactivation<BlockServicesDeactivationConfirm.Locators> {

    private TextView buttonDeactivate;
    private TextView buttonCancel;

    private BlockServicesDeactivationConfirm(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_confirm;
    }

    @Override
    protected void init() {
        initViews();
        // Locators are optional; without them the views keep their layout ids.
        if (locators != null) {
            initLocatorsViews();
        }
    }

    private void initViews() {
        TextView title = findView(R.id.title);
        title.setText(getResString(R.string.services_cancel_title, optionName));

        buttonDeactivate = findView(R.id.buttonLeft);
        buttonDeactivate.setOnClickListener(v -> {
            track(R.string.tracker_click_services_deactivation_confirm_disable);
            loadSurvey();
        });

        buttonCancel = findView(R.id.buttonRight);
        buttonCancel.setOnClickListener(v -> {
            track(R.string.tracker_click_services_deactivation_confirm_leave);
            hide();
        });
    }

    /**
     * Has to run after initViews, which assigns both button fields that are used here.
     */
    private void initLocatorsViews() {
        view.setId(locators.idScroll);
        buttonDeactivate.setId(locators.idButtonDeactivate);
        buttonCancel.setId(locators.isButtonCancel);
    }

    private void loadSurvey() {
        // Progress is shown before the request and hidden here only on the survey branch.
        showProgress();

        new LoaderServicesSurvey(optionId).start(getDisposer(), result -> {
            // A survey counts as usable only if it is non-null and has both a question and
            // answers. For example, a survey with a question but no answers leads to direct
            // deactivation.
            if (result == null || !result.hasQuestion() || !result.hasAnswers()) {
                deactivate();
            } else {
                next(result);
                hideProgress();
            }
        });
    }

    @Override
    public int getCloseEventRes(boolean isBySwipe) {
        // A swipe-dismiss and an outside tap send different tracker events.
        return isBySwipe ? R.string.tracker_click_services_deactivation_confirm_hide_by_swipe : R.string.tracker_click_services_deactivation_confirm_outside;
    }

    @Override
    public int getEntityTypeRes() {
        return R.string.tracker_entity_type_services_deactivation_confirm;
    }

    public static final class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationConfirm, BlockServicesDeactivationConfirm.Locators> {

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        @Override
        protected BlockServicesDeactivationConfirm createBlock() {
            return new BlockServicesDeactivationConfirm(activity, view, group, tracker);
        }
    }

    public static final class Locators extends BlockServicesDeactivation.Locators {

        final int isButtonCancel;
        final int idButtonDeactivate;

        /**
         * The cancel id comes before the deactivate id in the argument list, which is the reverse
         * of the field order.
         */
        public Locators(int idScroll, int isButtonCancel, int idButtonDeactivate, DialogBottomSheet.Locators locators) {
            super(idScroll, locators);
            this.isButtonCancel = isButtonCancel;
            this.idButtonDeactivate = idButtonDeactivate;
        }
    }
}
