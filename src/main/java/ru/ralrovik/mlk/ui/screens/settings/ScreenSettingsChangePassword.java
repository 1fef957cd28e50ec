/*
 * Runs a change-password screen: a form with a current-password field and a new-password field, a
 * live checklist of rules for the new password, and a submit button. Typing fills two flags:
 * isOldPass comes from the current field and isNewPass from the validator's last result. Both
 * flags feed setButtonEnable. A click validates the current field and then the new field, and only
 * after both pass does it run ActionPasswordChange. Success finishes the screen; a failure puts
 * the returned message on the field the result names.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.fields.FieldPassword;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPwd;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionPasswordChange;
import ru.ralrovik.mlk.logic.validators.ValidatorPwdProfile;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsChangePassword<T extends ScreenSettingsChangePassword.Navigation> extends Screen<T> {

    private FieldPassword fieldCurrentPass;
    private FieldPassword fieldNewPass;
    private Button button;

    private KitAdapterLinear<ScreenSettingsChangePassword<T>.Item> adapter;
    private ScreenSettingsChangePassword<T>.Item lengthCondition;
    private ScreenSettingsChangePassword<T>.Item languageCondition;
    private ScreenSettingsChangePassword<T>.Item digitCondition;
    private List<ScreenSettingsChangePassword<T>.Item> conditions;

    private ValidatorPwdProfile validator;

    /**
     * True only after a refresh saw a non-empty new password that passed all three validator
     * checks; reset to false when the field is cleared.
     */
    private boolean isNewPass;
    /**
     * Tracks only whether the current-password field has any text; its ValidatorPwd rules are
     * checked later, on click.
     */
    private boolean isOldPass;

    /**
     * One row of the rule checklist; isValid decides whether the binder paints the row green or in
     * the sky colour.
     */
    private class Item {
        private String text;
        private boolean isValid;

        Item(String text) {
            this.text = text;
        }
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.screen_settings_change_password;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_settings_change_password, R.id.locator_profile_screen_changepassword_button_back);
        initForm();
        initConditions();
        initButton();
        // Must run after initForm and initButton, because it dereferences both fields and the
        // button.
        initLocatorsViews();
    }

    private void initLocatorsViews() {
        fieldCurrentPass.setEditId(R.id.locator_profile_screen_changepassword_edit_oldpassword);
        fieldNewPass.setEditId(R.id.locator_profile_screen_changepassword_edit_newpassword);
        button.setId(R.id.locator_profile_screen_changepassword_button_target);
    }

    private void initForm() {
        validator = new ValidatorPwdProfile();
        Form form = findView(R.id.form);

        fieldCurrentPass = new FieldPassword(activity);
        fieldCurrentPass.setValidator(new ValidatorPwd())
                .setHint(R.string.field_password_old)
                .setNoFocusValidation()
                .setTextListener(text -> {
                    isOldPass = !text.isEmpty();
                    // The button is assigned in initButton after this listener is set, but the
                    // listener only fires on user input, which comes after init has finished.
                    setButtonEnable();
                });
        form.addField(fieldCurrentPass);

        fieldNewPass = new FieldPassword(activity);
        fieldNewPass.setValidator(validator)
                .setHint(R.string.field_password_new)
                .setNoFocusValidation()
                .setOptional()
                .setTextListener(text -> {
                    // The input-validation callback below skips empty text, so clearing the field
                    // is handled here: all rows turn invalid and isNewPass drops to false.
                    if (text.isEmpty()) refreshConditions(true);
                })
                .validateByInput(valid -> {
                    // The valid flag is ignored; refreshConditions reads the validator's stored
                    // per-rule result instead.
                    if (!fieldNewPass.getText().isEmpty()) refreshConditions(false);
                });
        form.addField(fieldNewPass);
    }

    private void initConditions() {
        // The numbers 6 and 26 are only formatted into the rule text; the length check itself is
        // done by ValidatorPwdProfile.
        lengthCondition = new Item(getString(R.string.settings_password_condition_length, 6, 26));
        languageCondition = new Item(getString(R.string.settings_password_condition_letters));
        digitCondition = new Item(getString(R.string.settings_password_condition_digit));

        // The adapter renders the rows in this fixed order: length, letters, digit.
        conditions = Arrays.asList(lengthCondition, languageCondition, digitCondition);

        // Both colours are resolved once and captured by the row binder below.
        int valid = KitUtilResources.getColor(R.color.uikit_green, activity);
        int invalid = KitUtilResources.getColor(R.color.uikit_spb_sky_3, activity);

        adapter = new KitAdapterLinear<ScreenSettingsChangePassword<T>.Item>(activity, (LinearLayout) findView(R.id.conditions))
                .init(conditions, R.layout.item_password_condition, (condition, view) -> {

                    // The same colour tints both the icon and the label, so a row changes colour
                    // as a whole.
                    int color = condition.isValid ? valid : invalid;
                    ImageView image = view.findViewById(R.id.image);
                    image.setColorFilter(color);
                    Label name = view.findViewById(R.id.name);
                    name.setText(condition.text);
                    name.setTextColor(color);
                });
    }

    private void initButton() {
        button = findView(R.id.btnChangePass);
        button.setOnClickListener(v ->
                fieldCurrentPass.validate(valid -> {
                    if (valid) {
                        fieldNewPass.validate(newPassValid -> {
                            if (newPassValid) {
                                trackClick(button);
                                button.showProgress();
                                new ActionPasswordChange(fieldCurrentPass.getText(), fieldNewPass.getText())
                                        .execute(getDisposer(), result -> {
                                            // Progress is hidden before branching, so the button
                                            // recovers on success and on failure.
                                            button.hideProgress();
                                            if (result.isSuccess) {
                                                navigation.finish();
                                            } else {
                                                // A non-empty server message goes to the current
                                                // field when isCurrentPassError is set, otherwise to
                                                // the new field; a null or empty message falls back
                                                // to a generic toast.
                                                if (!TextUtils.isEmpty(result.errorMessage)) {
                                                    (result.isCurrentPassError ? fieldCurrentPass : fieldNewPass).errorShow(result.errorMessage);
                                                } else {
                                                    toastErrorUnavailable();
                                                }
                                            }
                                        });
                            }
                        });
                    }
                }));

        // Starts disabled until both password flags become true.
        button.setEnabled(false);
    }

    private void refreshConditions(boolean empty) {
        ValidatorPwdProfile.Result result = validator.getResult();

        // For example, a result with isLength and isChars true and isDigit false turns the first
        // two rows green, leaves the digit row in the sky colour, and keeps isNewPass false, so
        // the button stays disabled.
        lengthCondition.isValid = !empty && result.isLength;
        languageCondition.isValid = !empty && result.isChars;
        digitCondition.isValid = !empty && result.isDigit;
        adapter.refresh(conditions);
        
        // An empty new password never enables the button, whatever the validator last stored.
        isNewPass = !empty && result.isLength && result.isChars && result.isDigit;
        setButtonEnable();
    }

    private void setButtonEnable() {
        button.setEnabled(isOldPass && isNewPass);
    }

    /**
     * The host supplies finish, which is called only after a successful password change.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish();
    }
}
