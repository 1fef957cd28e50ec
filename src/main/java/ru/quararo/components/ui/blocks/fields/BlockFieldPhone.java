/*
 * Phone-number block whose field sends raw input through ActionConvertPhone to build an
 * EntityMsisdn. ActionReadContactName looks up the contact name for a number, and a lazily built
 * ModalPhoneContacts offers a contact picker. createField wires all of these as field listeners,
 * so the field itself triggers conversion, name lookup, click tracking and the picker. The public
 * setters cast field to FieldPhone, which relies on createField having built one.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.quararo.components.logic.actions.ActionReadContactName;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.validators.ValidatorPhone;
import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPhone;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockFieldPhone extends BlockField<BlockFieldPhone> {

    private ActionConvertPhone converter;
    private ActionReadContactName actionReadContactName;

    /**
     * showContactsPopup treats ModalPhoneContacts as both this interface and a BaseDialog.
     */
    public interface PopupContacts {
        void setListener(PopupContactListener listener);
    }

    @FunctionalInterface
    public interface PopupContactListener {
        void onContactSelected(String name, String phone);
    }

    /**
     * When null, the picker button does nothing.
     */
    private final ModalPhoneContactsDependencyProvider popupContactsDependency;
    private BaseDialog popupContacts;

    public BlockFieldPhone(Activity activity, View view, Group parent, TrackerApi tracker, ModalPhoneContactsDependencyProvider popupContactsDependency) {
        super(activity, view, parent, tracker);
        this.popupContactsDependency = popupContactsDependency;
    }

    public BlockFieldPhone(Activity activity, Group parent, TrackerApi tracker, ModalPhoneContactsDependencyProvider popupContactsDependency) {
        super(activity, parent, tracker);
        this.popupContactsDependency = popupContactsDependency;
    }

    @Override
    protected Field createField(LinearLayout content) {
        FieldPhone field = new FieldPhone(activity, content)
            .setConvertPhoneListener(this::convertPhone)
            .setOpenContactsListener(this::trackButtonClick)
            .setOpenContactsCustomListener(this::showContactsPopup)
            .setCompeteValueListener(value -> ((FieldPhone) this.field).setPhone(value, false))
            .setLoadContactNameListener(value -> loadContactName((EntityMsisdn) value));
        // On Android this returns false both before the first request and after the user chose not
        // to be asked again. Only then does the field get the contacts alert text and dialog
        // style.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS")) {
            field.setPermissionRationale(R.string.components_permission_contacts_alert_text, R.style.LibArchitectureBaseDialog);
        }
        // Error codes -3 and -1 both show the same short-number message.
        field.setValidatorCustom(new ValidatorPhone(getDisposer())
            .setCustomErrorText(-3, getResString(R.string.uikit_old_error_phone_short))
            .setCustomErrorText(-1, getResString(R.string.uikit_old_error_phone_short)));
        return field;
    }

    /**
     * The converter is created once and reused. Its callback writes the entity's cleanFull text
     * together with the entity, passing changed through unchanged.
     */
    private void convertPhone(String phone, boolean changed) {
        if (converter == null) {
            converter = new ActionConvertPhone();
        }
        converter
            .setPhone(phone)
            .execute(getDisposer(), value -> {
                ((FieldPhone) field).setValue(value.cleanFull(), changed, value);
            });
    }

    /**
     * The name is looked up through the activity's content resolver by the number's cleanBase
     * form, and the result is written into the field.
     */
    private void loadContactName(EntityMsisdn value) {
        if (actionReadContactName == null) {
            actionReadContactName = new ActionReadContactName();
        }
        actionReadContactName
            .setPhone(activity.getContentResolver(), value.cleanBase())
            .execute(getDisposer(), name -> ((FieldPhone) field).setContactName(name));
    }

    /**
     * The modal is built once and reused. On selection it hides itself, then sets the contact name
     * before the phone, with the by-input flag set to true.
     */
    private void showContactsPopup() {
        if (popupContactsDependency == null) return;

        if (this.popupContacts == null) {
            PopupContacts popupContacts = new ModalPhoneContacts(activity, getGroup(), tracker, popupContactsDependency);
            this.popupContacts = (BaseDialog) popupContacts;
            popupContacts.setListener((name, phone) -> {
                this.popupContacts.hide();
                ((FieldPhone) field).setContactName(name);
                ((FieldPhone) field).setPhone(phone, true);
            });
        }

        this.popupContacts.show();
    }

    private void trackButtonClick() {
        trackClick(R.string.uikit_old_button_select_contact);
    }

    @Override
    public EntityMsisdn getValue() {
        return (EntityMsisdn) super.getValue();
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    public BlockFieldPhone setValueListener(IValueListener<EntityMsisdn> listener) {
        ((FieldPhone) field).setValueListener(listener);
        return this;
    }

    public BlockFieldPhone setContactNameListener(IValueListener<String> listener) {
        ((FieldPhone) field).setContactNameListener(listener);
        return this;
    }

    public BlockFieldPhone setClearIcon(int resId) {
        ((FieldPhone) field).setClearIcon(resId);
        return this;
    }

    public BlockFieldPhone setPhone(String phone) {
        ((FieldPhone) field).setPhone(phone, true);
        return this;
    }

    /**
     * Bypasses conversion. The entity's cleanFull text and the entity go straight into the field.
     */
    public BlockFieldPhone setPhone(EntityMsisdn value) {
        setValueValidateByInput(value.cleanFull(), value);
        return this;
    }

    /**
     * Requires the ValidatorPhone installed in createField to still be the field's custom
     * validator.
     */
    public BlockFieldPhone anyNumbers() {
        ((ValidatorPhone) field.getValidatorCustom()).anyNumbers();
        return this;
    }

    public BlockFieldPhone setRawValueListener(CustomMaskedEditText.IMaskedValueListener listener) {
        ((FieldPhone) field).setRawValueListener(listener);
        return this;
    }
}
