/*
 * Gives the card number, expiry date and CVC fields of the autopayment card modal their locator
 * IDs, each only when found. Unlike the other injectors, it passes each ID to the field's
 * setEditId and does not call setId on the view.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.fields.FieldBankCard;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldPassword;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalPaymentCardAutopaymentsLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        FieldBankCard cardNumber = v.findViewById(R.id.card_number);
        FieldDate expiration = v.findViewById(R.id.expiration);
        FieldPassword cvc = v.findViewById(R.id.cvc);

        if (cardNumber != null) cardNumber.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_number);
        if (expiration != null) expiration.setEditId( R.id.locator_topup_screen_autopayments_detail_edit_date);
        if (cvc != null) cvc.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_code);
    }
}
