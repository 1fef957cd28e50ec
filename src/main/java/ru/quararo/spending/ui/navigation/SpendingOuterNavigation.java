/*
 * Lists the navigation steps that the spending screens hand off. These are result screens for
 * detalization and bill orders, each taking options, a close listener and a locators injector, and
 * a waiting screen described by four resource ids and a flag. The rest are jumps to the
 * notification center, the main screen and the tariff.
 */
package ru.quararo.spending.ui.navigation;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public interface SpendingOuterNavigation {
    void detalizationResult(ScreenResultNewDesign.Options options, KitEventListener onClose, LocatorsInjector locatorsInjector);

    void detalizationWaiting(int navBarTitle, int title, int text, int buttonText, boolean showNotifyCenter);

    void notificationCenter();

    void orderBillResult(ScreenResultNewDesign.Options options, KitEventListener onClose, LocatorsInjector locatorsInjector);

    void resetToMain();

    void tariff();
}
