/*
 * Phone number entry block. createField builds a FieldPhone whose callbacks lead back into this
 * block: raw input is converted to an EntityPhone through ActionConvertPhone, the contact name is
 * looked up through LoaderContactName via the content resolver, and a contacts popup offers a
 * number to pick. Asynchronous work is started with the block's disposer. The public setters cast
 * field to FieldPhone, which depends on createField having produced it.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPhone;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.ralrovik.mlk.logic.loaders.LoaderContactName;
import ru.ralrovik.mlk.logic.validators.ValidatorPhone;
import ru.ralrovik.mlk.ui.popups.PopupPhoneContacts;

public class BlockFieldPhone extends BlockField<BlockFieldPhone> {

    private PopupPhoneContacts popupContacts;

    private LoaderContactName loaderContactName;
    private ActionConvertPhone converter;

    public BlockFieldPhone(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldPhone(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public BlockFieldPhone setValueListener(IValueListener<EntityPhone> valueListener) {
        ((FieldPhone) field).setValueListener(valueListener);
        return this;
    }

    public BlockFieldPhone setContactNameListener(IValueListener<String> valueListener) {
        ((FieldPhone) field).setContactNameListener(valueListener);
        return this;
    }

    public BlockFieldPhone setRawValueListener(CustomMaskedEditText.IMaskedValueListener valueListener) {
        ((FieldPhone) field).setRawValueListener(valueListener);
        return this;
    }

    public BlockFieldPhone setClearIcon(int clearIcon) {
        ((FieldPhone) field).setClearIcon(clearIcon);
        return this;
    }

    public BlockFieldPhone setPhone(String number) {
        ((FieldPhone) field).setPhone(number, true);
        return this;
    }

    public BlockFieldPhone setPhone(EntityPhone entityPhone) {
        // The clean full form becomes the text, and the entity itself becomes the value.
        setValueValidateByInput(entityPhone.cleanFull(), entityPhone);
        return this;
    }

    public BlockFieldPhone anyNumbers() {
        ((ValidatorPhone) field.getValidatorCustom()).anyNumbers();
        return this;
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // The completion listener reads this.field when it runs, not while the field is being
        // built here.
        BlockFieldPhone block = this;
        FieldPhone field = new FieldPhone(activity, parent)
                .setConvertPhoneListener(block::convertPhone)
                .setOpenContactsListener(block::trackButtonClick)
                .setOpenContactsCustomListener(block::showContactsPopup)
                .setCompeteValueListener(number -> ((FieldPhone) this.field).setPhone(number, false))
                .setLoadContactNameListener(entityPhone -> block.loadContactName((EntityPhone) entityPhone));

        // Android returns false from shouldShowRequestPermissionRationale both before the first
        // contacts request and after the user has denied it permanently; only then is the
        // rationale text attached to the field.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
            field.setPermissionRationale(R.string.permission_contacts_alert_text, R.style.BaseDialog);
        }

        // Error codes -3 and -1 both show the same short-number message; any other code keeps the
        // validator's own text.
        field.setValidatorCustom(new ValidatorPhone(getDisposer())
                .setCustomErrorText(-3, getResString(R.string.error_phone_short))
                .setCustomErrorText(-1, getResString(R.string.error_phone_short)));

        return field;
    }

    @Override
    public EntityPhone getValue() {
        return (EntityPhone) super.getValue();
    }

    private void convertPhone(String number, boolean  immediate) {
        // One converter is created on first use and reused for later conversions.
        if (converter == null) {
            converter = new ActionConvertPhone();
        }

        converter
                .setPhone(number)
                .execute(getDisposer(), phone -> ((FieldPhone) field).setValue(phone.cleanFull(), immediate, phone));
    }


    private void loadContactName(EntityPhone entityPhone) {
        if (loaderContactName == null) {
            loaderContactName = new LoaderContactName();
        }

        ContentResolver resolver = activity.getContentResolver();

        // The lookup uses the base form of the number, not the full form, and writes the name it
        // finds back into the field.
        loaderContactName.setPhone(resolver, entityPhone.cleanBase()).start(getDisposer(),
                contactName -> ((FieldPhone) field).setContactName(contactName));
    }

    private void showContactsPopup() {
        // The popup is built once. Picking a contact hides it, sets the contact name first, and
        // then sets the number with the flag set to true.
        if (popupContacts == null) {
            popupContacts = new PopupPhoneContacts(activity, getGroup(), tracker)
                    .setListener((name, number) -> {
                        popupContacts.hide();
                        ((FieldPhone) field).setContactName(name);
                        ((FieldPhone) field).setPhone(number, true);
                    });
        }

        popupContacts.show();
    }

    private void trackButtonClick() {
        trackClick(R.string.button_select_contact);
    }
}
