/*
 * Navigation for a FAQ category list. Choosing an entry opens the detailed screen that
 * Screens.faqDetailed builds from that entry. The constructor only passes the controller to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.faq;

import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.ui.FaqCategoryNavigation;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapFaqCategory extends Map implements FaqCategoryNavigation {

    public MapFaqCategory(NavigationController controller) {
        super(controller);
    }

    @Override
    public void faq(EntityFaqApi entityFaq) {
        openScreen(Screens.faqDetailed(entityFaq));
    }
}
