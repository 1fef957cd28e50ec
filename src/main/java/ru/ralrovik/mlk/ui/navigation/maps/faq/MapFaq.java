/*
 * Routes both FAQ screens' navigation: a question picked in the list (detailed) or in a category
 * (faq) opens the same detailed screen on top, passing the chosen entry unchanged.
 */
package ru.ralrovik.mlk.ui.navigation.maps.faq;

import ru.quararo.faq.logic.entities.EntityFaq;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.faq.ScreenFaq;
import ru.ralrovik.mlk.ui.screens.faq.ScreenFaqCategory;

/**
 * The app's FAQ list and category: a question opens its answer on top.
 */
public class MapFaq extends Map implements ScreenFaq.Navigation, ScreenFaqCategory.Navigation {

    public MapFaq(NavigationController controller) {
        super(controller);
    }

    @Override
    public void detailed(EntityFaq faq) {
        openScreen(Screens.faqDetailed(faq));
    }

    /**
     * Same target as detailed; only the calling screen differs.
     */
    @Override
    public void faq(EntityFaq faq) {
        openScreen(Screens.faqDetailed(faq));
    }
}
