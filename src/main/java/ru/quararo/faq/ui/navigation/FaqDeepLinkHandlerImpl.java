/*
 * Maps an incoming deep link named "faq" to one of three FAQ screens and wraps that screen in a
 * completion status for the navigation layer. The constructor builds a component from the given
 * dependency provider and injects the three screen providers, so handle relies on construction
 * having filled them. The handler advertises a single link name, picks the screen by which
 * parameter the link carries, and never marks its link as needing authentication.
 */
package ru.quararo.faq.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.di.ui.navigation.FaqDeepLinkHandlerComponent;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FaqDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    private static final String LINK_FAQ = "faq";
    public static final String LINK_PARAM_QUESTION = "questionId";
    public static final String LINK_PARAM_IDS = "ids";

    @Inject protected Provider<ScreenFaqCategory> screenFaqCategory;
    @Inject protected Provider<ScreenFaqDetailed> screenFaqDetailed;
    @Inject protected Provider<ScreenFaq> screenFaq;

    /**
     * Built on the first call to getSupportedLinks and reused afterwards; it holds an immutable
     * one-element list.
     */
    private List<String> supportedLinks;

    public FaqDeepLinkHandlerImpl(FaqDependencyProvider dependencyProvider) {
        FaqDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(LINK_FAQ);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        BaseScreen screen = null;

        // Any other link name leaves screen null, so the method returns null instead of a status.
        if (deeplink.getName().equals(LINK_FAQ)) {
            // "ids" is checked before "questionId", so a link carrying both opens the category
            // screen. Its value becomes the category id with a null title, and the category screen
            // then falls back to the default FAQ title.
            if (deeplink.getParams().containsKey(LINK_PARAM_IDS)) {
                screen = screenFaqCategory.get().setData(null, deeplink.getParams().get(LINK_PARAM_IDS));
            } else if (deeplink.getParams().containsKey(LINK_PARAM_QUESTION)) {
                screen = screenFaqDetailed.get().setQuestionId(deeplink.getParams().get(LINK_PARAM_QUESTION));
            } else {
                screen = screenFaq.get();
            }
        }

        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        return false;
    }
}
