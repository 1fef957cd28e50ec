/*
 * Implements the shared FeatureRouter interface on top of one NavigationController. Feature code
 * can switch screens and open files or links without holding that controller itself. Back and
 * screen-showing calls go straight to the controller and return its result as is. The show calls
 * differ only in the ScreenShowMode they pass. File and link calls hand a URL to KitUtilIntentUrl
 * or IntentSender together with an Activity. The controller is the only state, and it is fixed at
 * construction.
 */
package ru.ralrovik.mlk.ui.navigation.features;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.navigation.ScreenShowMode;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class FeatureRouterImpl implements FeatureRouter {

    private final NavigationController controller;
    /**
     * Holds the activity the controller had at construction. openFile, openPdf and
     * openLinkInBrowser use this stored value, while the other methods ask the controller for its
     * activity on each call.
     */
    private final Context context;

    @Inject
    public FeatureRouterImpl(NavigationController controller) {
        this.controller = controller;
        this.context = controller.getActivity();
    }

    @Override
    public boolean back() {
        return controller.backScreen();
    }

    @Override
    public boolean backScreen(int steps) {
        return  controller.backScreen(steps);
    }

    @Override
    public boolean backToScreen(Class<?> screen) {
        return controller.backToScreen(screen);
    }

    @Override
    public void backToStartScreen() {
        controller.backToStartScreen();
    }

    @Override
    public ViewGroup getActivityContentContainer() {
        // findViewById returns null when no view has this id. The cast throws ClassCastException
        // if the view found is not a ViewGroup.
        return (ViewGroup) controller.getActivity().findViewById(R.id.activity_content);
    }

    @Override
    public Group getGroup() {
        return controller.getActivity().getGroup();
    }

    @Override
    public BaseScreen<?> getActiveScreen() {
        // Unchecked cast: an active screen that is not a BaseScreen throws ClassCastException
        // here, not at the caller.
        return (BaseScreen) controller.getActiveScreen();
    }

    @Override
    public Activity getActivity() {
        return controller.getActivity();
    }

    @Override
    public boolean openFile(String url) {
        return KitUtilIntentUrl.openFile(context, url, false);
    }

    @Override
    public void openLink(String url) {
        IntentSender.sendIntentUrl(controller.getActivity(), url);
    }

    @Override
    public void openLinkInBrowser(String url) {
        // Differs from openLink in passing true as a third argument and in using the stored
        // context rather than the controller's current activity.
        IntentSender.sendIntentUrl(context, url, true);
    }

    @Override
    public boolean openPdf(String url) {
        // Same call as openFile except that the third argument is true instead of false. The
        // utility's boolean is returned unchanged.
        return KitUtilIntentUrl.openFile(context, url, true);
    }

    @Override
    public void openScreen(BaseScreen<?> screen) {
        controller.showScreen(screen);
    }

    @Override
    public void replaceParentScreen(BaseScreen<?> screen) {
        controller.showScreen(screen, ScreenShowMode.REPLACE_PARENT);
    }

    @Override
    public void replaceScreen(BaseScreen<?> screen) {
        controller.showScreen(screen, ScreenShowMode.REPLACE);
    }

    @Override
    public void replaceStartScreen(BaseScreen<?> screen) {
        controller.showStartScreen(screen);
    }
}
