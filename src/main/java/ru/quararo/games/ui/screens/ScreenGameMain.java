/*
 * Loads the game entity while a loader view is shown. It then either hands the entity to
 * navigation.game or shows an error view whose button navigates back. LoaderGameMain and the
 * tracker are injected through setDependencyProvider, which has to run before init starts the
 * loader.
 */
package ru.quararo.games.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainComponent;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProvider;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.logic.loaders.LoaderGameMain;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;

public class ScreenGameMain extends ScreenFeature<ScreenGameMain.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void game(EntityGame game);
    }

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected LoaderGameMain loaderGameMain;

    @Override
    protected int getLayoutId() {
        return R.layout.games_screen_main;
    }

    @Override
    protected void init() {
        visible(findView(R.id.loader));

        // The load is tied to the screen's disposer. A null entity counts as a failure: the error
        // view is shown, and a toast is given the loader's error text with a generic unavailable
        // message as the second argument.
        loaderGameMain.start(getDisposer(), entityGame -> {
            if (entityGame != null) {
                hideErrorView();
                navigation.game(entityGame);
            } else {
                processError();
                toastNoEmpty(loaderGameMain.getError(), getString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void processError() {
        // The primary button reports its own label as the click event, then leaves the screen
        // through navigation.back.
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.games_error_view_title)
                .setSubtitle(R.string.games_error_view_subtitle)
                .setPrimaryButton(R.string.games_error_view_button, () -> {
                    tracker.trackClick(getString(R.string.games_error_view_button));
                    navigation.back();
                }, false);

        // The error view is placed in the content container.
        showErrorView(R.id.content, options);
    }

    public ScreenGameMain setDependencyProvider(ScreenGameMainDependencyProvider provider) {
        ScreenGameMainComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenGameMain setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
