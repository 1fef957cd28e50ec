/*
 * Shows a personal balance modal with a text, an action button labelled from EntityBalanceDetails,
 * and two rows that lead to FAQ entries. setData fills the text and the button. The rows are
 * rebuilt in show on every display. The optional button and FAQ listeners are read only at click
 * time, and both paths close the modal. A FAQ click passes 0 for the top-up row and 1 for the
 * roaming row.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupBalancePersonalLocatorsInjector;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;

public class ModalBalancePersonal extends ModalFeature {

    private final TrackerApi trackerApi;

    private Label tvText;
    private RowGroup rows;
    private Button button;
    /**
     * Optional; when null the action button only tracks the click and closes.
     */
    private KitClickListener buttonListener;
    /**
     * Receives the FAQ index chosen in initRows; may be null.
     */
    private KitValueListener<Integer> faqListener;

    public ModalBalancePersonal(Activity activity, TrackerApi trackerApi, PopupBalancePersonalLocatorsInjector locators) {
        super(activity, locators);
        this.trackerApi = trackerApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_balance_personal;
    }

    @Override
    protected void initView() {
        button = contentView.findViewById(R.id.button);
        tvText = contentView.findViewById(R.id.text);
        setTitle(R.string.balance_personal);
        closeByBack();
    }

    public ModalBalancePersonal setButtonListener(KitClickListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    /**
     * Uses the views bound in initView, so it must run after those fields are set.
     */
    public ModalBalancePersonal setData(EntityBalanceDetails details) {
        tvText.setText(details.getText());
        initButton(details.getButtonText());
        return this;
    }

    public ModalBalancePersonal setFaqListener(KitValueListener<Integer> faqListener) {
        this.faqListener = faqListener;
        return this;
    }

    @Override
    public void show() {
        // Rows are built before the base show, so the modal appears with its two rows already in
        // place.
        initRows();
        super.show();
    }

    private void initButton(EntityString buttonText) {
        button.setText(format(buttonText));
        // The click is tracked with the label set just above, the listener is notified, and then
        // the modal closes.
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button.getText());
            if (buttonListener != null) buttonListener.click();
            hide();
        });
    }

    private void initRows() {
        // The group is looked up once and cleared on later shows; without clear, each show would
        // append two more rows.
        if (rows != null) {
            rows.clear();
        } else rows = findViewById(R.id.rows);

        RowSimple rowRefill = new RowSimple<>(getContext());
        // The fixed ids give each row a stable locator.
        rowRefill.setId(R.id.locator_cellular_screen_main_modal_personal_menu_navigation_item_refill);
        rowRefill.showArrow(true);
        rowRefill.setTitle(getResString(R.string.menu_personal_account_how_to_topup));
        rowRefill.setIcon(R.drawable.ic_menu_faq);
        // The top-up row opens FAQ index 0.
        rows.addRow(rowRefill, () -> openFaq(0));

        RowSimple rowRoaming = new RowSimple<>(getContext());
        rowRoaming.setId(R.id.locator_cellular_screen_main_modal_personal_menu_navigation_item_roamingrefill);
        rowRoaming.showArrow(true);
        rowRoaming.setTitle(getResString(R.string.menu_personal_account_how_to_topup_roaming));
        rowRoaming.setIcon(R.drawable.ic_menu_faq);
        // The roaming row opens FAQ index 1.
        rows.addRow(rowRoaming, () -> openFaq(1));
    }

    private void openFaq(int faqStatus) {
        // Closes first, then forwards the index, so the listener runs after hide has been called.
        hide();
        if (faqListener != null) faqListener.value(faqStatus);
    }
}
