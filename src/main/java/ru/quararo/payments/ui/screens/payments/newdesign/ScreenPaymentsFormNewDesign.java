/*
 * Shows a payment form built from an EntityPaymentForm, which is either supplied up front or
 * loaded by payment id, and submits it as a payment, a template edit or a template creation.
 * Callers configure the screen through chained setters before init runs. fillForm turns each form
 * field into a UI field keyed by its name in fields, while validation listeners record per-key
 * results in validatorResults and validateForm enables the primary button only when none is false.
 * On submit, fieldParams reads every field back into a name-to-string map that goes to
 * ActionPayment or the templates data API. The flags isTemplatePayment, isTemplateEdit and
 * isTemplateCreate choose the title, button text, back behaviour and submit path.
 */
package ru.quararo.payments.ui.screens.payments.newdesign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignComponent;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProvider;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldImpl;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldInner;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldValidator;
import ru.quararo.payments.logic.entities.EntityPaymentFormFieldVariant;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldBankCard;
import ru.zenbeno.uikit_2_0.fields.FieldBase;
import ru.zenbeno.uikit_2_0.fields.FieldBaseString;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorRegex;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;

public class ScreenPaymentsFormNewDesign extends ScreenFeature<ScreenPaymentsFormNewDesign.Navigation> {

	/**
	 * Callbacks to the host flow: finish(String, String) runs after a successful payment, and
	 * finish() runs once a template result modal is dismissed.
	 */
	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void topUp();
		void close();
		void finish();
		void setBackToHistory(boolean isBackToHistory);
		void setBackToFinances(boolean isBackToFinances);
		void setBackToMfoInfo(boolean isBackToMfoInfo);
		void finish(String paymentName, String fullTitle);
	}

	/**
	 * Lazy dependencies resolve on the first get(). All injected fields are filled by
	 * setDependencyProvider, so it must be called before init or any submit.
	 */
	@Inject protected Lazy<ActionPayment> actionPayment;
	@Inject protected Lazy<LoaderFinancesCategory> loaderFinancesCategoryLazy;
	@Inject protected Lazy<FormatterMoney> formatterMoney;
	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
	@Inject protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;
	@Inject protected Lazy<TopUpApi> topUpApiLazy;
	@Inject protected ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProviderProvider;

	private String paymentName;
	private String paymentId;
	private NavBar navBar;
	private String navBarTitle;
	private View content;
	private View shimmers;
	private EntityPaymentForm paymentForm;
	/**
	 * Maps each form field name to its UI field. It is rebuilt by fillForm, excludes commission
	 * fields, and is read by fieldParams and by the custom-error display in transfer.
	 */
	private Map<String, FieldBase> fields;
	/**
	 * Holds the latest validity per field name; a single false value keeps the primary button
	 * disabled in validateForm.
	 */
	private Map<String, Boolean> validatorResults;
	/**
	 * Created in onCreate with card scanning enabled; fillForm reuses this one instance for
	 * card-type fields instead of creating a new one.
	 */
	private FieldBankCard fieldBankCard;
	private Form form;
	private TooltipBig tooltipBigCommission;
	private TooltipBig tooltipTemplateTitle;
	private Label commission;
	private LinearLayout commissionContainer;
	private Button buttonPrimary;
	private Button buttonSecondary;
	/**
	 * String resource ids set by setCustomConversionText. Only when all four are non-null does
	 * transfer report them; otherwise it reports the form's own id and name.
	 */
	private Integer conversionAction;
	private Integer conversionType;
	private Integer conversionName;
	private Integer conversionId;
	private View containerBalanceTopup;
	private View templateCheckContainer;
	private FieldText templateName;
	private List<EntityPaymentAmountInfo> paymentFields;
	private String templateId;
	private String templateFullName;
	private String templateAccount;
	protected boolean isTemplatePayment;
	protected boolean isTemplateEdit;
	protected boolean isTemplateCreate;
	private ModalPhoneContacts modalPhoneContacts;

	/**
	 * Upper bound for the template name; once the text reaches exactly this length, the name
	 * listener disables the primary button.
	 */
	private static final int MAX_LENGTH_NAME = 50;

	/**
	 * Template payments step back one screen; every other mode closes the flow.
	 */
	@Override
	public boolean onActivityBackPressed() {
		if (isTemplatePayment) {
			navigation.back();
		} else {
			navigation.close();
		}
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.payments_screen_form_new_design;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fieldBankCard = new FieldBankCard(activity);
		fieldBankCard.enableScanCard(this);
	}

	@Override
	protected void init() {
		initViews();
		initNavBarWithText();
		initCommissionInfo();
		initForm();
		initSafetyText();
		if (isTemplateEdit) {
			initSubtitleBlock();
		} else {
			initBlockBalance();
		}
		initTemplateName();
	}

	/**
	 * The name field is visible only in edit mode. Its listener disables the button and shows an
	 * error at 50 characters or when empty; otherwise it re-enables the button directly, without
	 * going through validateForm.
	 */
	private void initTemplateName() {
		visible(templateName, isTemplateEdit);
		templateName
			.setTypeCommonMultiline(MAX_LENGTH_NAME)
			.setTextListener(text -> {
				if (text.length() == MAX_LENGTH_NAME) {
					buttonPrimary.setEnabled(false);
					templateName.errorShow(getString(R.string.payments_template_edit_name_field_error_long_name));
				} else if (TextUtils.isEmpty(text)) {
					buttonPrimary.setEnabled(false);
					templateName.errorShow(getString(R.string.components_error_payment_templates_field_required));
				} else {
					buttonPrimary.setEnabled(true);
				}
			})
			.setHint(R.string.payments_template_edit_name_field_hint)
			.setText(paymentName);
	}

	@Override
	public ScreenPaymentsFormNewDesign setScreenNavigation(Navigation navigation) {
		super.setScreenNavigation(navigation);
		return this;
	}

	/**
	 * Plain payment mode: the form is later loaded by this id unless setPaymentForm supplies it.
	 */
	public ScreenPaymentsFormNewDesign setPayment(String paymentName, String paymentId) {
		this.paymentName = paymentName;
		this.paymentId = paymentId;
		return this;
	}

	/**
	 * Enters template payment mode and clears create mode; paymentFields is passed to the loader
	 * as prefilled values.
	 */
	public ScreenPaymentsFormNewDesign setTemplate(String paymentName, String paymentId, List<EntityPaymentAmountInfo> paymentFields) {
		setTemplateCreate(false);
		isTemplatePayment = true;
		this.paymentName = paymentName;
		this.paymentId = paymentId;
		this.paymentFields = paymentFields;
		return this;
	}

	/**
	 * templateId is what editTemplate sends. The full name and account feed the subtitle block,
	 * and isEdit alone switches edit mode on.
	 */
	public ScreenPaymentsFormNewDesign setTemplateEdit(String templateId, String paymentName, String paymentId, List<EntityPaymentAmountInfo> paymentFields, String templateFullName, String templateAccount, boolean isEdit) {
		this.templateId = templateId;
		this.paymentName = paymentName;
		this.paymentId = paymentId;
		this.paymentFields = paymentFields;
		this.templateFullName = templateFullName;
		this.templateAccount = templateAccount;
		this.isTemplateEdit = isEdit;
		return this;
	}

	public ScreenPaymentsFormNewDesign setTemplateCreate(boolean isTemplateCreate) {
		this.isTemplateCreate = isTemplateCreate;
		return this;
	}

	/**
	 * A form set here makes initForm show it at once without loading. The form must be non-null
	 * because its id and name are read immediately.
	 */
	public ScreenPaymentsFormNewDesign setPaymentForm(EntityPaymentForm paymentForm) {
		this.paymentForm = paymentForm;
		this.paymentId = paymentForm.getId();
		this.paymentName = paymentForm.getName();
		return this;
	}

	public ScreenPaymentsFormNewDesign setDetails(List<EntityPaymentAmountInfo> paymentFields) {
		this.paymentFields = paymentFields;
		return this;
	}

	/**
	 * The ints are string resource ids, resolved with getString only when a payment succeeds.
	 */
	public ScreenPaymentsFormNewDesign setCustomConversionText(int actionId, int typeId, int nameId, int conversionId) {
		conversionAction = actionId;
		conversionType = typeId;
		conversionName = nameId;
		this.conversionId = conversionId;
		return this;
	}

	public ScreenPaymentsFormNewDesign setDependencyProvider(ScreenPaymentsFormNewDesignDependencyProvider paymentsFormNewDesignDependencyProvider) {
		ScreenPaymentsFormNewDesignComponent.create(paymentsFormNewDesignDependencyProvider).inject(this);
		return this;
	}

	/**
	 * Delegates to navigation, so setScreenNavigation must already have been called; the same
	 * holds for the two setters below.
	 */
	public ScreenPaymentsFormNewDesign setBackToHistory(boolean isBackToHistory) {
		navigation.setBackToHistory(isBackToHistory);
		return this;
	}

	public ScreenPaymentsFormNewDesign setBackToFinances(boolean isBackToFinances) {
		navigation.setBackToFinances(isBackToFinances);
		return this;
	}

	public ScreenPaymentsFormNewDesign setBackToMfoInfo(boolean isBackToMfoInfo) {
		navigation.setBackToMfoInfo(isBackToMfoInfo);
		return this;
	}

	private void initViews() {
		navBar = findView(R.id.navbar);
		content = findView(R.id.container);
		form = findView(R.id.form);
		shimmers = findView(R.id.shimmers);
		buttonPrimary = findView(R.id.button_primary);
		buttonSecondary = findView(R.id.button_secondary);
		commission = findView(R.id.commission);
		commissionContainer = findView(R.id.commission_container);
		containerBalanceTopup = findView(R.id.container_balance_topup);
		templateCheckContainer = findView(R.id.template_check);
		templateName = findView(R.id.template_name);
		// One contacts modal is shared by every phone field that fillForm creates.
		modalPhoneContacts = new ModalPhoneContacts(activity, getGroup(), tracker, modalPhoneContactsDependencyProviderProvider);
	}

	private void initNavBarWithText() {
		initNavBar(navBar);
		// Title precedence is edit, then create, then paymentName. For plain payments the loaded
		// form's name later replaces it.
		String title = isTemplateEdit ? getString(R.string.payments_template_edit)
			: isTemplateCreate ? featurePaymentsTemplatesDataApi.get().getTemplateCreateName()
			: paymentName;
		navBarTitle = title;
		navBar.setTitle(title);
	}

	private void initCommissionInfo() {
		tooltipBigCommission = new TooltipBig(activity, getView());
		tooltipBigCommission.showButton(false);
		tooltipBigCommission.showTitle(false);
	}

	private void initForm() {
		// Every field's hint is ellipsized against this margin in fillForm.
		rightMargin = getResDimenPixels(R.dimen.uikit_item_spacing_8x);
		if (paymentForm != null) {
			showForm();
		} else {
			initLoader();
		}
	}

	/**
	 * Shows shimmers and requests the form for paymentId with paymentFields as prefill. A null
	 * response shows a full-size error whose retry button calls this method again. initButton runs
	 * before fillForm, so the button starts disabled before field listeners report.
	 */
	private void initLoader() {
		visible(shimmers);
		gone(content);
		loaderFinancesCategoryLazy.get()
			.setPaymentId(paymentId)
			.setFields(paymentFields)
			.refresh(getDisposer(), response -> {
				hideErrorFullsize();
				gone(shimmers);
				visible(content);
				if (response != null) {
					paymentForm = response;
					if (!isTemplatePayment && !isTemplateEdit && !isTemplateCreate) {
						navBarTitle = paymentForm.getName();
						navBar.setTitle(navBarTitle);
					}
					initButton(paymentForm);
					fillForm(paymentForm);
					initAgreement();
				} else {
					showErrorView(R.id.inner_container, getErrorOptions());
				}
			});
	}

	/**
	 * Button text precedence is create, then edit, then the form's action name. The secondary
	 * button appears only in edit mode and simply goes back.
	 */
	private void initButton(EntityPaymentForm paymentForm) {
		buttonPrimary.setEnabled(false);
		buttonPrimary.setText(getString(isTemplateCreate ? R.string.payments_template_create
			: isTemplateEdit ? R.string.payments_template_button_title_save
			: paymentForm.getActionName().getStringRes()));
		buttonPrimary.setOnClickListener(v -> pay(paymentForm));

		visible(buttonSecondary, isTemplateEdit);
		buttonSecondary.setOnClickListener(v -> navigation.back());
	}

	/**
	 * Locks the screen first. The template paths pass unlockScreen as a callback to the data API,
	 * while transfer unlocks in its own response handler.
	 */
	private void pay(EntityPaymentForm paymentForm) {
		lockScreenNoDelay();
		if (isTemplateEdit) {
			featurePaymentsTemplatesDataApi.get().editTemplate(templateId, fieldParams(), paymentId, templateName.getText(),
				this::unlockScreen,
				result -> featurePaymentsTemplatesPresentationApi.get().showModalTemplateEditResult(activity, result, () -> navigation.finish()),
				getDisposer());
		} else if (isTemplateCreate) {
			featurePaymentsTemplatesDataApi.get().createTemplate(fieldParams(), paymentId, navBarTitle,
				this::unlockScreen,
				result -> featurePaymentsTemplatesPresentationApi.get().showModalTemplateCreateResult(activity, result, () -> navigation.finish()),
				getDisposer());
		} else {
			transfer(paymentForm);
		}
	}

	/**
	 * The agreement text is set only when the form reports one; otherwise the view keeps its
	 * layout content.
	 */
	private void initAgreement() {
		if (paymentForm.hasAgreement()) {
			KitTextViewHelper.setHtmlText(activity, findView(R.id.transfer_agreement), R.string.payments_transfer_agreement);
		}
	}

	private void initSafetyText() {
		KitTextViewHelper.setHtmlText(activity, findView(R.id.safety_text), R.string.components_cards_safety_note);
	}

	/**
	 * Used outside edit mode: shows the top-up block, hides the template check, and routes its
	 * action to navigation.topUp.
	 */
	private void initBlockBalance() {
		visible(containerBalanceTopup);
		gone(templateCheckContainer);

		topUpApiLazy.get().getBlockBalanceTopupNewDesign(activity, findView(R.id.container_balance_topup),
			getGroup(), tracker, () -> navigation.topUp());
	}

	/**
	 * The template check stays hidden when both the full name and the account are empty. Otherwise
	 * it shows them as a list item, and a tap opens the template title tooltip.
	 */
	private void initSubtitleBlock() {
		gone(containerBalanceTopup);
		if (TextUtils.isEmpty(templateFullName) && TextUtils.isEmpty(templateAccount)) {
			gone(templateCheckContainer);
		} else {
			visible(templateCheckContainer);
			templateCheck = new ListItemSimple(templateCheckContainer);
			templateCheck
				.setTitleText(templateFullName)
				.setSubtitleText(templateAccount)
				.setDrawable(getResDrawable(R.drawable.uikit_ic_transaction_24))
				.setIconColor(getContext(), R.color.uikit_green);
			templateCheckContainer.setOnClickListener(v -> showTemplateTitleInfo());
		}
	}

	/**
	 * Path for a form supplied up front; it does the same work as the loader's success branch,
	 * minus the request.
	 */
	private void showForm() {
		if (!isTemplatePayment && !isTemplateEdit && !isTemplateCreate) {
			navBarTitle = paymentForm.getName();
			navBar.setTitle(navBarTitle);
		}
		initAgreement();
		initButton(paymentForm);
		fillForm(paymentForm);
		gone(shimmers);
		visible(content);
	}

	/**
	 * A form without fields is left untouched. Otherwise the form and both maps are cleared, so a
	 * reload starts fresh. Commission fields only configure the commission block and never become
	 * form fields.
	 */
	private void fillForm(EntityPaymentForm paymentForm) {
		if (paymentForm.hasFields()) {
			form.clear();
			fields = new HashMap<>();
			validatorResults = new HashMap<>();
			for (EntityPaymentFormField field : paymentForm.getFields()) {
				EntityPaymentFormFieldImpl paymentFormFieldImpl = (EntityPaymentFormFieldImpl) field;
				EntityPaymentFormFieldInner fieldInner = paymentFormFieldImpl.getField();
				String fieldKey = fieldInner.getName();

				boolean isCommission = paymentFormFieldImpl.isCommissionType();
				boolean isPopup = paymentFormFieldImpl.isPopupType();
				boolean isAmount = paymentFormFieldImpl.isAmountType();
				boolean isPhone = paymentFormFieldImpl.isPhoneType();
				boolean isValidateRegex = fieldInner.hasValidators() && fieldInner.getValidators().hasRegex();
				boolean isCard = paymentFormFieldImpl.isCardType();

				if (isCommission) {
					configureCommissionBlock(fieldInner);
					continue;
				}

				// Each report stores the field's validity and re-evaluates the whole form at once.
				KitResultListener validatorResultListener = valid -> {
					validatorResults.put(fieldKey, valid);
					validateForm();
				};

				// Only required fields that get a validation listener are seeded as false. Other
				// fields appear in validatorResults only after their own listener reports, so they
				// cannot block the button until then.
				if (fieldInner.hasValidators() && fieldInner.getValidators().isRequired()
					&& (isAmount ? fieldInner.getValidators().hasMinimum() && fieldInner.getValidators().hasMaximum()
					: !isPopup && (isValidateRegex || paymentFormFieldImpl.isNumberFormat() && (isPhone || isCard)))) {
					// Example: a required number-format phone field is seeded false and blocks the
					// button until valid, while a required popup field is never seeded and so
					// never blocks it.
					validatorResults.put(fieldKey, false);
				}

				FieldBase fieldBase;

				// Amounts become money fields. Non-popup number-format fields become phone, card
				// or numeric text fields. Everything else, including any popup, becomes common
				// text.
				if (isAmount) {
					fieldBase = createFieldMoney(fieldInner.getValidators(), paymentFormFieldImpl.getAmount(), validatorResultListener);
				} else if (!isPopup && paymentFormFieldImpl.isNumberFormat()) {
					if (paymentFormFieldImpl.isPhoneType()) {
						FieldPhone fieldPhone = new FieldPhone(activity);
						fieldPhone.enableContactsSelect(activity, modalPhoneContacts);
						fieldPhone.validateByInput(validatorResultListener);
						if (paymentFormFieldImpl.hasText()) {
							fieldPhone.setText(paymentFormFieldImpl.getText());
						}
						fieldBase = fieldPhone;
					} else if (isCard) {
						FieldBankCard fieldBankCard = this.fieldBankCard;
						fieldBankCard.validateByInput(validatorResultListener);
						if (paymentFormFieldImpl.hasText()) {
							fieldBankCard.setText(paymentFormFieldImpl.getText(), true);
						}
						fieldBase = fieldBankCard;
					} else {
						FieldText fieldText = new FieldText(activity);
						fieldText.setTypeNumbers();
						if (isValidateRegex) {
							// Numeric text gets validation only with a regex; without one it never
							// reports and never enters validatorResults.
							fieldText.setDefaultValidator(new ValidatorRegex(fieldInner.getValidators().getRegex()));
							fieldText.validateByInput(validatorResultListener);
						}
						if (paymentFormFieldImpl.hasText()) {
							fieldText.setText(paymentFormFieldImpl.getText(), true);
						}
						fieldBase = fieldText;
					}
				} else {
					FieldBaseString fieldText = new FieldText(activity).setTypeCommon();
					if (isValidateRegex && !isPopup) {
						fieldText.setDefaultValidator(new ValidatorRegex(fieldInner.getValidators().getRegex()));
						fieldText.validateByInput(validatorResultListener);
					}
					if (paymentFormFieldImpl.hasText()) {
						fieldText.setText(paymentFormFieldImpl.getText(), true);
					}
					fieldBase = fieldText;
				}

				fieldBase.setHint(fieldInner.getLabel());

				// Phone fields never show the server comment as a notice.
				if (fieldInner.hasComment() && !isPhone) {
					fieldBase.setNotice(fieldInner.getComment());
				}

				// Fields with no validators at all are not marked optional; only an explicit
				// non-required validator does that.
				if (fieldInner.hasValidators() && !fieldInner.getValidators().isRequired()) {
					fieldBase.setOptional();
				}

				if (isPopup) {
					configurePopupField(fieldBase, fieldInner.getVariants());
				}
				// Hidden fields are still stored in fields and therefore still submitted by
				// fieldParams.
				if (fieldInner.isHidden()) {
					fieldBase.setVisibility(View.GONE);
					fieldBase.setNoFocusable();
				}
				fieldBase.setHintEllipsize(rightMargin);

				// A repeated field name replaces the earlier entry in the map, although both
				// fields are added to the form.
				fields.put(fieldKey, fieldBase);
				form.addField(fieldBase);
			}
			form.build();
		}
	}

	private void configurePopupField(FieldBase fieldBase, List<EntityPaymentFormFieldVariant> variants) {
		// A ModalSelect is created for each popup field, with its own variants and title, before
		// it is attached to the field.
		modalSelectType = new ModalSelect<>(activity, false);
		modalSelectType.showSearch(false);
		// popupFields is created on first selection and keyed by field instance. The field shows
		// the variant's label, while its value is kept for submission.
		modalSelectType.setSelectedItemListener(item -> {
			if (popupFields == null) popupFields = new HashMap<>();
			popupFields.put(fieldBase, item);
			fieldBase.setText(item.getLabel());
		});
		modalSelectType.init(variants, EntityPaymentFormFieldVariant::getLabel);
		modalSelectType.setTitle(fieldBase.getHint());
		fieldBase.setPopup(modalSelectType, true);
	}

	/**
	 * Scans popupFields for this field instance and returns the selected variant's value. It
	 * returns null when nothing was chosen, so an unselected popup submits null.
	 */
	private String getValueFromPopup(FieldBase fieldBase) {
		if (popupFields != null && !popupFields.isEmpty()) {
			for (Map.Entry<FieldBase, EntityPaymentFormFieldVariant> entry : popupFields.entrySet()) {
				if (fieldBase.equals(entry.getKey())) {
					return entry.getValue().getValue();
				}
			}
		}
		return null;
	}

	/**
	 * Range checks and the validity listener are attached only when both bounds exist; a prefilled
	 * amount is set including cents.
	 */
	private FieldMoney createFieldMoney(EntityPaymentFormFieldValidator validator, EntityMoney value, KitResultListener resultListener) {
		FieldMoney fieldMoney = new FieldMoney(activity);
		if (validator.hasMinimum() && validator.hasMaximum()) {
			Integer minAmount = validator.getMinimum();
			Integer maxAmount = validator.getMaximum();
			fieldMoney.setRange(minAmount, maxAmount, R.string.components_error_amount_min, R.string.components_error_amount_max);
			fieldMoney.validateByInput(resultListener);
		}
		if (value != null) {
			fieldMoney.setMoney(value.amountWithCents(), true);
		}
		return fieldMoney;
	}

	/**
	 * The retry button reruns initLoader, which reloads the form both after a load failure and
	 * after a failed payment.
	 */
	private ErrorViewOptions getErrorOptions() {
		ErrorViewOptions options = new ErrorViewOptions();

		options
			.setImage(R.drawable.uikit_error)
			.setTitle(R.string.payments_form_screen_error_title)
			.setSubtitle(R.string.payments_form_screen_error_description)
			.setPrimaryButton(R.string.payments_form_screen_error_button_text, this::initLoader, true);
		return options;
	}

	/**
	 * Tracks the click with the "amount" parameter, then submits every field's value for
	 * paymentId. Failures with per-field errors are shown on the matching fields; other failures
	 * replace the content with the error view.
	 */
	private void transfer(EntityPaymentForm paymentFormTransfer) {
		Map<String, String> params = fieldParams();
		tracker.trackClick(buttonPrimary.getText(), getString(R.string.payments_tracker_entity_id_form), params.get("amount"), getString(R.string.payments_tracker_entity_type_form));
		actionPayment.get().setParams(params, paymentId).execute(getDisposer(), response -> {
			unlockScreen();
			// A null Boolean response counts as failure.
			boolean isSuccess = response != null && response;
			if (isSuccess) {
				if (conversionAction != null && conversionType != null && conversionId != null && conversionName != null) {
					tracker.trackConversion(getString(conversionId), getString(conversionName), getString(conversionType), getString(conversionAction), params.get("amount"));
				} else {
					tracker.trackConversion(paymentFormTransfer.getId(), paymentFormTransfer.getName(), getString(R.string.payments_tracker_conversion_type_categories), getString(R.string.payments_tracker_conversion_action_pay));
				}
				navigation.finish(paymentName, getString(R.string.payments_result_title));
			} else if (actionPayment.get().hasCustomErrors()) {
				for (Map.Entry<String, FieldBase> entry : fields.entrySet()) {
					String error = actionPayment.get().getError(entry.getKey());
					if (error != null) {
						entry.getValue().errorShow(error);
					}
				}
			} else {
				showErrorView(R.id.inner_container, getErrorOptions());
			}
		});
	}

	/**
	 * Disables the button as soon as any value is false. Example: {amount=true, phone=false}
	 * disables it. An empty map leaves it enabled.
	 */
	private void validateForm() {
		boolean allValid = true;

		for (Map.Entry<String, Boolean> entry : validatorResults.entrySet()) {
			if (!entry.getValue()) {
				allValid = false;
				break;
			}
		}
		buttonPrimary.setEnabled(allValid);
	}

	/**
	 * Converts each field by type: money is formatted without spaces, phone uses its clean base,
	 * card uses its formatted number, popup sends the selected variant's value, and any other
	 * field sends its text.
	 */
	private Map<String, String> fieldParams() {
		Map<String, String> fieldParams = new HashMap<>();
		for (Map.Entry<String, FieldBase> entry : fields.entrySet()) {
			String value;
			if (entry.getValue() instanceof FieldMoney) {
				value = formatterMoney.get().format(entry.getValue().getText()).formattedNoSpaces();
			} else if (entry.getValue() instanceof FieldPhone) {
				value = ((FieldPhone) entry.getValue()).getCleanBase();
			} else if (entry.getValue() instanceof FieldBankCard) {
				value = ((FieldBankCard) entry.getValue()).getFormattedNumber();
			} else {
				if (entry.getValue().isHasPopup()) {
					value = getValueFromPopup(entry.getValue());
				} else {
					value = entry.getValue().getText();
				}
			}
			fieldParams.put(entry.getKey(), value);
		}
		return fieldParams;
	}

	/**
	 * Selected popup variants, keyed by field instance; null until the first selection.
	 */
	private Map<FieldBase, EntityPaymentFormFieldVariant> popupFields;
	private int rightMargin;
	/**
	 * Holds only the most recently created popup modal, since each popup field overwrites it.
	 */
	private ModalSelect<EntityPaymentFormFieldVariant> modalSelectType;

	/**
	 * The tooltip is created once and reused, but its text and style are reapplied on every show.
	 */
	private void showTemplateTitleInfo() {
		if (tooltipTemplateTitle == null) {
			tooltipTemplateTitle = new TooltipBig(activity, getView());
		}
		tooltipTemplateTitle
			.setText(getString(R.string.payments_template_title_text))
			.showButton(false)
			.showTitle(false)
			.setStyle(2);
		tooltipTemplateTitle.show(templateCheckContainer);
	}

	private ListItemSimple templateCheck;

	/**
	 * The commission container is visible only when the field has a label. With info text, tapping
	 * the label shows a tooltip, which is created here if missing; without it, the label's
	 * compound drawables are cleared.
	 */
	private void configureCommissionBlock(EntityPaymentFormFieldInner field) {
		visible(commissionContainer, field.hasLabel());
		if (field.hasLabel()) {
			commission.setText(field.getLabel());
		}

		if (field.hasInfoText()) {
			if (tooltipBigCommission == null) {
				initCommissionInfo();
			}
			tooltipBigCommission.setText(field.getInfoText());
			commission.setOnClickListener(view -> tooltipBigCommission.show(commissionContainer));
		} else {
			commission.setCompoundDrawables(null, null, null, null);
		}
	}

}
