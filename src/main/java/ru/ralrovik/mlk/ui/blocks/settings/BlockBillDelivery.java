/*
 * Form for choosing how bills are delivered: to the own number, to another number, or by email,
 * picked through a radio group. setData fills the inputs from an entity, checks the matching radio
 * and installs the change listener. That listener restyles the button text, hides the keyboard and
 * shows the matching input. lastSelected holds the checked radio id and drives both validate and
 * sendBillDeliverySettings, which send a type and value through a lazily created loader. The
 * result and the loader error go to the listener, so setListener must be called before sending.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldMail;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.loaders.LoaderBillDeliverySet;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBillDelivery extends Block {

    private BlockFieldMail fieldMail;
    private BlockFieldPhone fieldPhone;
    private RadioGroup radioGroup;
    /**
     * Id of the checked radio button, with 0 meaning none yet. radioBtnIdToType maps 0 to "EMAIL",
     * like any id other than the two phone buttons.
     */
    private int lastSelected = 0;
    private Listener listener;
    private LoaderBillDeliverySet loaderBillDeliverySet;
    private String type;

    public interface Listener {
        void settingsSent(EntityBillDelivery entityBillDelivery, String error);
    }

    public BlockBillDelivery(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        radioGroup = findView(R.id.radio_group);

        initForm();
    }

    private void initForm() {
        new BlockForm(getView(), activity, getGroup()).setNoVerticalPaddings()
                .addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl()).hideButton())
                .addField(fieldMail = new BlockFieldMail(activity, getGroup(), tracker).setHint(R.string.bill_delivery_email_hint))
                .build();

        // Both inputs start hidden; updateFields later decides which one, if any, is shown.
        fieldPhone.gone();
        fieldMail.gone();
    }

    /**
     * Only the two phone button ids are matched explicitly, so every other id, including 0, yields
     * "EMAIL".
     */
    private String radioBtnIdToType(int viewId) {
        switch (viewId) {
            case R.id.bill_delivery_my_number:
                return "OWN_NUMBER";
            case R.id.bill_delivery_other_number:
                return "OTHER_NUMBER";
            default: return "EMAIL";
        }
    }

    private void setCheckedTextStyle(int checkedId) {
        View view = getView();

        // Selecting the already styled button again leaves its checked style in place.
        if (checkedId == lastSelected) {
            return;
        }

        // 0 means no button has been styled yet, so there is no previous style to restore.
        if (lastSelected != 0) {
            RadioButton radioButtonLast = findView(lastSelected);
            radioButtonLast.setTextAppearance(view.getContext(), R.style.RadioButtonText);
        }

        RadioButton radioButton = findView(checkedId);
        radioButton.setTextAppearance(view.getContext(), R.style.RadioButtonTextChecked);

        // Recorded so the next change can restore this button's normal style.
        lastSelected = checkedId;
    }

    private void updateFields(String type) {
        // Both inputs are cleared on every type change, so switching discards what was typed;
        // setData refills the value after calling this.
        fieldMail.clear();
        fieldPhone.clear();

        switch (type) {
            case "OTHER_NUMBER":
                fieldMail.gone();
                fieldPhone.visible();
                break;
            case "EMAIL":
                fieldPhone.gone();
                fieldMail.visible();
                break;
            // The own number needs no input, because its value comes from the active profile phone
            // at send time.
            default:
                fieldMail.gone();
                fieldPhone.gone();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_bill_delivery;
    }

    public void sendBillDeliverySettings() {
        // The type is derived from lastSelected, not read from the radio group. Example:
        // lastSelected equal to R.id.bill_delivery_other_number gives "OTHER_NUMBER", so the value
        // is the phone field's cleanBase().
        String type = radioBtnIdToType(lastSelected);
        String value;

        switch (type) {
            case "OTHER_NUMBER":
                value = fieldPhone.getValue().cleanBase();
                break;
            case "EMAIL":
                value = fieldMail.getText();
                break;
            default:
                value = ControllerProfile.getPhoneActive().cleanBase();
        }

        // Created on first send and reused for later sends.
        if (loaderBillDeliverySet == null) {
            loaderBillDeliverySet = new LoaderBillDeliverySet();
        }

        loaderBillDeliverySet.setData(type, value).start(getDisposer(), entityBillDelivery -> {
            // The error is read from the loader when the callback runs, so it belongs to this
            // request's result.
            listener.settingsSent(entityBillDelivery, loaderBillDeliverySet.getError());
        });
    }

    private void updateRadioGroup() {
        // A type matching none of the cases leaves lastSelected unchanged, so the previous id is
        // checked again.
        switch (type) {
            case "OTHER_NUMBER":
                lastSelected = R.id.bill_delivery_other_number;
                break;
            case "OWN_NUMBER":
                lastSelected = R.id.bill_delivery_my_number;
                break;
            case "EMAIL":
                lastSelected = R.id.bill_delivery_email;
                break;
        }

        radioGroup.check(lastSelected);
    }

    public BlockBillDelivery setData(EntityBillDelivery billDelivery) {
        type = billDelivery.getType();
        updateFields(type);

        if ("EMAIL".equals(type)) {
            fieldMail.setText(billDelivery.getValue());
        } else if ("OTHER_NUMBER".equals(type)) {
            fieldPhone.setPhone(billDelivery.getValue());
        }

        // The listener is detached so this programmatic check neither tracks a click nor runs
        // updateFields, which would clear the value just filled in.
        radioGroup.setOnCheckedChangeListener(null);
        // styledId keeps the button that currently carries the checked style, because
        // updateRadioGroup overwrites lastSelected. Example: if email is styled and the data is
        // OTHER_NUMBER, lastSelected is set back to the email id, then setCheckedTextStyle(other
        // id) resets the email style, styles the other-number button and stores its id.
        int styledId = lastSelected;
        updateRadioGroup();
        if (styledId != 0 && styledId != lastSelected) {
            int checkedId = lastSelected;
            lastSelected = styledId;
            setCheckedTextStyle(checkedId);
        }

        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Only user changes reach this point, because the listener is attached after the
            // programmatic check.
            trackClick((TextView) findView(checkedId));

            setCheckedTextStyle(checkedId);

            String itemType = radioBtnIdToType(checkedId);

            keyboardHide(radioGroup);

            updateFields(itemType);
        });

        return this;
    }

    public BlockBillDelivery setListener(Listener listener){
        this.listener = listener;

        return this;
    }

    public void validate(IResultListener resultListener) {
        BlockField field;

        switch (radioBtnIdToType(lastSelected)) {
            case "OTHER_NUMBER":
                field = fieldPhone;
                break;
            case "EMAIL":
                field = fieldMail;
                break;
            default:
            // The default shares the OWN_NUMBER branch; with no input to check, the result is
            // reported as valid at once.
            case "OWN_NUMBER":
                field = null;
        }

        if (field != null) {
            field.validate(resultListener);
        } else {
            resultListener.result(true);
        }
    }
}
