/*
 * A modal that edits one profile value (email, backup phone or birth date), picked by fieldType at
 * construction. The constructor finds all three fields, shows only the one that matches fieldType
 * with its title, and assigns locator ids. Pressing the button validates that field; if it passes,
 * the value goes to the data listener and the modal hides. show() switches the window to pan mode
 * for the keyboard, and destroy() restores the earlier mode. If no listener is set, the button
 * does nothing.
 */
package ru.quararo.profile.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.Date;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.profile.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.fields.FieldBaseString;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorDate;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;

public class ModalProfileDataEdit extends ModalEmpty {

    /**
     * In show(), a phone field whose text is exactly this prefix is cleared, so the prefix alone
     * is not shown as a value.
     */
    private static final String EMPTY_PHONE_VALUE = "+7";

    private FieldDate fieldDate;
    private FieldPhone fieldPhone;
    private FieldEmail fieldEmail;
    private Button button;

    /**
     * Receives the accepted value; while it is null, button clicks are ignored.
     */
    private KitValueListener<String> dataListener;

    /**
     * Stays null until show() runs, so destroy() restores a mode only after a show.
     */
    private Integer prevSoftInputMode;

    // 0 - email, 1 - backup phone, 2 - birth date
    private int fieldType;
    /**
     * Compared exactly against the phone's clean form, so a formatted number here never matches.
     */
    private String currentPhoneNumber = "";

    private AppConfigProvider appConfig;

    public ModalProfileDataEdit(Activity activity, int fieldType, AppConfigProvider appConfig) {
        super(activity);

        this.fieldType = fieldType;
        this.appConfig = appConfig;

        // initViews must run first, because setField and initLocators dereference the fields it
        // looks up.
        initViews();
        setField();
        initLocators();
    }

    /**
     * The latest allowed birth date is now minus the configured default age in years; with an age
     * of 18, that is today's date 18 years back.
     */
    private Date getBirthdayDateMax() {
        return KitUtilDate.addYear(Calendar.getInstance().getTime(), -appConfig.getCalendarDefaultAge());
    }

    /**
     * The earliest allowed birth date keeps today's month and time, uses yesterday's day number,
     * and replaces the year with getCalendarMinYears() as an absolute year, not an offset.
     */
    private Date getBirthdayDateMin() {
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
        // On the first of a month this sets day 0, which a lenient Calendar resolves to the last
        // day of the previous month.
        minDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)- 1);
        minDate.set(Calendar.YEAR, appConfig.getCalendarMinYears());

        return minDate.getTime();
    }

    /**
     * Despite the name, this also makes visibleField visible after hiding the other two.
     */
    private void hideFields(FieldBaseString visibleField, FieldBaseString hideField1, FieldBaseString hideField2) {
        gone(hideField1);
        gone(hideField2);
        visible(visibleField);
    }

    /**
     * The three field ids are set whatever the type; the close icon and button ids are set only
     * for types 0 to 2, so any other value leaves them unset.
     */
    private void initLocators() {
        fieldPhone.setId(R.id.locator_profile_screen_main_modal_extranumber_edit);
        fieldDate.setId(R.id.locator_profile_screen_main_modal_date_edit);
        fieldEmail.setId(R.id.locator_profile_screen_main_modal_email_edit_email);

        switch (fieldType) {
            case 0: {
                setIconCloseId(R.id.locator_profile_screen_main_modal_email_button_close);
                button.setId(R.id.locator_profile_screen_main_modal_email_button_target);
                break;
            }
            case 1: {
                setIconCloseId(R.id.locator_profile_screen_main_modal_extranumber_button_close);
                button.setId(R.id.locator_profile_screen_main_modal_extranumber_button_target);
                break;
            }
            case 2: {
                setIconCloseId(R.id.locator_profile_screen_main_modal_date_button_close);
                button.setId(R.id.locator_profile_screen_main_modal_date_button_target);
                break;
            }
        }
    }

    private void initViews() {
        button = findViewById(R.id.button_ready);
        // Each click runs validation only on the field that matches fieldType, so a hidden field
        // never blocks submission.
        button.setOnClickListener(view -> {
            if (dataListener != null) {
                switch (fieldType) {
                    case 0: {
                        validateField(fieldEmail);
                        break;
                    }
                    case 1: {
                        validateField(fieldPhone);
                        break;
                    }
                    case 2:
                        validateField(fieldDate);
                        break;
                }
            }
        });

        fieldEmail = findViewById(R.id.field_email);
        fieldEmail.setOptional();

        fieldDate = findViewById(R.id.field_date);
        // The validator bounds are computed once, from the clock at construction time, and are not
        // refreshed later.
        fieldDate.setValidator(new ValidatorDate().setMaxDate(getBirthdayDateMax()).setMinDate(getBirthdayDateMin())).setHint(R.string.profile_birth_date).setOptional();

        fieldPhone = findViewById(R.id.field_phone);
        fieldPhone.setHint(R.string.profile_fill_backup_phone).setOptional();
    }

    /**
     * The returned instance is ignored by the constructor.
     */
    private ModalProfileDataEdit setField() {
        switch (fieldType) {
            case 0: {
                hideFields(fieldEmail, fieldPhone, fieldDate);
                setTitle(R.string.profile_email);
                break;
            }
            case 1: {
                hideFields(fieldPhone, fieldEmail, fieldDate);
                setTitle(R.string.profile_backup_phone);
                break;
            }
            case 2: {
                hideFields(fieldDate, fieldEmail, fieldPhone);
                setTitle(R.string.profile_birth_date);
                break;
            }
        }

        return this;
    }

    private void validateField(FieldBaseString field) {
        // Acts only when validation passes; a failure leaves the modal open, and the field
        // presumably shows its own error state.
        field.validate(true, valid -> {
            if (valid) {
                // Type 1 only ever passes fieldPhone here, so the cast holds. Entering the phone
                // already on file shows an error instead of submitting.
                if (fieldType == 1 && TextUtils.equals(((FieldPhone) field).getCleanBase(), currentPhoneNumber)) {
                    field.errorShow(getResString(R.string.profile_error_same_phone));
                } else {
                    // A phone is delivered in its clean form, matching how it was compared; email
                    // and date are delivered as their displayed text.
                    String value = fieldType == 1 ? ((FieldPhone) field).getCleanBase() : field.getText();
                    dataListener.value(value);
                    hide();
                }
            }
        });
    }

    @Override
    protected void destroy() {
        super.destroy();

        if (prevSoftInputMode != null) {
            getWindow().setSoftInputMode(prevSoftInputMode);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.profile_modal_data_edit;
    }

    public ModalProfileDataEdit setCurrentPhoneForValidator(String currentPhone) {
        this.currentPhoneNumber = currentPhone;
        return this;
    }

    public ModalProfileDataEdit setDataListener(KitValueListener<String> dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    /**
     * Only the field for the current type receives the text; the others are left untouched.
     */
    public ModalProfileDataEdit setFieldText(String text) {
        switch (fieldType) {
            case 0: {
                fieldEmail.setText(text);
                break;
            }
            case 1: {
                fieldPhone.setText(text);
                break;
            }
            case 2: {
                fieldDate.setText(text);
                break;
            }
        }

        return this;
    }

    @Override
    public void show() {
        super.show();

        // This runs after super.show(), so it clears any text that was set before the modal was
        // shown.
        if (TextUtils.equals(fieldPhone.getText(), EMPTY_PHONE_VALUE)) {
            fieldPhone.clear();
        }

        // The current mode is saved before pan mode is applied, so destroy() can put it back.
        prevSoftInputMode = getWindow().getAttributes().softInputMode;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
