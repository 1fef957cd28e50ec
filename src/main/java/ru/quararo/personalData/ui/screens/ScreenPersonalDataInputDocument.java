/*
 * Runs the identity document step: the user picks a document type from a modal, and the form is
 * rebuilt with one field per attribute of that type, laid out in the type's rows. Each field
 * validates as it changes, reports the result under its identificationDocument path key, and
 * stores its value in the interactor via saveField. Loaded data rebuilds the form with saved
 * values and then either validates or marks conflicts on fields. nextStep sends the data; the
 * update callback navigates on success or conflict codes 1 and 2, stays for code 3, or shows an
 * account-close modal that can resend the update with forced set to true.
 */
package ru.quararo.personalData.ui.screens;

import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.validators.ValidatorPassportIssuerCode;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldDateWheel;
import ru.quararo.components.ui.blocks.fields.BlockFieldPassportIssuerCode;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentComponent;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProvider;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputDocumentContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.ui.modals.ModalPersonalDataEndUserDocumentType;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenPersonalDataInputDocument extends ScreenPersonalDataInputStepForm<ScreenPersonalDataInputDocument.Navigation, EntityPersonalDataInputDocumentContainer> {

	/**
	 * Step index passed to initNavBar for this screen.
	 */
	private final static int PERSONAL_DATA_INPUT_STEP = 4;
	/**
	 * Russian passports get the smaller series and number limits (4 and 6 instead of 10 and 20)
	 * and digit-only input.
	 */
	private final static int DOCUMENT_SERIES_MAX_LENGTH = 10;
	private final static int DOCUMENT_RUS_SERIES_MAX_LENGTH = 4;
	private final static int DOCUMENT_NUMBER_MAX_LENGTH = 20;
	private final static int DOCUMENT_RUS_NUMBER_MAX_LENGTH = 6;

	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected FeatureProfileDataApi profileApi;
	@Inject protected AppConfigProvider appConfigProvider;
	@Inject protected DataApi dataApi;
	@Inject protected DataPersonalData dataPersonalData;

	private BlockFieldText fieldDocumentSelector;
	/**
	 * Fields of the current document type keyed by attribute name; cleared on every type change
	 * and read by showConflictInField.
	 */
	private HashMap<String, BlockField> fieldsActive = new HashMap<>();

	/**
	 * Built on the first account-close conflict and reused afterwards.
	 */
	private ModalMessage popupAccountCloseConflict;

	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

		void conflictsGeneral(InteractorPersonalDataInput interactor);
		void conflictsRegistration(InteractorPersonalDataInput interactor);
		void success();
	}

	public ScreenPersonalDataInputDocument setDependencyProvider(ScreenPersonalDataInputDocumentDependencyProvider dependencyProvider) {
		ScreenPersonalDataInputDocumentComponent.create(dependencyProvider).inject(this);
		return this;
	}

	@Override
	public ScreenPersonalDataInputDocument setScreenNavigation(ScreenPersonalDataInputDocument.Navigation navigation) {
		super.setScreenNavigation(navigation);
		return this;
	}

	@Override
	protected boolean enableButtonTrack() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.personal_data_screen_input_document;
	}

	@Override
	protected void init() {
		super.init();

		// The selector field is created before prepareInteractor, because onDataReady calls
		// onDocumentSelected, which writes to fieldDocumentSelector.
		initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.personal_data_screen_title_input_document);
		initFieldDocuments();

		((TextView) findView(R.id.hint)).setText(R.string.personal_data_input_document_hint);

		prepareInteractor();
	}

	@Override
	protected void prepareInteractor() {

		// Uses the callback field inherited from the base class, unlike dataUpdate, which passes
		// its own callback.
		interactor.dataDocumentStart(dataCallback);
	}

	@Override
	protected void onDataReady(EntityPersonalDataInputDocumentContainer data, List<EntityPersonalDataUpdateConflict> conflicts) {
		// Passing the saved attributes makes the rebuilt fields start with the stored values.
		onDocumentSelected(data.getDocument(), data.getAttributes());

		// With no conflicts the whole form is validated; otherwise the conflict messages are
		// placed on their fields and not validated.
		if (UtilCollections.isEmpty(conflicts)) {
			validate();
		} else {
			showConflicts(conflicts);
		}
	}

	@Override
	protected void nextStep() {

		interactor.errorsDocumentHandled();

		// The first attempt is never forced; only the account-close modal's continue action
		// resends with true.
		dataUpdate(false);
	}

	private void dataUpdate(boolean forced) {
		// Each callback below unlocks the screen first; exception does so through error.
		lockScreenNoDelay();

		interactor.dataUpdate(forced, getDisposer(), new InteractorPersonalDataInput.DataUpdateCallback() {

			@Override
			public void success() {
				unlockScreen();
				// Conversion tracking runs only on success, before navigating away.
				tracker.trackConversion(
						getString(R.string.personal_data_tracker_conversion_id_send_b2b),
						getString(R.string.personal_data_tracker_conversion_name_send_b2b),
						getString(R.string.personal_data_tracker_conversion_type_send),
						getString(R.string.personal_data_tracker_conversion_action_send)
				);
				navigation.success();
			}

			@Override
			public void conflicts(Integer conflictCode) {
				unlockScreen();

				// 1 - general conflicts, 2 - registration conflicts, 3 - document conflicts
				if (1 == conflictCode.intValue()) {
					navigation.conflictsGeneral(interactor);
				} else if (2 == conflictCode.intValue()) {
					navigation.conflictsRegistration(interactor);
				} else if (3 == conflictCode.intValue()) {
					// Code 3 stays on this screen; any other unknown code ends up as error(null).
					onConflicts(interactor);
				} else {
					error(null);
				}
			}

			@Override
			public void personalAccountCloseConflict(String message) {
				unlockScreen();

				// The modal is built on the first conflict only; its message is set on every call.
				if(popupAccountCloseConflict == null) {
					// Captured once so the tracked click label is the same text as the cancel
					// button.
					String cancelText = getString(R.string.uikit_old_button_cancellation);
					popupAccountCloseConflict = new ModalMessage(activity, getGroup(), tracker)
							.setTitle(R.string.personal_data_update_conflict_close_title)
							.setText(message)
							.setIcon(R.drawable.personal_data_input_confirmation)
							.setButtonRound(R.string.uikit_old_button_continue, () -> {
								tracker.trackClick(getString(R.string.personal_data_tracker_entity_name_pd_input_user_change_confirmation));
								// Resends the update with forced set to true after tracking the
								// confirmation click.
								dataUpdate(true);
							})
							.setButtonText(cancelText, () -> {
								tracker.trackClick(cancelText);
								popupAccountCloseConflict.hide();
							});
				}
				popupAccountCloseConflict.setText(message);
				popupAccountCloseConflict.show();
			}

			@Override
			public void error(String error) {
				unlockScreen();
				toastNoEmpty(error, errorUnavailable());
			}

			@Override
			public void exception() {
				error(null);
			}
		});
	}

	/**
	 * Creates the non-focusable selector; a click opens the type modal each time. A chosen type is
	 * stored in the interactor and the form is rebuilt with no saved attributes, so all new fields
	 * start empty; the selector is then validated, conflict marks are cleared only if it is valid,
	 * and the result is reported under the type path key.
	 */
	private void initFieldDocuments() {
		fieldDocumentSelector = new BlockFieldText(activity, getView(), getGroup(), tracker)
				.setTitle(R.string.personal_data_field_document)
				.setHint(R.string.personal_data_field_hint_select_from_list)
				.setNoFocusable()
				.setClickListener(() -> {
					ModalPersonalDataEndUserDocumentType modal = new ModalPersonalDataEndUserDocumentType(activity, getGroup(), profileApi, dataApi, dataPersonalData);
					modal.setListener(documentType -> {
						interactor.setDataDocumentType(documentType);
						onDocumentSelected(documentType, null);
						fieldDocumentSelector.validate(false, result -> {
							if (result) conflictsClear();
							validate("identificationDocument.type.name", result);
						});
					});
					modal.show();
				});
	}

	/**
	 * Rebuilds the form for one document type. The form and field map are cleared and the button
	 * is disabled until validation runs again. A separator is added only when the type has
	 * attributes; each inner list becomes one row, with every field given weight 1.
	 */
	private void onDocumentSelected(EntityPersonalDataEndUserDocumentType document, HashMap<String, Object> attributes) {
		form.clear();
		fieldsActive.clear();

		fieldDocumentSelector.setText(document.getName(), false);
		button.setEnabled(false);

		if(!UtilCollections.isEmpty(document.getAttributes())) {
			form.setNoHorizontalPaddings().addView(inflate(R.layout.personal_data_view_input_separator)).setHorizontalPaddings();
		}

		for (List<EntityPersonalDataEndUserDocumentAttribute> row : document.getAttributes()) {
			form.addRow(nodeRow -> {
				for (EntityPersonalDataEndUserDocumentAttribute attribute : row) {
					BlockField blockField = null;
					String attributeName = attribute.getName();

					Object value = null;
					// attributes is null after a fresh type choice, so every field then starts
					// empty.
					if(attributes != null) {
						if (attributes.containsKey(attributeName)) {
							value = attributes.get(attributeName);
						}
					}

					if ("series".equals(attributeName)) {
						blockField = new BlockFieldText(activity, getGroup(), tracker)
								.setTitle(attribute.getText())
								.setMaxLength(document.isRussianPassport() ? DOCUMENT_RUS_SERIES_MAX_LENGTH : DOCUMENT_SERIES_MAX_LENGTH);

						// Saved text values must be Strings; any other type makes this cast throw.
						if (value != null) ((BlockFieldText) blockField).setText((String) value, false);

						if (document.isRussianPassport()) ((BlockFieldText) blockField).setTypeDigits();

						// Copied to an effectively final local because blockField is reassigned
						// and a lambda cannot capture it.
						BlockField field = blockField;
						// On each input change the field reports validity under its server path
						// key and then stores its current value.
						blockField.validateByInput(result -> {
							validate("identificationDocument.series", result);
							saveField(field, attributeName);
						});
					} else if ("number".equals(attributeName)) {
						blockField = new BlockFieldText(activity, getGroup(), tracker)
								.setTitle(attribute.getText())
								.setMaxLength(document.isRussianPassport() ? DOCUMENT_RUS_NUMBER_MAX_LENGTH : DOCUMENT_NUMBER_MAX_LENGTH);

						if (value != null) ((BlockFieldText) blockField).setText((String) value, false);

						if (document.isRussianPassport()) ((BlockFieldText) blockField).setTypeDigits();

						BlockField field = blockField;
						blockField.validateByInput(result -> {
							validate("identificationDocument.number", result);
							saveField(field, attributeName);
						});
					} else if ("providedByOrganization".equals(attributeName)) {
						blockField = new BlockFieldText(activity, getGroup(), tracker).setTitle(attribute.getText());

						if (value != null) ((BlockFieldText) blockField).setText((String) value, false);

						BlockField field = blockField;
						blockField.validateByInput(result -> {
							validate("identificationDocument.providedByOrganization", result);
							saveField(field, attributeName);
						});
					} else if ("divisionCode".equals(attributeName)) {
						// Division code uses its own field type and validator; saveField stores
						// its raw text, not the displayed text.
						blockField = new BlockFieldPassportIssuerCode(activity, getGroup(), tracker)
								.setTitle(attribute.getText())
								.setHint(R.string.components_hint_passport_division_code)
								.setMaxLength(7)
								.setValidator(new ValidatorPassportIssuerCode());

						if (value != null) ((BlockFieldPassportIssuerCode) blockField).setText((String) value, false);

						BlockField field = blockField;
						blockField.validateByInput(result -> {
							validate("identificationDocument.divisionCode", result);
							saveField(field, attributeName);
						});
					} else if ("dateOfIssue".equals(attributeName)) {
						// Saved date values must be EntityDate; the wheel handles validation and
						// saving itself.
						blockField = createDateWheel(attribute.getText(), (EntityDate) value, attributeName, "identificationDocument.dateOfIssue");
					} else if ("validFor".equals(attributeName)) {
						blockField = createDateWheel(attribute.getText(), (EntityDate) value, attributeName, "identificationDocument.validFor");
					}

					// Keyed by attribute name, matching the keys showConflictInField looks up.
					fieldsActive.put(attribute.getName(), blockField);
					nodeRow.addField(blockField.getField(), 1);
				}
			});
		}

		// Built only after all rows are added.
		form.build();
	}

	/**
	 * Builds a date field whose range comes from the interactor and whose calendar opens on the
	 * current date. Picking a date validates the field with true and, in the result callback,
	 * reports under validateKey and saves the value under attribute.
	 */
	private BlockFieldDateWheel createDateWheel(String title, EntityDate value, String attribute, String validateKey) {
		BlockFieldDateWheel result = new BlockFieldDateWheel(activity, getGroup(), tracker, appConfigProvider);
		result.setTitle(title)
				.setDialogTitle(title)
				.setDialogCloseable()
				.setHint(R.string.uikit_old_hint_date)
				.setDisplayFormatDDMMYYYY()
				.setDefaultCalendarValue(Calendar.getInstance().getTime())
				.setMinDate(interactor.getDocumentDateMin())
				.setMaxDate(interactor.getDocumentDateMax())
				.setDateListener(date -> result.validate(true,
						value1 -> {
							validate(validateKey, value1);
							saveField(result, attribute);
						})
				);

		if (value != null) result.setValue(value, false);

		return result;
	}

	@Override
	protected void formReady() {
		form.build();
	}

	/**
	 * Chooses what to store in this order: null for an empty field, raw text for a division-code
	 * field, the typed value when getValue is non-null, otherwise the displayed text.
	 */
	private void saveField(BlockField blockField, String key) {
		if (blockField.isEmpty()) {
			interactor.setDataDocumentAttribute(key, null);
		} else if (blockField instanceof BlockFieldPassportIssuerCode) {
			interactor.setDataDocumentAttribute(key, ((BlockFieldPassportIssuerCode) blockField).getRawText());
		} else if(blockField.getValue() != null) {
			interactor.setDataDocumentAttribute(key, blockField.getValue());
		} else {
			interactor.setDataDocumentAttribute(key, blockField.getText());
		}
	}

	/**
	 * Clears earlier marks, then routes each conflict by its path; paths not listed are ignored,
	 * and conflicts without a path are shown as toasts.
	 */
	private void showConflicts(List<EntityPersonalDataUpdateConflict> conflicts) {
		conflictsClear();

		for (EntityPersonalDataUpdateConflict conflict : conflicts) {
			if(conflict.hasPath()) {
				String path = conflict.getPath();

				switch (path) {
					case "identificationDocument.type.name":
						// The selector is passed directly because it is not stored in
						// fieldsActive.
						showConflictInField(fieldDocumentSelector, conflict);
						break;
					case "identificationDocument.series":
						showConflictInField("series", conflict);
						break;
					case "identificationDocument.number":
						showConflictInField("number", conflict);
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
					case "identificationDocument.validFor":
						showConflictInField("validFor", conflict);
						break;
				}
			} else {
				toast(conflict.getMessage());
			}
		}
	}

	/**
	 * Calls the BlockField overload with a null field first; the cast picks that overload. The
	 * message is then shown on the field only if the current document type has that attribute;
	 * otherwise nothing is shown.
	 */
	private void showConflictInField(String key, EntityPersonalDataUpdateConflict conflict) {
		showConflictInField((BlockField) null, conflict);
		if(fieldsActive.containsKey(key)) fieldsActive.get(key).errorShow(conflict.getMessage());
	}
}
