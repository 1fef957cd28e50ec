/*
 * UI entry points of the spending feature: a builder for the mobile spending block placed into a
 * given root view and group, and three variants of the spending screen.
 */
package ru.quararo.spending.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.spending.api.ui.BlockSpendingMobile;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureSpendingPresentationApi {

    BlockSpendingMobile.Builder getBlockSpendingMobile(Activity activity, ViewGroup rootView, Group group);

    BaseScreen<?> getScreenSpending();

    BaseScreen<?> getScreenSpendingCorporate();

    BaseScreen<?> getScreenSpendingPersonal();
}
