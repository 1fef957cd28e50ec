/*
 * Loads the bill-delivery settings into BlockBillDelivery and sends them back when the progress
 * button is pressed. The button's click handler and the block's result listener each use the
 * other's field, but only at runtime, after init has set both. Loading locks the screen: a failed
 * load shows an error and goes back, while a successful save calls navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderBillDelivery;
import ru.ralrovik.mlk.ui.blocks.settings.BlockBillDelivery;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsBillDelivery<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private BlockBillDelivery block;
    private ButtonProgress button;
    /**
     * Created on the first initData call and reused afterwards.
     */
    private LoaderBillDelivery loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_bill_delivery;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_bill_delivery);
        initButton();
        initBlock();
        initData();
    }

    private void initBlock() {
        block = new BlockBillDelivery(activity, getView(), getGroup(), tracker);
        block.setListener(
                (entity, error) -> {
                    button.hideProgress();
                    if (entity != null) {
                        navigation.next();
                    } else {
                        toastNoEmpty(error, errorUnavailable());
                    }
                }
        );
    }

    private void initButton() {
        button = findView(R.id.button_progress);
        // Progress starts before the asynchronous validation; an invalid form only stops progress,
        // with no click tracking and no request.
        button.setOnClickListener(v -> {
            button.showProgress();
            block.validate(valid -> {
                if (valid) {
                    trackClick(button);
                    block.sendBillDeliverySettings();
                } else {
                    button.hideProgress();
                }
            });
        });
    }

    private void initData() {
        lockScreen();
        if (loader == null) {
            loader = new LoaderBillDelivery();
        }
        loader.start(
                getDisposer(),
                entity -> {
                    unlockScreen();

                    // A null entity means loading failed, so there is nothing to edit and the
                    // screen leaves via navigation.back after the toast.
                    if (entity != null) {
                        block.visible();
                        block.setData(entity);
                    } else {
                        toastNoEmpty(loader.getError(), errorUnavailable());
                        navigation.back();
                    }
                }
        );
    }
}
