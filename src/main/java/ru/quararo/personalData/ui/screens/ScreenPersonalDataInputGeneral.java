/*
 * Step 2 of the personal data input flow: a form for email, surname, name, an optional middle name
 * and birth date. init sets up the nav bar and hint and asks the interactor to load this step's
 * data. formReady builds the fields, and onDataReady copies the loaded container into them, then
 * either validates the form or marks server conflicts per field. Each field's validation callback
 * reports its state under a string key and pushes the value to the shared interactor, which gets
 * null instead of a rejected value. nextStep hands that same interactor to the navigation target.
 */
package ru.quararo.personalData.ui.screens;

import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.blocks.fields.BlockFieldDateWheel;
import ru.quararo.components.ui.blocks.fields.BlockFieldMail;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralComponent;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProvider;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputGeneralContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenPersonalDataInputGeneral extends ScreenPersonalDataInputStepForm<ScreenPersonalDataInputGeneral.Navigation, EntityPersonalDataInputGeneralContainer> {

    /**
     * Position of this screen in the input flow, passed to the nav bar; the registration screen
     * uses 3.
     */
    private static final int PERSONAL_DATA_INPUT_STEP = 2;

    /**
     * Injected separately from the form base class's AppConfigProvider and used here only by the
     * birthday date wheel.
     */
    @Inject protected AppConfigProvider config;

    private BlockFieldText blockFieldSurname;
    private BlockFieldText blockFieldName;
    private BlockFieldText blockFieldPatronymic;
    private BlockFieldDateWheel blockFieldBirthday;
    private BlockFieldMail blockFieldMail;

    /**
     * Builds the Dagger component and injects this screen. It must run before formReady, which
     * reads interactor, tracker and config.
     */
    public ScreenPersonalDataInputGeneral setDependencyProvider(ScreenPersonalDataInputGeneralDependencyProvider dependencyProvider) {
        ScreenPersonalDataInputGeneralComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenPersonalDataInputGeneral setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected void init() {
        super.init();
        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.personal_data_screen_title_input_general);
        ((TextView) findView(R.id.hint)).setText(R.string.personal_data_input_general_hint);
        prepareInteractor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_screen_input_form;
    }

    @Override
    protected void formReady() {
        // Fields are added in display order. Each validation key ("email", "surname", "name",
        // "patronymic", "birthDate") matches a conflict path handled in showConflicts, so the two
        // lists must change together.
        form
                .addField(blockFieldMail = new BlockFieldMail(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_mail)
                        .validateByInput(result -> {
                            validate("email", result);
                            // On this optional field, an empty entry that passes validation is
                            // sent as null, not as an empty string. For example, if the user
                            // clears the email, result is true, value is null, and
                            // setDataGeneralEmail(null) follows.
                            String value = blockFieldMail.isEmpty() ? null : blockFieldMail.getText();
                            interactor.setDataGeneralEmail(result ? value : null);
                        })
                        .setOptional()
                )
                .setNoHorizontalPaddings()
                .addView(inflate(R.layout.personal_data_view_input_separator))
                .setHorizontalPaddings()
                .addField(blockFieldSurname = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_last_name)
                        .validateByInput(result -> {
                            validate("surname", result);
                            // On this required field, only valid text is forwarded; an invalid
                            // entry clears the interactor's surname with null.
                            interactor.setDataGeneralSurname(result ? blockFieldSurname.getText() : null);
                        })
                        .setTypeSurnameForeign()
                )
                .addField(blockFieldName = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.components_field_name)
                        .validateByInput(result -> {
                            validate("name", result);
                            interactor.setDataGeneralName(result ? blockFieldName.getText() : null);
                        })
                        .setTypeNameForeign()
                )
                .addField(blockFieldPatronymic = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.personal_data_field_middle_name_if_exists)
                        .validateByInput(result -> {
                            validate("patronymic", result);
                            // The same null rule as email applies: an empty middle name is valid
                            // because the field is optional, but it is stored as null.
                            String value = blockFieldPatronymic.isEmpty() ? null : blockFieldPatronymic.getText();
                            interactor.setDataGeneralPatronymic(result ? value : null);
                        })
                        .setTypePatronymicForeign()
                        .setOptional()
                )
                .setNoHorizontalPaddings()
                .addView(inflate(R.layout.personal_data_view_input_separator))
                .setHorizontalPaddings()
                .addField(blockFieldBirthday = new BlockFieldDateWheel(activity, getGroup(), tracker, config)
                        .setTitle(R.string.components_field_birth_date)
                        .setDialogTitle(R.string.components_field_birth_date)
                        .setDialogCloseable()
                        .setHint(R.string.uikit_old_hint_date)
                        .setDisplayFormatDDMMYYYY()
                        .setDefaultCalendarValue(Calendar.getInstance().getTime())
                        .setMinDate(interactor.getBirthdayDateMin())
                        .setMaxDate(interactor.getBirthdayDateMax())
                        .setDateListener(date -> blockFieldBirthday.validate(true, result -> {
                            // The date wheel is validated only when a date is picked through
                            // setDateListener, and its min and max bounds are read from the
                            // interactor when the form is built. A picked value that fails
                            // validation reaches the interactor as null.
                            validate("birthDate", result);
                            interactor.setDataGeneralBirthday(result ? blockFieldBirthday.getValue() : null);
                        }))
                )
                .build();
    }

    @Override
    protected void onDataReady(EntityPersonalDataInputGeneralContainer input, List<EntityPersonalDataUpdateConflict> conflicts) {
        // Only values present in the container are written into fields; absent ones leave the
        // field as formReady built it.
        if (input.hasEmail()) blockFieldMail.setText(input.getEmail(), false);
        if (input.hasSurname()) blockFieldSurname.setText(input.getSurname(), false);
        if (input.hasName()) blockFieldName.setText(input.getName(), false);
        if (input.hasPatronymic()) blockFieldPatronymic.setText(input.getPatronymic(), false);
        if (input.hasBirthday()) blockFieldBirthday.setValue(input.getBirthday(), false);

        // With no conflicts the whole form is validated; otherwise validate() is skipped and the
        // conflict markers are shown instead.
        if (UtilCollections.isEmpty(conflicts)) validate();
        else showConflicts(conflicts);
    }

    @Override
    protected void prepareInteractor() {
        interactor.dataGeneralStart(dataCallback);
    }

    @Override
    protected void nextStep() {
        // Marks this step's errors handled before leaving, then passes the same interactor forward
        // so the next screen continues with the data entered here.
        interactor.errorsGeneralHandled();
        navigation.next(interactor);
    }

    @Override
    protected void onErrorsUnknown(List<EntityPersonalDataUpdateConflict> conflicts) {
        // Each conflict makes its own toast call with errorUnavailable() as the second argument,
        // so three conflicts mean three toasts.
        for (EntityPersonalDataUpdateConflict item : conflicts) {
            toastNoEmpty(item.getMessage(), errorUnavailable());
        }
    }

    private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {
        // Earlier conflict markers are cleared first so only the current list is shown.
        conflictsClear();
        for (EntityPersonalDataUpdateConflict item : conflicts) {
            if (item.hasPath()) {
                // Paths are the same keys used with validate in formReady; a path not listed here
                // matches no case and has no effect.
                switch (item.getPath()) {
                    case "surname": showConflictInField(blockFieldSurname, item); break;
                    case "name": showConflictInField(blockFieldName, item); break;
                    case "patronymic": showConflictInField(blockFieldPatronymic, item); break;
                    case "birthDate": showConflictInField(blockFieldBirthday, item); break;
                    case "email": showConflictInField(blockFieldMail, item); break;
                }
            } else {
                // Conflicts not bound to a field are shown as a toast
                toast(item.getMessage());
            }
        }
    }

    /**
     * Adds nothing to the step navigation but gives this screen its own navigation type for
     * setScreenNavigation.
     */
    public interface Navigation extends ScreenPersonalDataInputStep.Navigation {
    }
}
