/*
 * Navigation callbacks for the main FAQ screen. detailed is called with the chosen entry, on top
 * of the base screen navigation.
 */
package ru.quararo.faq.api.ui;

import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public interface FaqNavigation extends BaseNavigationScreen.BaseScreenNavigation {

    void detailed(EntityFaqApi entityFaq);
}
