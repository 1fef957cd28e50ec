/*
 * Shows the user's payment history for a chosen report period and lets them open details, bills
 * and template creation for a payment. init reads isTemplate for the title, so setTemplate only
 * has an effect if called before it. init builds the views and list, then fetches a default period
 * asynchronously, and only that callback sets selectedPeriod, starts the first load and wires
 * pull-to-refresh and the period button. Choosing a period in the list dialog reloads at once,
 * except a custom period, which waits for a range from the calendar dialog. The field
 * paymentsHistory holds the last successful result, and setItems turns it into header and payment
 * rows.
 */
package ru.quararo.paymentsHistory.ui.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.dialogs.DialogCalendarRange;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryComponent;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.logic.actions.ActionPaymentsPeriod;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsHistory.ui.modals.ModalPaymentsHistory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

/**
 * Builder-style setters return the screen so injection, navigation and the template flag can be
 * chained before init.
 */
public class ScreenPaymentsHistory extends ScreenFeature<ScreenPaymentsHistory.Navigation> {

    @Inject protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;
    @Inject protected Lazy<LoaderPaymentsHistory> loaderHistoryLazy;
    @Inject protected Lazy<LoaderPaymentsHistoryBill> loaderPaymentsBillLazy;

    private AdapterRecyclerMultitype adapter;
    private DialogCalendarRange dialogCalendar;
    private DialogList<EntityPaymentsHistoryReportPeriod> dialogPeriod;
    /**
     * Last successful load; a failed load leaves it as it was, so earlier rows stay on screen.
     */
    private EntityPaymentsHistory paymentsHistory;
    /**
     * Stays null until ActionReportPeriodDefault answers; setRange and setDatesText read it after
     * that.
     */
    private EntityPaymentsHistoryReportPeriod selectedPeriod;
    /**
     * Custom period picked in the list but not yet applied; the calendar range listener promotes
     * it to selectedPeriod.
     */
    private EntityPaymentsHistoryReportPeriod pendingCustomPeriod;
    private ModalPaymentsHistory popup;
    private TextView tvRange;
    private TextView tvPeriod;
    /**
     * Same view as periods (R.id.periods); it is disabled while the period list is being fetched.
     */
    private View buttonCalendar;
    private View loader;
    private View periods;
    /**
     * True once a calendar range has been applied; showCalendarDialog uses it to preselect that
     * range instead of resetting.
     */
    private boolean customPeriod;
    private boolean isTemplate;

    @Override
    protected int getLayoutId() {
        return R.layout.payments_history_screen;
    }

    @Override
    protected void init() {
        initNavBar(isTemplate ? R.string.payments_history_screen_title_from_templates_create : R.string.payments_history_screen_title);
        initViews();
        initList();
        initPeriods();
        // Full-size loader stays until the first load callback hides it, which is why the first
        // load runs without a screen lock.
        visible(loader);
    }

    // =============================================================================================
    // Лисенеры
    // =============================================================================================

    private void paymentClick(EntityPaymentsHistoryItem payment) {
        navigation.paymentForm(payment, false);
    }

    // =============================================================================================
    // Справка по всем платежам
    // =============================================================================================

    private void showDetailedInfo(EntityPaymentsHistoryItem payment) {
        // The modal is created once and reused, so its template flag is taken from isTemplate at
        // first use only.
        if (popup == null) {
            popup = new ModalPaymentsHistory(activity, getGroup(), tracker, imagesApi)
                    .setTemplate(isTemplate);
        }

        // Listeners are set again on every call and capture the current state.
        popup.setIsShowPaymentTemplates(featurePaymentsTemplatesDataApi.get().isShowPaymentTemplate())
                .setListenerRepeat(this::paymentClick)
                .setListenerSave(data -> {
                    // The screen stays locked while the template is created. The first callback
                    // unlocks it. The second passes its flag b, navigation::finish and the data
                    // API's create-template error to the template result modal.
                    lockScreenNoDelay();
                    featurePaymentsTemplatesDataApi.get().createTemplate(data.getName(), data.getTransferId(), () -> {
                                unlockScreen();
                            },
                            b -> {
                                featurePaymentsTemplatesPresentationApiLazy.get().getModalPaymentTemplateResult(activity, getGroup(), navigation::finish, b, featurePaymentsTemplatesDataApi.get().getCreateTemplateError());
                            }, getDisposer());
                });

        // With a transfer id, the bill is loaded first under a screen lock and the modal opens
        // only in the loader callback. Its bill listener hands the bill's PDF URL to navigation.
        if (payment.hasTransferId()) {
            lockScreenNoDelay();
            loaderPaymentsBillLazy.get().setTransferId(payment.getTransferId()).start(getDisposer(), bill -> {
                unlockScreen();
                popup.setPayment(payment, bill)
                        .setListenerBill(selectedBill -> navigation.openBill(selectedBill.getPdfUrl()))
                        .show();
            });

        } else {
            // A null bill and listener clear what an earlier payment left in the reused modal.
            popup.setPayment(payment, null)
                    .setListenerBill(null)
                    .show();
        }
    }

    // =============================================================================================
    // Работа с календарём
    // =============================================================================================


    private void initViews() {
        periods = findView(R.id.periods);
        loader = findView(R.id.loader);
    }

    private void initCalendar() {
        buttonCalendar = findView(R.id.periods);
        tvRange = (TextView) findView(R.id.range);
        tvPeriod = (TextView) findView(R.id.period);

        // Clicks are tracked before the period list opens.
        findView(R.id.periods).setOnClickListener(v -> {
            tracker.trackClick(getString(R.string.payments_history_tracker_click_calendar));
            showPeriodsDialog();
        });

        // Runs from the default-period callback, so selectedPeriod is already set when the texts
        // are first filled.
        setDatesText();
    }

    private void initList() {
        RecyclerView recycler = (RecyclerView) findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Item animations are turned off for this list.
        recycler.setItemAnimator(null);
        recycler.setAdapter(adapter = new AdapterRecyclerMultitype());
    }

    // =============================================================================================
    // Данные и логика
    // =============================================================================================

    private void initPeriods() {
        // Order matters here. selectedPeriod must be set before loadPaymentsHistory, which passes
        // it to setRange. initCalendar assigns tvRange and tvPeriod, which setDatesText needs.
        new ActionReportPeriodDefault().execute(getDisposer(), resultReportPeriod -> {
            selectedPeriod = resultReportPeriod;
            initPtr();
            loadPaymentsHistory(false);
            initCalendar();
        });
    }

    private void initPtr() {
        // A refresh reloads the current period without a screen lock.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loadPaymentsHistory(false);
            return 1;
        });
    }

    private void onPeriodSelected(EntityPaymentsHistoryReportPeriod period) {
        // For a custom period, selectedPeriod is replaced only when the range listener in
        // showCalendarDialog fires, and loading waits for it too.
        if (period.isCustom()) {
            pendingCustomPeriod = period;
            showCalendarDialog();

        } else {
            // A preset period is applied at once with a screen lock. Clearing customPeriod makes
            // the next calendar dialog start from a reset range.
            selectedPeriod = period;
            loadPaymentsHistory(true);
            setDatesText();
            customPeriod = false;
        }
    }

    /**
     * lock is true only for loads started by a period change; the first load, refresh and the
     * error retry pass false.
     */
    private void loadPaymentsHistory(boolean lock) {
        if (lock) {
            lockScreenNoDelay();
        }

        loaderHistoryLazy.get()
                .setTransferCard(getString(R.string.payments_history_transfer_card), R.drawable.payments_history_ic_transfer_card)
                .setTransferPhone(getString(R.string.payments_history_transfer_phone), R.drawable.payments_history_ic_transfer_phone)
                .setRange(selectedPeriod)
                .start(getDisposer(), paymentsHistory -> {
                    hideErrorFullsize();
                    unlockScreen();
                    gone(loader);

                    if (paymentsHistory != null) {
                        this.paymentsHistory = paymentsHistory;

                        visible(periods);
                        ptrSuccess();
                        setItems();

                    } else {
                        // The full-size error with retry appears only when nothing has loaded yet;
                        // otherwise the old list stays and only a message is shown.
                        if (this.paymentsHistory == null) {
                            showErrorFullsize(R.id.container, () -> loadPaymentsHistory(false), tracker);
                        }

                        // If ptrError does not handle the error, a toast shows the loader's error
                        // with errorUnavailable() as the other argument.
                        if (!ptrError(loaderHistoryLazy.get().getError())) {
                            toastNoEmpty(loaderHistoryLazy.get().getError(), errorUnavailable());
                        }
                    }
                });
    }

    private void setDatesText() {
        // Texts change only when both dates exist; otherwise the previous range and name remain.
        // With from and to set, each is formatted by ddMMyyyy into components_calendar_dates.
        if (selectedPeriod != null && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            tvRange.setText(getString(R.string.components_calendar_dates, selectedPeriod.getFrom().ddMMyyyy(), selectedPeriod.getTo().ddMMyyyy()));
            tvPeriod.setText(selectedPeriod.getName());
        }
    }

    private void showCalendarDialog() {
        // The dialog is built once, but its listener reads pendingCustomPeriod when it fires, so
        // it applies the custom period picked most recently.
        if (dialogCalendar == null) {
            dialogCalendar = new DialogCalendarRange(activity, getGroup())
                    .setRangeListener(data -> {
                        // The listener makes the custom period chosen in the list the selected
                        // one and writes the chosen dates into it.
                        selectedPeriod = pendingCustomPeriod;
                        // The dates are written into the pending period object itself, and later
                        // reads of selectedPeriod see them.
                        selectedPeriod.setFrom(data.first);
                        selectedPeriod.setTo(data.second);
                        loadPaymentsHistory(true);
                        setDatesText();
                        customPeriod = true;
                    });
        }

        // Only an applied custom period with both dates is preselected. After a preset period,
        // customPeriod is false, so the range is reset.
        if (customPeriod && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            dialogCalendar.setRange(selectedPeriod.getFrom(), selectedPeriod.getTo());
        } else {
            dialogCalendar.resetRange();
        }

        // The maximum date is set to the current time on every opening, not once at creation.
        dialogCalendar.setMaxDate(new Date());
        dialogCalendar.show();
    }

    private void showPeriodsDialog() {
        if (dialogPeriod == null) {
            // Disabling the button stops a second tap from starting another fetch while the first
            // is pending. It is enabled again only after the dialog is built and shown.
            buttonCalendar.setEnabled(false);
            new ActionPaymentsPeriod().execute(getDisposer(), reportPeriods -> {
                (dialogPeriod = new DialogList<EntityPaymentsHistoryReportPeriod>(activity, getGroup())
                        .setTitle(getString(R.string.components_field_period_choose))
                        .setSelectedValue(selectedPeriod)
                        .setValueListener(period -> {
                            tracker.trackClick(period.getName());
                            onPeriodSelected(period);
                        })
                        .setItems(reportPeriods, EntityPaymentsHistoryReportPeriod::getName))
                        .closeByBack()
                        .show();
                buttonCalendar.setEnabled(true);
            });
        } else {
            dialogPeriod.show();
        }
    }

    private void setItems() {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        // A header payment gets a date row before its own row. For payments A (header), B, C
        // (header), the list becomes date A, A, B, date C, C.
        for (EntityPaymentsHistoryItem item : paymentsHistory.getPayments()) {
            if (item.isHeader()) {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.payments_history_item_list_group, item.getDate(), HolderDate::new));
            }

            items.add(new AdapterRecyclerMultitype.Item(R.layout.payments_history_item_list, item,
                    itemView -> new HolderPayment(itemView)));
        }

        adapter.setItems(items);
        // The empty view is shown when the history has no payments.
        visible(findView(R.id.empty), !paymentsHistory.hasPayments());
    }

    // =============================================================================================
    // Дополнительные методы
    // =============================================================================================

    private class HolderPayment extends AdapterRecyclerBase.RecyclerHolder<EntityPaymentsHistoryItem> {

        /**
         * The holder is a non-static inner class because init uses the screen's imagesApi,
         * tracker, resource getters and showDetailedInfo.
         */
        private ImageView icon;
        private TextView name;
        private TextView number;
        private TextView unsuccessful;
        private TextView amount;
        private TextView date;

        HolderPayment(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            number = view.findViewById(R.id.number);
            unsuccessful = view.findViewById(R.id.unsuccessful);
            amount = view.findViewById(R.id.amount);
            date = view.findViewById(R.id.date);
        }

        @Override
        public void init(EntityPaymentsHistoryItem item) {
            name.setText(item.getName());
            number.setText(item.getNumber());
            visible(number, item.hasNumber());

            // Every branch sets the icon's visibility and paddings, since RecyclerView reuses
            // holders and would otherwise keep a previous row's state. A URL image gets no
            // padding; a resource icon gets payments_history_icon_padding on all sides.
            if (item.hasIconUrl()) {
                visible(icon);
                KitViewHelper.removePaddings(icon);
                imagesApi.circle(icon, item.getIconUrl());
            } else if (item.hasIconId()) {
                visible(icon);
                int padding = (int) getResDimen(R.dimen.payments_history_icon_padding);
                KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(padding));
                imagesApi.drawable(icon, item.getIconId());
            } else {
                invisible(icon);
            }

            visible(unsuccessful, item.error());
            amount.setText(item.getAmountText());
            // Both colours are set explicitly so a reused holder does not keep the warm red of an
            // earlier failed payment.
            amount.setTextColor((item.error() ? getResColor(R.color.uikit_old_warmred) : getResColor(R.color.uikit_old_black)));
            // Passing null clears a drawable left from a reused row.
            KitTextViewHelper.setDrawableRight(amount, item.hasAmountTextDrawableId() ? getResDrawable(item.getAmountTextDrawableId()) : null);
            date.setText(getString(R.string.payments_history_item_date, item.getDate().ddMMyyyy(), item.getDate().time()));
            // A click tracks the payment name and opens the detail modal for this item.
            view.setOnClickListener(v -> {
                tracker.trackClick(item.getName());
                showDetailedInfo(item);
            });
        }
    }

    /**
     * It is static because it uses nothing from the screen.
     */
    private static class HolderDate extends AdapterRecyclerBase.RecyclerHolder<EntityDate> {

        private TextView date;

        HolderDate(@NonNull View view) {
            super(view);
            date = view.findViewById(R.id.date);
        }

        @Override
        public void init(EntityDate item) {
            date.setText(item.ddMMyyyy());
        }
    }

    // =============================================================================================
    // Всякая информация для дополнения навигации и разных параметров
    // =============================================================================================

    @NonNull
    public ScreenPaymentsHistory setDependencyProvider(@NonNull ScreenPaymentsHistoryDependencyProvider provider) {
        // Fills the @Inject fields from the provider; it has to run before init, whose callbacks
        // use the tracker and loaders.
        ScreenPaymentsHistoryComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenPaymentsHistory setScreenNavigation(ScreenPaymentsHistory.Navigation navigation) {
        // Overridden only to return this screen's type for chaining.
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenPaymentsHistory setTemplate(boolean template) {
        isTemplate = template;
        return this;
    }

    /**
     * paymentForm is called with false for both a tap and a repeat from the modal. openBill
     * receives a bill's PDF URL. finish is passed to the template result modal.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openBill(String url);

        void paymentForm(EntityPaymentsHistoryItem payment, boolean status);

        void finish();
    }
}
