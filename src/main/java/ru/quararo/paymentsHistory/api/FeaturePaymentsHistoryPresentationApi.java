/*
 * Entry point other modules use to obtain payments history screens and embeddable blocks, each in
 * a classic and a new-design variant.
 */
package ru.quararo.paymentsHistory.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistory;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistoryNewDesign;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeaturePaymentsHistoryPresentationApi {

    BaseScreen<?> getPaymentsHistory(boolean isSpSupportEnable);
    BaseScreen<?> getPaymentsHistoryNewDesign(boolean isSpSupportEnable);

    Class<?> getScreenPaymentsHistoryClass();


    /**
     * Blocks take an Activity, a root ViewGroup and a Group, while the screens above take only the
     * support flag.
     */
    BlockPaymentsHistory getBlockPaymentHistory(Activity activity, ViewGroup root, Group group);
    BlockPaymentsHistoryNewDesign getBlockPaymentHistoryNewDesign(Activity activity, ViewGroup root, Group group);

}
