/*
 * Shows a payment form built from a server-described form entity, which is either passed in or
 * loaded by payment id. Each form field becomes an input block, and each field's validation result
 * is recorded to decide whether the continue button is enabled. On submit, the button either
 * creates a payment template or executes the payment. Builder-style setters must run before init.
 * setDependencyProvider fills the injected members that init uses, and setScreenNavigation must
 * precede the setBackTo* calls, which dereference navigation. init then leads through initForm to
 * showForm or loadForm, both of which call initButton, fillForm and initAgreement. fillForm fills
 * the shared fields and validatorResults maps that validateForm, fieldParams and transfer read.
 */
package ru.quararo.payments.ui.screens.payments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.validators.ValidatorMoney;
import ru.quararo.components.logic.validators.ValidatorPattern;
import ru.quararo.components.ui.blocks.common.BlockPaymentSafety;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldCardNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldString;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarEditable;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormComponent;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProvider;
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
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

/**
 * Screen parameterised by its own Navigation contract, so the navigation field inherited from
 * ScreenFeature is typed with the callbacks below.
 */
public class ScreenPaymentsForm extends ScreenFeature<ScreenPaymentsForm.Navigation> {

    /**
     * Callbacks the screen uses to leave or route. finish(category, message) follows a successful
     * transfer, and finish() is handed as a method reference to the template result modal.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void topUp();
        void close();
        void finish(String category, String successMessage);
        void finish();
        void setBackToFinances(boolean flag);
        void setBackToHistory(boolean flag);
        void setBackToMfoInfo(boolean flag);
    }

    /**
     * Row of the popup variant list; as an inner class it reads the screen's fields map to know
     * which variant is current.
     */
    public class Holder extends AdapterList.BaseHolder<EntityPaymentFormFieldVariant> {

        private View selected;
        private TextView tvName;
        private IValueListener<EntityPaymentFormFieldVariant> listener;
        /**
         * Key into the screen's fields map, used to look up the value currently held by the popup
         * field.
         */
        private final String fieldName;

        public Holder(String fieldName, View view, IValueListener<EntityPaymentFormFieldVariant> listener) {
            super(view);
            this.fieldName = fieldName;
            this.listener = listener;

            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(EntityPaymentFormFieldVariant value) {
            tvName.setText(value.getLabel());

            // The lookup can return null when no field is stored under this name, in which case no
            // row is marked.
            BlockField field = fields.get(fieldName);

            // Mark the variant currently chosen in the field
            visible(selected, field != null && value.getValue().equals(field.getValue()));

            // The listener given by configurePopupField writes the variant's label and value into
            // the popup text field.
            view.setOnClickListener(view -> listener.value(value));
        }
    }

    /**
     * Filled by the component built in setDependencyProvider; Lazy defers creating each dependency
     * until get() is first called.
     */
    @Inject
    protected Lazy<LoaderFinancesCategory> loaderFinancesCategoryLazy;
    @Inject
    protected Lazy<TopUpApi> topUpApiLazy;
    @Inject
    protected Lazy<ActionPayment> actionPaymentLazy;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProviderProvider;

    private String paymentName;
    private String paymentId;
    /**
     * Prefill details passed to the loader when the form has to be fetched, set by setTemplate or
     * setDetails.
     */
    private List<EntityPaymentAmountInfo> paymentFields;
    /**
     * When non-null before init, the form is shown directly instead of being loaded.
     */
    private EntityPaymentForm paymentForm;
    private BlockForm form;
    private ButtonProgress button;
    private TextView commissionTitle;
    private TextView commissionText;
    private View loaderView;
    private View content;
    private boolean showCommissionInfo = true;
    /**
     * Input blocks keyed by the server field name, rebuilt by fillForm; commission fields are
     * never stored here.
     */
    private Map<String, BlockField> fields;
    /**
     * The four conversion values are string resource ids; custom conversion tracking is used only
     * when all four are set.
     */
    private Integer conversionId;
    private Integer conversionName;
    private Integer conversionType;
    private Integer conversionAction;
    /**
     * Per-field validity keyed by field name; only fields that were seeded or have reported appear
     * here.
     */
    private Map<String, Boolean> validatorResults;
    /**
     * True when paying from a saved template: back pops instead of closing, and the template name
     * stays as title.
     */
    private boolean isTemplatePayment;

    /**
     * True when the screen creates a template: the nav bar becomes editable and the button creates
     * instead of paying.
     */
    protected boolean isTemplate;


    @Override
    protected int getLayoutId() {
        return R.layout.payments_screen_form;
    }

    /**
     * Commission views and loaderView/content are looked up before initForm, because the form path
     * calls configureCommissionBlock and loadForm toggles those views.
     */
    @Override
    protected void init() {
        // paymentName may still be the caller's value here; showForm and loadForm replace the
        // title with the form name unless this is a template payment.
        initEditNavBar().setTitle(paymentName);

        loaderView = findView(R.id.loaderView);
        topUpApiLazy.get().getBlockBalanceTopup(activity, findView(R.id.container_balance_topup), getGroup(), tracker, () -> navigation.topUp());

        content = findView(R.id.body);

        initCommissionInfo();
        initForm();
        initSafetyBlock();
    }

    /**
     * Replaces the inherited navBar with an editable variant whose editability follows isTemplate.
     */
    protected BlockNavBar initEditNavBar() {
        navBar = new BlockNavBarEditable(activity, getView(), getGroup());
        return ((BlockNavBarEditable) navBar).setEditable(isTemplate);
    }

    /**
     * A null or empty title falls back to the defTitle string resource.
     */
    protected BlockNavBar initEditNavBar(String title, int defTitle) {
        return initEditNavBar().setTitle(TextUtils.isEmpty(title) ? getString(defTitle) : title);
    }

    /**
     * Returns true so the back press is treated as handled here.
     */
    @Override
    public boolean onActivityBackPressed() {
        if (isTemplatePayment)
            navigation.back();
        else navigation.close();

        return true;
    }

    public ScreenPaymentsForm setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    /**
     * Storing the form makes initForm skip loading; a null argument throws NullPointerException on
     * getId.
     */
    public ScreenPaymentsForm setPaymentForm(EntityPaymentForm paymentForm) {
        this.paymentForm = paymentForm;
        paymentId = this.paymentForm.getId();
        paymentName = this.paymentForm.getName();
        return this;
    }

    public ScreenPaymentsForm setPayment(String paymentName, String paymentId) {
        this.paymentName = paymentName;
        this.paymentId = paymentId;
        return this;
    }

    /**
     * Pays from a saved template: isTemplate is forced off so the button pays, categoryId becomes
     * the payment id and the fields become loader prefill.
     */
    public ScreenPaymentsForm setTemplate(String templateName, String categoryId, List<EntityPaymentAmountInfo> fields) {
        setTemplate(false);
        isTemplatePayment = true;
        paymentName = templateName;
        paymentId = categoryId;
        paymentFields = fields;
        return this;
    }

    public ScreenPaymentsForm setDetails(List<EntityPaymentAmountInfo> fields) {
        paymentFields = fields;
        return this;
    }

    /**
     * All arguments are string resource ids, resolved with getString only when a transfer
     * succeeds.
     */
    public ScreenPaymentsForm setCustomConversionText(int action, int type, int name, int id) {
        conversionAction = action;
        conversionType = type;
        conversionName = name;
        conversionId = id;
        return this;
    }

    public ScreenPaymentsForm showCommissionInfo(boolean show) {
        showCommissionInfo = show;
        return this;
    }

    /**
     * Must run before init, since init and the form path call get() on the members this injects.
     */
    public ScreenPaymentsForm setDependencyProvider(ScreenPaymentsFormDependencyProvider dependencyProvider) {
        ScreenPaymentsFormComponent component = ScreenPaymentsFormComponent.create(dependencyProvider);
        component.inject(this);
        return this;
    }

    /**
     * Delegates straight to navigation, so a navigation object must already be set.
     */
    public ScreenPaymentsForm setBackToHistory(boolean flag) {
        this.navigation.setBackToHistory(flag);
        return this;
    }

    public ScreenPaymentsForm setBackToFinances(boolean flag) {
        this.navigation.setBackToFinances(flag);
        return this;
    }

    public ScreenPaymentsForm setBackToMfoInfo(boolean flag) {
        this.navigation.setBackToMfoInfo(flag);
        return this;
    }

    @Override
    public ScreenPaymentsForm setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Leaves the agreement view untouched when the form has no agreement.
     */
    private void initAgreement() {
        if (paymentForm.hasAgreement()) {
            KitTextViewHelper.setHtmlText(activity, findView(R.id.transfer_agreement), R.string.payments_transfer_agreement);
        }
    }

    /**
     * The button starts disabled until validateForm enables it; its label is the template-create
     * text or the form's action name, and clicks submit this same form.
     */
    private void initButton(EntityPaymentForm data) {
        button = findView(R.id.btnContinue);
        button.setEnabled(false);
        button.setText(getString(isTemplate ? R.string.payments_template_create : data.getActionName().getStringRes()));
        button.setOnClickListener(v -> pay(data));
    }

    private void initCommissionInfo() {
        commissionTitle = findView(R.id.commission_title);
        commissionText = findView(R.id.commission_text);
    }

    /**
     * A preset form is shown synchronously; otherwise it is fetched with a loader shown.
     */
    private void initForm() {
        form = new BlockForm(getView(), activity, getGroup()).setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_2x);

        if (paymentForm != null)
            showForm();
        else loadForm();
    }

    private void initSafetyBlock() {
        new BlockPaymentSafety(activity, getView(), getGroup());
    }

    /**
     * The loader is shown and content hidden while fetching; on failure the full-size error's
     * retry calls loadForm again.
     */
    private void loadForm() {
        visible(loaderView);
        gone(content);

        loaderFinancesCategoryLazy.get().setPaymentId(paymentId).setFields(paymentFields).refresh(getDisposer(), data -> {
            hideErrorFullsize();

            gone(loaderView);
            visible(content);

            // A null result means the load failed: the loader's error is toasted, or a generic
            // unavailable message if that is empty.
            if (data != null) {
                paymentForm = data;
                if (!isTemplatePayment) navBar.setTitle(paymentForm.getName());
                initButton(paymentForm);
                fillForm(paymentForm);
                initAgreement();
            } else {
                toastNoEmpty(loaderFinancesCategoryLazy.get().getError(), errorUnavailable());
                showErrorFullsize(R.id.container, this::loadForm, tracker);
            }
        });
    }

    /**
     * Progress starts before the asynchronous validation; it is hidden on invalid input, by the
     * template API's completion callback, or in transfer's result callback.
     */
    private void pay(EntityPaymentForm data) {
        button.showProgress();

        form.validate(isValid -> {
            if (isValid) {
                // Template creation sends the same field params as a payment, with the screen
                // title as template name, then shows a result modal whose close calls finish().
                if (isTemplate)
                    featurePaymentsTemplatesDataApi.get()
                            .createTemplate(
                                    fieldParams(),
                                    paymentId,
                                    getScreenTitle(),
                                    () -> button.hideProgress(),
                                    result -> featurePaymentsTemplatesPresentationApiLazy.get()
                                            .getModalPaymentTemplateResult(activity, getGroup(), navigation::finish, result, featurePaymentsTemplatesDataApi.get().getCreateTemplateError()),
                                    getDisposer()
                            );
                else {
                    transfer(data);
                }
            } else {
                button.hideProgress();
            }
        });
    }

    private void showForm() {
        if (!isTemplatePayment) navBar.setTitle(paymentForm.getName());
        initAgreement();
        initButton(paymentForm);
        fillForm(paymentForm);
    }

    /**
     * The click is tracked with the "amount" param, which is null when the form has no field of
     * that name.
     */
    private void transfer(EntityPaymentForm data) {
        ActionPayment action = actionPaymentLazy.get();

        Map<String, String> params = fieldParams();

        tracker.trackClick(button.getText(), getString(R.string.payments_tracker_entity_id_form), params.get("amount"), getString(R.string.payments_tracker_entity_type_form));
        action.setParams(params, paymentId).execute(getDisposer(), success -> {
            button.hideProgress();

            // success is a Boolean that may be null; null or false counts as failure.
            if (success != null && success) {
                // If any conversion id is missing, the generic conversion by form id and name is
                // tracked; otherwise the custom resource strings plus amount are used.
                if (conversionId == null || conversionAction == null || conversionType == null || conversionName == null) {
                    tracker.trackConversion(data.getId(), data.getName(), getString(R.string.payments_tracker_conversion_type_categories), getString(R.string.payments_tracker_conversion_action_pay));
                } else {
                    tracker.trackConversion(getString(conversionId), getString(conversionName), getString(conversionType), getString(conversionAction), params.get("amount"));
                }

                // paymentName is passed as the category together with the success title.
                navigation.finish(paymentName, getString(R.string.payments_result_title));
            } else if (action.hasCustomErrors()) {
                for (Map.Entry<String, BlockField> entry : fields.entrySet()) {
                    String error = action.getError(entry.getKey());

                    if (error != null) entry.getValue().errorShow(error);
                }
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Builds the request map from every stored field, hidden ones included. Money is formatted
     * without spaces and phone numbers are cleaned. Other fields send their value, or their text
     * when the value is null. A popup field therefore sends the variant value rather than its
     * label.
     */
    private Map<String, String> fieldParams() {
        Map<String, String> params = new HashMap<>();

        for (Map.Entry<String, BlockField> entry : fields.entrySet()) {
            BlockField field = entry.getValue();

            String value;
            if (field instanceof BlockFieldMoney) {
                value = ((BlockFieldMoney) field).getValue().formattedNoSpaces();
            } else if (field instanceof BlockFieldPhone) {
                value = ((BlockFieldPhone) field).getValue().cleanBase();
            } else if (field.getValue() != null) {
                value = String.valueOf(field.getValue());
            } else {
                value = field.getText();
            }

            params.put(entry.getKey(), value);
        }

        return params;
    }

    /**
     * Runs only when the form has fields; it clears the form and replaces both maps, so earlier
     * fields and results are dropped.
     */
    private void fillForm(EntityPaymentForm data) {
        if (data.hasFields()) {
            form.clear();

            fields = new HashMap<>();
            validatorResults = new HashMap<>();

            for (EntityPaymentFormField entity : data.getFields()) {
                // The cast assumes every field is an EntityPaymentFormFieldImpl; any other
                // implementation throws ClassCastException.
                EntityPaymentFormFieldImpl field = (EntityPaymentFormFieldImpl) entity;

                BlockField blockField;
                EntityPaymentFormFieldInner fieldInner = field.getField();

                String name = fieldInner.getName();

                boolean isCommissionType = field.isCommissionType();
                boolean isPopupType = field.isPopupType();
                boolean isAmountType = field.isAmountType();
                boolean isPhoneType = field.isPhoneType();
                boolean isCardType = field.isCardType();
                // A validator counts only when it carries a regex; a required flag alone does not
                // set this.
                boolean isValidatorExists = fieldInner.hasValidators() && fieldInner.getValidators().hasRegex();

                // Commission fields fill the header views instead of becoming inputs; with
                // several, the last one processed decides the header.
                if (isCommissionType) {
                    configureCommissionBlock(fieldInner);
                } else {
                    // Each validation report is stored under the field name and the button state
                    // is recomputed from the whole map.
                    IResultListener listener = isValid -> {
                        validatorResults.put(name, isValid);
                        validateForm();
                    };

                    // Required fields that get a validation listener start invalid until it
                    // reports otherwise
                    if (fieldInner.hasValidators() && fieldInner.getValidators().isRequired()
                            && (isAmountType ? fieldInner.getValidators().hasMinimum() && fieldInner.getValidators().hasMaximum()
                            : !isPopupType && (isValidatorExists || field.isNumberFormat() && (isPhoneType || isCardType)))) {
                        // Seeding false keeps the button disabled until this field's validator
                        // reports success. Other fields get no entry until they report, so they
                        // never block the button at the start.
                        validatorResults.put(name, false);
                    }

                    // Block choice, for example: amount goes to a money field, popup or non-number
                    // goes to a text field, and number format goes to a phone, card or plain
                    // number field in that order.
                    if (isAmountType) {
                        blockField = createAmountField(fieldInner.getValidators(), field.getAmount(), listener);
                    } else {
                        if (isPopupType || !field.isNumberFormat()) {
                            BlockFieldString stringField = new BlockFieldText(activity, getGroup(), tracker).setTypeCommon();
                            // Popup fields get no regex validator even when one exists, since
                            // their value comes from the variant list.
                            if (isValidatorExists && !isPopupType) {
                                stringField.setValidator(new ValidatorPattern(fieldInner.getValidators().getRegex()));
                                stringField.setValidationResultListener(listener);
                            }
                            if (field.hasText()) ((BlockFieldText) stringField).setText(field.getText(), true);
                            blockField = stringField;
                        } else if (field.isPhoneType()) {
                            blockField = new BlockFieldPhone(activity, getGroup(), tracker, modalPhoneContactsDependencyProviderProvider)
                                    .setValidationResultListener(listener);
                            if (field.hasText()) ((BlockFieldPhone) blockField).setPhone(field.getText());
                        } else if (isCardType) {
                            blockField = new BlockFieldCardNumber(activity, getGroup(), tracker)
                                    .setValidationResultListener(listener);
                        } else {
                            BlockFieldString stringField = new BlockFieldNumber(activity, getGroup(), tracker);
                            if (isValidatorExists) {
                                stringField.setValidator(new ValidatorPattern(fieldInner.getValidators().getRegex()));
                                stringField.setValidationResultListener(listener);
                            }
                            if (field.hasText()) ((BlockFieldNumber) stringField).setText(field.getText(), true);
                            blockField = stringField;
                        }
                    }

                    blockField.setTitle(fieldInner.getLabel());
                    // Phone fields never show the comment as caption.
                    if (fieldInner.hasComment() && !isPhoneType) blockField.setCaption(fieldInner.getComment());

                    // A field is marked optional only when validators exist and say not required;
                    // a field with no validators is not marked.
                    if (fieldInner.hasValidators() && !fieldInner.getValidators().isRequired()) {
                        blockField.setOptional();
                    }

                    // Popup fields become non-focusable and are preset to their first variant.
                    if (isPopupType) configurePopupField((BlockFieldText) blockField, name, fieldInner.getVariants());

                    // Hidden fields are still stored and added to the form, so their values are
                    // sent in fieldParams.
                    if (fieldInner.isHidden())
                        blockField.setNoFocusable().visible(false);

                    fields.put(name, blockField);

                    form.addField(blockField);
                }
            }

            // The form is built once, after every block has been added in server order.
            form.build();
            // Fields that report no validity never call validateForm, so the button is set here too.
            validateForm();
        }
    }

    /**
     * Range validation is attached only when both bounds exist; without them the amount field
     * reports no validity. The range error texts are filled in later, when the asynchronous
     * formatting completes.
     */
    private BlockField createAmountField(EntityPaymentFormFieldValidator payVal, EntityMoney amount, IResultListener listener) {
        BlockFieldMoney blockField = new BlockFieldMoney(activity, getGroup(), tracker);

        if (payVal.hasMinimum() && payVal.hasMaximum()) {
            ValidatorMoney validator = new ValidatorMoney();

            Integer minimum = payVal.getMinimum();
            Integer maximum = payVal.getMaximum();

            validator.setRange(minimum, maximum);
            blockField.setValidator(validator);
            blockField.setValidationResultListener(listener);

            // The formatted map is keyed by the raw bounds; for minimum 10 and maximum 15000 the
            // messages use values.get(10) and values.get(15000).
            new ActionFormatMoney().setValues(minimum, maximum).execute(getDisposer(), values ->
                    blockField.setRangeErrors(
                            getString(R.string.components_error_amount_min, values.get(minimum)),
                            getString(R.string.components_error_amount_max, values.get(maximum))));
        }

        // A server-provided amount prefills the field through the same call that takes the second
        // argument true.
        if (amount != null) blockField.setMoney(amount, true);

        return blockField;
    }

    /**
     * Each popup row is a Holder that marks the current variant, and the list is 85% of the
     * anchor's width. values must hold at least one variant, because the first is preselected.
     */
    private void configurePopupField(BlockFieldText blockField, String name, List<EntityPaymentFormFieldVariant> values) {
        blockField.setNoFocusable().<EntityPaymentFormFieldVariant>setPopupList()
                .init(R.layout.components_item_popup_selector, root -> new Holder(name, root, variant -> blockField.setText(variant.getLabel(), variant.getValue())))
                .setWidthAnchorPart(0.85f)
                .setItems(values);

        EntityPaymentFormFieldVariant value = values.get(0);
        blockField.setText(value.getLabel(), value.getValue());
    }

    /**
     * Called from fillForm for each commission field, so later calls overwrite the views set by
     * earlier ones.
     */
    private void configureCommissionBlock(EntityPaymentFormFieldInner fieldInner) {
        // The header is shown only when commission info is enabled and the field has both label
        // and info text and is not hidden. Otherwise both views are hidden.
        if (showCommissionInfo && !TextUtils.isEmpty(fieldInner.getLabel()) && !TextUtils.isEmpty(fieldInner.getInfoText()) && !fieldInner.isHidden()) {
            commissionText.setText(fieldInner.getInfoText());
            commissionTitle.setText(fieldInner.getLabel());

            visible(commissionText);
            visible(commissionTitle);
        } else {
            gone(commissionText);
            gone(commissionTitle);
        }
    }

    /**
     * Enables the button only if every recorded validator result is true. Fields that never record
     * a result don't block it, and an empty map enables it. It runs once the form is built and
     * then from the field validation listeners.
     */
    private void validateForm() {
        boolean isValid = true;
        for (Map.Entry<String, Boolean> entry : validatorResults.entrySet()) {
            // For results {account=true, amount=false}, the loop stops at amount and the button
            // stays disabled.
            if (!entry.getValue()) {
                isValid = false;
                break;
            }
        }
        button.setEnabled(isValid);
    }
}
