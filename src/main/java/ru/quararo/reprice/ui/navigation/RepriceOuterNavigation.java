/*
 * Contract that the reprice screen navigation uses to open an in-app URL along with a toMain flag.
 */
package ru.quararo.reprice.ui.navigation;

public interface RepriceOuterNavigation {
    void browser(String inappUrl, boolean toMain);
}
