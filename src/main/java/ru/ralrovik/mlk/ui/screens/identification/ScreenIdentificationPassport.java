/*
 * Builds a passport identification form with name, birth date, passport series and number, issuer,
 * issuer code and issue date, fills it from the interactor, and on submit validates it and writes
 * the values back into the interactor. init runs the base setup, builds the fields, fills them and
 * then shows any stored error in a dialog, so the interactor and the error must already be set
 * when init runs. The birth-date field passes its text to the issue-date validator, so the issue
 * date is checked against the birth date currently entered. lock and unlock add the form to the
 * base locking while a submit is in progress.
 */
package ru.ralrovik.mlk.ui.screens.identification;

import ru.quararo.components.logic.validators.ValidatorPassportIssuerCode;
import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldPassportIssuerCode;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorIdentification;
import ru.ralrovik.mlk.logic.validators.ValidatorDateBirth;
import ru.ralrovik.mlk.logic.validators.ValidatorDatePassportIssued;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateString;

public class ScreenIdentificationPassport<T extends ScreenIdentificationEdit.Navigation> extends ScreenIdentificationEdit<T> {

    private BlockForm form;
    private BlockFieldText fieldNameL;
    private BlockFieldText fieldName;
    private BlockFieldText fieldNameM;
    private BlockFieldDateString fieldBirthDate;
    private BlockFieldNumber fieldPspSeries;
    private BlockFieldNumber fieldPspNumber;
    private BlockFieldText fieldPspIssuedBy;
    private BlockFieldPassportIssuerCode fieldPspIssuedCode;
    private BlockFieldDateString fieldPspIssuedDate;
    /**
     * Shared by two fields: the issue-date field validates with it, and the birth-date listener
     * keeps its birth date current.
     */
    private ValidatorDatePassportIssued validatorIssued;
    /**
     * Message shown once in a dialog during init; null means no dialog.
     */
    private String error;

    @Override
    protected void init() {
        super.init();

        initFields();
        initEsiaError();
    }

    /**
     * Public, so a caller can show the dialog again after changing the error; it does nothing
     * while the error is null.
     */
    public void initEsiaError() {
        if (error != null) {
            new DialogMessage(activity, getGroup())
                    .setButtonRight(R.string.uikit_old_button_ok)
                    .setText(error)
                    .show();
        }
    }

    /**
     * Fluent setter; the value is only read by initEsiaError, so it must be set before init for
     * the dialog to appear automatically.
     */
    public ScreenIdentificationPassport<T> setEsiaError(String error) {

        this.error = error;
        return this;
    }

    public ScreenIdentificationPassport<T> setInteractor(InteractorIdentification interactor) {

        this.interactor = interactor;
        return this;
    }

    @Override
    protected void initPhotoChooser() {
        super.initPhotoChooser();

        // Routes taps on the document chooser to the navigation's manual photo action instead of
        // the base behaviour.
        documentChooser.setCustomClickListener(((ScreenIdentificationEdit.Navigation) navigation)::photoManual);
    }

    private void initFields() {

        // The birth-date listener uses validatorIssued, which is only assigned further down this
        // chain when the issue-date field is built, so that listener must not fire before build
        // completes. Each addRow lambda puts two fields side by side: series with number, and
        // issuer code with issue date.
        form = new BlockForm(getView(), activity, getGroup())
                .addHeader(R.string.identification_edit_title_person)
                .addField(fieldNameL = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_last_name)
                        .setHint(R.string.identification_hint_last_name)
                        .setTypeSurname())
                .addField(fieldName = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_name)
                        .setHint(R.string.identification_hint_name)
                        .setTypeName())
                .addField(fieldNameM = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_middle_name)
                        .setHint(R.string.identification_hint_middle_name)
                        .setOptional()
                        .setTypePatronymic())
                .addField(fieldBirthDate = new BlockFieldDateString(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_birth_date)
                        .setHint(R.string.identification_hint_birth_date)
                        .setValidator(new ValidatorDateBirth())
                        .setTextListener(s -> validatorIssued.setBirthDate(fieldBirthDate.getText())))
                .addHeader(R.string.identification_edit_title_passport)
                .addRow(row -> {
                    row.addField((fieldPspSeries = new BlockFieldNumber(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_series)
                            .setHint(R.string.hint_passport_series)
                            .setTypePassportSeries())
                            .getField());

                    row.addField((fieldPspNumber = new BlockFieldNumber(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_number)
                            .setHint(R.string.hint_passport_number)
                            .setTypePassportNumber())
                            .getField());
                })
                .addField(fieldPspIssuedBy = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_passport_issued_by)
                        .setTypePassportIssuedBy())
                .addRow(row -> {
                    row.addField((fieldPspIssuedCode = new BlockFieldPassportIssuerCode(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_issued_code)
                            .setValidator(new ValidatorPassportIssuerCode()))
                            .getField());

                    row.addField((fieldPspIssuedDate = new BlockFieldDateString(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_issued_date)
                            .setValidator(validatorIssued = new ValidatorDatePassportIssued()))
                            .getField());
                })
                .build();

        // Adds bottom padding to the form view.
        form.getView().setPadding(0, 0, 0, getResDimenPixels(R.dimen.uikit_old_item_spacing_7x));

        // Must run after build, because it writes into the field objects created above.
        initDefaultValues();
    }

    private void initDefaultValues() {

        fieldName.setText(interactor.getPresetFirstName());
        fieldNameL.setText(interactor.getPresetLastName());
        fieldNameM.setText(interactor.getPresetMiddleName());

        // Dates are only set when the interactor reports a preset, while the text fields are
        // always given the preset text.
        if (interactor.hasPresetBirthDate()) {
            fieldBirthDate.setValue(interactor.getPresetBirthDate());
        }

        fieldPspIssuedBy.setText(interactor.getPresetIssueBy());

        if (interactor.hasPresetIssueDate()) {
            fieldPspIssuedDate.setValue(interactor.getPresetIssueDate());
        }

        fieldPspSeries.setText(interactor.getPresetSeries());
        fieldPspNumber.setText(interactor.getPresetNumber());
        fieldPspIssuedCode.setText(interactor.getPresetIssueId());

        // Posted to the view's message queue so validation of the prefilled values runs after the
        // current UI work; the null callback means the result is not used here.
        getView().post(() -> form.validate(null));
    }

    @Override
    protected void process() {

        // Locked before the asynchronous validation so a second tap cannot submit twice; only the
        // invalid branch unlocks, so on success the screen stays locked while processData(true)
        // runs.
        lock();

        form.validate(valid -> {
            if (valid) {
                trackClick(button);

                interactor.setName(fieldNameL.getText(), fieldName.getText(), fieldNameM.getText())
                        .setBirthDate(fieldBirthDate.getValue())
                        .setPassportSeries(fieldPspSeries.getText())
                        .setPassportNumber(fieldPspNumber.getText())
                        .setPassportIssuedBy(fieldPspIssuedBy.getText())
                        .setPassportIssuedCode(fieldPspIssuedCode.getRawText())
                        .setPassportIssuedDate(fieldPspIssuedDate.getValue())
                        .processData(true);
            } else {
                unlock();
            }
        });
    }

    /**
     * Upload results are ignored on this screen.
     */
    @Override
    protected void imageUploaded(boolean success) {

    }

    /**
     * Locks the base screen first, then the form; unlock follows the same order.
     */
    @Override
    protected void lock() {
        super.lock();
        form.lock();
    }

    @Override
    protected void unlock() {
        super.unlock();
        form.unlock();
    }
}
