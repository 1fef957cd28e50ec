/*
 * Navigation actions that the additional-numbers feature hands to code outside itself. The
 * deep-link handler and the connect and details navigations in this package call its methods.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import ru.zenbeno.uikit.interfaces.IResultListener;

public interface AdditionalNumbersOuterNavigation {
    void backToScreenMainMobile();
    void mainSettingsAdditionalNumbers();
    void mainSettingsAdditionalNumbersTypes();
    void mainSettingsAdditionalNumbersDetails(String msisdn);
    void bankCard(String cardIssueMsisdn);
    void card();
    void bankSecure(String secureStr, int id, IResultListener resultListener);
    void topUp();
    void promisedPayment();
    void googlePay();
}
