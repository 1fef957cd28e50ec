/*
 * Debug screen that shows UI kit input fields: some are bound from the layout and others are added
 * to a Form built in code. init runs a fixed sequence of setup methods, and most of them add their
 * fields to the shared fields list, which changeTheme walks to apply one theme to all of them.
 * Buttons toggle lock and shimmer states kept in boolean flags. The form section adds its own lock
 * and validate buttons. The theme button reads the default-theme radio button at click time.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.fields.FieldBankCard;
import ru.zenbeno.uikit_2_0.fields.FieldBase;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;
import ru.zenbeno.uikit_2_0.fields.FieldPassword;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.FieldTime;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitFields extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final String TAG = ScreenDebugUiKitFields.class.getSimpleName();

    private FieldMoney fieldMoney;
    private FieldBankCard fieldBankCard;
    /**
     * Bank card field created inside the form, kept apart from fieldBankCard, which comes from the
     * layout.
     */
    private FieldBankCard fieldBankCardInForm;
    private TextView buttonLock;
    private TextView buttonShimmer;
    private TextView buttonMakeValid;
    private LinearLayout debugContainer;
    private RadioButton defaultTheme;
    private TextView buttonFormLock;
    private TextView buttonFormValidate;
    /**
     * Starts false, so the first click on the form lock button locks the form.
     */
    private boolean formLocked;
    private boolean fieldLocked;
    /**
     * Starts true, so the first shimmer click shows the shimmer and the next one hides it.
     */
    private boolean fieldShimmer = true;
    /**
     * Fields that follow theme changes. It is filled only during init and iterated by changeTheme;
     * the search field in initShimmers is never added, so themes skip it.
     */
    private List<FieldBase> fields = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_fields;
    }

    @Override
    protected void init() {

        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_fields);

        // changeTheme uses buttons bound in initSimpleField and initForm, so theme clicks rely on
        // the whole sequence having run.
        initThemeChanger();
        initSimpleField();
        initMoneyField();
        initPhoneFields();
        initOtpField();
        initEmailField();
        initSelectorField();
        initTimeFields();
        initPasswordField();
        initForm();
        initDateFields();
        initBankCardField();
        initShimmers();
    }

    private void changeTheme(boolean themeToggle) {
        // True (default radio checked) gives green button text, a uikit_background container and
        // field theme 0. False gives white text, a green container and theme 1.
        int color = getResColor(themeToggle ? R.color.uikit_green : R.color.uikit_white);
        buttonFormLock.setTextColor(color);
        buttonFormValidate.setTextColor(color);
        buttonLock.setTextColor(color);
        buttonShimmer.setTextColor(color);
        buttonMakeValid.setTextColor(color);

        int containerBgColor = getResColor(themeToggle ? R.color.uikit_background : R.color.uikit_green);
        debugContainer.setBackgroundColor(containerBgColor);

        for (FieldBase f : fields) {
            f.setTheme(getFieldTheme(themeToggle));
        }
    }

    private ModalSelect<String> createModalSelect() {
        ModalSelect<String> select = new ModalSelect<>(activity);
        select.setTitle(R.string.debug_design_fields_selector_hint);
        // Options are plain strings shown as themselves through the identity mapper.
        select.init(Arrays.asList("one", "two", "three"), option -> option);
        return select;
    }

    // 1 for the alternative theme, 0 for the default one
    private int getFieldTheme(boolean themeDefault) {
        // Inverts the flag: changeTheme passes defaultTheme.isChecked(), so a checked radio yields
        // 0.
        return !themeDefault ? 1 : 0;
    }

    private void initForm() {

        // Headers and fields appear in the order they are added, and build() is called only after
        // the last addition.
        Form form = findView(R.id.form);
        form.setHorizontalPaddings(false);

        form.addHeader("TITLE");

        // The hint is formatted with the same bounds, 50 and 200, that setRange receives, and it
        // serves as both hint and notice.
        String moneyFieldHint = getString(R.string.debug_design_fields_money_hint, 50, 200);
        // This local variable hides the class field, which keeps referring to the layout money
        // field from initMoneyField.
        FieldMoney fieldMoney = new FieldMoney(activity);
        fieldMoney
                .setRange(50, 200, R.string.components_error_amount_min, R.string.components_error_amount_max)
                .setHint(moneyFieldHint)
                .setNoFocusValidation()
                .setNotice(moneyFieldHint);
        form.addField(fieldMoney);
        fields.add(fieldMoney);

        String moneyFieldHint2 = getString(R.string.debug_design_fields_money_hint, 250, 1000);
        FieldMoney fieldMoney2 = new FieldMoney(activity);
        fieldMoney2
                .setRange(250, 1000, R.string.components_error_amount_min, R.string.components_error_amount_max)
                .setHint(moneyFieldHint2)
                .setNoFocusValidation()
                .setNotice(moneyFieldHint2);
        form.addField(fieldMoney2);
        fields.add(fieldMoney2);

        form.addHeader("Header1");

        FieldBase fieldBase1 = new FieldPhone(activity)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_notice);
        form.addField(fieldBase1);
        fields.add(fieldBase1);

        // initFormFieldPhone adds its field to fields itself, so no add follows here.
        form.addField(initFormFieldPhone());

        FieldBase fieldBase2 = new FieldOtp(activity)
                .setOtpLength(4)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_notice);
        form.addField(fieldBase2);
        fields.add(fieldBase2);

        FieldBase fieldBase3 = new FieldEmail(activity)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_notice);
        form.addField(fieldBase3);
        fields.add(fieldBase3);

        FieldBase fieldBase4 = new FieldText(activity)
                .setHint(R.string.debug_design_fields_selector_hint)
                .setPopup(createModalSelect())
                .setNotice(R.string.debug_design_fields_notice);
        form.addField(fieldBase4);
        fields.add(fieldBase4);

        FieldBase fieldBase5 = new FieldDate(activity)
                .setCalendarMode(activity)
                .setNoFocusValidation()
                .setHint(R.string.debug_design_fields_date_hint)
                .setNotice(R.string.debug_design_fields_date);
        form.addField(fieldBase5);
        fields.add(fieldBase5);

        form.addHeader("Header2");

        FieldBase fieldBase6 = new FieldDate(activity)
                .setNoFocusValidation()
                .setHint(R.string.debug_design_fields_date_hint)
                .setNotice(R.string.debug_design_fields_date_manual_input);
        form.addField(fieldBase6);
        fields.add(fieldBase6);

        FieldBase fieldBase7 = new FieldTime(activity)
                .setModeWheel(activity)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_time);
        form.addField(fieldBase7);
        fields.add(fieldBase7);

        FieldBase fieldBase8 = new FieldTime(activity)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_time_manual_input);
        form.addField(fieldBase8);
        fields.add(fieldBase8);

        FieldBase fieldBase9 = new FieldPassword(activity)
                .setNotice(R.string.debug_design_fields_notice);
        form.addField(fieldBase9);
        fields.add(fieldBase9);

        fieldBankCardInForm = new FieldBankCard(activity);
        // Card scanning is enabled with this screen before the field is configured and added to
        // the form.
        fieldBankCardInForm.enableScanCard(this);
        form.addField(fieldBankCardInForm
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_notice));
        fields.add(fieldBankCardInForm);

        form.build();

        buttonFormLock = findView(R.id.button_form_lock);
        // The flag records the state after the click: the first click locks the form and the
        // second unlocks it.
        buttonFormLock.setOnClickListener(v -> {
            if (formLocked) {
                form.unlock();
            } else {
                form.lock();
            }
            formLocked = !formLocked;
        });

        buttonFormValidate = findView(R.id.button_form_validate);
        // validate reports through a callback, and the result is shown as a short toast.
        buttonFormValidate.setOnClickListener(v -> form.validate(valid ->
                Toast.makeText(activity, valid ? "Succes" : "Error", Toast.LENGTH_SHORT).show()));
    }

    private ModalPhoneContacts formPopupPhoneContacts;
    private FieldBase formFieldPhoneContacts;

    /**
     * The contacts modal is created only on the first call and reused after that; each call still
     * creates a new FieldPhone and overwrites formFieldPhoneContacts.
     */
    private FieldBase initFormFieldPhone() {

        if (formPopupPhoneContacts == null) {
            formPopupPhoneContacts = new ModalPhoneContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl());
        }

        FieldPhone fieldPhone = new FieldPhone(activity);
        formFieldPhoneContacts = fieldPhone;
        fieldPhone
                .enableContactsSelect(activity, formPopupPhoneContacts)
                .setNoFocusValidation()
                .setNotice(R.string.debug_design_fields_notice);

        fields.add(formFieldPhoneContacts);

        return formFieldPhoneContacts;
    }

    private void initSimpleField() {
        FieldText field = findView(R.id.field_text);
        field.setHint(R.string.debug_design_fields_text_hint);
        field.setNotice(R.string.debug_design_fields_text_hint);

        buttonLock = findView(R.id.button_lock);
        buttonShimmer = findView(R.id.button_simple_field_shimmer);

        buttonShimmer.setOnClickListener(v -> {
            // The current flag is passed first and then flipped, so clicks alternate between show
            // and hide, starting with show.
            field.showShimmer(fieldShimmer);
            fieldShimmer = !fieldShimmer;
        });
        buttonLock.setOnClickListener(v -> {
            // Same toggle scheme as the form lock: the first click locks the field.
            if (fieldLocked) {
                field.unlock();
            } else {
                field.lock();
            }
            fieldLocked = !fieldLocked;
        });

        buttonMakeValid = findView(R.id.button_simple_field_valid);
        buttonMakeValid.setOnClickListener(v -> {
            field.setValid();
        });
        fields.add(field);
    }

    private void initThemeChanger() {
        debugContainer = findView(R.id.debug_container);
        defaultTheme = findView(R.id.default_theme);
        findView(R.id.button_theme).setOnClickListener(v -> changeTheme(defaultTheme.isChecked()));
    }

    private void initMoneyField() {
        fieldMoney = findView(R.id.field_text_amount);
        // maxSum feeds the hint and the second suggestion, while setRange receives a literal 200;
        // changing maxSum alone alters the text and suggestions but not the validated range.
        Integer maxSum = 200;
        String moneyFieldHint = getString(R.string.debug_design_fields_money_hint, 50, maxSum);

        fieldMoney
                .setRange(50, 200, R.string.components_error_amount_min,
                        R.string.components_error_amount_max)
                .setHint(moneyFieldHint)
                .setNotice(moneyFieldHint)
                .validateByInput();

        // Ten suggested amounts in ascending order, with maxSum as the second one.
        List<Integer> suggestedSums = new ArrayList<>();
        suggestedSums.add(100);
        suggestedSums.add(maxSum);
        suggestedSums.add(300);
        suggestedSums.add(400);
        suggestedSums.add(500);
        suggestedSums.add(600);
        suggestedSums.add(700);
        suggestedSums.add(800);
        suggestedSums.add(900);
        suggestedSums.add(950);
        fieldMoney.setSuggestedSums(suggestedSums);

        fields.add(fieldMoney);
    }

    private void initOtpField() {
        FieldOtp field = findView(R.id.field_text_otp);
        // Same OTP length of 4 as the OTP field in the form.
        field.setOtpLength(4);
        fields.add(field);
    }

    private void initPasswordField() {
        FieldPassword field = findView(R.id.field_password);
        field.showRequiredSymbol();
        fields.add(field);
    }

    private void initPhoneField() {
        FieldPhone field = findView(R.id.field_text_phone);
        // Validity is reported on each input change and only logged under TAG.
        field.validateByInput(valid -> Log.d(TAG, valid ? "valid" : "invalid"));
        fields.add(field);
    }

    private void initPhoneFieldSelect() {
        // Each contacts-select field gets its own modal, separate from the one shared by the
        // form's phone field.
        ModalPhoneContacts modalPopupSelect = new ModalPhoneContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl());
        FieldPhone field = findView(R.id.field_text_phone_contacts);
        field.enableSelect(activity, modalPopupSelect, 1)
                .validateByInput(valid -> Log.d(TAG, valid ? "valid" : "invalid"));
        fields.add(field);
    }

    private void initPhoneFieldSelectReadOnly() {
        ModalPhoneContacts modalPopupSelect = new ModalPhoneContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl());
        FieldPhone field = findView(R.id.field_text_phone_contacts_readonly);
        field.enableContactsSelect(activity, modalPopupSelect, true);
        field.validateByInput(valid -> Log.d(TAG, valid ? "valid" : "invalid"));
        fields.add(field);
    }

    private void initPhoneFields() {
        // Three phone variants: plain, select with a contacts modal, and contacts select on the
        // read-only layout field.
        initPhoneField();
        initPhoneFieldSelect();
        initPhoneFieldSelectReadOnly();
    }

    private void initSelectorField() {
        FieldText field = findView(R.id.field_selector);

        field.setHint(getString(R.string.debug_design_fields_selector_hint));
        ModalSelect<String> modal = createModalSelect();
        field.setPopup(modal);
        field.setNotice(R.string.debug_design_fields_notice);
        fields.add(field);
    }

    private void initTimeFields() {
        FieldTime timeModal = findView(R.id.field_text_time);
        timeModal
                .setModeWheel(activity)
                .setNotice(R.string.debug_design_fields_notice);

        FieldTime timeManual = findView(R.id.field_text_time_manual);
        timeManual.setNotice(R.string.debug_design_fields_notice);

        // Both time fields are registered only after each has been configured.
        fields.add(timeModal);
        fields.add(timeManual);
    }

    private void initDateFields() {
        // Three date variants: manual entry, calendar mode, and calendar mode with an extra true
        // flag on the read-only layout field.
        FieldDate fieldManual = findView(R.id.field_text_date_manual);
        fieldManual.setHint(R.string.debug_design_fields_date_hint);
        fields.add(fieldManual);

        FieldDate field = findView(R.id.field_text_date);
        field
                .setCalendarMode(activity)
                .setHint(R.string.debug_design_fields_date_hint);
        fields.add(field);

        FieldDate fieldReadOnly = findView(R.id.field_text_date_readonly);
        fieldReadOnly
                .setCalendarMode(activity, true)
                .setHint(R.string.debug_design_fields_date_hint);
        fields.add(fieldReadOnly);
    }

    private void initEmailField() {
        FieldEmail fieldEmail = findView(R.id.field_text_email);

        fields.add(fieldEmail);
    }

    private void initBankCardField() {
        fieldBankCard = findView(R.id.field_bank_card);
        fieldBankCard.enableScanCard(this);
        fieldBankCard.setNotice(R.string.debug_design_fields_notice);
        fields.add(fieldBankCard);
    }

    private void initShimmers() {
        // This field is not added to fields, so theme changes leave it unchanged.
        FieldSearch searchField = findView(R.id.field_search_shimmer);

        View button = findView(R.id.button_shimmer);
        button.setOnClickListener(v -> {
            // Each click shows the shimmer and schedules a hide 5000 ms later; repeated clicks
            // each schedule their own hide.
            searchField.showShimmer(true);
            button.postDelayed(() -> searchField.showShimmer(false), 5000);
        });
    }
}
