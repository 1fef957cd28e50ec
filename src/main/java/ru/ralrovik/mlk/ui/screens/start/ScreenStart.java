/*
 * Start screen that checks whether forced web mode is on and then routes accordingly. init
 * schedules the loader view to become visible after 2000 ms and starts LoaderCheckForcedWebMode; a
 * response that enables forced web mode opens web mode at its URL, and otherwise the listener
 * fires before navigation moves on. setDependencyProvider must run before init so that the loader
 * is injected, and setListener must run before the non-web path is taken.
 */
package ru.ralrovik.mlk.ui.screens.start;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.start.ScreenStartComponent;
import ru.ralrovik.mlk.di.ui.screens.start.ScreenStartDependencyProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenStart extends Screen<ScreenStart.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openWebMode(String webUrl);
    }

    @Inject
    protected LoaderCheckForcedWebMode loader;

    private KitEventListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_start;
    }

    @Override
    protected void init() {
        // The loader view is revealed only if the check takes longer than 2000 ms; the timer is
        // tied to the screen's disposer.
        Timer.setWaitTimer(2000, getDisposer(), () ->
            visible(findView(R.id.loader_view)));

        initLoader();
    }

    private void initLoader() {
        loader.start(getDisposer(), response -> {
            // A null response is treated the same as forced web mode being off.
            if (response != null && response.isEnableForcedWebMode()) {
                navigation.openWebMode(response.getUrl());
            } else {
                // The listener is notified before navigation moves to the next screen.
                listener.event();
                navigation.next();
            }
        });
    }

    private void openDefaultWebMode() {
        navigation.openWebMode("https://account.example");
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> valueListener) {
        valueListener.value(StatusBarColor.transparent(false));
    }

    public ScreenStart setDependencyProvider(ScreenStartDependencyProvider provider) {
        // Builds the component from the provider and injects this screen, which fills the loader
        // field.
        ScreenStartComponent.create(provider).inject(this);
        return this;
    }

    public ScreenStart setListener(KitEventListener listener) {
        this.listener = listener;
        return this;
    }
}
