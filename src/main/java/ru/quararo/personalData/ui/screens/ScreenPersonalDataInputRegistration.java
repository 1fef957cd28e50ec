/*
 * Step 3 of the personal data input flow: a birth place typed by hand, plus a nationality country
 * and a registration address picked from search modals. Typed text is validated and pushed to the
 * shared interactor. The two picker fields are not focusable and get their values only through
 * modal listeners, which update both the interactor and the field text. onDataReady fills the
 * fields from the loaded container and the interactor, then validates or shows server conflicts
 * per field, and nextStep passes the interactor on. profileApi and dataApi are used here only to
 * construct the modals.
 */
package ru.quararo.personalData.ui.screens;

import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationComponent;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProvider;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputRegistrationContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.ui.modals.ModalPersonalDataEndUserSearchAddressBase;
import ru.quararo.personalData.ui.modals.ModalPersonalDataEndUserSearchNationality;
import ru.quararo.personalData.ui.modals.ModalPersonalDataEndUserSearchRegistrationAddress;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenPersonalDataInputRegistration extends ScreenPersonalDataInputStepForm<ScreenPersonalDataInputStep.Navigation, EntityPersonalDataInputRegistrationContainer> {

    /**
     * Nav bar position of this step; the general step uses 2.
     */
    private static final int PERSONAL_DATA_INPUT_STEP = 3;

    @Inject protected FeatureProfileDataApi profileApi;
    @Inject protected DataApi dataApi;

    private BlockFieldText blockFieldBirthPlace;
    private BlockFieldText blockFieldCountryNationality;
    private BlockFieldText blockFieldAddressRegistration;

    /**
     * Each modal is null until the first click on its field, then created once and reused on later
     * clicks.
     */
    private ModalPersonalDataEndUserSearchAddressBase popupSearchAddressNationality;
    private ModalPersonalDataEndUserSearchAddressBase popupSearchAddressRegistration;

    public ScreenPersonalDataInputRegistration setDependencyProvider(ScreenPersonalDataInputRegistrationDependencyProvider dependencyProvider) {
        ScreenPersonalDataInputRegistrationComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenPersonalDataInputRegistration setScreenNavigation(ScreenPersonalDataInputStep.Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected void init() {
        super.init();
        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.personal_data_screen_title_input_registration);
        ((TextView) findView(R.id.hint)).setText(R.string.personal_data_input_registration_hint);
        prepareInteractor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_screen_input_form;
    }

    @Override
    protected void formReady() {
        // The validation keys "birthPlace", "nationalityInfo" and "registrationAddress" match the
        // conflict paths in showConflicts.
        form
                .addField(blockFieldBirthPlace = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.personal_data_field_birth_place)
                        .debounceValidation()
                        .validateByInput(result -> {
                            validate("birthPlace", result);
                            // An invalid birth place clears the interactor's value with null
                            // rather than keeping the last valid text.
                            interactor.setDataRegistrationBirthPlace(result ? blockFieldBirthPlace.getText() : null);
                        })
                )
                .addField(blockFieldCountryNationality = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.personal_data_field_nationality_country)
                        .setNoFocusable()
                        .validateByInput(result -> validate("nationalityInfo", result))
                        .setClickListener(() -> {
                            // The search modal is created lazily on first click
                            if (popupSearchAddressNationality == null) {
                                // The selected item and suggestions are set only here, at
                                // creation, so later clicks reopen the same modal without
                                // reloading the interactor's current value.
                                popupSearchAddressNationality = new ModalPersonalDataEndUserSearchNationality(activity, getGroup(), profileApi, dataApi);
                                popupSearchAddressNationality
                                        .setSelectedItem(interactor.getDataRegistrationNationality())
                                        .setSuggestions(activity.getResources().getStringArray(R.array.personal_data_profile_end_user_search_nationality))
                                        .setListener(data -> {
                                            // A pick updates two places: the interactor keeps the
                                            // full item, and the field shows only its getValue()
                                            // text.
                                            interactor.setDataRegistrationNationality(data);
                                            blockFieldCountryNationality.setText(data.getValue());
                                        });
                            }
                            popupSearchAddressNationality.show();
                        })
                )
                .addField(blockFieldAddressRegistration = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.personal_data_field_address_register)
                        .setHint(R.string.components_hint_search_address_full)
                        .setNoFocusable()
                        .validateByInput(result -> validate("registrationAddress", result))
                        .setClickListener(() -> {
                            // Follows the same lazy pattern as the nationality field, using the
                            // registration suggestions array.
                            if (popupSearchAddressRegistration == null) {
                                popupSearchAddressRegistration = new ModalPersonalDataEndUserSearchRegistrationAddress(activity, getGroup(), profileApi, dataApi);
                                popupSearchAddressRegistration
                                        .setSelectedItem(interactor.getDataRegistrationAddress())
                                        .setSuggestions(activity.getResources().getStringArray(R.array.personal_data_profile_end_user_search_registration))
                                        .setListener(data -> {
                                            interactor.setDataRegistrationAddress(data);
                                            blockFieldAddressRegistration.setText(data.getValue());
                                        });
                            }
                            popupSearchAddressRegistration.show();
                        })
                )
                .build();
    }

    @Override
    protected void onDataReady(EntityPersonalDataInputRegistrationContainer input, List<EntityPersonalDataUpdateConflict> conflicts) {
        if (input.hasBirthPlace()) blockFieldBirthPlace.setText(input.getBirthPlace(), false);
        // The picker fields show the interactor's item text rather than a container value. So when
        // the container reports a nationality or an address, the interactor must already hold it;
        // otherwise getValue() is called on null.
        if (input.hasNationality()) blockFieldCountryNationality.setText(interactor.getDataRegistrationNationality().getValue(), false);
        if (input.hasRegistrationAddress()) blockFieldAddressRegistration.setText(interactor.getDataRegistrationAddress().getValue(), false);

        // No conflicts means a full validate(); otherwise the conflict markers are shown in its
        // place.
        if (UtilCollections.isEmpty(conflicts)) validate();
        else showConflicts(conflicts);
    }

    @Override
    protected void prepareInteractor() {
        interactor.dataRegistrationStart(dataCallback);
    }

    @Override
    protected void nextStep() {
        // Clears the registration step's error state, then forwards the shared interactor to the
        // next screen.
        interactor.errorsRegistrationHandled();
        navigation.next(interactor);
    }

    private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {
        // Old markers are cleared so only this list is shown.
        conflictsClear();
        for (EntityPersonalDataUpdateConflict item : conflicts) {
            if (item.hasPath()) {
                // Paths outside these three keys match no case and are dropped without any
                // message.
                switch (item.getPath()) {
                    case "birthPlace": showConflictInField(blockFieldBirthPlace, item); break;
                    case "nationalityInfo": showConflictInField(blockFieldCountryNationality, item); break;
                    case "registrationAddress": showConflictInField(blockFieldAddressRegistration, item); break;
                }
            } else {
                // Conflicts not bound to a field are shown as a toast
                toast(item.getMessage());
            }
        }
    }
}
