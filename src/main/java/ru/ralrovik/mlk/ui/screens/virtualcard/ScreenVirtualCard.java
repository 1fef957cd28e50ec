/*
 * Shows one virtual card with its tokenization block and an action menu, and lets the user refresh
 * or block the card. setCard must run before init, because init hands the card to both display
 * blocks. Pull-to-refresh reloads the card through a loader created on first use and pushes the
 * new entity into both blocks. Blocking asks for confirmation first, then runs through an
 * interactor whose callbacks lock and unlock the screen. Every move to another screen goes through
 * the Navigation interface.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.interactors.InteractorVirtualCardBlocking;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.ui.blocks.virtualcard.BlockVirtualCard;
import ru.ralrovik.mlk.ui.blocks.virtualcard.BlockVirtualCardTokenize;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenVirtualCard<T extends ScreenVirtualCard.Navigation> extends Screen<T> {

    /**
     * Current card. It is replaced on each successful refresh, so menu actions and blocking act on
     * the latest data.
     */
    private EntityVirtualCard card;
    /**
     * Created on the first refresh and reused for later ones.
     */
    private LoaderVirtualCardDetailed loaderCard;
    private InteractorVirtualCardBlocking interactorBlocking;

    private BlockVirtualCard blockVirtualCard;
    private BlockVirtualCardTokenize blockVirtualCardTokenize;

    public ScreenVirtualCard<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(getString(R.string.screen_title_virtual_card));

        // Kept in a field so ptr can push refreshed card data into the same block.
        blockVirtualCard = new BlockVirtualCard(activity, getView(), getGroup(), tracker).setCard(card);

        initTokenize();
        initMenu();
        initPtr();
    }

    private void initTokenize() {
        blockVirtualCardTokenize = new BlockVirtualCardTokenize(activity, getView(), getGroup(), tracker)
                .showTitle()
                .setCard(card)
                .setNavigation(navigation);
    }

    private void initMenu() {
        // The menu lambdas read the card field when tapped, not when built, so after a refresh
        // they pass the reloaded card. The block item turns off its own tracking, and its click is
        // recorded in blockingStart only after the user confirms.
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.drawable.ic_menu_requisites, R.string.menu_card_details, () -> navigation.details(card))
                .addTitleItem(R.drawable.ic_menu_cards, R.string.menu_tariff, () -> navigation.tariff(card))
                .addTitleItem(R.drawable.ic_menu_virt_card_pin, R.string.menu_change_pin_vc, () -> navigation.pinSet())
                .addItem(new BlockMenuItem(activity, getGroup(), tracker).disableTracking().setIcon(R.drawable.ic_menu_lock, R.color.red).setTitleStyle(BlockMenuItemBase.Style.color(R.color.red)).setTitle(R.string.menu_card_block).setClick(() -> blockingConfirm()));
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), this::ptr);
    }

    /**
     * Returns 1 at once, and the outcome arrives later in the loader callback. A null card marks
     * failure. ptrError gets the first chance to handle the loader error, and only when it returns
     * false is the error passed to toastNoEmpty with errorUnavailable() as the alternative text.
     */
    private int ptr() {
        if (loaderCard == null) {
            loaderCard = new LoaderVirtualCardDetailed();
        }

        loaderCard.refresh(getDisposer(), card -> {
            if (card != null) {
                this.card = card;

                blockVirtualCard.setCard(card);
                // this.card and the callback's card are the same object here, since the field was
                // just assigned.
                blockVirtualCardTokenize.setCard(this.card);

                ptrSuccess();
            } else if (!ptrError(loaderCard.getError())) {
                toastNoEmpty(loaderCard.getError(), errorUnavailable());
            }
        });
        return 1;
    }

    /**
     * Only the left button starts blocking. The right button just closes the dialog, so nothing is
     * tracked or sent.
     */
    private void blockingConfirm() {
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(getString(R.string.virtual_card_blocking_confirm))
                .setButtonLeft(R.string.button_blocking, () -> blockingStart())
                .setButtonRight(R.string.button_cancel)
                .show();
    }

    private void blockingStart() {
        // Tracked here rather than on the menu tap, so only confirmed blocking attempts are
        // counted.
        trackClick(R.string.menu_card_block);

        if (interactorBlocking == null) {
            interactorBlocking = new InteractorVirtualCardBlocking();
        }

        // startBlocking locks the screen, and either cardBlocked or failed unlocks it. exception
        // reuses failed with errorUnavailable(), so that path also unlocks and shows a toast.
        interactorBlocking.block(card, getDisposer(), new InteractorVirtualCardBlocking.Callback() {
            @Override
            public void startBlocking() {
                lockScreen();
            }

            @Override
            public void cardBlocked() {
                unlockScreen();
                navigation.blocked();
            }

            @Override
            public void failed(String error) {
                unlockScreen();
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                failed(errorUnavailable());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_virtual_card;
    }

    /**
     * Extends the tokenize block's Navigation, so the same navigation object can be handed to
     * BlockVirtualCardTokenize in initTokenize.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockVirtualCardTokenize.Navigation {

        void details(EntityVirtualCard card);

        void operationsHistory();

        void pinSet();

        void tariff(EntityVirtualCard card);

        void blocked();
    }
}
