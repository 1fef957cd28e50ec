/*
 * Shared navigation for card list screens. add with no argument opens the card adding settings
 * screen; add with a URL opens a secure web view that adds the card on that page. Subclasses
 * change what follows creation by overriding the button text and the finish listener.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cards;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.ui.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCards;

public abstract class MapCards extends Map
        implements ScreenCards.Navigation {

    public MapCards(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void add() {
        openScreen(Screens.settingsCardAdd());
    }

    /**
     * The finish listener ignores the success flag and always runs the listener from
     * creationResultListener. That method is called when the web view finishes, not when add is
     * called, so an override takes effect at finish time.
     */
    public void add(String url) {
        openScreen(Screens.screenWebViewSecure(url,
                R.string.screen_title_cards_create,
                new ScreenWebViewSecure.Options()
                        .setSuccessText(R.string.cards_add_success)
                        .setButtonText(creationResultButtonText())
                        .setFinishListener(success -> creationResultListener().finish())
        ));
    }

    /**
     * Read once, while add builds the web view options, and used as the label of the button shown
     * after creation.
     */
    protected int creationResultButtonText() {
        return R.string.button_home;
    }

    /**
     * The default listener goes back to the start screen.
     */
    protected IFinishListener creationResultListener() {
        return this::backToStartScreen;
    }
}
