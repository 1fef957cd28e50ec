/*
 * Navigation actions that payments code obtains from PaymentsDependencyProvider.outerNavigation();
 * three return a boolean and four return nothing.
 */
package ru.quararo.payments.ui.navigation;

public interface PaymentsOuterNavigation {
    void finish(String deeplink, String copy);
    void finishNewDesign(String deeplink, String copy);
    boolean backToHistory();
    boolean backToMainFinances();
    boolean backToMfoInfo();
    void mainFinances();
    void topUp();
}
