/*
 * Final SIM order preview: it puts a nav bar and an HTML offer text around the base preview and
 * submits the order as a SIM order. On success it tracks a conversion and ends the flow with a
 * success image and texts. A preview error either ends an expired session or shows a full-size
 * error whose retry reloads with refresh.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import android.widget.TextView;

import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSimMnp;

public class ScreenSimOrderPreviewFinal<T extends ScreenSimOrderPreviewFinal.Navigation> extends ScreenSimOrderPreviewBase<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_order_preview_final;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_sim_order_result);
        // The nav bar is set before the base starts loading the preview.
        super.init();

        TextView offer = findView(R.id.offer);
        // The offer string is rendered as HTML into the TextView.
        KitTextViewHelper.setHtmlText(activity, offer, R.string.sim_order_offer, false, null);
    }

    @Override
    protected void handleResult(ActionSimMnp.Result result) {
        if (result.isSuccess) {
            // The conversion is tracked only on success, before navigation leaves the screen.
            onTrackConversion();
            navigation.finish(true, R.drawable.sim_order_success, getString(R.string.sim_order_result_success_text), getString(R.string.sim_order_result_success_note));

        } else if (result.isTimeExpired) {
            navigation.timeExpired(result.error);

        } else {
            // Any other failure shows the error text, or the generic unavailable text if it is
            // empty.
            toastNoEmpty(result.error, errorUnavailable());
        }
    }

    /**
     * Protected so a subclass can track a different conversion.
     */
    protected void onTrackConversion() {
        trackConversion(R.string.tracker_conversion_id_sim, R.string.tracker_conversion_name_sim, R.string.tracker_conversion_type_sim, R.string.tracker_conversion_action_sim);
    }

    @Override
    protected boolean isSim() {
        // Marks the submitted order as a SIM order for ActionSimSubmitOrder.
        return true;
    }

    public interface Navigation extends ScreenSimMnp.Navigation {

        void finish(boolean success, Integer image, String message, String note);
    }

    @Override
    protected void onPreviewError(String error, boolean isTimeExpired) {
        if (isTimeExpired) {
            navigation.timeExpired(error);
        } else {
            // The retry passes refresh=true, so the loader uses refresh instead of start.
            showErrorFullsize(R.id.container, () -> loadPreview(true));
        }
    }

    @Override
    protected void onPreviewLoaded() {}
}
