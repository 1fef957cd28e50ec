/*
 * Actions that lead outside the privileges feature; ScreenPrivilegesNavigationImpl obtains an
 * implementation from the dependency provider and forwards matching calls to it.
 */
package ru.quararo.privileges.ui.navigation;

import ru.zenbeno.uikit.interfaces.IResultListener;

public interface PrivilegesOuterNavigation {

    void bankCard(String idBindCard);
    void bankSecure(String number, int schemeId, IResultListener resultListener);
    void card();
    void googlePay();
    void promisedPayment();
    void topUp();
}
