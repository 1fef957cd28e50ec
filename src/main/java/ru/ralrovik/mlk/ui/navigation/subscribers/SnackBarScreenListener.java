/*
 * Clears every snack bar from the activity's shared container after each screen change, so
 * messages from one screen do not stay on the next.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import android.view.ViewGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;

public class SnackBarScreenListener implements IScreenListener {

    private final ViewGroup container;

    public SnackBarScreenListener(NavigationController controller) {
        // Looked up once, so the activity must already hold a view with snack_bar_container when
        // this is built.
        container = controller.getActivity().findViewById(R.id.snack_bar_container);
        controller.addScreenAfterChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        container.removeAllViews();
    }
}
