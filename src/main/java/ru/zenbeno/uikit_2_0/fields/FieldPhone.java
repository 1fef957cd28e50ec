/*
 * Phone field with a mask. An input filter normalizes typed or pasted numbers, and validation runs
 * on the cleaned MSISDN with country code. Errors are shown only once the length is complete. In
 * select mode, enableSelect stores the activity and the popup, and the icon switches between a
 * contacts or selector icon and the clear button, depending on focus and content. A tap on that
 * icon, or on the locked input, runs the optional extra listener first. It then opens the popup,
 * asking for the contacts permission first if needed.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPhone;

/**
 * Поле ввода телефона с маской и встроенной валидацией номера.
 * Опционально допускает подключение поведения в режиме селектора контактов:
 *    - Для неактивного состояния ставится иконка селектора.
 *    - По нажатию на иконку вызывается дополнительный обработчик, заданный через setContactsIconClickListener,
 *      после чего открывается переданное окно выбора (при необходимости с запросом доступа к контактам).
 *    - При вводе номера в фокусе иконка сменяется на кнопку очистки.
 */

public final class FieldPhone extends FieldBaseString {

    private static final int DRAWABLE_CONTACTS = R.drawable.uikit_ic_contacts_24;

    /**
     * Paired flags that let updateIconState play the fade-in only when the icon switches between
     * the selector and the clear button, not on every keystroke.
     */
    private boolean firstEnter = true;
    private boolean firstExit = false;

    /**
     * activity and modal are set only by enableSelect, and onIconContactsClick needs both.
     */
    private Activity activity;
    private FieldPopup modal;
    private KitClickListener contactsIconClickListener;

    private boolean isSelectMode;
    /**
     * 0 means the contacts drawable; any other value falls back to the parent's selector icon.
     */
    private int selectType = 0;
    private boolean useContactsForSelect = true;
    private boolean inputLocked = false;

    public FieldPhone(Context context) {
        this(context, null);
    }

    public FieldPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setValidator(new ValidatorPhone());
    }

    //------------------------------------------------------------------------------------------------------------------------

    private InputFilter[] getFilters() {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // While the field holds fewer than 2 characters, a typed "8" is turned into "7".
                if (dest.length() < 2 && source.equals("8")) return "7";
                if (dest.length() < 4 && source.equals("+7 (")) return "+7 ";
                // A trailing '-' in the inserted text is dropped. The end != 0 check keeps
                // deletions, where source is empty, from reading index -1.
                if (end != 0 && source.charAt(end - 1) == '-') return source.subSequence(
                    0, end - 1);

                // pasted full number: drop the leading country code digit
                if (dest.length() < 4 && source.length() >= 11) {
                    String msisdn = KitUtilFormatMsisdn.clearFormatting(source.toString(), true);

                    // Returning null keeps the source unchanged, which is the InputFilter
                    // contract. For example, a cleaned "79123456789" becomes "9123456789", leaving
                    // ten digits for the mask.
                    if (msisdn.length() != 11) return null;
                    if (!msisdn.startsWith("7") && !msisdn.startsWith("8")) return null;

                    return msisdn.substring(1);
                }

                return null;
            }
        }};
    }

    private String getMsisdn(String text, boolean addCountryCode) {
        return KitUtilFormatMsisdn.clearFormatting(text, addCountryCode);
    }

    private void initLockListener() {
        // Locked gives the lock color. In select mode with empty text it gives green; every other
        // case gives the default color. getText here is the overridden, cleaned number.
        setLockListener(isLocked -> setIconColor(isLocked ? getIconLockColor() : (isSelectMode ? (!TextUtils.isEmpty(getText()) ? getIconDefaultColor() : ICON_COLOR_GREEN) : getIconDefaultColor())));
    }

    private void onIconContactsClick() {
        if (contactsIconClickListener != null) {
            contactsIconClickListener.click();
        }

        // The popup opens at once when contacts are not used or the permission is already held.
        // Otherwise the permission is requested through the stored activity, and a denial opens
        // nothing.
        if (!useContactsForSelect || KitUtilPermission.hasPermission(getContext(), Manifest.permission.READ_CONTACTS)) {
            modal.open();
        } else {
            KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, result -> {
                if (result) {
                    modal.open();
                }
            });
        }
    }

    private void setDrawableContacts() {
        // With locked input, the icon gets no click handler; enableSelect passes the same handler
        // to setPopup instead.
        setIcon(getSelectorIcon(), ICON_COLOR_GREEN, inputLocked ? null : this::onIconContactsClick);
    }

    //------------------------------------------------------------------------------------------------------------------------

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper wrapper) {
        CustomMaskedEditText edit = new CustomMaskedEditText(wrapper)
            .setTypeNumber()
            .setMask(getResources().getString(R.string.uikit_filed_phone_mask));

        edit.setOnFocusChangeListener((v, hasFocus) -> {
            edit.setHint(hasFocus ? R.string.uikit_filed_phone_hint_masked : R.string.uikit_filed_phone_hint_empty);
            if (hasFocus) {
                // On focus with no digits entered, the edit is pre-filled with the masked hint so
                // the user types into the mask.
                if (TextUtils.isEmpty(getCleanBase())) {
                    edit.setMaskedText(getResources().getString(R.string.uikit_filed_phone_hint_masked));
                }

                activate();
            }
        });
        edit.setFilters(getFilters());
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setRawInputType(Configuration.KEYBOARD_12KEY);
        setHint(R.string.uikit_filed_phone_hint);

        initLockListener();

        return edit;
    }

    @Override
    protected int getSelectorIcon() {
        return selectType == 0 ? DRAWABLE_CONTACTS : super.getSelectorIcon();
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    protected void validateByInputValue(String text) {
        // The cast assumes the validator is still the ValidatorPhone set in the constructor.
        ValidatorPhone validator = (ValidatorPhone) getValidator();
        text = getMsisdn(text, true);

        String error = validator.validate(text);
        boolean isValid = TextUtils.isEmpty(error);

        if (isValid) {
            errorHide();
            deactivate();
        } else {
            // An invalid but full-length number shows its error. A short number only hides the
            // error, so partial input is not flagged while typing. In every case the result
            // listener is told the outcome.
            if (validator.isValidLength(text)) {
                errorShow(error);
                deactivate();
            } else {
                errorHide();
            }
        }

        getValidationResultListener().result(isValid);
    }

    @Override
    protected void updateIconState(String text, boolean hasFocus) {
        if (isSelectMode) {
            ValidatorPhone validator = (ValidatorPhone) getValidator();

            boolean hasPhone = validator.isNotEmptyLengthWithSpace(text);
            // Unfocused, or focused with no number, shows the selector icon. Focused with a number
            // shows the clear button. Example: focusing and typing animates once and sets
            // firstExit; leaving the field then animates back and resets both flags.
            if (!hasFocus || !hasPhone) {
                if (firstExit) {
                    animateIconAlphaShow();
                }

                firstEnter = true;
                firstExit = false;

                setDrawableContacts();
            } else {
                if (firstEnter) {
                    animateIconAlphaShow();
                }

                firstEnter = false;
                firstExit = true;

                setClearButton();
            }
        } else {
            super.updateIconState(text, hasFocus);
        }
    }

    //------------------------------------------------------------------------------------------------------------------------

    public void disableSelect() {
        isSelectMode = false;
        inputLocked = false;
        hidePopupClickView();
        setClearButton();
        // Recomputes the icon with select mode already off, so the parent's icon logic takes over.
        updateIconState(getText(), getEdit().isFocused());
        initLockListener();
    }

    public FieldPhone enableContactsSelect(Activity activity, FieldPopup modal) {
        return enableSelect(activity, modal, 0);
    }

    public FieldPhone enableContactsSelect(Activity activity, FieldPopup modal, boolean inputLocked) {
        return enableSelect(activity, modal, 0, inputLocked);
    }

    public FieldPhone enableSelect(Activity activity, FieldPopup modal, int selectType) {
        return enableSelect(activity, modal, selectType, false);
    }

    public FieldPhone enableSelect(Activity activity, FieldPopup modal, int selectType, boolean inputLocked) {
        return enableSelect(activity, modal, true, selectType, inputLocked);
    }

    public FieldPhone enableSelect(
        Activity activity, FieldPopup modal, boolean useContactsForSelect, int selectType) {

        return enableSelect(activity, modal, useContactsForSelect, selectType, false);
    }

    public FieldPhone enableSelect(
        Activity activity, FieldPopup modal, boolean useContactsForSelect,
        int selectType, boolean inputLocked) {

        // State is stored before setPopup and setDrawableContacts, because getSelectorIcon reads
        // selectType and setDrawableContacts reads inputLocked. Every other enableSelect overload
        // ends here, defaulting useContactsForSelect to true, selectType to 0 and inputLocked to
        // false.
        this.activity = activity;
        this.selectType = selectType;
        this.inputLocked = inputLocked;
        this.useContactsForSelect = useContactsForSelect;
        this.modal = modal;
        this.isSelectMode = true;

        setPopup(modal, true, inputLocked ? this::onIconContactsClick : null,
            inputLocked, true, false);
        setDrawableContacts();

        return this;
    }

    /**
     * @return номер без форматирования и без кода страны.
     */
    public String getCleanBase() {
        return KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(super.getText(), true, true);
    }

    /**
     * Введенный номер без форматирования.
     */
    @Override
    public String getText() {
        // Because getText is overridden, every internal caller of getText (the lock listener,
        // disableSelect) sees this cleaned number rather than the masked text.
        return getMsisdn(super.getText(), false);
    }

    /**
     * Как getText, но вернет значение для валидации.
     */
    @Override
    public String getValidateText() {
        // Runs the same country-code cleaning as validateByInputValue, so both validation paths
        // see the same form.
        return getMsisdn(getText(), true);
    }

    public FieldPhone setContactsIconClickListener(KitClickListener listener) {
        contactsIconClickListener = listener;
        return this;
    }

    public FieldPhone setErrorShort(String errorShort) {
        ((ValidatorPhone) getValidator()).setErrorShort(errorShort);
        return this;
    }
}
