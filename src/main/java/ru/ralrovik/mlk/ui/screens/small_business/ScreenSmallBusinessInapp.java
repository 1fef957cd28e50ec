/*
 * Screen that, when initialised, loads a corporate request for the configured path and then either
 * opens the request's URL through navigation or navigates back.
 */
package ru.ralrovik.mlk.ui.screens.small_business;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderCorporateRequest;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSmallBusinessInapp<T extends ScreenSmallBusinessInapp.Navigation> extends Screen<T> {

    private String path;

    private void initLoader() {
        new LoaderCorporateRequest()
                .setPath(path)
                .start(getDisposer(), request -> {
                    // A null result and a disabled request are treated the same way, so both lead
                    // back instead of leaving an empty screen.
                    if (request != null && request.isEnabled()) {
                        navigation.openUrl(request.getUrl());
                    } else {
                        navigation.back();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_small_business_inapp;
    }

    @Override
    protected void init() {
        initLoader();
    }

    /**
     * Call before init, because the loader reads path only when init starts it. Returns this for
     * chaining.
     */
    public ScreenSmallBusinessInapp<T> setPath(String path) {
        this.path = path;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);
    }
}
