package ru.ralrovik.mlk.ui.screens.sim;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;

public class ScreenSimOrderPreview<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenSimOrderPreviewBase<T> {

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
    protected void onPreviewError(String error) {
        // If pull-to-refresh does not handle the error, the container shows an error view whose
        // retry reloads the preview.
        if (!ptrError(error)) {
            showContentError(R.id.container, () -> loadPreview(true));
        }
    }

    @Override
    protected void submit() {
        navigation.next();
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
}
