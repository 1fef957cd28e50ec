/*
 * Builds the identity-document step of personal data input, where the user picks a document type
 * from a modal and the form is rebuilt with one field per attribute that the type declares,
 * grouped into rows. Each field reports its validation result to the inherited validate(path, ok)
 * under an "identificationDocument.*" path, and saveField writes its value into the shared
 * interactor. fieldsActive maps attribute names to the fields now on screen, so that conflicts
 * returned by the server can be shown on the matching field. Submitting goes through dataUpdate,
 * which locks the screen and routes the interactor's outcome to navigation, to a confirmation
 * popup or to a toast.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataInputDocumentContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuerCode;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldDateWheel;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPassportIssuerCode;
import ru.ralrovik.mlk.ui.modals.ModalProfileEndUserDocumentType;

/**
 * T lets a host narrow the navigation type, but it must at least provide success and the two
 * conflict routes declared in Navigation below.
 */
public class ScreenPersonalDataInputDocument<T extends ScreenPersonalDataInputDocument.Navigation> extends ScreenPersonalDataInputStepForm<T, EntityPersonalDataInputDocumentContainer> {

    /**
     * Step index handed to initNavBar.
     */
    private static final int PERSONAL_DATA_INPUT_STEP = 4;
    /**
     * Length caps for series and number; the RUS pair applies only when the selected type reports
     * isRussianPassport, which also switches both fields to digits-only input.
     */
    private static final int DOCUMENT_SERIES_MAX_LENGTH = 10;
    private static final int DOCUMENT_NUMBER_MAX_LENGTH = 20;
    private static final int DOCUMENT_RUS_SERIES_MAX_LENGTH = 4;
    private static final int DOCUMENT_RUS_NUMBER_MAX_LENGTH = 6;
    /**
     * Non-focusable field that only shows the chosen type's name; tapping it opens the type picker
     * instead of a keyboard.
     */
    private BlockFieldText fieldDocumentSelector;

    /**
     * Keyed by attribute name such as "series", cleared and refilled on every type selection, so
     * it holds only fields of the current type.
     */
    private HashMap<String, BlockField> fieldsActive = new HashMap<>();
    /**
     * Created lazily on the first account-close conflict and reused afterwards.
     */
    private ModalMessage popupAccountCloseConflict;

    @Override
    protected void prepareInteractor() {
        interactor.dataDocumentStart(dataCallback);
    }

    @Override
    protected void formReady() {
        // Builds an empty form; onDocumentSelected later clears it and rebuilds it with the
        // attribute fields.
        form.build();
    }

    @Override
    protected void nextStep() {
        // The exit flag is false here; only confirming the account-close popup re-sends with true.
        interactor.errorsDocumentHandled();
        dataUpdate(false);
    }

    @Override
    protected void onDataReady(EntityPersonalDataInputDocumentContainer data, List<EntityPersonalDataUpdateConflict> conflicts) {
        // Rebuilds the fields from the saved type and values first, because validation and
        // conflict display both act on the fields created here.
        onDocumentSelected(data.getDocument(), data.getAttributes());

        if (UtilCollections.isEmpty(conflicts)) {
            validate();
        } else {
            showConflicts(conflicts);
        }
    }

    @Override
    protected void init() {
        super.init();

        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.screen_title_personal_data_input_document);
        // The selector must exist before prepareInteractor runs, since onDocumentSelected writes
        // the type name into it.
        initFieldDocuments();

        TextView hint = findView(R.id.hint);
        hint.setText(R.string.personal_data_input_document_hint);

        prepareInteractor();
    }

    private void initFieldDocuments() {

        fieldDocumentSelector = new BlockFieldText(activity, getView(), getGroup(), tracker)
                .setTitle(R.string.field_document)
                .setHint(R.string.field_hint_select_from_list)
                .setNoFocusable()
                .setClickListener(() -> new ModalProfileEndUserDocumentType(activity, getGroup()).setListener(type -> {
                    // The new type is stored first, then the form is rebuilt with null data, so
                    // values typed for the previous type are discarded from the screen.
                    interactor.setDataDocumentType(type);
                    onDocumentSelected(type, null);
                    // A valid selection also clears conflicts shown earlier, and the result is
                    // reported under the type-name path that showConflicts maps back to this
                    // selector.
                    fieldDocumentSelector.validate(false, result -> {
                        if (result) {
                            conflictsClear();
                        }
                        validate("identificationDocument.type.name", result);
                    });

                }).show());
    }

    /**
     * data maps attribute names to previously saved values and is null for a fresh selection. Each
     * inner list of type.getAttributes() becomes one form row and each attribute in it becomes one
     * field, so a type with [[series, number], [dateOfIssue]] yields two rows of two and one
     * fields. The button is disabled whenever the fields are rebuilt.
     */
    private void onDocumentSelected(EntityPersonalDataEndUserDocumentType type, HashMap<String, Object> data) {

        form.clear();
        fieldsActive.clear();
        fieldDocumentSelector.setText(type.getName(), false);
        button.setEnabled(false);

        // The separator is added only when the type has attributes, so a type with none leaves
        // just the selector.
        if (!UtilCollections.isEmpty(type.getAttributes())) {
            form.setNoHorizontalPaddings()
                    .addView(inflate(R.layout.view_personal_data_input_separator))
                    .setHorizontalPaddings();
        }

        for (List<EntityPersonalDataEndUserDocumentAttribute> attributes : type.getAttributes()) {
            form.addRow(row -> {
                for (EntityPersonalDataEndUserDocumentAttribute value : attributes) {
                    String name = value.getName();
                    BlockField inner = null;
                    Object attribute = null;
                    // A field is prefilled only when data has a value under its attribute name;
                    // otherwise it starts empty.
                    if (data != null && data.containsKey(name)) {
                        attribute = data.get(name);
                    }

                    if ("series".equals(name)) {
                        // inner is reassigned across branches and so cannot be captured by the
                        // lambda; this final copy is what the listener saves.
                        final BlockField validatedField;
                        // For a Russian passport the series is capped at 4 characters; for other
                        // types the cap is 10.
                        inner = new BlockFieldText(activity, getGroup(), tracker)
                                .setTitle(value.getText())
                                .setMaxLength(type.isRussianPassport() ? DOCUMENT_RUS_SERIES_MAX_LENGTH : DOCUMENT_SERIES_MAX_LENGTH);
                        validatedField = inner;
                        if (attribute != null) {
                            ((BlockFieldText) inner).setText((String) attribute, false);
                        }
                        if (type.isRussianPassport()) {
                            ((BlockFieldText) inner).setTypeDigits();
                        }
                        // The value is saved on every input whether or not it passed, so the
                        // interactor also receives invalid text while the validity goes to
                        // validate separately.
                        inner.validateByInput(result -> {
                            if (result) {
                                validate("identificationDocument.series", true);
                            } else {
                                validate("identificationDocument.series", false);
                            }

                            saveField(validatedField, name);
                        });
                    } else if ("number".equals(name)) {
                        final BlockField validatedField;
                        // For a Russian passport the number is capped at 6 characters; for other
                        // types the cap is 20.
                        inner = new BlockFieldText(activity, getGroup(), tracker)
                                .setTitle(value.getText())
                                .setMaxLength(type.isRussianPassport() ? DOCUMENT_RUS_NUMBER_MAX_LENGTH : DOCUMENT_NUMBER_MAX_LENGTH);
                        validatedField = inner;
                        if (attribute != null) {
                            ((BlockFieldText) inner).setText((String) attribute, false);
                        }
                        if (type.isRussianPassport()) {
                            ((BlockFieldText) inner).setTypeDigits();
                        }
                        inner.validateByInput(result -> {
                            if (result) {
                                validate("identificationDocument.number", true);
                            } else {
                                validate("identificationDocument.number", false);
                            }

                            saveField(validatedField, name);
                        });
                    } else if ("providedByOrganization".equals(name)) {
                        final BlockField validatedField;
                        inner = new BlockFieldText(activity, getGroup(), tracker)
                                .setTitle(value.getText());
                        validatedField = inner;
                        if (attribute != null) {
                            ((BlockFieldText) inner).setText((String) attribute, false);
                        }
                        inner.validateByInput(result -> {
                            if (result) {
                                validate("identificationDocument.providedByOrganization", true);
                            } else {
                                validate("identificationDocument.providedByOrganization", false);
                            }

                            saveField(validatedField, name);
                        });
                    } else if ("divisionCode".equals(name)) {
                        final BlockField validatedField;
                        // The issuer code is capped at 7 characters and checked by
                        // ValidatorPassportIssuerCode; saveField stores its getRawText rather than
                        // getText.
                        inner = new BlockFieldPassportIssuerCode(activity, getGroup(), tracker)
                                .setTitle(value.getText())
                                .setHint(R.string.hint_passport_division_code)
                                .setMaxLength(7)
                                .setValidator(new ValidatorPassportIssuerCode());
                        validatedField = inner;
                        if (attribute != null) {
                            ((BlockFieldPassportIssuerCode) inner).setText((String) attribute, false);
                        }
                        inner.validateByInput(result -> {
                            if (result) {
                                validate("identificationDocument.divisionCode", true);
                            } else {
                                validate("identificationDocument.divisionCode", false);
                            }

                            saveField(validatedField, name);
                        });
                    } else if ("dateOfIssue".equals(name)) {
                        // Both date attributes are built by createDateWheel, and the saved value
                        // is cast to EntityDate.
                        inner = createDateWheel(value.getText(), (EntityDate) attribute, name, "identificationDocument.dateOfIssue");
                    } else if ("validFor".equals(name)) {
                        inner = createDateWheel(value.getText(), (EntityDate) attribute, name, "identificationDocument.validFor");
                    }
                    // Registered under the attribute name so that showConflictInField(String, ...)
                    // can find it later.
                    fieldsActive.put(value.getName(), inner);

                    row.addField(inner.getField(), 1);
                }
            });
        }

        // Built only after every row has been added.
        form.build();
    }

    /**
     * exit is passed straight to the interactor; each callback branch unlocks the screen, either
     * directly or through error.
     */
    private void dataUpdate(boolean exit) {
        lockScreenNoDelay();

        interactor.dataUpdate(exit, getDisposer(), new InteractorPersonalDataInput.DataUpdateCallback() {
            @Override
            public void success() {
                unlockScreen();
                // The send conversion is tracked only on success, before navigating away.
                trackConversion(R.string.tracker_conversion_id_personal_data_send,
                        R.string.tracker_conversion_name_personal_data_send,
                        R.string.tracker_conversion_type_personal_data_send,
                        R.string.tracker_conversion_action_personal_data_send);
                navigation.success();
            }

            @Override
            public void conflicts(Integer type) {
                unlockScreen();
                // Conflict codes: 1 routes to the general step, 2 to the registration step, 3 is
                // handled on this screen by onConflicts, and any other value falls back to a
                // generic error.
                if(1 == type) {
                    navigation.conflictsGeneral(interactor);
                } else if(2 == type) {
                    navigation.conflictsRegistration(interactor);
                } else if(3 == type) {
                    onConflicts(interactor);
                } else {
                    error(null);
                }
            }

            @Override
            public void personalAccountCloseConflict(String text) {
                unlockScreen();
                // The popup is built once; its text is still reset before every show, so a later
                // conflict shows the new message.
                if (popupAccountCloseConflict == null) {
                    String buttonTextDecline = getString(R.string.button_cancellation);
                    popupAccountCloseConflict = new ModalMessage(activity, getGroup(), tracker)
                            .setTitle(R.string.personal_account_update_conflict_close_title)
                            .setText(text)
                            .setIcon(R.drawable.personal_data_input_confirmation)
                            .setButtonRound(R.string.button_continue, () -> {
                                trackClick(R.string.tracker_entity_name_pd_input_user_change_confirmation);
                                popupAccountCloseConflict.hide();
                                // Continuing re-sends the same data with exit set to true.
                                dataUpdate(true);
                            })
                            .setButtonText(buttonTextDecline, () -> {
                                trackClick(buttonTextDecline);
                                popupAccountCloseConflict.hide();
                            });
                }
                popupAccountCloseConflict.setText(text);
                popupAccountCloseConflict.show();
            }

            @Override
            public void error(String title) {
                unlockScreen();
                // Unknown conflict codes and exception() arrive here with a null title, leaving
                // errorUnavailable() as the other message passed to toastNoEmpty.
                toastNoEmpty(title, errorUnavailable());
            }

            @Override
            public void exception() {
                error(null);
            }
        });
    }

    /**
     * Earlier conflicts are cleared first. A conflict with a path is shown on the matching field,
     * where the type name goes to the selector and the other paths go through fieldsActive by
     * attribute name; unknown paths are ignored, and conflicts without a path become toasts.
     */
    private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {
        conflictsClear();

        for (EntityPersonalDataUpdateConflict conflict : conflicts) {

            if (conflict.hasPath()) {
                switch (conflict.getPath()) {
                    case "identificationDocument.type.name":
                        showConflictInField(fieldDocumentSelector, conflict);
                        break;
                    case "identificationDocument.providedByOrganization":
                        showConflictInField("providedByOrganization", conflict);
                        break;
                    case "identificationDocument.divisionCode":
                        showConflictInField("divisionCode", conflict);
                        break;
                    case "identificationDocument.dateOfIssue":
                        showConflictInField("dateOfIssue", conflict);
                        break;
                    case "identificationDocument.series":
                        showConflictInField("series", conflict);
                        break;
                    case "identificationDocument.number":
                        showConflictInField("number", conflict);
                        break;
                    case "identificationDocument.validFor":
                        showConflictInField("validFor", conflict);
                        break;
                }
            } else {
               toast(conflict.getMessage());
            }
        }
    }

    private void showConflictInField(String key, EntityPersonalDataUpdateConflict conflict) {
        // The inherited overload is called with no field, and the message is then shown on the
        // active field if the current type has that attribute.
        showConflictInField((BlockField) null, conflict);
        if (fieldsActive.containsKey(key)) {
            fieldsActive.get(key).errorShow(conflict.getMessage());
        }
    }

    /**
     * Empty fields store null. A non-empty issuer-code field stores its raw text, and any other
     * field stores getValue when it is non-null, as with date wheels, otherwise its text.
     */
    private void saveField(BlockField field, String key) {
        if (field.isEmpty()) {
            interactor.setDataDocumentAttribute(key, null);
        } else {
            if (field instanceof BlockFieldPassportIssuerCode) {
                interactor.setDataDocumentAttribute(key, ((BlockFieldPassportIssuerCode) field).getRawText());
            } else {
                if (field.getValue() != null) {
                    interactor.setDataDocumentAttribute(key, field.getValue());
                } else {
                    interactor.setDataDocumentAttribute(key, field.getText());
                }
            }
        }
    }

    /**
     * key is the attribute name used for saving and path is the name used for validation. Date
     * bounds come from the interactor, and the picker opens on today when the field has no value.
     */
    private BlockFieldDateWheel createDateWheel(String title, EntityDate currentValue, String key, String path) {
        final BlockFieldDateWheel wheel = new BlockFieldDateWheel(activity, getGroup(), tracker);
        wheel.setTitle(title)
                .setDialogTitle(title)
                .setDialogCloseable()
                .setHint(R.string.hint_date)
                .setDisplayFormatDDMMYYYY()
                .setDefaultCalendarValue(Calendar.getInstance().getTime())
                .setMinDate(interactor.getDocumentDateMin())
                .setMaxDate(interactor.getDocumentDateMax())
                .setDateListener(date -> {
                    // Each picked date is validated, reported under path, and then saved under key
                    // whatever the result.
                    wheel.validate(true, result -> {
                        if (result) {
                            validate(path, true);
                        } else {
                            validate(path, false);
                        }

                        saveField(wheel, key);
                    });
                });

        // Prefilled only when a saved date exists.
        if (currentValue != null) {
            wheel.setValue(currentValue, false);
        }
        return wheel;
    }

    /**
     * The conflict routes receive the interactor, so the target screens work on the same collected
     * data.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void success();

        void conflictsGeneral(InteractorPersonalDataInput interactor);

        void conflictsRegistration(InteractorPersonalDataInput interactor);
    }

    @Override
    protected boolean enableButtonTrack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_data_input_document;
    }
}
