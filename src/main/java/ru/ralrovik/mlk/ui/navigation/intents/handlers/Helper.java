/*
 * Gives the intent handlers one object for navigation, activity resources, user messages and
 * screen-type checks, all built on a single NavigationController. Most methods forward to the
 * controller or to its activity, so they need a live activity behind the controller. The active
 * screen is read fresh on each call, so type checks and disposer choice follow the current
 * navigation state. A tracker is created once per Helper and handed out through getTracker.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.navigation.ScreenShowMode;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.Screen;

public class Helper {

    private final NavigationController navigation;
    /**
     * Created with the Helper and exposed only through its TrackerApi view, so every caller of one
     * Helper shares this one instance.
     */
    private final FeatureTrackerDataApi tracker = new FeatureTrackerDataApiImpl();

    public Helper(NavigationController navigation) {
        this.navigation = navigation;
    }

    void backScreen() {
        navigation.backScreen();
    }

    void backToScreen(Class screenClass) {
        navigation.backToScreen(screenClass);
    }

    /**
     * Returns the result of navigation.backScreen(), so calling it also performs a back step;
     * callers use the boolean to tell whether that step was possible.
     */
    boolean canNavigateBack() {
        return navigation.backScreen();
    }

    void errorUnavailable() {
        toast(R.string.components_error_unavailable_for_number);
    }

    BaseNavigationScreen<?> getActiveScreen() {
        return navigation.getActiveScreen();
    }

    Activity getActivity() {
        return navigation.getActivity();
    }

    /**
     * Uses the application context rather than the activity, so the result can outlive the
     * activity; IntentActionHandler passes it to its dependency setup.
     */
    Context getContext() {
        return getActivity().getApplicationContext();
    }

    TasksDisposer getDisposer() {
        return navigation.getActivity().getDisposer();
    }

    Group getGroup() {
        return navigation.getActivity().getGroup();
    }

    BaseNavigationScreen<?> getRootScreen() {
        return navigation.getStartScreen();
    }

    /**
     * Screen tasks are tied to the active screen when it is a BaseScreen; otherwise, including
     * when there is no active screen (instanceof is false for null), the activity-wide disposer is
     * used instead.
     */
    TasksDisposer getScreenDisposer() {
        BaseNavigationScreen<?> screen = getActiveScreen();
        return screen instanceof BaseScreen ? ((BaseScreen<?>) screen).getDisposer() : getDisposer();
    }

    String getString(int stringId) {
        return getActivity().getString(stringId);
    }

    String getString(int stringId, Object... formatArgs) {
        return getActivity().getString(stringId, formatArgs);
    }

    public TrackerApi getTracker() {
        return tracker;
    }

    boolean hasActiveScreen() {
        return navigation.hasActiveScreen();
    }

    boolean isActiveScreen(Class screenClass) {
        return navigation.isActiveScreen(screenClass);
    }

    /**
     * Logged-in state is taken from whether ControllerProfile holds a profile, not from
     * navigation.
     */
    boolean isAuth() {
        return ControllerProfile.hasProfile();
    }

    /**
     * True when the active screen is an instance of any class in Screens.AUTH_REFRESH; with no
     * active screen, isInstance(null) is false for every class, so the result is false.
     */
    public boolean isRunningAuthRefresh() {
        BaseNavigationScreen<?> screen = getActiveScreen();
        for (Class screenClass : Screens.AUTH_REFRESH) {
            if (screenClass.isInstance(screen)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same matching as isRunningAuthRefresh, against the Screens.APP_START classes.
     */
    public boolean isRunningStart() {
        BaseNavigationScreen<?> screen = getActiveScreen();
        for (Class screenClass : Screens.APP_START) {
            if (screenClass.isInstance(screen)) {
                return true;
            }
        }
        return false;
    }

    void openScreen(BaseNavigationScreen<?> screen) {
        navigation.showScreen(screen);
    }

    void openStartScreen(BaseScreen<?> screen) {
        navigation.showStartScreen(screen);
    }

    /**
     * REPLACE_PARENT needs an existing stack; with no active screen the screen becomes the start
     * screen instead.
     */
    void replaceParentScreen(BaseNavigationScreen<?> screen) {
        if (navigation.hasActiveScreen()) {
            navigation.showScreen(screen, ScreenShowMode.REPLACE_PARENT);
        } else {
            navigation.showStartScreen(screen);
        }
    }

    void replaceScreen(Screen<?> screen) {
        navigation.showScreen(screen, ScreenShowMode.REPLACE);
    }

    void setNavigationListener(IScreenListener listener) {
        navigation.addScreenAfterChangedListener(listener);
    }

    void showAlert(int stringId) {
        showAlert(getString(stringId));
    }

    /**
     * Builds a dialog with a single OK button that can also be closed with the back key, shown
     * within the activity's group.
     */
    void showAlert(String message) {
        new DialogMessage(getActivity(), getGroup())
            .setText(message)
            .setButtonOk()
            .closeByBack()
            .show();
    }

    void toast(int stringId) {
        toast(getString(stringId));
    }

    void toast(String message) {
        // Uses the activity as the toast context, with the short duration.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
