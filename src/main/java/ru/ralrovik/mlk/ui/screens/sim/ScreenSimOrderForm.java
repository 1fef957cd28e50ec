/*
 * Collects personal, passport and address data for a SIM order and passes it to the
 * InteractorSimOrder given by setInteractor, which must be set before init. init registers the
 * interactor callback, builds the form, prefills it from the interactor's personal data and then
 * wires the continue button. Pressing the button locks the form, validates it and, if valid,
 * copies every field into the interactor and sends it. The interactor's callback then unlocks and
 * either moves on with the same interactor or shows an error. The field references are set while
 * the form is built and are read later for prefill and submission.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.Calendar;
import java.util.Date;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiPersonalData;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.logic.validators.ValidatorDateBirth;
import ru.ralrovik.mlk.logic.validators.ValidatorDatePassportIssued;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuerCode;
import ru.quararo.components.storage.data.entities.DataEntityGosuslugiPassport;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateWheel;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldNumber;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPassportIssuerCode;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimOrderForm<T extends ScreenSimOrderForm.Navigation> extends Screen<T> {

    /**
     * Holds every field block below; used for validate, lock and unlock.
     */
    private BlockForm form;

    private BlockFieldText fieldNameL;
    private BlockFieldText fieldName;
    private BlockFieldText fieldNameM;
    private BlockFieldDateWheel fieldBirthDate;
    private BlockFieldText fieldBirthPlace;
    private BlockFieldNumber fieldPspSeries;
    private BlockFieldNumber fieldPspNumber;
    private BlockFieldText fieldPspIssuedBy;
    private BlockFieldPassportIssuerCode fieldPspIssuedCode;
    private BlockFieldDateWheel fieldPspIssuedDate;
    private BlockFieldText fieldRegion;
    private BlockFieldText fieldCity;
    private BlockFieldText fieldStreet;
    private BlockFieldText fieldHouse;
    private BlockFieldText fieldBuilding;
    private BlockFieldText fieldFlat;

    private ButtonProgress button;

    /**
     * Shared across the order steps: it is passed on through navigation.next.
     */
    private InteractorSimOrder interactor;

    /**
     * Kept so the birth-date field can feed its current text into the issue-date check.
     */
    private ValidatorDatePassportIssued validatorIssued;

    /**
     * Matches the dd.MM.yyyy display format set on both date fields and is given to both date
     * validators.
     */
    private static final String FORMAT_DATE = "dd.MM.yyyy";

    public ScreenSimOrderForm<T> setInteractor(InteractorSimOrder interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_sim_order);

        // The callback is registered before the button exists, so it is in place before any
        // sendForm.
        initInteractor();

        initFields();

        initValues();

        initButton();
    }

    private void initInteractor() {
        interactor.startForm(getDisposer(), new InteractorSimOrder.Callback() {

            @Override
            public void ok() {
                // Both outcomes unlock, undoing the lock taken when the button was pressed.
                unlock();
                navigation.next(interactor);
            }

            @Override
            public void error(String error) {
                unlock();
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                // A failure with no message is routed to error with null, which toasts the generic
                // unavailable text.
                error(null);
            }
        });
    }

    private void initFields() {
        // The calendar starts at the current moment and is reused for both date limits.
        Calendar calendar = Calendar.getInstance();

        // The default picker value is today minus 14 years; with today in year Y, the wheel opens
        // on the same day and month in year Y-14.
        calendar.add(Calendar.YEAR, -14);
        Date defaultDate = calendar.getTime();

        // Moves to January 1 and then to year 1900, so minDate is January 1, 1900, keeping the
        // current time of day.
        calendar.set(Calendar.MONTH, calendar.getActualMinimum(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.YEAR, 1900);
        Date minDate = calendar.getTime();

        // Fields appear in the order added; each addRow lambda puts its fields side by side in one
        // row. build runs after all fields are added.
        form = new BlockForm(view, activity, getGroup(), tracker)
                .addHeader(R.string.field_passport_data)
                .addField(fieldNameL = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_last_name)
                        .setTypeSurname())
                .addField(fieldName = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_name)
                        .setText(interactor.getName())
                        .setTypeName())
                .addField(fieldNameM = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_middle_name)
                        .setOptional()
                        .setTypePatronymic())
                .addField(fieldBirthDate = new BlockFieldDateWheel(activity, getGroup(), tracker)
                        .setTitle(R.string.field_birth_date)
                        .setDialogTitle(R.string.field_birth_date)
                        .setDialogCloseable()
                        .setDisplayFormatDDMMYYYY()
                        .setMinDate(minDate)
                        .setDefaultCalendarValue(defaultDate)
                        .setValidator(new ValidatorDateBirth().setFormat(FORMAT_DATE))
                        .setTextListener(text -> validatorIssued.setBirthDate(fieldBirthDate.getText())))
                .addField(fieldBirthPlace = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_birth_place)
                        .setTypeBirthPlace())
                .addHeader(R.string.field_passport_info)
                .addRow(row -> {
                    // The field block is kept in a field while only its inner view goes into the
                    // row.
                    row.addField((fieldPspSeries = new BlockFieldNumber(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_series)
                            .setHint(R.string.hint_passport_series)
                            .setTypePassportSeries()
                    ).getField());

                    row.addField((fieldPspNumber = new BlockFieldNumber(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_number)
                            .setHint(R.string.hint_passport_number)
                            .setTypePassportNumber()
                    ).getField());
                })
                .addField(fieldPspIssuedBy = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_passport_issued_by)
                        .setTypePassportIssuedBy())
                .addRow(row -> {
                    // The issuer code has its own validator, unlike the series and number fields.
                    row.addField((fieldPspIssuedCode = new BlockFieldPassportIssuerCode(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_issued_code)
                            .setValidator(new ValidatorPassportIssuerCode())
                    ).getField());
                    row.addField((fieldPspIssuedDate = new BlockFieldDateWheel(activity, getGroup(), tracker)
                            .setTitle(R.string.field_passport_issued_date)
                            .setDialogTitle(R.string.field_passport_issued_date)
                            .setDialogCloseable()
                            .setDisplayFormatDDMMYYYY()
                            .setMinDate(minDate)
                            .setDefaultCalendarValue(defaultDate)
                            .setValidator(validatorIssued = new ValidatorDatePassportIssued().setFormat(FORMAT_DATE))
                    ).getField());
                })
                .addHeader(R.string.field_address_register)
                .addField(fieldRegion = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_region)
                        .setTypeRegion())
                .addField(fieldCity = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_city)
                        .setTypeCity())
                .addField(fieldStreet = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_street)
                        .setTypeStreet())
                .addRow(row -> {
                    row.addField((fieldHouse = new BlockFieldText(activity, getGroup(), tracker)
                            .setTitle(R.string.field_house)
                            .setTypeHouse()
                    ).getField());

                    // Building and flat are optional; house is required.
                    row.addField((fieldBuilding = new BlockFieldText(activity, getGroup(), tracker)
                            .setTitle(R.string.field_building)
                            .setOptional()
                            .setTypeBuilding()
                    ).getField());

                    row.addField((fieldFlat = new BlockFieldText(activity, getGroup(), tracker)
                            .setTitle(R.string.field_flat)
                            .setOptional()
                            .setTypeFlat()
                    ).getField());
                })
                .build();
    }

    /**
     * Prefills only what the interactor's personal data holds; address fields are never prefilled.
     * Without data or its data entity, every field keeps its value from initFields.
     */
    private void initValues() {
        EntityGosuslugiPersonalData data = interactor.getGosPersonalData();
        if (data != null && data.hasDataEntity()) {
            DataEntityGosuslugiPersonalData gosData = data.getDataEntity();

            // Dates come from the wrapper entity and go in through setValue, not as text.
            if (data.hasBirthDate()) {
                fieldBirthDate.setValue(data.getBirthDate());
            }
            if (data.hasIssueDate()) {
                fieldPspIssuedDate.setValue(data.getIssueDate());
            }

            if (gosData.hasFirstName()) {
                fieldName.setText(gosData.getFirstName());
            }
            if (gosData.hasLastName()) {
                fieldNameL.setText(gosData.getLastName());
            }
            if (gosData.hasMiddleName()) {
                fieldNameM.setText(gosData.getMiddleName());
            }

            if (gosData.hasBirthPlace()) {
                fieldBirthPlace.setText(gosData.getBirthPlace());
            }

            // Passport fields are filled one by one; the issue date was already set from the
            // wrapper above.
            if (gosData.hasPassport()) {
                DataEntityGosuslugiPassport psp = gosData.getPassport();

                if (psp.hasSeries()) {
                    fieldPspSeries.setText(psp.getSeries());
                }
                if (psp.hasNumber()) {
                    fieldPspNumber.setText(psp.getNumber());
                }
                if (psp.hasIssueBy()) {
                    fieldPspIssuedBy.setText(psp.getIssueBy());
                }
                if (psp.hasIssueId()) {
                    fieldPspIssuedCode.setText(psp.getIssueId());
                }
            }
        }

        // Validation is posted to the view's queue, so it runs after init returns and after the
        // prefill; no callback is passed.
        view.post(() -> form.validate(null));
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> {
            // Locks before validation; a failed check unlocks at once, while a passed one stays
            // locked until the interactor callback unlocks.
            lock();
            form.validate(isOk -> {
                if (isOk) {
                    trackClick(button);
                    // Dates are handed over with getValue, all other fields with getText. sendForm
                    // starts the request whose outcome arrives in the callback from
                    // initInteractor.
                    interactor
                            .setName(fieldName.getText())
                            .setLastName(fieldNameL.getText())
                            .setMiddleName(fieldNameM.getText())
                            .setBirthDate(fieldBirthDate.getValue())
                            .setBirthPlace(fieldBirthPlace.getText())
                            .setPassportSeries(fieldPspSeries.getText())
                            .setPassportNumber(fieldPspNumber.getText())
                            .setPassportIssuedBy(fieldPspIssuedBy.getText())
                            .setPassportIssuedCode(fieldPspIssuedCode.getText())
                            .setPassportIssuedDate(fieldPspIssuedDate.getValue())
                            .setAddressRegion(fieldRegion.getText())
                            .setAddressCity(fieldCity.getText())
                            .setAddressStreet(fieldStreet.getText())
                            .setAddressHouse(fieldHouse.getText())
                            .setAddressBuilding(fieldBuilding.getText())
                            .setAddressFlat(fieldFlat.getText())
                            .sendForm();
                } else {
                    unlock();
                }
            });
        });
    }

    /**
     * Disables the form and shows progress on the button; always paired with unlock.
     */
    private void lock() {
        form.lock();
        button.showProgress();
    }

    private void unlock() {
        form.unlock();
        button.hideProgress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_form;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        /**
         * Receives the same interactor, now holding the form values.
         */
        void next(InteractorSimOrder interactor);
    }
}
