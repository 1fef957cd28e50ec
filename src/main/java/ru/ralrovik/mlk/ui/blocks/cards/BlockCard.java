/*
 * Builds a form for entering a new bank card: card number, expiry date and CVC. It reports whether
 * the whole form is valid through an optional Boolean listener. Every edit triggers a form-wide
 * validation. A field that passes its own check moves focus forward: a valid full-length number
 * hands focus to the expiry, and a valid expiry hands it to the CVC. The constructor must create
 * the fields before building the form, because the form is assembled from them. getValue packs the
 * current contents into an EntityCardNew.
 */
package ru.ralrovik.mlk.ui.blocks.cards;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldCardNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateExpiration;

public class BlockCard extends Block {

    private BlockForm blockForm;

    private BlockFieldCardNumber fieldCard;
    private BlockFieldDateExpiration fieldExpiration;
    private BlockFieldText fieldCvc;

    /**
     * Optional. Every use checks it for null, so the fields still validate when no listener has
     * been set.
     */
    private IValueListener<Boolean> listener;

    public BlockCard(Activity activity, View parent, Group group, TrackerApi tracker) {
        super(activity, parent, group, tracker);
        // Order matters: initForm adds fieldCard, fieldExpiration and fieldCvc to the form, and
        // these are still null until initEdits has run.
        initEdits();
        initForm();
    }

    private void initEdits() {
        fieldCard = new BlockFieldCardNumber(activity, getGroup(), tracker)
                .setTitle(R.string.field_bank_card_number)
                .setCardIcon()
                .setHint(R.string.field_bank_card_number_hint)
                .setValueListener(value -> {
                    // The whole form is revalidated first so the listener hears the combined
                    // result. Then this field is checked alone to decide whether to advance focus.
                    validate();
                    fieldCard.validate(validationResult -> {
                        // Focus moves only when the number both passes validation and satisfies
                        // CardHelper.isNumberMaxLength. A number that passes but fails the length
                        // check keeps the cursor here.
                        if (validationResult && CardHelper.isNumberMaxLength(value)) {
                            // fieldExpiration is assigned further down in this method; the lambda
                            // reads the member when it runs, not when it is created.
                            fieldExpiration.setFocus();
                        }
                    });
                })
                .validateByInput();
        fieldExpiration = new BlockFieldDateExpiration(activity, getGroup(), tracker)
                .setTitle(R.string.field_bank_card_expiration_date)
                .setTextListener(value -> {
                    validate();
                    fieldExpiration.validate(validationResult -> {
                        if (validationResult) {
                            // Like the number field, only a valid expiry passes focus on, here to
                            // the CVC.
                            fieldCvc.setFocus();
                        }
                    });
                })
                .validateByInput();
        fieldCvc = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_bank_card_cvc)
                .setHint(R.string.field_bank_card_cvc_hint)
                .setTypeCardCvc()
                .validateByInput(validationResult -> {
                    // A valid CVC triggers a full form check whose result reaches the listener. An
                    // invalid CVC reports false straight away without looking at the other fields.
                    if (validationResult) {
                        validate();
                    } else if (listener != null) {
                        listener.value(false);
                    }
                });
    }

    private void initForm() {
        // The card number takes a row of its own, and the expiry and CVC share one row through the
        // views returned by getField().
        blockForm = new BlockForm(getView(), activity, getGroup())
                .addField(fieldCard)
                .addRow(row -> row
                        .addField(fieldExpiration.getField())
                        .addField(fieldCvc.getField())
                )
                .build();
    }

    private void initLocators(Locators locators) {
        // A null argument leaves the locators of all three fields untouched.
        if (locators != null) {
            fieldCard.setLocators(locators.idEditNumber);
            fieldCvc.setLocators(locators.idCVC);
            fieldExpiration.setLocators(locators.idValidity);
        }
    }

    private void validate() {
        // Without a listener the validation still runs, but its result is dropped.
        blockForm.validate(false, validationResult -> {
            if (this.listener != null) {
                this.listener.value(validationResult);
            }
        });
    }

    public void clear() {
        // False is reported before the fields are emptied, so the listener sees the form as
        // invalid as soon as clear starts.
        if (listener != null) {
            listener.value(false);
        }

        fieldCard.clear();
        fieldExpiration.clear();
        fieldCvc.clear();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_bank_card;
    }

    public EntityCardNew getValue() {
        // The expiry is passed as date() of the expiry field's value and the CVC as raw text;
        // nothing is validated here.
        return new EntityCardNew(
                fieldCard.getValue(),
                fieldExpiration.getValue().date(),
                fieldCvc.getText()
        );
    }

    public BlockCard setListener(IValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    public BlockCard setLocators(Locators locators) {
        initLocators(locators);
        return this;
    }

    /**
     * Converts raw ids into BlockField.Locators. The number field gets two ids, its own plus
     * idScanCard, and expiry and CVC get one each.
     */
    public static class Locators {
        final BlockField.Locators idEditNumber;
        final BlockField.Locators idValidity;
        final BlockField.Locators idCVC;

        public Locators(int idEditNumber, int idScanCard, int idValidity, int idCVC) {
            this.idEditNumber = new BlockField.Locators(idEditNumber, idScanCard);
            this.idValidity = new BlockField.Locators(idValidity);
            this.idCVC = new BlockField.Locators(idCVC);
        }
    }
}
