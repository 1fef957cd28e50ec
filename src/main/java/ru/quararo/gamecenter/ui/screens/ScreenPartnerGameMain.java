/*
 * Resolves a partner game from an id pair and forwards to it. init starts LoaderPartnerGameLink
 * with the values given to setGameId and setPartnerId, so both setters must run first. A loaded
 * game goes to navigation.game with its partner id as the tracking name. A null result shows an
 * error view whose button returns to the main loyalty area. setDependencyProvider must also come
 * before init, which reads loaderLink.
 */
package ru.quararo.gamecenter.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.gamecenter.R;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainComponent;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;

public class ScreenPartnerGameMain extends ScreenFeature<ScreenPartnerGameMain.Navigation> {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected LoaderPartnerGameLink loaderLink;

    /**
     * Held only to be passed to the loader in init. Nothing here checks them for null or empty
     * values.
     */
    private String gameId;
    private String partnerId;

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        // One resource both labels the error button and names its tracked click.
        int gamecenter_unavailable_button = R.string.gamecenter_unavailable_button;

        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.gamecenter_unavailable_title)
                .setSubtitle(R.string.gamecenter_unavailable_description)
                .setPrimaryButton(gamecenter_unavailable_button, () -> {
                    tracker.trackClick(getString(gamecenter_unavailable_button));
                    navigation.mainLoyalty();
                }, false);

        return options;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gamecenter_screen_main;
    }

    @Override
    protected void init() {
        loaderLink.setGame(gameId, partnerId).start(getDisposer(), game -> {
            if (game != null) {
                // The partner id, not a title, becomes the tracking name. The navigation
                // implementation then replaces this screen with the game screen.
                navigation.game(game, game.getPartnerId());
            } else {
                // Unlike the game list, a failure here shows only the error view, with no toast.
                showErrorView(R.id.container, prepareOptions());
            }
        });
    }

    public ScreenPartnerGameMain setDependencyProvider(ScreenPartnerGameMainDependencyProvider provider) {
        ScreenPartnerGameMainComponent.create(provider)
                .inject(this);
        return this;
    }

    public ScreenPartnerGameMain setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public ScreenPartnerGameMain setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    @Override
    public ScreenPartnerGameMain setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void game(EntityPartnerGame game, String trackingName);

        void mainLoyalty();
    }
}
