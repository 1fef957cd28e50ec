/*
 * Shows a modal where the user picks one of their saved payment cards or enters a new one, and on
 * save passes the choice to one of two listeners. Callers set it up with chained setters (cards
 * and the card id to preselect, listeners, note and bill-delivery options) and then open it with
 * show() or showNewCardRow(). Both rebuild the selector rows: one per card, plus a last row for a
 * new card. The initial check state and row clicks write selectedEntityCard, which the save button
 * reads. Null means the new-card form is active and must validate first; otherwise the selected
 * saved card is returned.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.payment_card.PaymentCard;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSelector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;

public class ModalChooseCard extends ModalEmpty {

    /**
     * Builds each row title from the card type title and the card number.
     */
    private final FormatterCard formatterCard = new FormatterCard();
    /**
     * Owned by the modal: setCardsData copies elements into it, so the caller's list is not kept.
     */
    private List<EntityCard> cards = new ArrayList<>();
    private RowGroup rowGroup;
    private Button button;
    private PaymentCard paymentCard;
    private ViewGroup paymentCardContainer;
    private Label tvBillDelivery;
    private KitValueListener<EntityCardNew> listenerNewCard;
    private KitValueListener<EntityCard> listenerCard;
    private KitValueListener<EntityCard> rowCardTiedClickListener;
    private KitClickListener rowCardNewClickListener;
    private KitClickListener billDeliveryClickListener;
    private final FeatureTrackerDataApi trackerDataApi;
    /**
     * Null while the new-card row is selected; a saved card while its row is selected.
     */
    private EntityCard selectedEntityCard;
    /**
     * Id of the saved card to preselect; null or empty preselects the new-card row instead.
     */
    private String cardId;
    /**
     * Still false when initViews first reads it, because both constructors call initViews before
     * any setter can run.
     */
    private boolean isShowNote;
    private EntityBillDelivery entityBillDelivery;
    private String hintBillDelivery;
    private boolean isShowBillDelivery;
    private LocatorsInjector paymentCardLocators;
    private Fragment fragment;

    /**
     * Fields are assigned before initViews because it passes fragment to enableScanCard and its
     * click lambdas use trackerDataApi. initLocators must come after initViews because it needs
     * the button and payment card views that initViews looks up.
     */
    public ModalChooseCard(Activity activity, FeatureTrackerDataApi trackerDataApi, Fragment fragment, LocatorsInjector paymentCardLocators, Locators locators) {
        super(activity);
        this.trackerDataApi = trackerDataApi;
        this.fragment = fragment;
        this.paymentCardLocators = paymentCardLocators;

        initViews();
        initLocators(locators);
    }

    /**
     * This variant forwards scrollable to ModalEmpty and takes no fragment, so fragment is still
     * null when initViews passes it to enableScanCard.
     */
    public ModalChooseCard(Activity activity, boolean scrollable, FeatureTrackerDataApi trackerDataApi, LocatorsInjector paymentCardLocators, Locators locators) {
        super(activity, scrollable);
        this.trackerDataApi = trackerDataApi;
        this.paymentCardLocators = paymentCardLocators;

        initViews();
        initLocators(locators);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_choose_card;
    }

    private void initViews() {
        setTitle(R.string.autopayments_modal_choose_card);

        rowGroup = findViewById(R.id.row_group);
        button = findViewById(R.id.save_button);
        paymentCardContainer = findViewById(R.id.new_card_container);
        tvBillDelivery = findViewById(R.id.new_card_bill_delivery);
        paymentCard = findViewById(R.id.new_card);
        paymentCard.enableScanCard(fragment, false);
        paymentCard.setScanLauncherClick(() -> {
            trackerDataApi.trackClick(getResString(R.string.components_tracker_click_field_card_scan));
        });

        // The save button acts on whatever selectedEntityCard holds at click time, so it always
        // matches the row currently checked.
        button.setOnClickListener(view -> {
            if (selectedEntityCard == null) {
                // Validation reports its result through a callback. When the input is invalid,
                // nothing is tracked, no listener runs and the modal stays open.
                paymentCard.validate(isValid -> {
                    if (isValid) {
                        // The card type in the analytics event comes from the number typed so far,
                        // because there is no saved card to read it from.
                        trackerDataApi.trackClick(getResString(R.string.components_button_save),
                                getResString(KitCardHelper.getCardInfo(paymentCard.getNumber()).getTypeTitleId()),
                                getResString(R.string.tracker_entity_name_autopayment_choose_card),
                                getResString(R.string.tracker_entity_type_autopayment_choose_card));
                        // listenerNewCard is not null-checked, so it must be set before a new card
                        // can be saved.
                        listenerNewCard.value(createEntityCardNew(paymentCard.getNumber(), paymentCard.getExpirationDate(), paymentCard.getCvc()));
                        hide();
                    }
                });
            } else {
                trackerDataApi.trackClick(getResString(R.string.components_button_save),
                        getResString(selectedEntityCard.getTypeTitleId()),
                        getResString(R.string.tracker_entity_name_autopayment_choose_card),
                        getResString(R.string.tracker_entity_type_autopayment_choose_card));
                // listenerCard is not null-checked either, so it must be set before a saved card
                // can be confirmed.
                listenerCard.value(selectedEntityCard);
                hide();
            }
        });

        paymentCard.showNote(isShowNote);
    }

    private void initLocators(Locators locators) {
        // Replaces the layout id with the caller's locator id, so after this the button can no
        // longer be found under R.id.save_button.
        button.setId(locators.idButton);

        paymentCard.setLocators(paymentCardLocators);
    }

    public void scanUnregister() {
        paymentCard.scanUnregister();
    }

    public ModalChooseCard setNewCardListener(KitValueListener<EntityCardNew> listener) {
        this.listenerNewCard = listener;
        return this;
    }

    public ModalChooseCard setCardListener(KitValueListener<EntityCard> listener) {
        this.listenerCard = listener;
        return this;
    }

    /**
     * The list is cleared before the copy, so repeated calls replace the cards rather than add to
     * them. Rows only change on the next show() or showNewCardRow().
     */
    public ModalChooseCard setCardsData(List<EntityCard> entityCardList, String cardId) {
        this.cardId = cardId;
        this.cards.clear();
        this.cards.addAll(entityCardList);
        return this;
    }

    public ModalChooseCard setShowNote(boolean isShowNote) {
        this.isShowNote = isShowNote;
        // Applied to the card form at once as well as stored, since initViews has already run.
        paymentCard.showNote(isShowNote);
        return this;
    }

    /**
     * Only stored here; updateBillDeliveryText applies it.
     */
    public ModalChooseCard setShowBillDelivery(boolean showBillDelivery) {
        isShowBillDelivery = showBillDelivery;
        return this;
    }

    public ModalChooseCard setDataBillDelivery(EntityBillDelivery entityBillDelivery, String hintBillDelivery) {
        this.entityBillDelivery = entityBillDelivery;
        this.hintBillDelivery = hintBillDelivery;
        return this;
    }

    /**
     * Rebuilds the rows on every open. Clearing first stops rows from a previous open being
     * duplicated. Example: cards A (id "1") and B (id "2") with cardId "2". show() checks B, sets
     * selectedEntityCard to B and collapses the form, and the new-card row stays unchecked.
     * showNewCardRow() checks only the new-card row and expands the form. If a non-empty cardId
     * matches no card, no row starts checked and selectedEntityCard keeps its earlier value.
     */
    private void initData(boolean isShowNewCardRow) {
        if (rowGroup.getChildCount() > 0) {
            rowGroup.clear();
        }

        for (EntityCard entityCard : cards) {
            RowSelector rowSelector = new RowSelector(getContext());
            rowSelector.setTitle(formatterCard.formatCardNumberHalf(getResString(entityCard.getTypeTitleId()), entityCard.getNumber()));
            rowSelector.setIcon(entityCard.getIconId());
            rowSelector.setChecked(isCardChecked(entityCard, isShowNewCardRow));
            if (isCardChecked(entityCard, isShowNewCardRow)) {
                selectedEntityCard = entityCard;
                showNewCard(false);
            }
            rowSelector.setRowClickListener(rowClick(rowSelector, entityCard));
            rowGroup.addRow(rowSelector, null);
        }

        addCreationRow(isShowNewCardRow);
    }

    /**
     * A null cardId never matches, and forced new-card mode unchecks every saved card.
     */
    private boolean isCardChecked(EntityCard entityCard, boolean isShowNewCardRow) {
        return cardId != null && cardId.equals(entityCard.getId()) && !isShowNewCardRow;
    }

    /**
     * Added after all saved cards, so it is always the last row.
     */
    private void addCreationRow(boolean isShowNewCardRow) {
        RowSelector rowSelector = new RowSelector(getContext());
        rowSelector.setTitle(getResString(R.string.autopayments_modal_choose_card_null_title));
        rowSelector.setIcon(R.drawable.uikit_ic_cards_24);
        rowSelector.setChecked(isCreationRowChecked(isShowNewCardRow));
        if (isCreationRowChecked(isShowNewCardRow)) {
            selectedEntityCard = null;
            showNewCard(true);
        }
        rowSelector.setRowClickListener(rowClick(rowSelector, null));
        rowGroup.addRow(rowSelector, null);
    }

    private boolean isCreationRowChecked(boolean isShowNewCardRow) {
        // True for both null and "" card ids, or whenever new-card mode is forced.
        return TextUtils.isEmpty(cardId) || isShowNewCardRow;
    }

    /**
     * Unchecks every selector row so that only the clicked one ends up checked.
     */
    private void resetSelectors() {
        for (int i = 0; i < rowGroup.getChildCount(); i++) {
            View view = rowGroup.getChildAt(i);
            if (view instanceof RowSelector) {
                ((RowSelector) view).setChecked(false);
            }
        }
    }

    /**
     * entityCard is null for the new-card row. That null becomes selectedEntityCard and expands
     * the form.
     */
    private KitClickListener rowClick(RowSelector rowSelector, EntityCard entityCard) {
        return () -> {
            resetSelectors();
            rowSelector.setChecked(true);
            selectedEntityCard = entityCard;
            showNewCard(entityCard == null);
            // Both extra listeners are optional. They fire only after the selection and the form
            // visibility have been updated.
            if (entityCard == null && rowCardNewClickListener != null) {
                rowCardNewClickListener.click();
            } else if (entityCard != null && rowCardTiedClickListener != null) {
                rowCardTiedClickListener.value(entityCard);
            }
        };
    }

    private void showNewCard(boolean show) {
        if (show) {
            KitAnimations.expand(paymentCardContainer);
        } else {
            KitAnimations.collapse(paymentCardContainer);
        }
    }

    private EntityCardNew createEntityCardNew(String cardNumber, Date date, String cvc) {
        return new EntityCardNew(cardNumber, date, cvc);
    }

    public void clearNewCardRow() {
        paymentCard.clear();
    }

    public ModalChooseCard setRowCardNewClickListener(KitClickListener rowCardNewClickListener) {
        this.rowCardNewClickListener = rowCardNewClickListener;
        return this;
    }

    public ModalChooseCard setRowCardTiedClickListener(KitValueListener<EntityCard> rowCardTiedClickListener) {
        this.rowCardTiedClickListener = rowCardTiedClickListener;
        return this;
    }

    public ModalChooseCard setBillDeliveryClickListener(KitClickListener billDeliveryClickListener) {
        this.billDeliveryClickListener = billDeliveryClickListener;
        return this;
    }

    @Override
    public void show() {
        // The modal is shown before the rows are built, and preselection follows cardId.
        super.show();
        initData(false);
    }

    /**
     * Opens the same modal but forces the new-card row to be selected, whatever cardId holds.
     */
    public void showNewCardRow() {
        super.show();
        initData(true);
    }

    public void updateBillDeliveryText() {
        // Visibility follows isShowBillDelivery on every call, while the text is rebuilt only when
        // a hint has been set.
        visible(tvBillDelivery, isShowBillDelivery);
        if (hintBillDelivery != null) {
            // The EMAIL check also makes sure entityBillDelivery is not null, so getValue below is
            // only reached when it exists.
            boolean isEmail = entityBillDelivery != null && "EMAIL".equals(entityBillDelivery.getType());
            // An email address is kept on one line and cut at the end, while other delivery text
            // may wrap.
            tvBillDelivery.setSingleLine(isEmail);
            tvBillDelivery.setEllipsize(isEmail ? TextUtils.TruncateAt.END : null);
            String textBill = isEmail
                    ? getResString(R.string.bill_delivery_text_email_new_design, hintBillDelivery, entityBillDelivery.getValue())
                    : getResString(R.string.bill_delivery_text_other_number_new_design, hintBillDelivery);
            // A tapped link does something only when a listener is set. The modal is hidden before
            // the listener runs.
            KitTextViewHelper.setHtmlText(getContext(), tvBillDelivery, textBill, false, link -> {
                if (billDeliveryClickListener != null) {
                    hide();
                    billDeliveryClickListener.click();
                }
            });
        }
    }

    /**
     * Carries the view id that initLocators puts on the save button.
     */
    public static final class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

}
