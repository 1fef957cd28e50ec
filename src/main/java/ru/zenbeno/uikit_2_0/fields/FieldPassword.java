/*
 * Password field on top of FieldText. An eye icon toggles showPassword, and setPasswordMode then
 * swaps the edit's input type between visible and hidden variants, text or numeric depending on
 * isOnlyNumbers. Each swap puts back the regular font and the previous selection. The lock
 * listener and updateTheme both recolor the same eye icon.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitCustomDateKeyListener;

/**
 * Поле ввода пароля.
 * Имеет опцию показа введенного пароля нажатием на иконку открытого/закрытого "глазика" для отображения символов.
 * Опционально допускает установку режима ввода только цифр.
 */

public class FieldPassword extends FieldText {

    private static final int VISIBLE_PASSWORD = 524433;   // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS
    private static final int INVISIBLE_PASSWORD = 524417; // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD         | TYPE_TEXT_FLAG_NO_SUGGESTIONS
    private static final int NUMBER_PASSWORD_VISIBLE = 2;
    private static final int NUMBER_PASSWORD_INVISIBLE = 18; // TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD

    /**
     * Starts false, so the field opens with hidden input and the hide icon that createEdit sets.
     */
    private boolean showPassword;
    private boolean isOnlyNumbers;

    public FieldPassword(Context context) {
        this(context, null);
    }

    public FieldPassword(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //------------------------------------------------------------------------------------------------------------------------

    private void setPasswordMode(boolean isVisible) {
        CustomEditText edit = getEdit();
        // The selection is captured before the input type changes and restored at the end, so
        // toggling visibility keeps the cursor where it was.
        int s = edit.getSelectionStart();
        int e = edit.getSelectionEnd();

        updateIcon(isVisible ? R.drawable.uikit_field_password_ic_show : R.drawable.uikit_field_password_ic_hide);

        if (isOnlyNumbers) {
            if (isVisible) {
                edit.setInputType(NUMBER_PASSWORD_VISIBLE);
            } else {
                edit.setInputType(NUMBER_PASSWORD_INVISIBLE);
            }
            // setInputType installs its own key listener, so the custom one has to be set after it
            // in numeric mode.
            edit.setKeyListener(UiKitCustomDateKeyListener.getInstance());
        } else {
            if (isVisible) {
                edit.setInputType(VISIBLE_PASSWORD);
            } else {
                edit.setInputType(INVISIBLE_PASSWORD);
            }
        }

        // Password input types can switch the TextView typeface, so the regular font is applied
        // again after every change.
        edit.setTypeface(ResourcesCompat.getFont(getContext(), R.font.uikit_regular));
        edit.setSelection(s, e);
    }

    //------------------------------------------------------------------------------------------------------------------------

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper wrapper) {
        CustomEditText edit = super.createEdit(wrapper);

        setIcon(R.drawable.uikit_field_password_ic_hide, getIconDefaultColor(), () -> {
            showPassword = !showPassword;
            setPasswordMode(showPassword);
        });

        // Sets the initial hidden state. A later setOnlyNumbers call reapplies the mode through
        // setPasswordMode.
        edit.setInputType(isOnlyNumbers ? NUMBER_PASSWORD_INVISIBLE : INVISIBLE_PASSWORD);
        edit.setTypeface(ResourcesCompat.getFont(getContext(), R.font.uikit_regular));
        setHint(R.string.uikit_field_password_hint);

        // While the field is locked, the eye icon takes the lock color; otherwise it takes the
        // default color.
        setLockListener(isLocked -> setIconColor(isLocked ? getIconLockColor() : getIconDefaultColor()));

        return edit;
    }

    @Override
    protected boolean hasClearButton() {
        return false;
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        setIconColor(getIconDefaultColor());
    }

    //------------------------------------------------------------------------------------------------------------------------

    public FieldPassword setOnlyNumbers(boolean isOnlyNumbers) {
        // Reapplies the current visibility so the input type follows the new mode straight away.
        this.isOnlyNumbers = isOnlyNumbers;
        setPasswordMode(showPassword);
        return this;
    }
}
