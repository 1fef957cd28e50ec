/*
 * Navigation for the main FAQ screen. Its single action, detailed, requests a fresh detailed
 * screen from the provider, sets the chosen question on it and opens it through the router taken
 * from the dependency provider.
 */
package ru.quararo.faq.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public class ScreenFaqNavigationImpl extends UiNavigation implements ScreenFaq.Navigation {

    private final Provider<ScreenFaqDetailed> screenFaqDetailed;

    @Inject
    public ScreenFaqNavigationImpl(FaqDependencyProvider provider, Provider<ScreenFaqDetailed> screenFaqDetailed) {
        super(provider.router());
        this.screenFaqDetailed = screenFaqDetailed;
    }

    @Override
    public void detailed(EntityFaq item) {
        // A new screen is requested per call, so opening two questions in turn creates two
        // independent screens.
        router.openScreen(screenFaqDetailed.get().setData(item));
    }

}
