/*
 * Declares the navigation operations that features call on their host. It gives access to the
 * active group, the activity and its content container, and it opens, replaces and returns from
 * screens. It also opens links, PDFs and files, and what its boolean results mean is left to
 * implementations.
 */
package ru.quararo.components.ui.navigation;

import android.app.Activity;
import android.view.ViewGroup;

import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureRouter {

    Group getGroup();

    Activity getActivity();

    ViewGroup getActivityContentContainer();

    void openScreen(BaseScreen<?> screen);

    void replaceScreen(BaseScreen<?> screen);

    void replaceStartScreen(BaseScreen<?> screen);

    void replaceParentScreen(BaseScreen<?> screen);

    BaseScreen<?> getActiveScreen();

    boolean back();

    boolean backScreen(int countCurrentScreen);

    boolean backToScreen(Class<?> screenClass);

    void backToStartScreen();

    void openLink(String link);

    void openLinkInBrowser(String link);

    boolean openPdf(String data);

    boolean openFile(String data);
}
