/*
 * Base navigation map whose helpers the feature maps in this package call: captcha display,
 * stories, URLs, files and toasts. It keeps the controller passed to the constructor and also
 * hands it to the superclass. The captcha flow first pops any captcha already on top, then opens a
 * new one. Its callback can return before passing the result to the captcha's own listener. Story
 * opening prefers a story id and falls back to a URL, either in-app or external.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import android.text.TextUtils;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.BaseNavigationMap;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.ui.features.FeatureStories;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;

public class Map extends BaseNavigationMap {

    /**
     * The controller this map routes through, kept for the maps that build their DI from it.
     */
    protected final NavigationController controller;

    /**
     * The login screen, set by the components that inject a map (Map_MembersInjector).
     */
    @Inject
    protected Provider<ScreenAuthMain> screenAuthMain;

    public Map(NavigationController controller) {
        super(controller);
        this.controller = controller;
    }

    /**
     * Pops only when the top screen is a captcha, so calling it with any other screen on top does
     * nothing.
     */
    protected void closeCaptcha() {
        if (activeScreen() instanceof ScreenCaptcha) {
            back();
        }
    }

    /**
     * Returns whatever KitUtilIntentUrl reports for the open attempt; asPdf is passed through
     * unchanged.
     */
    protected boolean openFile(String url, boolean asPdf) {
        return KitUtilIntentUrl.openFile(getContext(), url, asPdf);
    }

    /**
     * A new FeatureStories is built on every call from the current activity and group, so no story
     * state is kept on the map.
     */
    protected void openStory(String storyId) {
        new FeatureStories(getActivity(), getGroup()).showStory(storyId);
    }

    /**
     * Same as the full overload with no fallback URL and in-app opening.
     */
    protected void openStory(FeatureStoriesPresentationApi storyApi, String storyId) {
        openStory(storyApi, storyId, null);
    }

    protected void openStory(FeatureStoriesPresentationApi storyApi, String storyId, String url) {
        openStory(storyApi, storyId, url, false);
    }

    /**
     * A non-empty storyId always wins and url is ignored; with a null storyApi that case silently
     * does nothing. Only an empty or null storyId lets url be used, e.g. storyId "" with outside
     * true sends url to openUrlExternal. Both empty does nothing.
     */
    protected void openStory(FeatureStoriesPresentationApi storyApi, String storyId, String url, boolean outside) {
        if (!TextUtils.isEmpty(storyId)) {
            if (storyApi != null) {
                storyApi.showStory(getActivity(), getGroup(), storyId);
            }
        } else if (!TextUtils.isEmpty(url)) {
            if (outside) {
                openUrlExternal(url);
            } else {
                openUrl(url);
            }
        }
    }

    protected void openUrl(String url) {
        IntentSender.sendIntentUrl(getActivity(), url);
    }

    /**
     * Differs from openUrl only by the extra true flag handed to IntentSender.
     */
    protected void openUrlExternal(String url) {
        IntentSender.sendIntentUrl(getActivity(), url, true);
    }

    /**
     * Defaults: back on result, tracker level "captcha_default".
     */
    protected void screenCaptcha(boolean lockScreen, EntityCaptcha captcha) {
        screenCaptcha(lockScreen, captcha, true);
    }

    protected void screenCaptcha(boolean lockScreen, EntityCaptcha captcha, boolean backOnResult) {
        screenCaptcha(lockScreen, captcha, backOnResult, "captcha_default");
    }

    protected void screenCaptcha(boolean lockScreen, EntityCaptcha captcha, boolean backOnResult, String level) {
        // Removing a captcha already on top first keeps captchas from stacking when one is
        // requested while another is shown.
        closeCaptcha();

        ScreenCaptcha screen = Screens
                .captcha(captcha, new ScreenCaptcha.Navigation() {
                    @Override
                    public void result(String result) {
                        // The screen is popped before the listener runs, so the listener sees the
                        // stack without the captcha; with backOnResult false the captcha stays
                        // open.
                        if (backOnResult) {
                            back();
                        }
                        // The captcha's result listener is optional; a null one just drops the
                        // result.
                        if (captcha.getResultListener() != null) {
                            captcha.getResultListener().value(result);
                        }
                    }

                    @Override
                    public boolean back() {
                        // Qualified with Map.this because a bare back() here would call this same
                        // anonymous method again.
                        return Map.this.back();
                    }
                });

        screen.setTrackerLevel(level);

        if (lockScreen) {
            // The back lock is added only when lockScreen is set, after the tracker level and
            // before the screen is opened.
            screen.setBackLock();
        }
        openScreen(screen);
    }

    protected void toast(String text) {
        // Short-duration toast shown with the map's current context.
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
