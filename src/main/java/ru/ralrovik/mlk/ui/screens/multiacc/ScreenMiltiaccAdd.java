/*
 * Screen that links another phone number to the account. The user fills a name and a phone field,
 * optionally prefilled through setPhone and setName. Pressing the button shows progress and
 * validates the form. A valid form sends the trimmed name and cleaned phone through
 * DataMultiAccount.add. Success records the phone in the field's history and hands it to
 * navigation.add; failure shows a toast. The prefill values are read only inside init, so they
 * take effect only if set before init runs.
 */
package ru.ralrovik.mlk.ui.screens.multiacc;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.multiacc.ScreenMultiaccAddComponent;
import ru.ralrovik.mlk.di.ui.screens.multiacc.ScreenMultiaccAddDependencyProvider;
import ru.ralrovik.mlk.storage.data.adapters.DataMultiAccount;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhoneHistorical;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMiltiaccAdd extends Screen<ScreenMiltiaccAdd.Navigation> {

    /**
     * Set by the component in the constructor, so it is ready when init attaches the FAQ block.
     */
    @Inject
    protected FeatureFaqPresentationApi faq;

    private BlockFieldPhoneHistorical fieldNumber;
    private BlockFieldText fieldName;
    private BlockForm form;
    private ButtonProgress button;
    private String phone;
    private String name;

    public ScreenMiltiaccAdd(ScreenMultiaccAddDependencyProvider provider) {
        // Injection runs here, before any init call, so every injected field is populated by the
        // time the screen builds its views.
        ScreenMultiaccAddComponent.create(provider).inject(this);
    }

    /**
     * Returns this for chaining; the value is only read in initFields, so a later call has no
     * visible effect.
     */
    public ScreenMiltiaccAdd setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Applied only together with a non-empty phone; a name set without a phone is ignored.
     */
    public ScreenMiltiaccAdd setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chained setup keeps the ScreenMiltiaccAdd
     * type.
     */
    @Override
    public ScreenMiltiaccAdd setNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_multiacc_add);

        initFields();
        initButton();

        faq.getBlockFaq(activity, view, getGroup())
                .setTitle(R.string.faq_filter_title_multiacc)
                .setFilterMultiAcc()
                .setExpandTrackingText(getString(R.string.tracker_click_settings_multiacc_details));
    }

    private void initFields() {
        // The contact-name listener reads the fieldName field when it fires, not when it is
        // registered, so it sees the block assigned a few lines below.
        fieldNumber = new BlockFieldPhoneHistorical(activity, getGroup(), tracker);
        ((BlockFieldPhone) fieldNumber
            .setContactNameListener(n -> fieldName.setText(n))
            .setTitle(R.string.field_phone))
            .setCaption(R.string.multiacc_add_send);
        fieldName = new BlockFieldText(activity, getGroup(), tracker)
            .setTitle(R.string.field_name)
            .setTypeTextWithSpecialSymbols();

        // Both fields are registered with the form, so form.validate checks name and number
        // together.
        form = new BlockForm(view, activity, getGroup(), tracker)
                .addField(fieldName)
                .addField(fieldNumber)
                .build();

        // Prefill happens only for a non-empty phone; null or "" leaves both fields blank.
        if (!TextUtils.isEmpty(phone)) {
            fieldNumber.setPhone(phone);
            fieldName.setText(name);
        }
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(view -> {

            // Progress is shown before validation and hidden on every path: in the invalid branch
            // below, or in the result callback once the request finishes.
            button.showProgress();
            form.validate(valid -> {
                if (valid) {
                    trackClick(button);

                    // The request carries the trimmed name and the base form of the phone from
                    // cleanBase. The screen's disposer is passed along with the callback.
                    DataMultiAccount.add(fieldName.getText().trim(), fieldNumber.getValue().cleanBase(), getDisposer(), result -> {
                        button.hideProgress();

                        if (result.isSuccess()) {
                            // History is updated only after a successful add, so rejected numbers
                            // are never remembered.
                            fieldNumber.updateHistory();
                            navigation.add(fieldNumber.getValue());
                        } else {
                            // The server message is shown, with errorUnavailable() passed as the
                            // fallback text.
                            toastNoEmpty(result.getErrorMessage(), errorUnavailable());
                        }
                    });
                } else {
                    button.hideProgress();
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_multiacc_add;
    }

    /**
     * add receives the phone entity from the field once the server has accepted the request.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void add(EntityPhone phone);
    }
}
