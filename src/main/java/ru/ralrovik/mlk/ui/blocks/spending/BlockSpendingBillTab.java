/*
 * Forms the abstract base of the bill-ordering tabs: a form with an optional label, an optional
 * month field, a format field with a popup list and an email field, plus an action button, a
 * disable button and an options list. The nested Builder creates the subclass through createBlock,
 * assigns billInfo, monthSelector, navigation and locators directly, and only then calls
 * initBlock, because every init step reads those fields. The user's choices live in monthSelected
 * and formatSelected, which the month dialog and the format popup holders update. Pressing the
 * button validates the whole form and, when valid, hands mail, format and month to the subclass's
 * send.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingBill;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderBill;

public abstract class BlockSpendingBillTab extends BlockTab {

    private BlockForm blockForm;

    private BlockFieldText fieldMonth;
    private BlockFieldMail fieldMail;
    private BlockFieldText fieldFormat;

    /**
     * Stays null unless the month field exists. onMonthSelected, the only writer, runs only when
     * monthSelector is true.
     */
    private DataEntitySpendingBillMonth monthSelected;
    /**
     * Seeded from getFormatSelected and replaced when a popup item is clicked. Matching against
     * popup items is by name.
     */
    private String formatSelected;

    protected boolean monthSelector;
    protected EntitySpendingBill billInfo;
    protected ScreenSpendingOrderBill.Navigation navigation;

    /**
     * Created on the first month click and reused afterwards.
     */
    private DialogList<DataEntitySpendingBillMonth> dialog;

    private LinearLayout optionsLayout;
    private AdapterLinear<Pair<String, String>> optionsAdapter;

    protected ButtonProgress button;
    protected TextView buttonDisable;

    protected Locators locators;

    /**
     * View ids applied to the button, the disable button, each field and the month dialog.
     */
    public static class Locators {
        final int idMonth;
        final int idFormat;
        final int idMail;
        final int idProgressBtn;
        final int idDisableBtn;
        final DialogList.Locators locatorsDialogList;

        public Locators(int idMonth, int idFormat, int idMail, int idProgressBtn, int idDisableBtn, DialogList.Locators locatorsDialogList) {
            this.idMonth = idMonth;
            this.idFormat = idFormat;
            this.idMail = idMail;
            this.idProgressBtn = idProgressBtn;
            this.idDisableBtn = idDisableBtn;
            this.locatorsDialogList = locatorsDialogList;
        }
    }

    protected BlockSpendingBillTab(Activity activity, Group controller, TrackerApi tracker) {
        super(activity, controller, tracker);
    }

    /**
     * initViews must come first because the mail field's validation callback writes to button.
     * initLocatorsViews runs last because it replaces the ids of button and buttonDisable, after
     * which lookups by R.id.btn or R.id.button_disable would not find them.
     */
    protected void initBlock() {
        initViews();
        initFields();
        initLocatorsViews();
    }

    private void initViews() {
        button = findView(R.id.btn);
        button.setText(getButtonText());
        button.setOnClickListener(v -> onButtonClicked());
        // This is only the initial state. The mail field's validation and onButtonClicked
        // overwrite it later.
        button.setEnabled(billInfo.hasEmail());

        buttonDisable = findView(R.id.button_disable);

        optionsLayout = findView(R.id.options);
        optionsAdapter = new AdapterLinear<Pair<String, String>>(activity, optionsLayout)
                .setSeparator(getResColor(R.color.separator_line), true, true);
    }

    private void initFields() {
        blockForm = new BlockForm(getView(), activity, getGroup());

        fieldMonth = new BlockFieldText(activity, getGroup(), tracker);
        fieldMail = new BlockFieldMail(activity, getGroup(), tracker);
        fieldFormat = new BlockFieldText(activity, getGroup(), tracker);

        // The label, when present, is added to the form before any field.
        View label = getLabel();
        if (label != null) {
            blockForm.addView(label);
        }

        // Read before initFieldFormat, which shows this value as the field text and uses it to
        // mark the selected popup row.
        formatSelected = getFormatSelected();

        // Without the selector the month field is never added, and send later receives a null
        // month.
        if (monthSelector) {
            initFieldMonth();
            blockForm.addField(fieldMonth);
        }

        initFieldFormat();
        blockForm.addField(fieldFormat);

        initFieldMail();
        blockForm.addField(fieldMail);

        // Called once, after the label and all fields have been added.
        blockForm.build();
    }

    private void initLocatorsViews() {
        button.setId(locators.idProgressBtn);
        buttonDisable.setId(locators.idDisableBtn);
    }

    protected abstract String getFormatSelected();

    protected abstract String getButtonText();

    protected View getLabel() {
        return null;
    }

    protected abstract void send(String mail, String format, DataEntitySpendingBillMonth monthSelected);

    /**
     * The options layout is filled only for a non-empty list. Its visibility follows the same
     * test, so an empty list hides the whole options area.
     */
    void initOptions(String description, List<Pair<String, String>> options) {
        KitTextViewHelper.setTextOrGone(findView(R.id.description), description);

        boolean test = !UtilCollections.isEmpty(options);

        if (test) {
            optionsAdapter.init(options, R.layout.item_spending_bill_option, (item, view) -> {
                TextView tvName = view.findViewById(R.id.name);
                tvName.setText(item.first);

                TextView tvValue = view.findViewById(R.id.value);
                tvValue.setText(item.second);
            });
        }

        visible(optionsLayout, test);
    }

    private void initFieldFormat() {
        fieldFormat
                .setTitle(getResString(R.string.field_format_report))
                .setText(formatSelected)
                .setNoFocusable()
                .setLocators(new BlockField.Locators(locators.idFormat));

        // Without formats the field stays a plain non-focusable text showing the preselected
        // format.
        if (billInfo.hasFormats()) {

            // The popup width is given as 0.85 of the anchor's width, and each row is bound by
            // HolderFormat.
            fieldFormat.<DataEntityIdName>setPopupList()
                    .init(R.layout.item_popup_selector, HolderFormat::new)
                    .setWidthAnchorPart(0.85f)
                    .setItems(billInfo.getFormats());
        }
    }

    /**
     * Declared as an inner class because its rows read and write the enclosing formatSelected and
     * fieldFormat.
     */
    public class HolderFormat extends AdapterList.BaseHolder<DataEntityIdName> {

        private TextView tvName;
        private View selected;

        public HolderFormat(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            selected = itemView.findViewById(R.id.ivSelected);
        }

        @Override
        public void init(DataEntityIdName item) {
            tvName.setText(item.getName());

            // Rows are marked by name equality, so two formats with the same name would both
            // appear selected. invisible keeps the row layout stable for unmarked items.
            if (isSelected(item)) {
                visible(selected);
            } else {
                invisible(selected);
            }

            view.setOnClickListener(v -> onClick(item));
        }

        boolean isSelected(DataEntityIdName item) {
            return item.getName().equals(formatSelected);
        }

        private void onClick(DataEntityIdName item) {
            trackClick(item.getName());
            // Only the name is kept. The id of DataEntityIdName is not passed on to send.
            formatSelected = item.getName();
            fieldFormat.setText(item.getName());
        }

    }

    private void initFieldMail() {
        fieldMail
                .setTitle(R.string.field_mail_address)
                .validateByInput(isValid -> {
                    // Each validity change from typing enables or disables the button directly.
                    button.setEnabled(isValid);
                })
                .setText(billInfo.getEmail())
                .setHint(R.string.hint_email)
                .setLocators(new BlockField.Locators(locators.idMail));
    }

    private void initFieldMonth() {
        fieldMonth
                .setTitle(R.string.field_date_month_select)
                .setNoFocusable()
                .setClickListener(initMonthClickListener())
                .setLocators(new BlockField.Locators(locators.idMonth));

        // Shows the default month immediately. The default must be non-null, because
        // onMonthSelected dereferences it.
        onMonthSelected(billInfo.getMonthDefault());
    }

    /**
     * This is the default listener, and subclasses may replace it. It builds the dialog on first
     * use and shows it on every click.
     */
    protected IClickListener initMonthClickListener() {
        return () -> {
            trackMonthClick();

            if (dialog == null) {
                initDialog();
            }

            dialog.closeByBack().show();
        };
    }

    private void initDialog() {
        dialog = new DialogList<DataEntitySpendingBillMonth>(activity, getGroup())
                .setTitle(getResString(R.string.field_date_month_select))
                .setSelectedValue(monthSelected)
                .setValueListener(v -> {
                    trackClick(v.getReportDateText());
                    onMonthSelected(v);
                })
                .setItems(billInfo.getMonths(), DataEntitySpendingBillMonth::getReportDateText)
                .showCloseButton()
                .setLocators(locators.locatorsDialogList);
    }

    protected void trackMonthClick() {
        trackClick(getResString(R.string.field_date_month_select));
    }

    private void onMonthSelected(DataEntitySpendingBillMonth item) {
        monthSelected = item;
        fieldMonth.setText(item.getReportDateText());
    }

    private void onButtonClicked() {
        // The result of validating the whole form drives the button state. A failed validation
        // leaves the button disabled until input makes it valid again.
        blockForm.validate(isValid -> {
            button.setEnabled(isValid);

            if (isValid) {
                trackClick(getButtonText());
                // The arguments are the mail field's current text, the last chosen format name,
                // and the month, which is null when the month field is absent.
                send(fieldMail.getText(), formatSelected, monthSelected);
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.block_spending_bill_tab;
    }

    public static abstract class Builder<T extends BlockSpendingBillTab> extends Block.BaseBlockBuilder<T> {

        private EntitySpendingBill billInfo;
        private boolean monthSelector;
        private ScreenSpendingOrderBill.Navigation navigation;
        private Locators locators;

        protected Builder(Activity activity, View view, Group controller, TrackerApi tracker) {
            super(activity, view, controller, tracker);
        }

        public Builder<T> billInfo(EntitySpendingBill billInfo) {
            this.billInfo = billInfo;
            return this;
        }

        public Builder<T> monthSelector(boolean monthSelector) {
            this.monthSelector = monthSelector;
            return this;
        }

        public Builder<T> navigation(ScreenSpendingOrderBill.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // All four builder values are passed to the base required-field check. monthSelector
            // is passed as a primitive boolean.
            return checkRequiredFields(billInfo, monthSelector, navigation, locators);
        }

        protected abstract T createBlock();

        @Override
        public T build() {
            // The base build runs before anything else, ahead of creating the block.
            super.build();

            T block = createBlock();
            // The fields are assigned after construction, so the constructor sees none of them.
            // initBlock must follow these assignments.
            block.billInfo = billInfo;
            block.monthSelector = monthSelector;
            block.navigation = navigation;
            block.locators = locators;

            block.initBlock();

            return block;
        }
    }

}
