/*
 * Shows the post-game result screen. init first builds the locator ids, then a result block with
 * an animation, a prize button, the offer title and an optional play-again action. It also sets up
 * a nav bar that has only a right-hand close button, and then starts the animation.
 * setDependencyProvider, setGame and setScreenNavigation must all be called before init, because
 * initViews reads provider, game, navigation and the injected tracker.
 */
package ru.quararo.games.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupResultLocatorsInjector;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultComponent;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProvider;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.ui.blocks.BlockGameResult;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupResult;

public class ScreenGameResult extends ScreenFeature<ScreenGameResult.Navigation> {

    @Inject protected FeatureTrackerDataApi tracker;

    private ScreenGameResultDependencyProvider provider;
    private PopupResult popupResult;
    private EntityGame game;
    /**
     * Assigned in initLocatorsBlocks; it must exist before initViews passes it to the block
     * builder.
     */
    private BlockGameResult.Locators locators;

    private void initLocatorsBlocks() {
        locators = new BlockGameResult.Locators(R.id.locator_loyalty_screen_gameresult_button_target, R.id.locator_loyalty_screen_gameresult_button_extra);
    }

    private void initViews() {
        BlockGameResult blockGameResult = new BlockGameResult.Builder(getActivity(), getView(), getGroup(), provider.blockGameResultDependencyProvider())
                .animation(getString(R.string.games_asset_result))
                .button(R.string.games_prize_get, this::showOffer)
                .text(game.getOfferTitle())
                .playAgain(game.hasAnotherGame(), navigation::game)
                .locators(locators)
                .build();

        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar);
        navBar.hideButtonsLeft();
        // The close tap is tracked before navigating back, so the click is recorded even though
        // the screen then leaves.
        navBar.addButtonRight(R.id.locator_loyalty_screen_gameresult_button_close, R.drawable.uikit_ic_cancel_24, v -> {
            tracker.trackClick(getString(R.string.games_tracker_click_close));
            navigation.back();
        });

        // The block is made visible before its animation starts.
        blockGameResult.visible();
        blockGameResult.playAnimation();
    }

    /**
     * Handles the prize button: a game with an offer id goes to that offer, and one without gets
     * an error popup.
     */
    private void showOffer() {
        if (game.hasOfferId()) {
            navigation.offer(game.getOfferId());
        } else {
            // The popup is created on the first tap that lacks an offer id and reused on later
            // taps instead of being rebuilt.
            if (popupResult == null) {
                popupResult = new PopupResult(activity, PopupResult.Mode.ERROR, new PopupResultLocatorsInjector())
                        .setPopupTitle(R.string.games_popup_result_error_title)
                        .setButtonMain(R.string.games_popup_result_error_button, () -> popupResult.dismiss());
            }

            popupResult.show();
        }
    }

    protected int getLayoutId() {
        return R.layout.games_screen_result;
    }

    protected void init() {
        // The locators must be initialised before the views, which consume them.
        initLocatorsBlocks();
        initViews();
    }

    public ScreenGameResult setDependencyProvider(ScreenGameResultDependencyProvider provider) {
        ScreenGameResultComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }

    /**
     * Stores the reference as given; it must be set before init runs, or initViews fails on a null
     * game.
     */
    public ScreenGameResult setGame(EntityGame game) {
        this.game = game;
        return this;
    }

    public ScreenGameResult setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Extends the base navigation with an offer(id) route, used when the game carries an offer id,
     * and a game() route used by play again.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void offer(String id);
        void game();
    }
}
