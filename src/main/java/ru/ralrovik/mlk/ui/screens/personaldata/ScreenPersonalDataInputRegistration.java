/*
 * Third of the four personal-data input steps. It shows a form with a free-text birth-place field
 * and two non-focusable fields whose values are picked in search modals for nationality and
 * registration address. The base-class init builds the form through formReady, then init asks the
 * interactor to load registration data. That data arrives in onDataReady, which fills the fields
 * and either revalidates or marks server conflicts per field. Typed or picked values are written
 * straight into the interactor, and nextStep hands that same interactor to the next screen.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataInputRegistrationContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.ralrovik.mlk.ui.modals.ModalProfileEndUserSearchAddressBase;
import ru.ralrovik.mlk.ui.modals.ModalProfileEndUserSearchNationality;
import ru.ralrovik.mlk.ui.modals.ModalProfileEndUserSearchRegistrationAddress;

public class ScreenPersonalDataInputRegistration<T extends ScreenPersonalDataInputStep.Navigation> extends ScreenPersonalDataInputStepForm<T, EntityPersonalDataInputRegistrationContainer> {

    /**
     * Progress position on the nav bar; the base class fixes the maximum at 4, so this screen
     * shows step 3 of 4.
     */
    private final static int PERSONAL_DATA_INPUT_STEP = 3;

    private BlockFieldText blockFieldCountryNationality;
    private BlockFieldText blockFieldAddressRegistration;
    private BlockFieldText blockFieldBirthPlace;

    /**
     * Each search modal is created on the first click of its field and reused afterwards, keeping
     * its listener and the selected item read from the interactor at creation time.
     */
    private ModalProfileEndUserSearchAddressBase popupSearchAddressNationality;
    private ModalProfileEndUserSearchAddressBase popupSearchAddressRegistration;

    @Override
    protected void prepareInteractor() {
        // Results come back through dataCallback, built in the base init, and land in onDataReady.
        interactor.dataRegistrationStart(dataCallback);
    }

    @Override
    protected void formReady() {
        form.addField(blockFieldBirthPlace = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(R.string.field_birth_place)
                .debounceValidation()
                .validateByInput(valid -> {
                    // The key must match the conflict path handled in showConflicts, so editing
                    // this field clears its server conflict.
                    validate("birthPlace", valid);
                    // Only valid text is stored; an invalid entry sets the interactor value to
                    // null rather than keeping the last good one.
                    interactor.setDataRegistrationBirthPlace(valid ? blockFieldBirthPlace.getText() : null);
                }))

                .addField(blockFieldCountryNationality = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_nationality_country)
                        .setNoFocusable()
                        .validateByInput(valid -> validate("nationalityInfo", valid))
                        .setClickListener(() -> {
                            if (popupSearchAddressNationality == null) {
                                popupSearchAddressNationality = new ModalProfileEndUserSearchNationality(activity, getGroup());
                                popupSearchAddressNationality
                                        .setSelectedItem(interactor.getDataRegistrationNationality())
                                        .setSuggestions(activity.getResources().getStringArray(R.array.profile_end_user_search_nationality))
                                        .setListener(variant -> {
                                            // The whole variant goes to the interactor, and only
                                            // its display value goes into the field.
                                            interactor.setDataRegistrationNationality(variant);
                                            blockFieldCountryNationality.setText(variant.getValue());
                                        });
                            }
                            popupSearchAddressNationality.show();
                        }))

                .addField(blockFieldAddressRegistration = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_address_register)
                        .setHint(R.string.hint_search_address_full)
                        .setNoFocusable()
                        .validateByInput(valid -> validate("registrationAddress", valid))
                        .setClickListener(() -> {
                            if (popupSearchAddressRegistration == null) {
                                popupSearchAddressRegistration = new ModalProfileEndUserSearchRegistrationAddress(activity, getGroup());
                                popupSearchAddressRegistration
                                        .setSelectedItem(interactor.getDataRegistrationAddress())
                                        .setSuggestions(activity.getResources().getStringArray(R.array.profile_end_user_search_registration))
                                        .setListener(variant -> {
                                            interactor.setDataRegistrationAddress(variant);
                                            blockFieldAddressRegistration.setText(variant.getValue());
                                        });
                            }
                            popupSearchAddressRegistration.show();
                        }))

                .build();
    }

    @Override
    protected void nextStep() {
        // Handled errors are reported to the interactor before the same interactor instance is
        // passed on, so the next step receives the data gathered here.
        interactor.errorsRegistrationHandled();
        navigation.next(interactor);
    }

    @Override
    protected void onDataReady(EntityPersonalDataInputRegistrationContainer data, List<EntityPersonalDataUpdateConflict> conflicts) {

        // Each field is filled only when the container carries that value; nationality and address
        // text is read from the interactor, which holds the full selected variants.
        if (data.hasBirthPlace()) {
            blockFieldBirthPlace.setText(data.getBirthPlace(), false);
        }

        if (data.hasNationality()) {
            blockFieldCountryNationality.setText(interactor.getDataRegistrationNationality().getValue(), false);
        }

        if (data.hasRegistrationAddress()) {
            blockFieldAddressRegistration.setText(interactor.getDataRegistrationAddress().getValue(), false);
        }

        // Without conflicts the whole form is checked to set the button; with conflicts the button
        // is left to the per-field conflict tracking.
        if (UtilCollections.isEmpty(conflicts)) {
            validate();
        } else {
            showConflicts(conflicts);
        }
    }

    @Override
    protected void init() {
        // super.init must run first: it creates the interactor if none was injected and builds
        // dataCallback, the form and the button, which prepareInteractor and onDataReady rely on.
        super.init();

        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.screen_title_personal_data_input_registration);

        TextView hint = findView(R.id.hint);
        hint.setText(R.string.personal_data_input_registration_hint);

        prepareInteractor();
    }

    private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {

        // Paths from an earlier batch are dropped so that only this batch can block the button.
        conflictsClear();

        for (EntityPersonalDataUpdateConflict conflict : conflicts) {
            if (conflict.hasPath()) {

                // Paths other than these three are neither shown nor tracked, so they never keep
                // the button blocked.
                switch (conflict.getPath()) {
                    case "registrationAddress":
                        showConflictInField(blockFieldAddressRegistration, conflict);
                        break;
                    case "birthPlace":
                        showConflictInField(blockFieldBirthPlace, conflict);
                        break;
                    case "nationalityInfo":
                        showConflictInField(blockFieldCountryNationality, conflict);
                        break;
                }

            } else {
                // A conflict without a path is not tied to any field and appears only as a toast.
                toast(conflict.getMessage());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_data_input_form;
    }
}
