/*
 * Navigation callbacks for the category screen. faq is called with the chosen entry, on top of the
 * base screen navigation.
 */
package ru.quararo.faq.api.ui;

import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public interface FaqCategoryNavigation extends BaseNavigationScreen.BaseScreenNavigation {

    void faq(EntityFaqApi entityFaq);
}
