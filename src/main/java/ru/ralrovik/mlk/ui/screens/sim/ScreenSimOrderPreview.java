package ru.ralrovik.mlk.ui.screens.sim;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSimMnp;

public class ScreenSimOrderPreview<T extends ScreenSimOrderPreview.Navigation> extends ScreenSimOrderPreviewBase<T> {

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_sim_order_preview);
        // The title is set before the base init runs.
        super.init();

        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loadPreview(true);
            return 1;
        });
    }

    @Override
    protected void onPreviewLoaded() {
        ptrSuccess();
    }

    @Override
    protected void onPreviewError(String error, boolean isTimeExpired) {
        // An expired session leaves the screen. If pull-to-refresh does not handle another error,
        // the container shows an error view whose retry reloads the preview.
        if (isTimeExpired) {
            navigation.timeExpired(error);
        } else if (!ptrError(error)) {
            showContentError(R.id.container, () -> loadPreview(true));
        }
    }

    /**
     * The base's button submits the order without the SIM flag; a success goes on to the next step.
     */
    @Override
    protected void handleResult(ActionSimMnp.Result result) {
        if (result.isSuccess) {
            navigation.next();
        } else if (result.isTimeExpired) {
            navigation.timeExpired(result.error);
        } else {
            toastNoEmpty(result.error, errorUnavailable());
        }
    }

    @Override
    protected boolean isSim() {
        return false;
    }

    @Override
    protected boolean fillDeliveryAddress() {
        // This preview does not show a delivery address.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_order_preview;
    }

    public interface Navigation extends ScreenSimMnp.Navigation {

        void next();
    }
}
