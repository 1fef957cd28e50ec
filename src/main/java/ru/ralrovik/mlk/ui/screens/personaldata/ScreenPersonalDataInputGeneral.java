/*
 * Collects the general personal data step: an optional email, surname, name, an optional
 * patronymic and a birth date. The form is built once in formReady. Each field reports its
 * validation result to the inherited validate under a flat path such as "surname" and stores its
 * value in the interactor, or null when the value is invalid or an optional field is empty.
 * onDataReady fills in the saved values, then either validates everything or shows server
 * conflicts. nextStep only hands the interactor to the next screen and sends nothing.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputGeneralContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateWheel;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;

public class ScreenPersonalDataInputGeneral<T extends ScreenPersonalDataInputStep.Navigation> extends ScreenPersonalDataInputStepForm<T, EntityPersonalDataInputGeneralContainer> {

    /**
     * Step index handed to initNavBar.
     */
    private static final int PERSONAL_DATA_INPUT_STEP = 2;
    /**
     * Fields are kept as members so that onDataReady and showConflicts can reach them after the
     * form is built.
     */
    private BlockFieldMail blockFieldMail;
    private BlockFieldText blockFieldSurname;
    private BlockFieldText blockFieldName;
    private BlockFieldText blockFieldPatronymic;
    private BlockFieldDateWheel blockFieldBirthday;

    @Override
    protected void prepareInteractor() {
        interactor.dataGeneralStart(dataCallback);
    }

    @Override
    protected void formReady() {
        // Separators split the form into three groups: email, then the name fields, then the birth
        // date.
        form
                .addField(blockFieldMail = new BlockFieldMail(activity, getGroup(), tracker)
                        .setTitle(R.string.field_mail)
                        .validateByInput(result -> {
                                    if (result) {
                                        validate("email", true);
                                    } else {
                                        validate("email", false);
                                    }

                                    // An empty optional email and an invalid one both store null;
                                    // a valid non-empty address is stored as typed.
                                    String mail = blockFieldMail.isEmpty() ? null : blockFieldMail.getText();
                                    interactor.setDataGeneralEmail(result ? mail : null);
                                }
                        )
                        .setOptional()
                )
                .setNoHorizontalPaddings()
                .addView(inflate(R.layout.view_personal_data_input_separator))
                .setHorizontalPaddings()
                .addField(blockFieldSurname = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_last_name)
                        .validateByInput(result -> {
                                    if (result) {
                                        validate("surname", true);
                                    } else {
                                        validate("surname", false);
                                    }

                                    // Only a valid surname is stored; otherwise the interactor
                                    // keeps null.
                                    interactor.setDataGeneralSurname(result ? blockFieldSurname.getText() : null);
                                }
                        )
                        .setTypeSurnameForeign()
                )
                .addField(blockFieldName = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_name)
                        .validateByInput(result -> {
                                    if (result) {
                                        validate("name", true);
                                    } else {
                                        validate("name", false);
                                    }

                                    interactor.setDataGeneralName(result ? blockFieldName.getText() : null);
                                }
                        )
                        .setTypeNameForeign()
                )
                .addField(blockFieldPatronymic = new BlockFieldText(activity, getGroup(), tracker)
                        .setTitle(R.string.field_middle_name_if_exists)
                        .validateByInput(result -> {
                                    if (result) {
                                        validate("patronymic", true);
                                    } else {
                                        validate("patronymic", false);
                                    }

                                    // Handled like the email: null when empty or invalid, the text
                                    // when valid.
                                    String name = blockFieldPatronymic.isEmpty() ? null : blockFieldPatronymic.getText();
                                    interactor.setDataGeneralPatronymic(result ? name : null);
                                }
                        )
                        .setTypePatronymicForeign()
                        .setOptional()
                )
                .setNoHorizontalPaddings()
                .addView(inflate(R.layout.view_personal_data_input_separator))
                .setHorizontalPaddings()
                .addField(blockFieldBirthday = new BlockFieldDateWheel(activity, getGroup(), tracker)
                        .setTitle(R.string.field_birth_date)
                        .setDialogTitle(R.string.field_birth_date)
                        .setDialogCloseable()
                        .setHint(R.string.hint_date)
                        .setDisplayFormatDDMMYYYY()
                        .setDefaultCalendarValue(Calendar.getInstance().getTime())
                        .setMinDate(interactor.getBirthdayDateMin())
                        .setMaxDate(interactor.getBirthdayDateMax())
                        .setDateListener(date -> {
                            // Validation runs inside the date listener, so the value is checked
                            // each time a date is picked.
                            blockFieldBirthday.validate(true, result -> {
                                if (result) {
                                    validate("birthDate", true);
                                } else {
                                    validate("birthDate", false);
                                }
                                // The picked date is stored only when it passes validation.
                                interactor.setDataGeneralBirthday(result ? blockFieldBirthday.getValue() : null);
                            });
                        })
                )
                .build();
    }

    @Override
    protected void nextStep() {
        // Errors are marked handled before moving on, and the next screen receives the same
        // interactor.
        interactor.errorsGeneralHandled();
        navigation.next(interactor);
    }

    @Override
    protected void onErrorsUnknown(List<EntityPersonalDataUpdateConflict> conflicts) {
        // Each conflict here produces one toast, with errorUnavailable() as the other message
        // passed to toastNoEmpty.
        for (EntityPersonalDataUpdateConflict conflict : conflicts) {
            toastNoEmpty(conflict.getMessage(), errorUnavailable());
        }
    }

    @Override
    protected void onDataReady(EntityPersonalDataInputGeneralContainer data, List<EntityPersonalDataUpdateConflict> conflicts) {
        // Each field is filled only when the container has that value, so missing values leave the
        // field empty.
        if (data.hasEmail()) {
            blockFieldMail.setText(data.getEmail(), false);
        }
        if (data.hasSurname()) {
            blockFieldSurname.setText(data.getSurname(), false);
        }
        if (data.hasName()) {
            blockFieldName.setText(data.getName(), false);
        }
        if (data.hasPatronymic()) {
            blockFieldPatronymic.setText(data.getPatronymic(), false);
        }
        if (data.hasBirthday()) {
            blockFieldBirthday.setValue(data.getBirthday(), false);
        }

        // Full validation runs only when there are no conflicts; otherwise the conflicts are shown
        // instead.
        if (UtilCollections.isEmpty(conflicts)) {
            validate();
        } else {
            showConflicts(conflicts);
        }
    }

    @Override
    protected void init() {
        super.init();

        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.screen_title_personal_data_input_general);

        TextView hint = findView(R.id.hint);
        hint.setText(R.string.personal_data_input_general_hint);

        prepareInteractor();
    }

    /**
     * Earlier conflicts are cleared first. Each conflict with a path is shown on the field with
     * that name, unknown paths are ignored, and conflicts without a path become toasts.
     */
    private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {
        conflictsClear();

        for (EntityPersonalDataUpdateConflict conflict : conflicts) {

            if (conflict.hasPath()) {
                switch (conflict.getPath()) {
                    case "email":
                        showConflictInField(blockFieldMail, conflict);
                        break;
                    case "surname":
                        showConflictInField(blockFieldSurname, conflict);
                        break;
                    case "name":
                        showConflictInField(blockFieldName, conflict);
                        break;
                    case "patronymic":
                        showConflictInField(blockFieldPatronymic, conflict);
                        break;
                    case "birthDate":
                        showConflictInField(blockFieldBirthday, conflict);
                        break;
                }
            } else {
               toast(conflict.getMessage());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the shared form layout, unlike the document step, which has its own.
        return R.layout.screen_personal_data_input_form;
    }
}
