/*
 * Debug screen for a PaymentCard view: it enables card scanning, wires two selectors to show or
 * hide the note and the shimmer, copies an edit field's value into the card note on button press,
 * and clears the card with another button.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.payment_card.PaymentCard;
import ru.zenbeno.uikit_2_0.selector.Selector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPaymentCard extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private PaymentCard paymentCard;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_payment_card;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_payment_card);

        initViews();
    }

    private void initViews() {
        paymentCard = findView(R.id.card);
        paymentCard.enableScanCard(this, true);

        Selector selectorNote = findView(R.id.selector_note);
        selectorNote.setOnCheckedChangeListener((buttonView, isChecked) -> paymentCard.showNote(isChecked));

        Selector selectorShimmer = findView(R.id.selector_shimmer);
        selectorShimmer.setOnCheckedChangeListener((buttonView, isChecked) -> paymentCard.showShimmer(isChecked));

        findView(R.id.edit_button).setOnClickListener(v -> {
            // The edit field is looked up on every click, and its value is read at the moment of
            // pressing.
            CustomEditText editText = findView(R.id.edit_text);
            paymentCard.setNote(editText.getValue());
        });

        findView(R.id.clear_button).setOnClickListener(v -> paymentCard.clear());
    }
}
