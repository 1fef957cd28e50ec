/*
 * Shows the user's payments for a chosen report period as a list of dated groups, with a period
 * picker, a calendar for a custom range, pull-to-refresh and a detail modal for each payment. init
 * builds the views and list, then asks ActionReportPeriodDefault for the starting period; only
 * then are pull-to-refresh, the first load and the period header wired. Every load goes through
 * one reused LoaderPaymentsHistory that reads selectedPeriod. The fields selectedPeriod,
 * pendingCustomPeriod and customPeriod are shared by the period dialog, the calendar dialog and
 * the loader. The detail modal can repeat a payment, save it as a template or open its bill.
 */
package ru.ralrovik.mlk.ui.screens.payments.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.payments_history.ScreenPaymentsHistoryDiContainer;
import ru.quararo.paymentsHistory.logic.actions.ActionPaymentsPeriod;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.ralrovik.mlk.logic.actions.ActionReportPeriodDefault;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.ralrovik.mlk.logic.entities.EntityPaymentsHistory;
import ru.ralrovik.mlk.logic.entities.EntityReportPeriod;
import ru.ralrovik.mlk.logic.loaders.LoaderPaymentsBill;
import ru.ralrovik.mlk.logic.loaders.LoaderPaymentsHistory;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarRange;
import ru.ralrovik.mlk.ui.modals.ModalPaymentHistory;
import ru.ralrovik.mlk.ui.screens.common.ScreenPaymentTemplateCreate;

/**
 * The screen's base class supplies isTemplate, the screen locking, pull-to-refresh and toast
 * helpers, and createTemplate.
 */
public class ScreenPaymentsHistory<T extends ScreenPaymentsHistory.Navigation> extends ScreenPaymentTemplateCreate<T> {

    private View periods;
    private View loader;
    private TextView tvRange;
    private TextView tvPeriod;
    private View buttonCalendar;

    private AdapterRecyclerMultitype adapter;

    private LoaderPaymentsHistory loaderHistory;

    private ModalPaymentHistory popup;
    private DialogList<EntityReportPeriod> dialogPeriod;
    private DialogCalendarRange dialogCalendar;

    private EntityReportPeriod selectedPeriod;
    /**
     * Holds the custom entry picked in the period dialog until the calendar returns a range; only
     * then does it become selectedPeriod.
     */
    private EntityReportPeriod pendingCustomPeriod;
    private EntityPaymentsHistory paymentsHistory;
    /**
     * True while selectedPeriod's dates came from the calendar; showCalendarDialog uses it to
     * decide between prefilling and resetting the range.
     */
    private boolean customPeriod;

    private LoaderPaymentsBill loaderPaymentsBill;

    /**
     * Must be called before init and before the first detail modal: init picks the title from
     * isTemplate, and the popup copies it only when it is first created.
     */
    public ScreenPaymentsHistory<T> setTemplate(boolean template) {
        this.isTemplate = template;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(isTemplate ?
                R.string.screen_title_payment_templates_create_from_history
                : R.string.screen_title_payments_history);


        initViews();
        initList();
        initPeriods();

        // The loader view stays visible until the first load callback hides it, whether that load
        // succeeds or fails.
        visible(loader);
    }

    private void initViews() {
        periods = findView(R.id.periods);
        loader = findView(R.id.loader);
    }

    private void initList() {
        RecyclerView recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setItemAnimator(null);
        recycler.setAdapter(adapter = new AdapterRecyclerMultitype());
    }

    private void initPeriods() {
        // The default period arrives through a callback, so pull-to-refresh, the first load and
        // the header text are set up inside it and only run once selectedPeriod has been assigned.
        new ActionReportPeriodDefault().execute(getDisposer(), selectedPeriod -> {
            this.selectedPeriod = selectedPeriod;
            initPtr();
            loadPaymentsHistory(false);
            initCalendar();
        });
    }

    private void initCalendar() {
        // buttonCalendar is the same periods view that gets the click listener; showPeriodsDialog
        // disables it while the period list is fetched.
        buttonCalendar = findView(R.id.periods);
        tvRange = findView(R.id.range);
        tvPeriod = findView(R.id.period);

        findView(R.id.periods).setOnClickListener(v -> {
            trackClick(getString(R.string.tracker_click_payments_history_calendar));

            showPeriodsDialog();
        });

        setDatesText();
    }

    private void initPtr() {
        // Pull-to-refresh reloads without locking the screen and relies on the refresh indicator
        // instead.
        ptrInit(findView(R.id.ptr), () -> {
            loadPaymentsHistory(false);
            return 1;
        });
    }

    /**
     * lock is true only for loads the user triggers by choosing a period. The initial load, the
     * retry and pull-to-refresh pass false.
     */
    private void loadPaymentsHistory(boolean lock) {
        if (lock) {
            lockScreenNoDelay();
        }

        // The loader is built once with the transfer labels and icons, and is then reused; each
        // call only sets the range again.
        if (loaderHistory == null) {
            loaderHistory = new LoaderPaymentsHistory()
                    .setTransferCard(getString(R.string.payment_history_transfer_card), R.drawable.ic_transfer_card)
                    .setTransferPhone(getString(R.string.payment_history_transfer_phone), R.drawable.ic_transfer_phone);
        }

        loaderHistory.setRange(selectedPeriod)
                .start(getDisposer(), data -> {
                    hideErrorFullsize();
                    unlockScreen();
                    gone(loader);

                    // Fresh data replaces the list. A failure after an earlier success keeps the
                    // old list and only reports the error. A failure with nothing loaded yet shows
                    // a full-size error whose retry calls this method again.
                    if (data != null) {
                        paymentsHistory = data;

                        visible(periods);
                        ptrSuccess();
                        setItems();
                    } else if (paymentsHistory != null) {
                        // The toast is shown only when ptrError returns false for this error.
                        if (!ptrError(loaderHistory.getError())) {
                            toastNoEmpty(loaderHistory.getError(), errorUnavailable());
                        }
                    } else {
                        showErrorFullsize(R.id.container, () -> loadPaymentsHistory(false));
                        if (!ptrError(loaderHistory.getError())) {
                            toastNoEmpty(loaderHistory.getError(), errorUnavailable());
                        }
                    }
                });
    }

    /**
     * A date row is added before every item flagged as a header. For example, [A(header), B,
     * C(header)] becomes date, A, B, date, C.
     */
    private void setItems() {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        for (EntityPaymentHistoryItem item : paymentsHistory.getPayments()) {
            if (item.isHeader()) {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_list_payment_history_group, item.getDate(), HolderDate::new));
            }
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_list_payment_history, item, HolderPayment::new));
        }

        adapter.setItems(items);
        // The empty-state view depends on hasPayments and not on the size of the built list.
        visible(findView(R.id.empty), !paymentsHistory.hasPayments());
    }

    private void setDatesText() {
        // The header text changes only when both dates are set; otherwise the earlier text stays.
        if (selectedPeriod != null && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            tvRange.setText(getString(R.string.calendar_dates, selectedPeriod.getFrom().ddMMyyyy(), selectedPeriod.getTo().ddMMyyyy()));
            tvPeriod.setText(selectedPeriod.getName());
        }
    }

    private void showCalendarDialog() {
        // The dialog and its listener are created once. The listener reads pendingCustomPeriod at
        // the moment a range is picked, not at creation.
        if (dialogCalendar == null) {
            dialogCalendar = new DialogCalendarRange(activity, getGroup())
                    .setRangeListener(range -> {
                        // The custom period becomes selected and the range is written into it, so
                        // later loads and setDatesText read these dates.
                        selectedPeriod = pendingCustomPeriod;
                        // This writes into the same object that sits in the period dialog's list,
                        // so the custom entry keeps the last chosen range.
                        selectedPeriod.setFrom(range.first);
                        selectedPeriod.setTo(range.second);
                        loadPaymentsHistory(true);
                        setDatesText();
                        customPeriod = true;
                    });
        }
        // The calendar is prefilled with the current range only if that range came from the
        // calendar; otherwise it opens with no range.
        if (customPeriod && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            dialogCalendar.setRange(selectedPeriod.getFrom(), selectedPeriod.getTo());
        } else {
            dialogCalendar.resetRange();
        }
        // Dates after now can't be chosen, so the range can't run into the future.
        dialogCalendar.setMaxDate(new Date());
        dialogCalendar.show();
    }

    /**
     * The popup is created once and reused. Its repeat and save listeners are set again on every
     * open.
     */
    private void showDetailedInfo(EntityPaymentHistoryItem item) {
        if (popup == null) {
            popup = new ModalPaymentHistory(activity, getGroup(), tracker)
                    .setTemplate(isTemplate);
        }

        popup.setListenerRepeat(this::paymentClick)
                .setListenerSave(name -> {
                    lockScreenNoDelay();
                    createTemplate(name, this::unlockScreen, navigation::finish);
                });

        // Items with a transfer id load their bill with the screen locked, and the popup opens
        // only after the bill arrives.
        if (item.hasTransferId()) {
            lockScreenNoDelay();
            if (loaderPaymentsBill == null) {
                // The bill loader comes from the DI container on first use and is reused after
                // that.
                loaderPaymentsBill = new ScreenPaymentsHistoryDiContainer(requireActivity()).getLoader();
            }
            loaderPaymentsBill.setTransferId(item.getTransferId());
            loaderPaymentsBill.start(getDisposer(), bill -> {
                        unlockScreen();
                        popup.setPayment(item, bill)
                                .setListenerBill(entityBill -> navigation.openBill(entityBill.getPdfUrl()))
                                .show();
                    });
        } else {
            // The bill listener is cleared so that a listener set for an earlier item does not
            // remain on this one.
            popup.setPayment(item, null).setListenerBill(null).show();
        }
    }

    private void showPeriodsDialog() {
        // The period list is fetched only the first time. Later opens reuse the same dialog and
        // its list.
        if (dialogPeriod == null) {
            // The button is disabled so that repeated taps can't start several fetches or build
            // several dialogs before the first one is ready.
            buttonCalendar.setEnabled(false);
            new ActionPaymentsPeriod().execute(getDisposer(), historyPeriods -> {
                // The history feature's periods in the form this screen's loader takes.
                List<EntityReportPeriod> listPeriods = new ArrayList<>();
                // Each period of the history feature is copied field by field into the
                // EntityReportPeriod form that this screen's loader and dialogs use.
                for (EntityPaymentsHistoryReportPeriod historyPeriod : historyPeriods) {
                    EntityReportPeriod period = new EntityReportPeriod();
                    period.setName(historyPeriod.getName());
                    period.setFrom(historyPeriod.getFrom());
                    period.setTo(historyPeriod.getTo());
                    period.setCustom(historyPeriod.isCustom());
                    listPeriods.add(period);
                }
                dialogPeriod = new DialogList<EntityReportPeriod>(activity, getGroup())
                        .setTitle(getString(R.string.field_period_choose))
                        .setSelectedValue(selectedPeriod)
                        .setValueListener(value -> {
                            trackClick(value.getName());
                            onPeriodSelected(value);
                        })
                        .setItems(listPeriods, EntityReportPeriod::getName);
                dialogPeriod.closeByBack().show();
                buttonCalendar.setEnabled(true);
            });
        } else {
            dialogPeriod.show();
        }
    }

    private void paymentClick(EntityPaymentHistoryItem payment) {
        navigation.paymentForm(payment, false);
    }

    private void onPeriodSelected(EntityReportPeriod period) {
        // A custom period does not load right away. It becomes selected and loads only when a
        // range is chosen in the calendar.
        if (period.isCustom()) {
            pendingCustomPeriod = period;
            showCalendarDialog();
        } else {
            // Picking a preset clears customPeriod, so the next calendar opening starts with no
            // range.
            selectedPeriod = period;
            loadPaymentsHistory(true);
            setDatesText();
            customPeriod = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_payments_history;
    }

    /**
     * Draws a group header row with the date in ddMMyyyy form.
     */
    private static class HolderDate extends AdapterRecyclerBase.RecyclerHolder<EntityDate> {

        private TextView date;

        HolderDate(View view) {
            super(view);

            date = view.findViewById(R.id.date);
        }

        @Override
        public void init(EntityDate data) {
            date.setText(data.ddMMyyyy());
        }
    }

    /**
     * This holder is not static because it uses the screen's resource helpers, the tracker and
     * showDetailedInfo.
     */
    private class HolderPayment extends AdapterRecyclerBase.RecyclerHolder<EntityPaymentHistoryItem> {

        private ImageView icon;
        private TextView name;
        private TextView number;
        private TextView unsuccessful;
        private TextView amount;
        private TextView date;

        HolderPayment(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            number = view.findViewById(R.id.number);
            unsuccessful = view.findViewById(R.id.unsuccessful);
            amount = view.findViewById(R.id.amount);
            date = view.findViewById(R.id.date);
        }

        @Override
        public void init(EntityPaymentHistoryItem data) {
            name.setText(data.getName());
            number.setText(data.getNumber());
            visible(number, data.hasNumber());

            // An icon URL takes precedence and is drawn as a circle without padding. A drawable id
            // gets the padding from dimens. With neither, the icon is made invisible, so the row
            // keeps its layout.
            if (data.hasIconUrl()) {
                visible(icon);
                KitViewHelper.removePaddings(icon);
                Images.circle(icon, data.getIconUrl());
            } else if (data.hasIconId()) {
                visible(icon);
                int padding = (int) getResDimen(R.dimen.payment_history_icon_padding);
                KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(padding));
                Images.drawable(icon, data.getIconId());
            } else {
                invisible(icon);
            }

            // Failed payments show the unsuccessful label and a red amount; all other payments
            // show a black amount.
            visible(unsuccessful, data.error());
            amount.setText(data.getAmountText());
            amount.setTextColor(data.error() ? getResColor(R.color.warmred) : getResColor(R.color.black));
            // Passing null clears a right drawable that a recycled row may still carry.
            KitTextViewHelper.setDrawableRight(amount, data.hasAmountTextDrawableId() ? getResDrawable(data.getAmountTextDrawableId()) : null);
            date.setText(getString(R.string.payment_history_item_date, data.getDate().ddMMyyyy(), data.getDate().time()));

            // The click tracks the payment name and then opens the detail popup for this item.
            view.setOnClickListener(v -> {
                trackClick(data.getName());

                showDetailedInfo(data);
            });
        }
    }

    /**
     * Implemented by the host. paymentForm is called with isRepeat false from the popup's repeat
     * action, openBill receives the bill's PDF URL, and finish is passed to createTemplate when a
     * template is saved.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void paymentForm(EntityPaymentHistoryItem payment, boolean isRepeat);

        void finish();

        void openBill(String pdfURL);
    }
}
