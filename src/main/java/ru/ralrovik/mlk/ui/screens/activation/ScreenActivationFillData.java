/*
 * Builds the activation form for personal, passport and registration-address details, fills it
 * from the interactor's activation data, and sends the edited values back. init wires the continue
 * button, builds the fields, prefills them, then sets read-only flags and validators. It adds
 * either a photo chooser or a contract-download link, depending on the interactor's flags. Address
 * pickers return through setAddress, which keeps cityId, streetId and houseId so each later picker
 * can query by its parent. On continue, process validates the form and the photo, saves the values
 * into the interactor's personal details, then either starts the Unep flow or passes the
 * interactor to the next screen.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import java.io.File;

import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogGenderSelect;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.logic.entities.EntityActivationPersonalDetails;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.validators.ValidatorDateBirth;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuerCode;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.blocks.common.BlockDocumentChooser;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateWheel;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPassportIssuerCode;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationFillData<T extends ScreenActivationFillData.Navigation> extends ScreenActivation<T> {
    /**
     * Pattern given to the birth-date validator; the date fields set their own display format
     * separately with setDisplayFormatDDMMYYYY.
     */
    public static final String FORMAT_DATE = "dd.MM.yyyy";

    /**
     * Must be set through setInteractor before init runs, because init, initFields and initData
     * read it with no null check.
     */
    private InteractorActivation interactor;
    private BlockForm form;
    /**
     * Read once in init, so setNeedToUploadImage only takes effect if called before the screen is
     * initialised.
     */
    private boolean needToUploadImage;
    /**
     * Stays null unless initPhotoChooser ran; process counts a null chooser as a valid photo.
     */
    private BlockDocumentChooser documentChooser;
    protected ButtonProgress button;

    private BlockFieldText fieldNameL;
    private BlockFieldText fieldName;
    private BlockFieldText fieldNameM;
    private BlockFieldText fieldGender;
    private BlockFieldDateWheel fieldBirthDate;
    private BlockFieldText fieldBirthPlace;

    private BlockFieldNumber fieldPspSeries;
    private BlockFieldNumber fieldPspNumber;
    private BlockFieldText fieldPspIssuedBy;
    private BlockFieldPassportIssuerCode fieldPspIssuedCode;
    private BlockFieldDateWheel fieldPspIssuedDate;

    private BlockFieldText fieldAddress;
    private BlockFieldText fieldCity;
    private BlockFieldText fieldStreet;
    private BlockFieldText fieldHouse;
    private BlockFieldText fieldFlat;

    /**
     * Ids of the city, street and house picked through setAddress. They stay 0 until a pick is
     * made and are used as parent ids for the next picker.
     */
    private int cityId;
    private int streetId;
    private int houseId;

    /**
     * Null until initData or the gender dialog sets it; saveData writes it back as it is.
     */
    private EntityGender gender;

    public ScreenActivationFillData<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    public ScreenActivationFillData<T> setNeedToUploadImage(boolean required) {
        this.needToUploadImage = required;
        return this;
    }

    @Override
    protected void init() {
        button = findView(R.id.btnContinue);
        // The button does not navigate directly: process locks the form and continues inside the
        // asynchronous validation callback.
        button.setOnClickListener(v -> process());

        initNavBar(R.string.screen_title_activation_profile);
        initFields();
        initData();
        // A photo is only requested outside the Unep flow; Unep instead shows the contract
        // template link below.
        if (needToUploadImage && !interactor.isFromUnep()){
            initPhotoChooser();
        }

        if (interactor.isFromUnep()){
            initContractTemplate();
        }
        initNotice();
        new BlockActivationSupport(activity, getView(), getGroup(), tracker);
    }

    private void initFields() {
        form = new BlockForm(getView(), activity, getGroup());

        form.addHeader(R.string.identification_edit_title_person);
        fieldNameL = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_last_name)
                .setHint(R.string.identification_hint_last_name);
        form.addField(fieldNameL);

        fieldName = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_name)
                .setHint(R.string.identification_hint_name);
        form.addField(fieldName);

        fieldNameM = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_middle_name)
                .setHint(R.string.identification_hint_middle_name)
                .setOptional();
        form.addField(fieldNameM);

        // Not focusable, so the keyboard never opens; a tap opens the gender dialog, which fills
        // the field through updateGender.
        fieldGender = new BlockFieldText(activity, getGroup(), tracker)
                .setNoFocusable()
                .setClickListener(() -> showGenderDialog())
                .setTitle(R.string.activation_fill_data_gender)
                .setHint(R.string.activation_fill_data_gender_hint);
        form.addField(fieldGender);

        fieldBirthDate = new BlockFieldDateWheel(activity, getGroup(), tracker)
                .setTitle(R.string.field_birth_date)
                .setHint(R.string.identification_hint_birth_date)
                .setDisplayFormatDDMMYYYY()
                .setDateListener(date -> fieldBirthDate.setValue(date))
                .setValidator(new ValidatorDateBirth().setFormat(FORMAT_DATE));
        form.addField(fieldBirthDate);

        fieldBirthPlace = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_birth_place)
                .setHint(R.string.activation_fill_data_birth_place_hint);
        form.addField(fieldBirthPlace);

        form.addHeader(R.string.identification_edit_title_passport);

        // Series and number are not added with addField here; they go side by side into one row
        // further down.
        fieldPspSeries = new BlockFieldNumber(activity, getGroup(), tracker)
                .setTitle(R.string.field_passport_series)
                .setHint(R.string.hint_passport_series)
                .allowOnlyDigits()
                .setTypePassportSeries();
        fieldPspNumber = new BlockFieldNumber(activity, getGroup(), tracker)
                .setTitle(R.string.field_passport_number)
                .setHint(R.string.hint_passport_number);

        fieldPspIssuedBy = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_passport_issued_by);

        fieldPspIssuedCode = new BlockFieldPassportIssuerCode(activity, getGroup(), tracker)
                .setTitle(R.string.field_passport_issued_code);

        fieldPspIssuedDate = new BlockFieldDateWheel(activity, getGroup(), tracker)
                .setTitle(R.string.field_passport_issued_date)
                .setDialogTitle(R.string.field_passport_issued_date)
                .setDialogCloseable()
                .validateByInput()
                .setDisplayFormatDDMMYYYY();

        // A row takes the inner field views from getField rather than the block wrappers.
        form.addRow(row -> {
            row.addField(fieldPspSeries.getField());
            row.addField(fieldPspNumber.getField());
        });

        form.addField(fieldPspIssuedBy);

        form.addRow(row -> {
            row.addField(fieldPspIssuedCode.getField());
            row.addField(fieldPspIssuedDate.getField());
        });

        form.addHeader(R.string.activation_fill_data_registration_address);

        // Two address modes: a single searchable line handled by addressOneLine, or cascading
        // city, street, house and flat pickers whose results come back through setAddress.
        if (interactor.isOneLineSearch()) {
            fieldAddress = new BlockFieldText(activity, getGroup(), tracker)
                    .setTitle(R.string.field_address_oneline)
                    .setHint(R.string.hint_address)
                    .setNoFocusable()
                    .setClickListener(() ->{
                        trackClick(R.string.tracker_click_activation_address_search);
                        navigation.addressOneLine(R.string.activation_fill_data_registration_address);
                    });
            form.addField(fieldAddress);
        } else {
            fieldCity = new BlockFieldText(activity, getGroup(), tracker)
                    .setNoFocusable()
                    .setPopupListener(() -> {
                        trackClick(R.string.tracker_click_activation_city);
                        // Opens the city picker with type 0 and the fixed parent id as given; the
                        // type matches case 0 in setAddress.
                        navigation.address(0, 42201);
                    })
                    .setTitle(R.string.activation_fill_data_city_hint);
            form.addField(fieldCity);

            fieldStreet = new BlockFieldText(activity, getGroup(), tracker)
                    .setNoFocusable()
                    .setOptional()
                    .setPopupListener(() -> fieldCity.validate(true, valid -> {
                        if (valid) {
                            trackClick(fieldStreet.getTitle());
                            navigation.address(1, cityId);
                        }
                    }))
                    .setTitle(R.string.field_street);
            form.addField(fieldStreet);

            form.addRow(row ->
                    row.addField((fieldHouse = new BlockFieldText(activity, getGroup(), tracker)
                            .setNoFocusable()
                            .setClickListener(() -> fieldCity.validate(true, valid -> {
                                if (valid) {
                                    trackClick(fieldHouse.getTitle());
                                    // The house query's parent depends on the street. If no street
                                    // was picked, houses are searched under the city: a city with
                                    // id 5 and an empty street gives address(2, 5). Otherwise they
                                    // are searched under streetId.
                                    navigation.address(2, fieldStreet.isEmpty() ? cityId : streetId);
                                }
                            }))
                            .setTitle(R.string.field_house))
                            .getField())
            );

            fieldFlat = new BlockFieldText(activity, getGroup(), tracker)
                    .setNoFocusable()
                    .setOptional()
                    .setClickListener(() -> fieldHouse.validate(true, valid -> {
                        if (valid) {
                            trackClick(fieldFlat.getTitle());
                            navigation.address(3, houseId);
                        }
                    }))
                    .setTitle(R.string.field_flat)
                    .setOptional();
            form.addField(fieldFlat);
        }

        // Must come after every addField and addRow call so the form includes all of them.
        form.build();
    }

    private void initData() {
        // Without activation data the method returns early, which also skips initReadOnlyFields
        // and initValidations, so the fields stay editable and without their typed validators.
        if (interactor.getActivationData() == null) {
            return;
        }

        if (interactor.getActivationData().hasPersonalDetails()) {
            EntityActivationPersonalDetails personalDetails = interactor.getActivationData().getPersonalDetails();
            DataEntityActivationPersonalDetails details = personalDetails.getDetails();

            if (details.hasFirstName()) {
                fieldName.setText(details.getFirstName());
            }

            if (details.hasLastName()) {
                fieldNameL.setText(details.getLastName());
            }

            if (details.hasMiddleName()) {
                fieldNameM.setText(details.getMiddleName());
            }

            if (details.hasBirthPlace()) {
                fieldBirthPlace.setText(details.getBirthPlace());
            }

            if (details.hasSeries()) {
                fieldPspSeries.setText(details.getSeries());
            }
            if (details.hasNumber()) {
                fieldPspNumber.setText(details.getNumber());
            }
            if (details.hasIssuedBy()) {
                fieldPspIssuedBy.setText(details.getIssuedBy());
            }
            if (details.hasDivisionCode()) {
                fieldPspIssuedCode.setText(details.getDivisionCode());
            }
            if (details.hasIssuedDate()) {
                // Both dates are set from the formatted values on the personal-details wrapper,
                // not from the raw details object.
                fieldPspIssuedDate.setValue(personalDetails.getIssuedDateFormatted());
            }

            if (details.hasBirthDate()) {
                fieldBirthDate.setValue(personalDetails.getBirthDateFormatted());
            }
        }

        if (interactor.getActivationData().hasGender()) {
            updateGender(interactor.getActivationData().getGender());
        }

        // Read-only flags are applied after the values are filled, so the prefilled text is what
        // gets locked.
        initReadOnlyFields();
        initValidations();

        // For Unep and gos-document sources the form is validated once the view is posted, so
        // prefilled errors show up straight away. The null callback means no follow-up action.
        if (interactor.isFromUnep() || interactor.isFromGosDocument()) {
            getView().post(() -> {
                form.validate(null);
            });
        }
    }

    private void initReadOnlyFields() {
        // Birth date, passport number and series are locked in every case where data exists.
        fieldBirthDate.setReadOnly().validateReadOnly();
        fieldPspNumber.setReadOnly().validateReadOnly();
        fieldPspSeries.setReadOnly().validateReadOnly();

        // The issue date stays editable only for a gos-document source outside the Unep flow.
        if (!interactor.isFromGosDocument() || interactor.isFromUnep()) {
            fieldPspIssuedDate.setReadOnly().validateReadOnly();
        }

        // The Unep flow additionally locks the names and the passport issuer fields.
        if (interactor.isFromUnep()) {
            fieldNameL.setReadOnly().validateReadOnly();
            fieldName.setReadOnly().validateReadOnly();
            fieldNameM.setReadOnly().validateReadOnly();
            fieldPspIssuedBy.setReadOnly().validateReadOnly();
            fieldPspIssuedCode.setReadOnly().validateReadOnly();
        }
    }

    private void initValidations() {

        fieldNameL.setTypeSurname();
        fieldName.setTypeName();
        fieldNameM.setTypePatronymic();
        fieldBirthPlace.setTypeBirthPlace();
        fieldPspIssuedBy.setTypePassportIssuedBy();

        // The digits-only filter and the number type are applied here, after prefilling, unlike
        // the series field, which gets them when it is created.
        fieldPspNumber.allowOnlyDigits().setTypePassportNumber();
        fieldPspIssuedCode.setValidator(new ValidatorPassportIssuerCode());
        // The minimum date, the default calendar date and the validator all come from the
        // interactor. The validator gets the expired-document error message to show.
        fieldPspIssuedDate
                .setMinDate(interactor.getPassportIssuedDateMin())
                .setDefaultCalendarValue(interactor.getPassportIssuedDateDefault())
                .setValidator(interactor.getPassportIssuedValidator(getString(R.string.error_activation_document_expired)));
    }

    /**
     * Single-image chooser. A tap calls photoManual(2) instead of the default picker, and the
     * chosen file comes back through photoChoosen.
     */
    private void initPhotoChooser() {
        documentChooser = new BlockDocumentChooser(activity, getView(), getGroup(), tracker)
                .setDescription(R.string.activation_fill_data_doc_title)
                .showCaption()
                .setSingleMode()
                .setPlaceholder(R.drawable.activation_photo_reg)
                .setCustomClickListener(() ->
                        navigation.photoManual(2))
                .setTrackId(R.string.tracker_click_photo_choose);
        documentChooser.visible();
    }

    private void initContractTemplate() {
        // Passes the fixed template address to navigation unchanged.
        findView(R.id.download).setOnClickListener(v -> {
            navigation.contractTemplate("https://provider.example/ai/document/12137/file/dogovor_ob_okazanii_uslug.pdf");
        });
        visible(findView(R.id.download));
    }

    private void initNotice() {
        // Gos-document and Unep sources get the short info text; every other source gets the
        // detailed one.
        int info = interactor.isFromGosDocument() || interactor.isFromUnep() ? R.string.activation_fill_data_info : R.string.activation_fill_data_info_details;
        new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .iconVisible(true)
                .text(info)
                .typeWarning()
                .theme(2)
                .padding(getResDimenPixels(R.dimen.item_spacing_4x))
                .elevation(getResDimen(R.dimen.activation_notice_elevation))
                .build()
                .visible();
    }

    private void process() {
        // The form and button stay locked until a path below unlocks them or the screen navigates
        // away.
        lock();
        form.validate(valid -> {
            // With no chooser the photo counts as valid, so only screens that ask for an upload
            // can fail here.
            boolean validPhoto = documentChooser == null || documentChooser.isValid();
            if (!validPhoto) {
                // Marks the chooser as failed so it shows its error state next to the form errors.
                documentChooser.setResult(false, null, null);
            }

            if (!valid || !validPhoto) {
                unlock();
                return;
            }

            trackClick(button);

            // Values are saved before branching, so both the Unep request and the next screen see
            // the edited details.
            saveData();

            if (interactor.isFromUnep()) {
                activateUnep();
            } else {
                // This path navigates without calling unlock.
                navigation.next(interactor);
            }
        });
    }


    private void saveData() {
        // Requires the activation data and its personal details to exist; the edited field values
        // are written into them.
        EntityActivationPersonalDetails personalDetails = interactor.getActivationData().getPersonalDetails();
        //save new field values to interactor

        DataEntityActivationPersonalDetails details = personalDetails.getDetails();
        details.setFirstName(fieldName.getText());
        details.setLastName(fieldNameL.getText());
        details.setMiddleName(fieldNameM.getText());
        details.setBirthPlace(fieldBirthPlace.getText());
        details.setIssuedBy(fieldPspIssuedBy.getText());
        // The division code is saved from the raw text, not the formatted text shown in the field.
        details.setDivisionCode(fieldPspIssuedCode.getRawText());
        details.setFirstName(fieldName.getText());
        // The issue date is taken from the date picker's value rather than from its displayed
        // text.
        personalDetails.setIssuedDateFormatted(fieldPspIssuedDate.getValue().date());

        personalDetails.setDetails(details);
        interactor.getActivationData().setGender(gender);
    }

    private void activateUnep() {
        // Each outcome decides on its own whether to unlock the form.
        interactor.startUnep(getDisposer(), new InteractorActivation.Callback() {
            @Override
            public void ok() {
                unlock();
                navigation.unepOnboarding();
            }

            @Override
            public void error(String error) {
                unlock();
                // Shows the server message, or the generic unavailable message when it is empty.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void errorStatus(EntityActivationStatus status) {
                // Goes to the status screen without unlocking the form.
                navigation.activation(status);
            }

            @Override
            public void exception() {
                // Reuses error with a null message, which unlocks the form and shows the generic
                // unavailable toast.
                error(null);
            }
        });
    }

    private void showGenderDialog() {
        // Opens with the current gender preselected; a pick goes through updateGender, which
        // stores it and shows its label.
        new DialogGenderSelect(activity, getGroup())
                .setSelectedValue(gender)
                .setValueListener(gender -> updateGender(gender))
                .show();
    }

    /**
     * Entry point for the file picked after photoManual. It uploads through the interactor while
     * the whole screen is locked, and each callback unlocks the screen and records the outcome on
     * the chooser together with the file.
     */
    public void photoChoosen(File file) {
        lockScreen();
        interactor.sendDocument(file, getDisposer(), new InteractorActivation.Callback() {
            @Override
            public void ok() {
                unlockScreen();
                documentChooser.setResult(true, getString(R.string.activation_fill_data_doc_title), file);
            }

            @Override
            public void error(String error) {
                unlockScreen();
                // Prefers the server's message and falls back to the generic photo error.
                documentChooser.setResult(false, KitUtilText.notEmpty(error, getString(R.string.error_identification_photo)), file);
            }

            @Override
            public void exception() {
                unlockScreen();
                documentChooser.setResult(false, getString(R.string.error_identification_photo), file);
            }
        });
    }

    /**
     * Each id level (0 city, 1 street, 2 house, 3 flat) matches the type passed to
     * navigation.address. Picking a level clears every level below it: choosing a new city empties
     * street, house and flat, so they cannot point at the old city.
     */
    public void setAddress(int id, EntityTeleportAddressItem item) {
        switch (id) {
            case 0:
                cityId = item.getId();
                fieldCity.setText(item.getTitle());
                fieldStreet.clear();
                fieldHouse.clear();
                fieldFlat.clear();
                break;
            case 1:
                streetId = item.getId();
                fieldStreet.setText(item.getTitle());
                fieldHouse.clear();
                fieldFlat.clear();
                break;
            case 2:
                houseId = item.getId();
                fieldHouse.setText(item.getTitle());
                fieldFlat.clear();
                // The house id becomes the interactor's address id, and case 3 replaces it with
                // the flat's id when a flat is picked.
                interactor.setAddressId(item.getId());
                break;
            case 3:
                fieldFlat.setText(item.getTitle());
                interactor.setAddressId(item.getId());
                break;
        }
    }

    public void setAddress(String oneLineAddress) {
        // One-line mode: the text is shown and also stored on the interactor as the address.
        fieldAddress.setText(oneLineAddress);
        interactor.setAddressOneLine(oneLineAddress);
    }

    private void lock() {
        // Paired with unlock; both switch the form and the button progress together.
        form.lock();
        button.showProgress();
    }

    private void unlock() {
        form.unlock();
        button.hideProgress();
    }

    private void updateGender(EntityGender gender) {
        this.gender = gender;
        // Dereferences gender, so callers must pass a non-null value.
        fieldGender.setText(gender.getNameRes());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_fill_data;
    }

    public interface Navigation extends ScreenActivation.Navigation {
        /**
         * The type is 0 for city, 1 for street, 2 for house and 3 for flat, matching the cases in
         * setAddress; id is the parent to search under.
         */
        void address(int type, int id);

        void photoManual(int id);
        void contractTemplate(String url);

        void addressOneLine(int titleTextId);

        void unepOnboarding();

        void next(InteractorActivation interactor);
    }
}
