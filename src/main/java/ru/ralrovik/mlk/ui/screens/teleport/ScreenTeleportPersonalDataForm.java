/*
 * Form screen for personal, passport and registration address data. It is prefilled from the
 * interactor's EntityTeleportGosuslugiData, and once valid it saves birth place and gender into
 * InteractorTeleport and starts the Unep step. init has to build both modals before the fields
 * that attach to them, the fields before the form, and the form before initData fills it. The
 * continue button is enabled only when a gender is chosen and a full address is selected;
 * handleSelectedValue and loadAddress share isFullAddress and currentSearchValue to track the
 * address. setInteractor must be called before init, since initData reads interactorTeleport, and
 * back deletes the stored personal data.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.text.TextUtils;
import android.view.View;

import java.util.Collections;

import ru.quararo.components.logic.actions.ActionGenders;
import ru.quararo.components.logic.entities.EntityGender;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.modal.ModalSearch;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportDeletePersonalData;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportGosuslugiData;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportPassport;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportSearchAddress;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportPersonalDataForm<T extends ScreenTeleportPersonalDataForm.Navigation> extends ScreenTeleport<T> {

    private static final int SEARCH_DELAY = 1000;

    private LoaderTeleportSearchAddress loaderTeleportSearchAddress;
    private ModalSearch<EntityTeleportAddressItem> modalSearch;
    private ModalSelect<EntityGender> modalSelect;
    private Form form;
    private FieldText fieldSurname;
    private FieldText fieldName;
    private FieldText fieldNameM;
    private FieldText fieldGender;
    private FieldDate fieldBirthDate;
    private FieldText fieldBirthPlace;
    private FieldText fieldPspSeries;
    private FieldText fieldPspNumber;
    private FieldText fieldPspIssuedBy;
    private FieldText fieldPspIssuedCode;
    private FieldDate fieldPspIssuedDate;
    private FieldText fieldAddress;
    private EntityGender entityGender;
    private Button button;
    private InteractorTeleport interactorTeleport;
    /**
     * True only after an address item marked as full is selected; loadAddress sets it back to
     * false when the query gets shorter. Together with entityGender it decides whether the button
     * is enabled.
     */
    private boolean isFullAddress;
    /**
     * The last query loadAddress received, kept so the next call can tell whether the text got
     * shorter; it is null before the first call.
     */
    private String currentSearchValue;

    private void activateUnep() {
        // ok unlocks and moves on to the Unep onboarding; exception goes through error(null), so
        // both failure paths unlock the form and screen and show a toast the same way.
        interactorTeleport.startUnep(getDisposer(), new InteractorTeleport.Callback() {
            @Override
            public void ok() {
                unlock();
                navigation.unepOnboarding();
            }

            @Override
            public void exception() {
                error(null);
            }

            @Override
            public void error(String error) {
                unlock();
                toastNoEmpty(error, errorUnavailable());
            }
        });
    }

    private void deletePersonalData() {
        // The screen stays locked for the whole deletion and, on success, until
        // checkTeleportProcessState calls back with unlockScreen.
        lockScreenNoDelay();
        ActionTeleportDeletePersonalData action = new ActionTeleportDeletePersonalData();
        action.execute(getDisposer(), isSuccess -> {
            // The result is a boxed Boolean, so null counts as failure, like false, and shows the
            // action's error or the generic text.
            if (isSuccess != null && isSuccess) {
                checkTeleportProcessState(this::unlockScreen);
            } else {
                unlockScreen();
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    private void handleSelectedValue(EntityTeleportAddressItem item) {
        // loadAddress runs with the title before isFullAddress is updated, so it refreshes the
        // list for that title and stores it as currentSearchValue. If it cleared the selection
        // because the title is shorter than the last query, the assignment below sets the flag
        // again from the item.
        trackClickModal(item.getTitle());
        loadAddress(item.getTitle());
        interactorTeleport.setAddressOneLine(item.getTitle());
        isFullAddress = item.isFullAddress();
        button.setEnabled(isFormCompleted());

        // A full address is written into the field and the modal's done action hides the modal; a
        // partial one leaves the modal open, since hideOnSelect is false, so the user can keep
        // refining it.
        if (isFullAddress) {
            fieldAddress.setText(item.getTitle());
            modalSearch.setEditorActionDoneListener(modalSearch::hide);
        }
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> process());
    }

    private void initContractTemplate() {
        View btnDownload = findView(R.id.btnDownload);
        btnDownload.setOnClickListener(v -> {
            trackClick((Button) v);
            navigation.contractTemplate("https://docs.operator.example/document/file/contract_template.pdf");
        });
    }

    private void initData() {
        // Without this data nothing is prefilled and no field is made read-only, so the user types
        // everything in.
        if (interactorTeleport.getEntityGosuslugiData() == null) return;

        EntityTeleportGosuslugiData entityGosuslugiData = interactorTeleport.getEntityGosuslugiData();

        if (entityGosuslugiData.hasFirstName()) {
            fieldName.setText(entityGosuslugiData.getFirstName());
        }

        if (entityGosuslugiData.hasLastName()) {
            fieldSurname.setText(entityGosuslugiData.getLastName());
        }

        if (entityGosuslugiData.hasMiddleName()) {
            fieldNameM.setText(entityGosuslugiData.getMiddleName());
        }

        if (entityGosuslugiData.hasBirthPlace()) {
            fieldBirthPlace.setText(entityGosuslugiData.getBirthPlace());
        }

        if (entityGosuslugiData.hasBirthDateFormatted()) {
            fieldBirthDate.setDate(entityGosuslugiData.getBirthDateFormatted());
        }

        if (entityGosuslugiData.hasPassport()) {
            EntityTeleportPassport entityPassport = entityGosuslugiData.getPassport();

            if (entityPassport.hasSeries()) {
                fieldPspSeries.setText(entityPassport.getSeries());
            }

            if (entityPassport.hasNumber()) {
                fieldPspNumber.setText(entityPassport.getNumber());
            }

            if (entityPassport.hasIssuedBy()) {
                fieldPspIssuedBy.setText(entityPassport.getIssuedBy()).showLineStart();
            }

            if (entityPassport.hasIssueId()) {
                fieldPspIssuedCode.setText(entityPassport.getIssueId());
            }

            if (entityPassport.hasIssuedDateFormatted()) {
                fieldPspIssuedDate.setDate(entityPassport.getIssuedDateFormatted());
            }
        }

        // Every prefillable field becomes read-only once data exists, even one whose value was
        // missing and left empty; gender and address stay editable.
        initReadOnlyFields();
        // Validation is posted to run after init finishes instead of inside it; the null callback
        // means nothing further depends on its outcome.
        getView().post(() -> form.validate(null));
    }

    private void initFields() {
        fieldSurname = new FieldText(activity);
        fieldSurname
                .setTypeSurname()
                .setHint(R.string.components_field_last_name);

        fieldName = new FieldText(activity);
        fieldName
                .setTypeName()
                .setHint(R.string.components_field_name);

        fieldNameM = new FieldText(activity);
        fieldNameM
                .setTypePatronymic()
                .setHint(R.string.components_field_middle_name);

        fieldGender = new FieldText(activity);
        fieldGender
                .setTypeCommon()
                .setHint(R.string.teleport_fill_data_gender_hint)
                .setPopup(modalSelect, true);

        fieldBirthDate = new FieldDate(activity);
        fieldBirthDate
                .setHint(R.string.components_field_birth_date);

        fieldBirthPlace = new FieldText(activity);
        fieldBirthPlace
                .setTypeBirthPlace()
                .setHint(R.string.teleport_fill_data_birth_place_hint)
                .setOptional();

        fieldPspSeries = new FieldText(activity);
        fieldPspSeries
                .setTypeCommon()
                .setHint(R.string.teleport_personal_data_passport_series);

        fieldPspNumber = new FieldText(activity);
        fieldPspNumber
                .setTypeCommon()
                .setHint(R.string.teleport_personal_data_passport_number);

        fieldPspIssuedBy = new FieldText(activity);
        fieldPspIssuedBy
                .setTypePassportIssuedBy()
                .setHint(R.string.field_passport_issued_by);

        fieldPspIssuedCode = new FieldText(activity);
        fieldPspIssuedCode
                .setTypeCommon()
                .setHint(R.string.field_passport_issued_code);

        fieldPspIssuedDate = new FieldDate(activity);
        fieldPspIssuedDate
                .setHint(R.string.field_passport_issued_date);

        fieldAddress = new FieldText(activity);
        fieldAddress
                .setTypeCommonMultiline()
                .setHint(R.string.hint_address)
                .setPopup(modalSearch, true, () -> trackEntity(R.string.tracker_entity_id_teleport_pers_data_search_address, R.string.tracker_entity_name_teleport_pers_data_search_address, R.string.tracker_entity_type_teleport_pers_data_search_address), true, false);
    }

    private void initForm() {
        form = findView(R.id.form);

        form
                .setHorizontalPaddings(false)
                .addHeader(R.string.identification_edit_title_person)
                .addField(fieldSurname)
                .addField(fieldName)
                .addField(fieldNameM)
                .addField(fieldGender)
                .addField(fieldBirthDate)
                .addField(fieldBirthPlace)
                .addHeader(R.string.field_passport_info)
                .addField(fieldPspSeries)
                .addField(fieldPspNumber)
                .addField(fieldPspIssuedBy)
                .addField(fieldPspIssuedCode)
                .addField(fieldPspIssuedDate)
                .addHeader(R.string.teleport_fill_data_registration_address)
                .addField(fieldAddress)
                .build();
    }

    private void initModalSearch() {
        modalSearch = new ModalSearch<>(activity);
        modalSearch
                .enableSearchDelay(SEARCH_DELAY)
                .hideOnSelect(false)
                .showSelectIcon(false)
                .setItemBinder(binder -> binder.getItem().getTitle())
                .setSelectListener(this::handleSelectedValue)
                .setSearchListener(this::loadAddress);
        modalSearch
                .setCloseClickListener(() -> trackClickModal(getString(R.string.components_tracker_click_close)))
                .setTitle(R.string.teleport_fill_data_registration_address);
    }

    private void initModalSelect() {
        modalSelect = new ModalSelect<>(activity);
        modalSelect
                .showSearch(false)
                .setSelectedItemListener(this::updateGender);

        // Genders load asynchronously; until ActionGenders returns, the select modal has no items.
        // Each item is labelled with its name resource.
        new ActionGenders().execute(getDisposer(),
                items -> modalSelect.init(items, gender -> getString(gender.getNameRes()))
        );
    }

    private void initNavbarInstruction() {
        initNavbarInstruction(findView(R.id.navbar), R.string.screen_title_activation_profile, 4, null);
    }

    private void initNotice() {
        Notification notice = findView(R.id.notice);
        notice
                .setType(2)
                .setText(R.string.teleport_fill_data_info);
    }

    private void initReadOnlyFields() {
        fieldSurname.setReadOnly();
        fieldName.setReadOnly();
        fieldNameM.setReadOnly();
        fieldBirthDate.setReadOnly();
        fieldBirthPlace.setReadOnly();
        fieldPspSeries.setReadOnly();
        fieldPspNumber.setReadOnly();
        fieldPspIssuedBy.setReadOnly();
        fieldPspIssuedCode.setReadOnly();
        fieldPspIssuedDate.setReadOnly();
    }

    /**
     * Only gender and a full address gate the button; the other fields are checked by
     * form.validate in process.
     */
    private boolean isFormCompleted() {
        return entityGender != null && isFullAddress;
    }

    private void loadAddress(String searchValue) {
        // The loader is created once and reused, so getError in the callback reads the error of
        // that same instance.
        if (loaderTeleportSearchAddress == null) {
            loaderTeleportSearchAddress = new LoaderTeleportSearchAddress().setOneLine();
        }

        // An empty query clears the list without a request, but the steps below still run, so
        // clearing the text also drops any selected address.
        if (TextUtils.isEmpty(searchValue)) {
            modalSearch.clear();
        } else {
            loaderTeleportSearchAddress
                    .setSearchText(searchValue)
                    .start(getDisposer(), data -> {
                        if (data != null) {
                            // An empty response replaces the old items with an empty list; null
                            // data means the request failed and shows a toast.
                            if (data.isEmpty) {
                                modalSearch.setItems(Collections.emptyList());
                            } else {
                                modalSearch.setItems(data.itemsModalSearch);
                            }
                        } else {
                            toastNoEmpty(loaderTeleportSearchAddress.getError(), errorUnavailable());
                        }
                    });
        }

        // While a full address is selected, each typed query overwrites the field text.
        if (isFullAddress) {
            fieldAddress.setText(searchValue);
        }
        interactorTeleport.setAddressOneLine(searchValue);

        // A shorter query means the user is editing a selected address, so the selection is dropped
        if (!TextUtils.isEmpty(currentSearchValue) && searchValue.length() < currentSearchValue.length()) {
            isFullAddress = false;
            fieldAddress.clear();
            fieldAddress.validate();
            button.setEnabled(false);
            modalSearch
                    .removeSelectedValue()
                    .removeEditorActionDoneListener();
        }

        // Saved after the check so the next call compares against this query.
        currentSearchValue = searchValue;
    }

    private void lock() {
        form.lock();
        lockScreenNoDelay();
    }

    private void process() {
        // Locks both the form and the screen; the validation failure path unlocks here, and the
        // activateUnep callbacks unlock otherwise.
        lock();
        form.validate(isSuccess -> {
            if (isSuccess) {
                trackClick(button);
                // Reads entityGender.getCode(), which needs a gender to have been chosen before
                // validation succeeds.
                interactorTeleport.saveReqData(fieldBirthPlace.getText(), entityGender.getCode());
                activateUnep();
            } else {
                unlock();
            }
        });
    }

    private void trackClickModal(String value) {
        trackClick(value, R.string.tracker_entity_id_teleport_pers_data_search_address, R.string.tracker_entity_name_teleport_pers_data_search_address, R.string.tracker_entity_type_teleport_pers_data_search_address);
    }

    private void unlock() {
        form.unlock();
        unlockScreen();
    }

    private void updateGender(EntityGender gender) {
        entityGender = gender;
        fieldGender.setText(getString(gender.getNameRes()));
        // The button state is recomputed on each gender choice, because the address may already be
        // selected.
        button.setEnabled(isFormCompleted());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_personal_data_form;
    }

    @Override
    protected void init() {
        initNavbarInstruction();
        initModalSelect();
        initModalSearch();
        initFields();
        initForm();
        initData();
        initContractTemplate();
        initNotice();
        initButton();

        new BlockTeleportSupport(activity, getView(), getGroup(), tracker);
    }

    @Override
    public boolean onActivityBackPressed() {

        // Back deletes the stored personal data instead of leaving at once; returning true stops
        // the activity's default back handling.
        deletePersonalData();

        return true;
    }

    public ScreenTeleportPersonalDataForm<T> setInteractor(InteractorTeleport interactor) {
        // Returns this so the call can be chained while the screen is set up, before init reads
        // the interactor.
        this.interactorTeleport = interactor;
        return this;
    }

    /**
     * An address picked on ScreenTeleportSearchAddress (MapTeleportSearchAddress): taken as the
     * form's own search modal takes it.
     */
    public void setAddress(int requestType, EntityTeleportAddressItem address) {
        // requestType is not read, so every request type is handled like a selection in the form's
        // own search modal.
        handleSelectedValue(address);
    }

    public void setAddress(String address) {
        // A plain address string goes through the same path as a typed query, so a string shorter
        // than the last query also drops the current selection.
        loadAddress(address);
    }

    public interface Navigation extends ScreenTeleport.Navigation {
        void contractTemplate(String url);
        void unepOnboarding();
    }
}
