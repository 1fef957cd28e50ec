/*
 * Collects the parameters of a spending report order and requests its price.
 * InteractorSpendingOrder first loads the available periods, the email and earlier reports; the
 * form (period selector, date range view, email field, format selector) is built only when the
 * data arrives, and until then the loader stays visible. selectedPeriod and selectedFormat are
 * shared by the popup holders, the calendar dialog and the price request. Next validates the form,
 * locks it and asks for the price; on success the same interactor is handed to navigation.price
 * for the next screen.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriods;
import ru.ralrovik.mlk.logic.entities.EntitySpendingReportOrdered;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingOrder;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingOrderedReports;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarRange;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSpendingOrderForm<T extends ScreenSpendingOrderForm.Navigation> extends Screen<T> {

    private View btnChangeRange, dateRangeView, loader;

    private ButtonProgress btnNext;
    private BlockForm fields;
    private BlockFieldText fieldPeriod, fieldFormat;
    private BlockFieldMail fieldMail;
    private TextView tvRange;

    private InteractorSpendingOrder interactor;

    private EntitySpendingPeriod selectedPeriod;
    private String selectedFormat;

    @Override
    protected void init() {
        // The nav bar locators are set before initNavBar so the nav bar gets them.
        initLocatorsBlocks();

        initNavBar(R.string.screen_title_spending_order);

        initViews();

        // The interactor has to exist before settings is called, because its callbacks build the
        // rest of the screen.
        initInteractor();
        interactor.settings(getScreenTag());

        // Runs last because it replaces the ids of views already found by their layout ids; a
        // lookup by the old id after this would find nothing.
        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_expenses_screen_detalization_button_back
        );
    }

    private void initViews() {
        // Inflated here but attached only in setupRangeView, where it is inserted between the
        // period and email fields.
        dateRangeView = inflate(R.layout.view_date_range);

        tvRange = dateRangeView.findViewById(R.id.dates);

        btnChangeRange = dateRangeView.findViewById(R.id.button_edit);
        // Opens the calendar for the period selected at click time.
        btnChangeRange.setOnClickListener(v -> getCalendarDialog().show());

        btnNext = findView(R.id.btnNext);
        // Validates all fields with the error display flag on; tracking and the price request
        // happen only when every field is valid.
        btnNext.setOnClickListener(v -> fields.validate(true, ok -> {
            if (ok) {
                trackClick(btnNext);
                getPrice();
            }
        }));

        loader = findView(R.id.loader);
        // The loader stays shown until the data, dataFailed or exception callback hides it.
        visible(loader);
    }

    private void initInteractor() {
        interactor = new InteractorSpendingOrder().startForm(getDisposer(), new InteractorSpendingOrder.CallbackForm() {
            @Override
            public void data(EntitySpendingPeriods periods) {
                // Clears a full-size error left by an earlier failed attempt, then builds the
                // fields and the notice from the loaded periods.
                hideErrorFullsize();

                gone(loader);

                initFields(periods);
                initNotice();
            }

            @Override
            public void email(String email) {
                // fieldMail is created in initFields, so this relies on the data callback having
                // run first.
                fieldMail.setText(email);
            }

            @Override
            public void reports(List<EntitySpendingReportOrdered> list) {
                // A new reports block is created on each call with the given list.
                new BlockSpendingOrderedReports(activity, getView(), getGroup(), tracker).setReports(list);
            }

            @Override
            public void priceOk() {
                // Unlocks the form before leaving, so it is usable again if the user comes back.
                unlock();

                navigation.price(interactor);
            }

            @Override
            public void priceFailed(String message) {
                unlock();

                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void dataFailed(String message) {
                // Shows the server message or the generic error, then a full-size error whose
                // retry calls settings again with the same screen tag.
                hideErrorFullsize();

                toastNoEmpty(message, errorUnavailable());

                gone(loader);

                showErrorFullsize(R.id.container, () -> interactor.settings(getScreenTag()));
            }

            @Override
            public void exception() {
                // Can arrive before the form exists; unlock checks fields for null, but btnNext is
                // always present.
                unlock();
                gone(loader);
                toastErrorUnavailable();
            }
        });
    }

    /**
     * The order of steps fixes the layout: the period field, then the date range view, then the
     * email and format fields, and build is called only after all are added.
     */
    private void initFields(EntitySpendingPeriods periods) {
        initPeriodField(periods);
        initMailField();
        initFormatField();

        fields = new BlockForm(getView(), activity, getGroup())
                .setFieldsVerticalPadding(R.dimen.item_spacing_1x)
                .addField(fieldPeriod);

        setupRangeView();

        fields.addField(fieldMail)
                .addField(fieldFormat)
                .build();
    }

    private void initPeriodField(EntitySpendingPeriods periods) {
        // The default period becomes the initial selection, and its name is shown in the field.
        selectedPeriod = periods.getDefaultPeriod();

        fieldPeriod = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(getString(R.string.field_period_choose))
                .setText(selectedPeriod.getName())
                .setNoFocusable()
                .setLocators(new BlockField.Locators(
                        R.id.locator_expenses_screen_detalization_view_selectperiod
                ));

        // Period popup sized to 0.8 of the anchor width; HolderPeriod rows read and change
        // selectedPeriod.
        fieldPeriod.<EntitySpendingPeriod>setPopupList()
                .init(R.layout.item_popup_selector, view -> new HolderPeriod(view), R.id.locator_expenses_screen_detalization_list_periods)
                .setWidthAnchorPart(0.8f)
                .setItems(periods.getPeriods());
    }

    private void initMailField() {
        fieldMail = new BlockFieldMail(activity, getGroup(), tracker)
                .setTitle(R.string.field_address_set)
                .setHint(R.string.hint_email)
                .setLocators(new BlockField.Locators(
                        R.id.locator_expenses_screen_detalization_edit_email
                ));
    }

    private void initFormatField() {
        // The format list must be non-empty: the first entry is the default, and an empty list
        // throws here.
        List<String> formats = interactor.getReportFormats();
        selectedFormat = formats.get(0);

        fieldFormat = new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(getString(R.string.field_format))
                .setText(selectedFormat)
                .setNoFocusable()
                .setLocators(new BlockField.Locators(
                        R.id.locator_expenses_screen_detalization_view_selectformat
                ));

        fieldFormat.<String>setPopupList()
                .init(R.layout.item_popup_selector, view -> new HolderFormat(view), R.id.locator_expenses_screen_detalization_list_formats)
                .setWidthAnchorPart(0.85f)
                .setItems(formats);
    }

    private void setupRangeView() {
        fields.addView(dateRangeView);
        // The change-range button is visible only for a custom period; setDatesText shows nothing
        // new when dates are missing.
        visible(btnChangeRange, selectedPeriod.isCustom());
        setDatesText(selectedPeriod);
    }

    private void initNotice() {
        // The notice is shown only when ControllerProfile reports the active profile as slave, and
        // it quotes the active phone.
        if (ControllerProfile.isActiveSlave()) {
            new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                    .iconVisible(true)
                    .title(R.string.multiacc_slave_notice_spending_title)
                    .text(R.string.multiacc_slave_notice_spending_text, ControllerProfile.getPhoneActive().formattedFull())
                    .typeInfo().build()
                    .visible();
        }
    }

    private void initLocatorsViews() {
        btnChangeRange.setId(R.id.locator_expenses_screen_detalization_button_changeperiod);
        btnNext.setId(R.id.locator_expenses_screen_detalization_button_target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_order_form;
    }

    private void getPrice() {
        lock();
        // Sends the selected period with the texts of the email and format fields; HolderFormat
        // sets the format field and selectedFormat together, so they match.
        interactor.price(selectedPeriod, fieldMail.getText(), fieldFormat.getText());
    }

    private DialogCalendarRange getCalendarDialog() {
        return getCalendarDialog(selectedPeriod);
    }

    /**
     * Selection happens only when a range is confirmed: the given period then becomes
     * selectedPeriod and its from/to are changed in place, so choosing a custom period from the
     * list does not switch the selection if the dialog is closed.
     */
    private DialogCalendarRange getCalendarDialog(EntitySpendingPeriod period) {
        DialogCalendarRange dialog = new DialogCalendarRange(activity, getGroup())
                .setRangeListener(dates -> {
                    visible(btnChangeRange);

                    selectedPeriod = period;
                    selectedPeriod.setFrom(dates.first);
                    selectedPeriod.setTo(dates.second);

                    setDatesText(selectedPeriod);

                    fieldPeriod.setText(selectedPeriod.getName());
                })
                .setCloseListener(() -> fieldPeriod.closePopup());

        // The allowed range length and how far back days can be chosen come from the loaded
        // settings.
        dialog.setDaysInRange(interactor.getOrderRangeDays(), null)
                .setAvailableDaysBeforeNow(interactor.getAvailableDaysBeforeNow());

        // Pre-fills the dialog only when the current selection is custom and has both dates.
        if (selectedPeriod.isCustom() && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            dialog.setRange(selectedPeriod.getFrom(), selectedPeriod.getTo());
        }

        return dialog;
    }

    private void lock() {
        fields.lock();
        btnNext.showProgress();
    }

    private void unlock() {
        // fields is null until the data callback runs, and error callbacks can come earlier.
        if (fields != null) {
            fields.unlock();
        }
        btnNext.hideProgress();
    }

    private void setDatesText(EntitySpendingPeriod period) {
        // When any date is missing, the previous range text is kept.
        if (period == null || period.getFrom() == null || period.getTo() == null) {
            return;
        }

        // Formats both dates as ddMMyyyy into the calendar_dates string.
        tvRange.setText(getString(R.string.calendar_dates, period.getFrom().ddMMyyyy(), period.getTo().ddMMyyyy()));
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void price(InteractorSpendingOrder interactor);
    }

    /**
     * Popup row for a period; selection is matched by name, not by identity.
     */
    public class HolderPeriod extends Holder<EntitySpendingPeriod> {

        public HolderPeriod(View view) {
            super(view);
        }

        @Override
        boolean isSelected(EntitySpendingPeriod period) {
            return period.getName().equals(selectedPeriod.getName());
        }

        @Override
        void onClick(EntitySpendingPeriod period) {
            trackClick(period.getName());

            // A custom period is not selected here; the calendar dialog selects it once a range is
            // chosen.
            if (period.isCustom()) {
                getCalendarDialog(period).show();
            } else {
                selectedPeriod = period;
                setDatesText(selectedPeriod);
                fieldPeriod.setText(selectedPeriod.getName());
                // Fixed periods carry their own dates, so the change-range button is hidden.
                gone(btnChangeRange);
            }
        }

        @Override
        String getName(EntitySpendingPeriod period) {
            return period.getName();
        }
    }

    /**
     * Popup row for a report format; the format string is both the shown name and the selection
     * key.
     */
    public class HolderFormat extends Holder<String> {

        public HolderFormat(View view) {
            super(view);
        }

        @Override
        boolean isSelected(String format) {
            return format.equals(selectedFormat);
        }

        @Override
        void onClick(String format) {
            trackClick(format);
            selectedFormat = format;
            fieldFormat.setText(format);
        }

        @Override
        String getName(String format) {
            return format;
        }
    }

    /**
     * Base popup row: it shows the name, marks the selected item and sends clicks to the subclass.
     * Inner class, so subclasses can read the screen's selection fields.
     */
    public abstract class Holder<T> extends AdapterList.BaseHolder<T> {

        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
            // Sets the inherited separatorBottom field from this row's layout.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(T item) {
            tvName.setText(getName(item));

            if (isSelected(item)) {
                visible(selected);
            } else {
                // INVISIBLE, not GONE, keeps the marker's space in the layout, so row text does
                // not shift between selected and unselected rows.
                invisible(selected);
            }

            view.setOnClickListener(v -> onClick(item));
        }

        abstract boolean isSelected(T item);
        abstract void onClick(T item);
        abstract String getName(T item);
    }
}
