/*
 * Navigation for the FAQ category screen. Each question selection asks the provider for a new
 * detailed screen, fills it with the chosen entity and opens it through the router that comes from
 * the dependency provider.
 */
package ru.quararo.faq.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public class ScreenFaqCategoryNavigationImpl extends UiNavigation implements ScreenFaqCategory.Navigation {

    private final Provider<ScreenFaqDetailed> screenFaqDetailed;

    @Inject
    public ScreenFaqCategoryNavigationImpl(FaqDependencyProvider provider, Provider<ScreenFaqDetailed> screenFaqDetailed) {
        super(provider.router());
        this.screenFaqDetailed = screenFaqDetailed;
    }

    @Override
    public void faq(EntityFaq entityFaq) {
        // get is called on every selection, not once in the constructor, so each opened question
        // gets its own screen object.
        router.openScreen(screenFaqDetailed.get().setData(entityFaq));
    }
}
