/*
 * Abstract screen that lists the user's cards and reloads them each time it is shown. init builds
 * the nav bar, configures the card block through overridable hooks, then starts a LoaderCards
 * whose single callback drives every display state, and finally wires pull-to-refresh to refresh
 * that loader. A failure shows a full-size error with retry only if no load has ever succeeded;
 * otherwise it goes to the pull-to-refresh error or a toast. Subclasses decide whether inactive
 * cards are clickable and whether the blocked-cards note shows, and card taps go to
 * Navigation.select or Navigation.add. loaderCards is created in init, so onScreenShow relies on
 * init having run first.
 */
package ru.ralrovik.mlk.ui.screens.cards;

import android.widget.RelativeLayout;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.ui.blocks.cards.BlockCardsList;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenCards<T extends ScreenCards.Navigation> extends Screen<T> {

    private static final String TAG = "ScreenCards";

    protected BlockCardsList blockCards;

    /**
     * Read only by init, so setTitle has to be called before init for the new title to appear.
     */
    private int navBarTitle = R.string.screen_title_cards;
    /**
     * Becomes true on the first successful load and is never reset. Later failures then leave the
     * already shown list in place instead of covering it with the full-size error.
     */
    private boolean resultWasLoaded;
    private LoaderCards loaderCards;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void select(EntityCard card);
        void add();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cards;
    }

    @Override
    protected void init() {
        locatorsNavBar = getNavBarLocators();
        initNavBar(navBarTitle);
        initCards();
        initPtr();
    }

    private void initCards() {
        blockCards = new BlockCardsList(getActivity(), getView(), getGroup(), tracker, getCardListLocators())
                .showDefaultIcon(showDefaultIcon())
                .showBlockedCardsNote(showBlockedCardsNote())
                .setInactiveCardsClickable(isInactiveCardClickable())
                .setNewCardText(getNewCardTextId())
                .setNewCardClick(getNewCardHandler())
                .hideSafetyView()
                .setSelectionListener(this::onCardSelected);

        loaderCards = (LoaderCards) new LoaderCards().setSubscriber(TAG);
        // The callback receives null on failure, and the error text is then read from
        // loaderCards.getError(). The full-size error and the skeleton are hidden in both
        // branches, so a retry that succeeds clears the error view.
        loaderCards.start(getDisposer(), loaded -> {
            hideErrorFullsize();
            blockCards.hideSkeleton();

            if (loaded != null) {
                resultWasLoaded = true;
                setCards(loaded.getCards());
                // An empty list gives hasCards false, which disables pull-to-refresh in
                // cardsLoaded while still making the block visible.
                cardsLoaded(!loaded.getCards().isEmpty());
                ptrSuccess();
            } else {
                if (!resultWasLoaded) {
                    // The retry button restarts the same loader instance, so its result comes back
                    // through this same callback.
                    showErrorFullsize(R.id.content, loaderCards::start);
                }

                // If the pull-to-refresh does not take the error, it is shown as a toast, with the
                // generic update-error string as the alternative text.
                if (!ptrError(loaderCards.getError())) {
                    toastNoEmpty(loaderCards.getError(), getString(R.string.components_error_update));
                }
            }
        });
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loaderCards.refresh();
            return 1;
        });
    }

    protected RelativeLayout getEmptyContentView() {
        return findView(R.id.empty_content);
    }

    private void setCards(List<EntityCard> cards) {
        blockCards.setCards(cards);
    }

    /**
     * Protected hook. Overrides that skip super lose both the pull-to-refresh toggle and making
     * the card block visible.
     */
    protected void cardsLoaded(boolean hasCards) {
        findView(R.id.ptr).setEnabled(hasCards);
        blockCards.visible();
    }

    protected boolean showDefaultIcon() {
        return true;
    }

    protected abstract boolean isInactiveCardClickable();

    protected abstract boolean showBlockedCardsNote();

    protected int getNewCardTextId() {
        return R.string.cards_menu_add;
    }

    protected IClickListener getNewCardHandler() {
        return this::onNewCardSelected;
    }

    protected void onCardSelected(EntityCard card) {
        navigation.select(card);
    }

    protected void onNewCardSelected() {
        navigation.add();
    }

    /**
     * A null return means no locators; subclasses override it to supply them, and the same applies
     * to getCardListLocators.
     */
    protected BlockNavBar.Locators getNavBarLocators() {
        return null;
    }

    protected BlockCardsList.Locators getCardListLocators() {
        return null;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Reloads on every show, including returning from another screen, so a card added or
        // changed elsewhere appears without a manual pull.
        loaderCards.refresh();
    }

    public ScreenCards<T> setTitle(int title) {
        this.navBarTitle = title;
        return this;
    }
}
