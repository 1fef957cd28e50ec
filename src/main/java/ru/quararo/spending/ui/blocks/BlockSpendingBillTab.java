/*
 * Defines an abstract tab block that builds a bill-order form from an `EntitySpendingBill`.
 * Subclasses supply the description, button text, default format and the `send` action, and a
 * subclass `Builder` supplies the instance. The constructor injects the tracker, profile API and
 * data source first. `Builder.build` then copies the bill info, month flag, navigation and
 * locators, and calls `initBlock`. That sets up the views, then the form (an optional month field,
 * a format field and an email field), then the locator ids. Choices made in the modals overwrite
 * `monthSelected` and `formatSelected`, and a valid form submission passes them with the email to
 * `send`.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabComponent;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.di.ui.locators.ModalSelectSpendingBillFormatLocatorsInjector;
import ru.quararo.spending.di.ui.locators.ModalSelectSpendingBillMonthLocatorsInjector;
import ru.quararo.spending.di.ui.locators.PopupCustomSpendingBillDisableLocatorsInjector;
import ru.quararo.spending.logic.entities.EntitySpendingBill;
import ru.quararo.spending.logic.selectors.SelectorSpendingBillFormats;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;

public abstract class BlockSpendingBillTab extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected DataSpending dataSpending;

    /**
     * Set by `Builder.build` after the constructor and `createBlock` have run. They are null
     * inside subclass constructors and only usable from `initBlock` onward.
     */
    protected EntitySpendingBill billInfo;
    /**
     * When true, a month field is placed first in the form. When false, `send` still receives the
     * bill's default month.
     */
    protected boolean monthSelector;
    protected ScreenSpendingOrderBill.Navigation navigation;
    protected Locators locators;

    protected Button button;
    protected Button buttonDisable;

    private Form form;
    private FieldText fieldMonth;
    private FieldText fieldFormat;
    private FieldEmail fieldMail;

    private ModalSelect<DataEntitySpendingBillMonth> modalSelectMonth;
    private ModalSelect<String> modalSelectFormat;

    /**
     * Starts as `billInfo.getMonthDefault()` and changes only through the month modal's selection
     * listener.
     */
    private DataEntitySpendingBillMonth monthSelected;
    /**
     * Holds the display string of the format. `onButtonClicked` converts it to a code with
     * `SelectorSpendingBillFormats.getFormatCode` only at send time.
     */
    private String formatSelected;

    /**
     * Injection happens here, so `tracker`, `profileDataApi` and `dataSpending` are already set
     * when the builder later calls `initBlock`.
     */
    protected BlockSpendingBillTab(Activity activity, View view, Group group, BlockSpendingBillTabDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockSpendingBillTabComponent.create(dependencyProvider).inject(this);
    }

    /**
     * The order matters. `initViews` assigns `button` and `buttonDisable`, which
     * `initLocatorsViews` then re-ids. `initForm` needs `billInfo` and `locators`, which are set
     * just before this is called.
     */
    protected void initBlock() {
        initViews();
        initForm();
        initLocatorsViews();
    }

    private void initViews() {
        ((Label) findView(R.id.description)).setText(getDescriptionText());

        button = (Button) findView(R.id.btn);
        button.setText(getButtonText());
        button.setOnClickListener(v -> onButtonClicked());

        buttonDisable = (Button) findView(R.id.button_disable);
    }

    private void initForm() {
        form = (Form) findView(R.id.form);
        form.setHorizontalPaddings(false);

        // The abstract hook is called only here, after the builder fields are set, so an
        // implementation may read `billInfo`.
        formatSelected = getFormatSelected();
        // This must be assigned before `initFieldMonth`, which reads its report text. A null
        // default month with `monthSelector` true would fail there.
        monthSelected = billInfo.getMonthDefault();

        if (monthSelector) {
            initFieldMonth();
            form.addField(fieldMonth);
        }

        initFieldFormat();
        form.addField(fieldFormat);

        initFieldMail();
        form.addField(fieldMail);

        // Called once, after every field has been added in display order: month, format, email.
        form.build();
    }

    /**
     * Replaces the ids of the views found by `R.id.btn` and `R.id.button_disable`. It runs after
     * `initViews` so those lookups still succeed.
     */
    private void initLocatorsViews() {
        button.setId(locators.idProgressBtn);
        buttonDisable.setId(locators.idDisableBtn);
    }

    private void initFieldFormat() {
        fieldFormat = new FieldText(activity);
        fieldFormat.setHint(getResString(R.string.spending_order_bill_choose_format));

        // A null or empty default leaves the field showing only its hint.
        if (!TextUtils.isEmpty(formatSelected)) {
            fieldFormat.setText(formatSelected);
        }

        // Without formats no modal is attached, so `formatSelected` keeps the value from
        // `getFormatSelected` until send.
        if (billInfo.hasFormats()) {
            initModalSelectFormat();
            // The callback reports a click and a modal entity for the format chooser to the
            // tracker.
            fieldFormat.setPopup(modalSelectFormat, true,
                    () -> {
                        tracker.trackClick(getResString(R.string.spending_order_bill_choose_format));
                        tracker.trackEntity(getResString(R.string.spending_tracker_entity_id_bill_order_choose_format),
                                getResString(R.string.spending_tracker_entity_name_bill_order_choose_format),
                                getResString(R.string.spending_tracker_entity_type_modal));
                    });
        }

        fieldFormat.setId(locators.idFormat);
    }

    private void initFieldMonth() {
        initModalSelectMonth();
        fieldMonth = new FieldText(activity);
        // The field initially shows the default month's report date text, the same month the modal
        // preselects.
        fieldMonth
                .setHint(R.string.components_field_date_month_select)
                .setText(monthSelected.getReportDateText())
                .setPopup(modalSelectMonth, true,
                        () -> {
                            tracker.trackClick(getResString(R.string.spending_tracker_click_order_bill_choose_month));
                            tracker.trackEntity(getResString(R.string.spending_tracker_entity_id_bill_order_choose_month),
                                    getResString(R.string.spending_tracker_entity_name_bill_order_choose_month),
                                    getResString(R.string.spending_tracker_entity_type_modal));
                        });

        fieldMonth.setId(locators.idMonth);
    }

    private void initFieldMail() {
        fieldMail = new FieldEmail(activity);
        fieldMail
                .showRequiredSymbol()
                .allowForbiddenSymbols()
                .setId(locators.idMail);

        // Email is the one required field, marked with the required symbol. Success validation is
        // shown on it as well.
        fieldMail.showSuccessValidation(true);

        if (!TextUtils.isEmpty(billInfo.getEmail())) {
            // Posted to the view's message queue, so the prefill runs after `initBlock` and the
            // form build finish rather than during setup.
            getView().post(() -> fieldMail.setText(billInfo.getEmail(), true));
        }
    }

    private void initModalSelectFormat() {
        // The modal uses the format locators injector passed in through `Locators`.
        modalSelectFormat = new ModalSelect<>(activity, locators.formatLocatorsInjector);
        modalSelectFormat
                .setCloseClickListener(() -> trackClickModalFormat(getResString(R.string.spending_tracker_click_close)))
                .setTitle(R.string.spending_order_bill_choose_format);

        modalSelectFormat
                .showSearch(false)
                .setSelectedItemListener(selected -> {
                    trackClickModalFormat(selected);
                    formatSelected = selected;
                })
                .setSelectedItem(formatSelected)
                .init(billInfo.getFormats(), item -> item);
    }

    private void initModalSelectMonth() {
        modalSelectMonth = new ModalSelect<>(activity, locators.monthLocatorsInjector);

        modalSelectMonth
                .showSearch(false)
                .setCloseClickListener(() -> trackClickModalMonth(getResString(R.string.spending_tracker_click_close)))
                .setTitle(R.string.spending_order_bill_choose_month);

        modalSelectMonth
                .setSelectedItemListener(selected -> {
                    trackClickModalMonth(selected.getReportDateText());
                    monthSelected = selected;
                })
                .setSelectedItem(billInfo.getMonthDefault())
                .init(billInfo.getMonths(), item -> item.getReportDateText());
    }

    /**
     * The tap is tracked before validation, so a press that fails validation is still reported.
     */
    private void onButtonClicked() {
        tracker.trackClick(getButtonText());

        // Validation reports its result through a callback. `send` runs only when it is true,
        // using whatever email, format and month are current at that moment.
        form.validate(isValid -> {
            if (isValid) {
                send(fieldMail.getText(), SelectorSpendingBillFormats.getFormatCode(formatSelected), monthSelected);
            }
        });
    }

    /**
     * Tags modal interactions with the format chooser's entity id, name and modal type. For
     * example, the close button passes the close label text.
     */
    private void trackClickModalFormat(String text) {
        tracker.trackClick(text,
                getResString(R.string.spending_tracker_entity_id_bill_order_choose_format),
                getResString(R.string.spending_tracker_entity_name_bill_order_choose_format),
                getResString(R.string.spending_tracker_entity_type_modal));
    }

    /**
     * The same as the format helper, but tagged with the month chooser's entity id and name.
     */
    private void trackClickModalMonth(String text) {
        tracker.trackClick(text,
                getResString(R.string.spending_tracker_entity_id_bill_order_choose_month),
                getResString(R.string.spending_tracker_entity_name_bill_order_choose_month),
                getResString(R.string.spending_tracker_entity_type_modal));
    }

    /**
     * Default format string shown in the format field and preselected in its modal. It may be
     * empty.
     */
    protected abstract String getFormatSelected();
    protected abstract String getDescriptionText();
    protected abstract String getButtonText();

    /**
     * Receives the email text, the format code derived from the selected format string, and the
     * selected or default month.
     */
    protected abstract void send(String mail, String formatSelected, DataEntitySpendingBillMonth monthSelected);

    public abstract String tabTitle();

    @Override
    protected int getRootViewId() {
        return R.id.block_spending_bill_tab;
    }

    /**
     * Holds the view ids and modal locator injectors applied to this block's fields, buttons and
     * selection modals.
     */
    public static class Locators {
        final int idMonth;
        final int idFormat;
        final int idMail;
        final int idProgressBtn;
        final int idDisableBtn;
        final ModalSelectSpendingBillMonthLocatorsInjector monthLocatorsInjector;
        final ModalSelectSpendingBillFormatLocatorsInjector formatLocatorsInjector;
        final PopupCustomSpendingBillDisableLocatorsInjector disableLocatorsInjector;

        public Locators(int idMonth, int idFormat, int idMail, int idProgressBtn, int idDisableBtn,
                        ModalSelectSpendingBillMonthLocatorsInjector monthLocatorsInjector,
                        ModalSelectSpendingBillFormatLocatorsInjector formatLocatorsInjector,
                        PopupCustomSpendingBillDisableLocatorsInjector disableLocatorsInjector) {
            this.idMonth = idMonth;
            this.idFormat = idFormat;
            this.idMail = idMail;
            this.idProgressBtn = idProgressBtn;
            this.idDisableBtn = idDisableBtn;
            this.monthLocatorsInjector = monthLocatorsInjector;
            this.formatLocatorsInjector = formatLocatorsInjector;
            this.disableLocatorsInjector = disableLocatorsInjector;
        }
    }

    /**
     * Subclasses only provide `createBlock`. The shared setters are copied onto the new block
     * before it initializes.
     */
    public abstract static class Builder <T extends BlockSpendingBillTab> extends BaseBlock.BaseBlockBuilder<T> {

        private EntitySpendingBill billInfo;
        private ScreenSpendingOrderBill.Navigation navigation;
        private Locators locators;
        private boolean monthSelector;

        protected Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        public T build() {
            // The base builder runs first, before any block instance exists.
            super.build();
            T block = createBlock();
            block.billInfo = billInfo;
            block.monthSelector = monthSelector;
            block.navigation = navigation;
            block.locators = locators;
            // Runs last, so every copied field is available to `initBlock` and to the abstract
            // hooks it calls.
            block.initBlock();
            return block;
        }

        protected abstract T createBlock();

        public Builder<T> navigation(ScreenSpendingOrderBill.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> billInfo(EntitySpendingBill billInfo) {
            this.billInfo = billInfo;
            return this;
        }

        public Builder<T> monthSelector(boolean monthSelector) {
            this.monthSelector = monthSelector;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes the four configured values to the base builder's required-field check.
            return checkRequiredFields(billInfo, monthSelector, navigation, locators);
        }
    }
}
