/*
 * Builds the top-up autopayment form inside a tab block and submits it through the interactor. The
 * constructor reads the starting card from the interactor. It then lets the subclass add its own
 * fields, appends the common amount field, card row and name field, and builds the form. Tapping
 * create validates the form, locks the screen, copies subclass and common values into the
 * interactor and calls create. The result goes to Navigation: finish on direct success,
 * codeConfirm when a confirmation code is needed, or an unlock and a toast on failure.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopayment;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.popups.PopupSelectorCards;

public abstract class BlockTopUpAutopaymentForm extends BlockTab {

    private InteractorTopUpAutopayment interactor;
    private ImageView cardIcon;
    private TextView cardName;
    private TextView cardNumber;
    /**
     * Card the payment will use. It starts as the interactor's card and is replaced when the user
     * picks another card in the popup. It reaches the interactor only on submit, in
     * fillInteractor.
     */
    private EntityCard card;
    private BlockForm form;
    /**
     * Created on the first tap of the select link and reused afterwards, so its items are set only
     * once.
     */
    private PopupSelectorCards popup;
    private BlockFieldMoney fieldAmount;
    private BlockFieldText fieldName;
    /**
     * Must be set through setNavigation before a creation result arrives, because the success and
     * code callbacks call it without a null check.
     */
    private Navigation navigation;

    public interface Navigation {

        void finish(String title, String message);

        void codeConfirm(DataEntityConfirmCodeSend data, EntityPhone phone, EntityAutopaymentCreationParams params);
    }

    public BlockTopUpAutopaymentForm(Activity activity, Group group, TrackerApi tracker, InteractorTopUpAutopayment interactor) {
        super(activity, group, tracker);

        this.interactor = interactor;
        // The card is read before fillForm because the card row built there calls updateViewCard
        // at once, and that method dereferences card.
        card = interactor.getCard();

        // Uses form, which init() creates, so init must already have run by this point. The
        // abstract fillForm(form, interactor) is called from here, during construction, before any
        // subclass instance field initializers have run.
        fillForm();
    }

    @Override
    protected int layoutId() {
        return R.layout.block_top_up_autopayment_form;
    }

    @Override
    protected void init() {
        initButton();

        form = new BlockForm(view, activity, getGroup(), tracker).setNoVerticalPaddings();
    }

    public BlockTopUpAutopaymentForm setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * A null amount leaves the field without a preset value; otherwise the amount is preloaded,
     * for example the interactor's default amount.
     */
    protected BlockFieldMoney createMoneyField(int titleId, Integer amount) {
        BlockFieldMoney moneyField = new BlockFieldMoney(activity, getGroup(), tracker).setTitle(titleId);
        if (amount != null) {
            moneyField.setMoney(amount);
        }
        return moneyField;
    }

    private BlockFieldText createNameField() {
        return new BlockFieldText(activity, getGroup())
                .setTitle(R.string.field_autopayment_name)
                .setTypeCommon()
                .setText(getNameFieldText())
                .setTypeTextWithSpecialSymbols();
    }

    private BlockFieldMoney createAmountField() {
        BlockFieldMoney amountField = createMoneyField(R.string.field_autopayment_amount, interactor.getDefaultAmount());

        EntityMoney minAmount = interactor.getMinLimit();
        EntityMoney maxAmount = interactor.getMaxLimit();
        EntityMoney monthLimit = interactor.getMonthlyLimit();

        // The range and its error texts are applied only when both limits exist. The caption also
        // needs the monthly limit, so a missing min or max means no range and no caption are set
        // here.
        if (minAmount != null && maxAmount != null) {
            amountField.setRange(minAmount.amount(), maxAmount.amount())
                    .setRangeErrors(
                            getResString(R.string.error_amount_min, minAmount.formattedAmount()),
                            getResString(R.string.error_amount_max, maxAmount.formattedAmount()));

            if (monthLimit != null) {
                // The caption shows the minimum as a bare amount, but the maximum and the monthly
                // limit with currency.
                amountField.setCaption(
                        getResString(R.string.autopayments_field_amount_caption,
                                minAmount.formattedAmount(), maxAmount.formattedWithCurr(), monthLimit.formattedWithCurr()));
            }
        }

        return amountField;
    }

    private View createCardField() {
        View view = inflate(R.layout.item_autopayment_card);

        cardIcon = view.findViewById(R.id.icon);
        cardName = view.findViewById(R.id.name);
        cardNumber = view.findViewById(R.id.number);

        // Fills the row from the current card as soon as its views are found, so card must be
        // non-null here.
        updateViewCard();

        // The select link is shown and wired only when the interactor reports additional cards;
        // otherwise the row stays on the starting card.
        if (interactor.hasAdditionalCards()) {
            TextView select = view.findViewById(R.id.select);
            visible(select);
            select.setOnClickListener(v -> {
                trackClick(select);
                if (popup == null) {
                    popup = new PopupSelectorCards(activity, getGroup(), tracker);
                    // The items and the marked card come from the interactor at the first tap. A
                    // chosen card updates only this block's card field and the row; the interactor
                    // receives it later in fillInteractor.
                    popup.setItems(interactor.getCards(), interactor.getCard())
                            .setListener(card -> {
                                this.card = card;
                                updateViewCard();
                            });
                }
                popup.show();
            });
        }

        return view;
    }

    /**
     * Returns a string resource id that becomes the starting text of the name field.
     */
    protected abstract int  getNameFieldText();

    /**
     * Called from the constructor before the common fields are added, so subclass fields appear
     * above the amount field.
     */
    protected abstract void fillForm(BlockForm form, InteractorTopUpAutopayment interactor);

    /**
     * Runs before the common setters in fillInteractor, so amount, name and card written
     * afterwards override anything the subclass sets for them.
     */
    protected abstract void fillInteractor(InteractorTopUpAutopayment interactor);

    private void updateViewCard() {
        cardIcon.setImageResource(card.getIconId());
        // Falls back to the card type's title string when the card has no name of its own.
        cardName.setText(card.hasName() ? card.getName() : getResString(card.getTypeTitleId()));
        cardNumber.setText(card.getNumber());
    }

    private void fillForm() {
        fillForm(form, interactor);
        // The order here is the order on screen: subclass fields, amount, card row, then name.
        // build() is called once every field has been added.
        form.addField(fieldAmount = createAmountField())
                .addView(createCardField())
                .addField(fieldName = createNameField())
                .build();
    }

    private void fillInteractor() {
        fillInteractor(interactor);
        interactor.setAmount(fieldAmount.getValue());
        interactor.setPaymentName(fieldName.getText());
        interactor.setCard(card);
    }

    private void initButton() {
        // A failed validation does nothing. On success the tap is tracked with the button label,
        // which requires the create view to be a ButtonProgress, and the screen is locked before
        // the request starts.
        findView(R.id.create).setOnClickListener(view -> form.validate(result -> {
            if (result) {
                trackClick(((ButtonProgress) view).getText());
                lockScreenNoDelay();
                createPayment();
            }
        }));
    }

    private void createPayment() {
        // Field values are copied just before the request, so create sends exactly what is on
        // screen at the moment of the tap.
        fillInteractor();
        interactor.create(getDisposer(), new InteractorAutopayment.CallbackCreate() {
            @Override
            public void success(EntityAutopaymentCreationParams params) {
                // The title and note are computed from the params returned by the interactor.
                navigation.finish(getResultTitle(params), getResultNote(params));
            }

            @Override
            public void code(DataEntityConfirmCodeSend data, EntityAutopaymentCreationParams params) {
                // The title and note are stored in params so they travel with it to the code
                // confirmation step.
                unlockScreen();
                params.setSuccessTitle(getResultTitle(params));
                params.setSuccessNote(getResultNote(params));
                navigation.codeConfirm(data, ControllerProfile.getPhoneActive(), params);
            }

            @Override
            public void failed(String message) {
                unlockScreen();
                // Shows the server message, with errorUnavailable() passed as the alternative for
                // an empty or null message.
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                // Reuses the failure path with no message, so the screen is unlocked and the
                // fallback error text is used.
                failed(null);
            }
        });
    }

    private String getResultTitle(EntityAutopaymentCreationParams params) {
        return getResString(R.string.autopayments_result_title, params.getDataEntity().getTarget());
    }

    private String getResultNote(EntityAutopaymentCreationParams params) {
        // The period is formatted only when params has one, otherwise the selector gets null. A
        // null note yields null rather than formatted text.
        EntityString note = SelectorAutoPayments.getResultNote(params, params.hasPeriod() ? format(params.getPeriod()) : null);
        return note != null ? format(note) : null;
    }
}
