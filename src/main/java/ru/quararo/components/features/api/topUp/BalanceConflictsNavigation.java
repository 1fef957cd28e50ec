package ru.quararo.components.features.api.topUp;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;

/**
 * Where a balance conflict leads: the top-up ways the user can take.
 */
public interface BalanceConflictsNavigation extends BaseNavigationScreen.BaseScreenNavigation {

    void bankCard(String money);

    void bankSecure(String returnUrl, int title, IResultListener resultListener);

    void card();

    void googlePay();

    void promisedPayment();

    void topUp();
}
