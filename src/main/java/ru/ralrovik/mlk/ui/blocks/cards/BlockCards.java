/*
 * Lets the user pick a saved card or enter a new one, and shows how the bill will be delivered. A
 * BlockCardsList shows the loaded cards in select mode. Choosing a saved card collapses the
 * new-card form, and choosing the new-card item expands it; either choice is forwarded to the
 * Listener. refresh clears the new-card form and reloads the cards and the delivery setting. It
 * first runs during construction. When no saved cards exist, the new-card form is shown and
 * reported as the selection. Form validity, load results and expand-animation layout steps all go
 * to the same optional Listener.
 */
package ru.ralrovik.mlk.ui.blocks.cards;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.loaders.LoaderBillDelivery;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.ModalBillDelivery;

public class BlockCards extends Block {

    /**
     * Every use checks for null. Because construction already calls refresh, that first
     * cardsLoaded reaches the Listener only if it arrives after setListener.
     */
    private Listener listener;

    private BlockCardsList blockCardsList;
    private BlockCard blockNewCard;
    private View newCardContainer;

    private TextView tvBillDelivery;

    private LoaderCards loaderCards;
    private LoaderBillDelivery loaderBillDelivery;
    private EntityBillDelivery entityBillDelivery;

    /**
     * Attached only while the new-card container is expanding. Each layout change during that time
     * reaches the Listener as onNewCardExpandStep.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    public BlockCards(Activity activity, View parent, Group group, TrackerApi tracker) {
        super(activity, parent, group, tracker);

        // initBlockCardsList calls refresh while blockNewCard is still null; the null check in
        // refresh lets this order work.
        initBlockCardsList();
        initNewCardBlocks();

        tvBillDelivery = findView(R.id.new_card_bill_delivery);

        layoutChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (listener != null) {
                listener.onNewCardExpandStep();
            }
        };
    }

    private void billDeliveryClicked() {
        // The dialog starts from the current delivery choice. A value picked there replaces
        // entityBillDelivery, and the link text is rebuilt.
        new ModalBillDelivery(activity, getGroup(), tracker)
                .setData(entityBillDelivery)
                .setListener(entity -> {
                    entityBillDelivery = entity;
                    updateBillDeliveryText();
                }).show();
    }

    private void cardSelected(EntityCard card) {
        // A null card means the new-card item was chosen: the form expands, and the layout
        // listener is removed by the callback passed to expand. A real card collapses the form.
        if (card == null) {
            KitAnimations.expand(newCardContainer,
                    () -> newCardContainer.removeOnLayoutChangeListener(layoutChangeListener));
            newCardContainer.addOnLayoutChangeListener(layoutChangeListener);
        } else {
            collapse(newCardContainer);
        }

        if (listener != null) {
            listener.cardSelected(card);
        }
    }

    private void initBlockCardsList() {
        blockCardsList = new BlockCardsList(activity, getView(), getGroup(), tracker)
                .hideSafetyView()
                .selectMode(true)
                .showDefaultIcon(true)
                .showBlockedCardsNote(true)
                .setInactiveCardsClickable(false)
                .setSelectionListener(this::cardSelected)
                .setNewCardText(R.string.top_up_from_new_card)
                .setNewCardClick(() -> cardSelected(null));

        refresh();
    }

    private void initNewCardBlocks() {
        // Form validity is passed straight on as the Listener's validationResult.
        blockNewCard = new BlockCard(activity, getView(), getGroup(), tracker)
                .setListener(value -> {
                    if (listener != null) {
                        listener.validationResult(value);
                    }
                });

        newCardContainer = findView(R.id.container_new_card);
        // Starts hidden; it appears through cardSelected(null) or when refresh finds no saved
        // cards.
        gone(newCardContainer);
    }

    private void updateBillDeliveryText() {
        // Only an EMAIL delivery type shows its value, on one line ellipsized at the end. Any
        // other type, or no data yet, shows the other-number text, which may wrap.
        boolean isEmail = entityBillDelivery != null && "EMAIL".equals(entityBillDelivery.getType());
        tvBillDelivery.setSingleLine(isEmail);
        tvBillDelivery.setEllipsize(isEmail ? TextUtils.TruncateAt.END : null);

        String text = isEmail
                ? getResString(R.string.bill_delivery_text_email, entityBillDelivery.getValue())
                : getResString(R.string.bill_delivery_text_other_number);

        // The text becomes HTML with a click handler that opens the delivery dialog. The view is
        // shown only once text has been set.
        KitTextViewHelper.setHtmlText(activity, tvBillDelivery, text, true, value -> billDeliveryClicked());
        visible(tvBillDelivery);
    }

    public EntityBillDelivery getEntityBillDelivery() {
        return entityBillDelivery;
    }

    public EntityCardNew getNewCardValue() {
        return blockNewCard.getValue();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_cards;
    }

    public void refresh() {
        // Clearing also reports the new-card form as invalid to the Listener. Both loaders are
        // created once and reused on later calls.
        if (blockNewCard != null) {
            blockNewCard.clear();
        }

        if (loaderCards == null) {
            loaderCards = new LoaderCards();
        }
        loaderCards.refresh(getDisposer(), cards -> {
            hideErrorFullsize();

            if (listener != null) {
                listener.cardsLoaded(cards);
            }

            blockCardsList.hideSkeleton();

            // With a null result the list is hidden and the new-card container keeps its current
            // visibility.
            if (cards != null) {
                blockCardsList.visible(!UtilCollections.isEmpty(cards.getCards()));
                blockCardsList.setCards(cards.getCards());

                // An empty list leaves nothing to pick, so the new-card container is shown and
                // null is reported as the selection. With cards present, setCards may already have
                // reported the default card through cardSelected.
                boolean isNewSelected = cards.getCards().isEmpty();
                visible(newCardContainer, isNewSelected);

                if (listener != null && isNewSelected) {
                    listener.cardSelected(null);
                }
            } else {
                blockCardsList.gone();
            }
        });

        if (loaderBillDelivery == null) {
            loaderBillDelivery = new LoaderBillDelivery();
        }
        loaderBillDelivery.start(getDisposer(), entity -> {
            // A null result keeps any earlier delivery value, but the text is rebuilt anyway.
            if (entity != null) {
                entityBillDelivery = entity;
            }

            updateBillDeliveryText();
        });
    }

    public BlockCards setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public BlockCards showNewCardText() {
        visible(findView(R.id.new_card_text));
        return this;
    }

    /**
     * Callbacks for the screen hosting these cards; every one of them is optional at the call
     * sites.
     */
    public interface Listener {
        void onNewCardExpandStep();

        void validationResult(boolean value);

        void cardsLoaded(EntityCards cards);

        void cardSelected(EntityCard card);
    }
}
