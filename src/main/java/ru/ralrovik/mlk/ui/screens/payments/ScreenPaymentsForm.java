/*
 * Shows a payment form screen. It either uses a form handed in ready-made or loads one by payment
 * id with optional prefilled values. It then builds one field block per form field and enables the
 * continue button from per-field validity reports. Pressing the button submits a payment or, in
 * template mode, creates a payment template. The builder-style setters have to run before init,
 * which reads the title, the ready form and the commission flag; loadForm reads the id and prefill
 * list. The name-keyed fields map is shared by the parameter collection, per-field server errors
 * and the popup list holders that mark the chosen variant.
 */
package ru.ralrovik.mlk.ui.screens.payments;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.ralrovik.mlk.logic.entities.EntityPaymentFormField;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.logic.loaders.LoaderFinancesCategory;
import ru.ralrovik.mlk.logic.validators.ValidatorMoney;
import ru.ralrovik.mlk.logic.validators.ValidatorPattern;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormFieldValidator;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormFieldVariant;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.ralrovik.mlk.ui.blocks.common.BlockPaymentSafety;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldCardNumber;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.payment.BlockBalanceTopup;
import ru.ralrovik.mlk.ui.screens.common.ScreenPaymentTemplateCreate;

/**
 * The type parameter lets subclasses use a richer navigation interface, while this class only
 * calls the members declared in Navigation.
 */
public class ScreenPaymentsForm<T extends ScreenPaymentsForm.Navigation> extends ScreenPaymentTemplateCreate<T> {

    private String paymentName;
    private String paymentId;
    /**
     * Set only by setTemplate(EntityPaymentTemplate). It keeps the template name as the title
     * instead of the loaded form name, and turns back press into navigation.back(). The inherited
     * isTemplate flag is separate and switches the button to template creation.
     */
    private boolean isTemplatePayment;

    private EntityPaymentForm paymentForm;
    /**
     * Name/value pairs passed to LoaderFinancesCategory so the loaded form comes back prefilled.
     * They come from a history item, a raw list or a template's target fields.
     */
    private List<DataEntityPaymentField> paymentFields;
    private boolean showCommissionInfo = true;

    /**
     * String resource ids for conversion tracking. transfer uses them only when all four are
     * non-null, and otherwise falls back to the form's own id and name.
     */
    private Integer conversionAction;
    private Integer conversionType;
    private Integer conversionName;
    private Integer conversionId;

    private View loaderView;
    private View content;
    private TextView commissionTitle;
    private TextView commissionText;
    private BlockForm form;
    private BlockBalanceTopup blockBalanceTopup;
    private ButtonProgress button;
    private LoaderFinancesCategory loader;
    /**
     * Field name to the last validity reported by that field. Only required fields that report
     * validity are seeded with false. The map is recreated on every fillForm, so stale entries
     * from a previous form do not survive.
     */
    private Map<String, Boolean> validatorResults;
    /**
     * Field name to its block, recreated in fillForm. It is the source for fieldParams, for
     * per-field server errors and for the popup holders' selection marker.
     */
    private Map<String, BlockField> fields;

    /**
     * Copies the id and name from the form as well. Because paymentForm is then non-null, initForm
     * shows it directly and never loads.
     */
    public ScreenPaymentsForm<T> setPaymentForm(EntityPaymentForm form) {
        paymentForm = form;
        paymentId = paymentForm.getId();
        paymentName = paymentForm.getName();
        return this;
    }

    public ScreenPaymentsForm<T> setPayment(String name, String id) {
        this.paymentName = name;
        this.paymentId = id;
        return this;
    }

    public ScreenPaymentsForm<T> setDetails(EntityPaymentHistoryItem item) {
        this.paymentFields = item.getFields();
        return this;
    }

    public ScreenPaymentsForm<T> setDetails(List<DataEntityPaymentField> paymentFields) {
        this.paymentFields = paymentFields;
        return this;
    }

    public ScreenPaymentsForm<T> setCustomConversionText(int action, int type, int name, int id) {
        this.conversionAction = action;
        this.conversionType = type;
        this.conversionName = name;
        this.conversionId = id;
        return this;
    }

    /**
     * Calls setTemplate(false), so the button shows the form's pay action rather than template
     * creation. The template's target fields become name/value prefill entries, and the gateway id
     * becomes paymentId. paymentForm is not set here, so the form is loaded unless setPaymentForm
     * was also called.
     */
    public ScreenPaymentsForm<T> setTemplate(EntityPaymentTemplate template) {
        setTemplate(false);
        isTemplatePayment = true;
        paymentName = template.getName();
        paymentId = template.getTarget().getGateway().getId();
        paymentFields = new ArrayList<>();
        for (EntityPaymentAmountInfo info : template.getTarget().getFields()) {
            DataEntityPaymentField field = new DataEntityPaymentField();
            field.setName(info.getName());
            field.setValue(info.getValue());
            paymentFields.add(field);
        }
        return this;
    }

    /**
     * Writes the inherited isTemplate flag. When true, the continue button creates a template
     * instead of paying.
     */
    public ScreenPaymentsForm<T> setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    public ScreenPaymentsForm<T> showCommissionInfo(boolean showCommissionInfo) {
        this.showCommissionInfo = showCommissionInfo;
        return this;
    }

    @Override
    protected void init() {
        initEditNavBar()
                .setTitle(paymentName);

        loaderView = findView(R.id.loaderView);
        // The top-up block only forwards its tap to navigation.topUp(); the screen keeps no
        // reference to it beyond this field.
        blockBalanceTopup = new BlockBalanceTopup(activity, getView(), getGroup(), tracker);
        blockBalanceTopup.setTopUpListener(() -> navigation.topUp());

        content = findView(R.id.body);

        initCommissionInfo();
        // Runs after the nav bar is initialised, because both showForm and loadForm may set the
        // nav bar title.
        initForm();
        initSafetyBlock();
    }

    @Override
    public boolean onActivityBackPressed() {
        if (isTemplatePayment) {
            navigation.back();
        } else {
            navigation.close();
        }
        // Returning true marks the back press as handled, so the default activity behaviour does
        // not also run.
        return true;
    }

    private void initCommissionInfo() {
        commissionTitle = findView(R.id.commission_title);
        commissionText = findView(R.id.commission_text);

        // Both commission views follow the same flag, which defaults to true unless
        // showCommissionInfo(false) was called.
        visible(commissionTitle, showCommissionInfo);
        visible(commissionText, showCommissionInfo);
    }

    private void initForm() {
        // The form block must exist before showForm or loadForm, since fillForm clears it and adds
        // fields into it.
        form = new BlockForm(getView(), activity, getGroup())
                .setFieldsVerticalPadding(R.dimen.item_spacing_2x);

        if (paymentForm != null) {
            showForm();
        } else {
            loadForm();
        }
    }

    /**
     * The content is hidden while the loader view shows, and the callback swaps them back. The
     * loader is created once and reused, so a retry from the full-size error calls refresh again
     * with the same id and prefill fields. A null result shows a toast with the loader's error, or
     * the default unavailable text, plus a full-size error whose retry calls loadForm again.
     */
    private void loadForm() {
        visible(loaderView);
        gone(content);

        if (loader == null) {
            loader = new LoaderFinancesCategory(paymentId)
                    .setFields(paymentFields);
        }

        loader.refresh(getDisposer(), paymentForm -> {
            hideErrorFullsize();
            gone(loaderView);
            visible(content);

            if (paymentForm != null) {
                this.paymentForm = paymentForm;
                // A template payment keeps the template name set in init instead of the loaded
                // form name.
                if (!isTemplatePayment) {
                    navBar.setTitle(paymentForm.getName());
                }
                initButton(paymentForm);
                fillForm(paymentForm);
                initAgreement();
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
                showErrorFullsize(R.id.container, this::loadForm);
            }
        });
    }

    private void showForm() {
        if (!isTemplatePayment) {
            navBar.setTitle(paymentForm.getName());
        }
        initAgreement();
        initButton(paymentForm);
        fillForm(paymentForm);
    }

    /**
     * The button starts disabled, and validateForm at the end of fillForm decides its state. The
     * listener captures this form instance, so pay always receives the form the button was built
     * for.
     */
    private void initButton(EntityPaymentForm form) {
        button = findView(R.id.btnContinue);
        button.setEnabled(false);
        button.setText(getString(isTemplate ? R.string.payment_template_create : form.getActionName().getStringRes()));
        button.setOnClickListener(view -> pay(form));
    }

    private void initAgreement() {
        // Without an agreement the agreement view keeps whatever its layout defines; it is never
        // cleared here.
        if (paymentForm.hasAgreement()) {
            KitTextViewHelper.setHtmlText(activity, findView(R.id.transfer_agreement), R.string.transfer_agreement);
        }
    }

    private void initSafetyBlock() {
        new BlockPaymentSafety(activity, getView(), getGroup(), tracker);
    }

    /**
     * If the form has no fields, nothing is rebuilt and the button keeps the disabled state from
     * initButton.
     */
    private void fillForm(EntityPaymentForm form) {
        if (form.hasFields()) {
            this.form.clear();
            fields = new HashMap<>();
            validatorResults = new HashMap<>();
            for (ru.quararo.payments.api.logic.entities.EntityPaymentFormField each : form.getFields()) {
                // The cast needs every field to be the app's own EntityPaymentFormField subclass;
                // any other implementation throws ClassCastException here.
                EntityPaymentFormField entity = (EntityPaymentFormField) each;
                DataEntityPaymentFormField data = entity.getField();
                String name = data.getName();
                boolean popupType = entity.isPopupType();
                boolean amountType = entity.isAmountType();
                boolean phoneType = entity.isPhoneType();
                boolean cardType = entity.isCardType();
                boolean validatedField = data.hasValidators() && data.getValidators().hasRegex();
                // Each report overwrites the field's entry, including false from optional fields,
                // and then recomputes the button state.
                IResultListener listener = isValid -> {
                    validatorResults.put(name, isValid);
                    validateForm();
                };

                // This mirrors which branches below attach the listener. Amount fields report only
                // when both minimum and maximum exist, and phone and card number fields always
                // report. Plain number and text fields report only with a regex, and popup fields
                // never do.
                boolean reportsValidity = amountType
                        ? data.hasValidators() && data.getValidators().hasMinimum() && data.getValidators().hasMaximum()
                        : !popupType && ((entity.isNumberFormat() && (phoneType || cardType)) || validatedField);
                // Only required fields that will report are seeded with false. For example, a
                // required card field keeps the button disabled until it reports valid. A required
                // popup field is never seeded, so it never blocks.
                if (data.hasValidators() && data.getValidators().isRequired() && reportsValidity) {
                    validatorResults.put(name, false);
                }

                BlockField field;
                // Branch order matters: amount wins over every other type, then non-popup number
                // formats split into phone, card or plain number. Everything else, including every
                // popup field, becomes a text field.
                if (amountType) {
                    field = createAmountField(data.getValidators(), entity.getAmount(), listener);
                } else if (!popupType && entity.isNumberFormat()) {
                    if (entity.isPhoneType()) {
                        field = new BlockFieldPhone(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl())
                                .setValidationResultListener(listener);
                        if (entity.hasText()) {
                            ((BlockFieldPhone) field).setPhone(entity.getText());
                        }
                    } else if (cardType) {
                        field = new BlockFieldCardNumber(activity, getGroup(), tracker)
                                .setValidationResultListener(listener);
                    } else {
                        field = new BlockFieldNumber(activity, getGroup(), tracker);
                        if (validatedField) {
                            field.setValidator(new ValidatorPattern(data.getValidators().getRegex()));
                            field.setValidationResultListener(listener);
                        }
                        if (entity.hasText()) {
                            ((BlockFieldNumber) field).setText(entity.getText(), true);
                        }
                    }
                } else {
                    field = new BlockFieldText(activity, getGroup(), tracker)
                            .setTypeCommon();
                    if (validatedField && !popupType) {
                        field.setValidator(new ValidatorPattern(data.getValidators().getRegex()));
                        field.setValidationResultListener(listener);
                    }
                    if (entity.hasText()) {
                        ((BlockFieldText) field).setText(entity.getText(), true);
                    }
                }
                field.setTitle(data.getLabel());
                // Phone fields never get the comment as a caption.
                if (data.hasComment() && !phoneType) {
                    field.setCaption(data.getComment());
                }

                // Fields without any validators are not marked optional; only an explicit
                // not-required validator does that.
                if (data.hasValidators() && !data.getValidators().isRequired()) {
                    field.setOptional();
                }

                if (popupType) {
                    // This runs after any prefilled text is set above, so the first variant chosen
                    // in configurePopupField replaces that text.
                    configurePopupField((BlockFieldText) field, name, data.getVariants());
                }

                // With duplicate names, the later block replaces the earlier one in both maps, yet
                // both blocks are added to the form.
                fields.put(name, field);
                this.form.addField(field);
            }
            this.form.build();
            // Fields that report no validity never call validateForm, so the button is set here too.
            validateForm();
        }
    }

    /**
     * The button is enabled only when no tracked field reports false. Required fields that report
     * validity are seeded false in fillForm, so it stays disabled until each of them reports
     * valid; fields never put in the map do not block it.
     */
    private void validateForm() {
        boolean enable = true;
        for (Map.Entry<String, Boolean> each : validatorResults.entrySet()) {
            if (!each.getValue()) {
                enable = false;
                break;
            }
        }
        button.setEnabled(enable);
    }

    /**
     * Progress shows before the asynchronous form validation. It is hidden on failure, in
     * transfer's callback, or through the first callback given to createTemplate, and the second
     * callback finishes the screen.
     */
    private void pay(EntityPaymentForm form) {
        button.showProgress();
        this.form.validate(isValid -> {
            if (isValid) {
                if (isTemplate) {
                    createTemplate(templateParams(), () -> button.hideProgress(), navigation::finish);
                } else {
                    transfer(form);
                }
            } else {
                button.hideProgress();
            }
        });
    }

    private void transfer(EntityPaymentForm form) {
        ActionPayment action = new ActionPayment(new DataPayments(new DataApiImpl()));

        // The parameters are built once and reused for the click event, the request and conversion
        // tracking. params.get("amount") is null when no field is named amount.
        Map<String, String> params = fieldParams();
        trackClick(getString(R.string.tracker_click_payments_form, button.getText(), params.get("amount")));

        action.setParams(params, paymentId)
                .execute(getDisposer(), result -> {
                    button.hideProgress();

                    // The result is a Boolean, and null counts as failure.
                    if (result != null && result) {
                        if (conversionAction != null && conversionType != null && conversionId != null && conversionName != null) {
                            trackConversion(
                                    getString(conversionId),
                                    getString(conversionName),
                                    getString(conversionType),
                                    getString(conversionAction),
                                    params.get("amount")
                            );
                        } else {
                            trackConversion(form.getId(), form.getName(), R.string.tracker_conversion_type_payment_categories, R.string.tracker_conversion_action_payment);
                        }
                        navigation.finish(paymentName, getString(R.string.payments_result_title));
                    } else {
                        // Custom errors are shown under the matching field by name. Fields without
                        // an error keep their current state, and errors for names not in fields
                        // are ignored.
                        if (action.hasCustomErrors()) {
                            for (Map.Entry<String, BlockField> each : fields.entrySet()) {
                                String error = action.getError(each.getKey());
                                if (error != null) {
                                    each.getValue().errorShow(error);
                                }
                            }
                        } else {
                            toastNoEmpty(action.getError(), errorUnavailable());
                        }
                    }
                });
    }

    /**
     * The value depends on the block type. Money gives the amount formatted without spaces, and
     * phone gives the cleaned base number. Other blocks give their value, or their displayed text
     * when that value is null. A popup field therefore sends the chosen variant's value, not its
     * label.
     */
    private Map<String, String> fieldParams() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, BlockField> each : fields.entrySet()) {
            BlockField field = each.getValue();
            String value = field instanceof BlockFieldMoney ? ((BlockFieldMoney) field).getValue().formattedNoSpaces()
                    : field instanceof BlockFieldPhone ? ((BlockFieldPhone) field).getValue().cleanBase()
                    : field.getValue() != null ? String.valueOf(field.getValue()) : field.getText();
            params.put(each.getKey(), value);
        }
        return params;
    }

    private DataEntityPaymentTemplateParams templateParams() {
        // The template is typed "CUSTOM", and its gateway is the payment id, so the template
        // replays the same gateway with these field values.
        DataEntityPaymentTemplateParams params = prepareParams(null, null, "CUSTOM");
        params.setFields(fieldParams());
        params.setGatewayId(paymentId);
        return params;
    }

    /**
     * The range validator and the listener are attached only when both bounds exist, matching
     * reportsValidity in fillForm. The range error texts are filled later, once ActionFormatMoney
     * returns formatted strings keyed by the raw minimum and maximum.
     */
    private BlockField createAmountField(DataEntityPaymentFormFieldValidator validator, EntityMoney value, IResultListener validationResultListener) {

        BlockFieldMoney field = new BlockFieldMoney(activity, getGroup(), tracker);

        if (validator.hasMinimum() && validator.hasMaximum()) {
            ValidatorMoney validatorMoney = new ValidatorMoney();
            final int min = validator.getMinimum();
            final int max = validator.getMaximum();

            validatorMoney.setRange(min, max);
            field.setValidator(validatorMoney);
            field.setValidationResultListener(validationResultListener);

            new ActionFormatMoney()
                    .setValues(min, max)
                    .execute(getDisposer(), result -> field.setRangeErrors(
                            getString(R.string.error_amount_min, result.get(min)),
                            getString(R.string.error_amount_max, result.get(max))
                    ));
        }
        if (value != null) {
            field.setMoney(value, true);
        }

        return field;
    }

    /**
     * The field is made non-focusable so it acts as a selector. Each holder's click writes both
     * the variant label as text and its value. The first variant is then preselected, so an empty
     * variants list throws IndexOutOfBoundsException.
     */
    private void configurePopupField(BlockFieldText field, String fieldName, List<DataEntityPaymentFormFieldVariant> variants) {
        field.setNoFocusable().<DataEntityPaymentFormFieldVariant>setPopupList()
                .init(
                        R.layout.item_popup_selector,
                        view -> new Holder(fieldName, view, variant -> field.setText(variant.getLabel(), variant.getValue()))
                )
                .setWidthAnchorPart(0.85f)
                .setItems(variants);

        DataEntityPaymentFormFieldVariant selected = variants.get(0);
        field.setText(selected.getLabel(), selected.getValue());
    }

    /**
     * finish() ends template creation, finish(title, text) reports a completed payment, and
     * close() or back() serve back press depending on template payment mode.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void topUp();

        void finish();

        void finish(String title, String text);

        void close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_payments_form;
    }

    /**
     * An inner class, so that at bind time it can read the screen's fields map to decide whether
     * its variant is the current selection.
     */
    public class Holder extends AdapterList.BaseHolder<DataEntityPaymentFormFieldVariant> {

        private TextView tvName;
        private View selected;
        private final String fieldName;
        private IValueListener<DataEntityPaymentFormFieldVariant> listener;

        public Holder(String fieldName, View itemView, IValueListener<DataEntityPaymentFormFieldVariant> listener) {
            super(itemView);
            this.fieldName = fieldName;
            this.listener = listener;

            tvName = itemView.findViewById(R.id.name);
            selected = itemView.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(DataEntityPaymentFormFieldVariant item) {
            tvName.setText(item.getLabel());

            BlockField field = fields.get(fieldName);
            // The marker shows only when the field exists and its current value equals this
            // variant's value. Until fields holds the popup field, every marker stays hidden.
            visible(selected, field != null && item.getValue().equals(field.getValue()));

            // The click listener is set on each bind, so it always refers to the item bound now.
            view.setOnClickListener(view -> listener.value(item));
        }
    }
}
