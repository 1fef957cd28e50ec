/*
 * Shows a payment history list for a chosen report period and lets the user change the period,
 * view payment details, repeat a payment or save it as a template. The default period arrives
 * first from an action, and its callback starts the history load; the loaded result is drawn as
 * date headers and payment rows. Choosing a custom period goes through a range calendar before the
 * load runs. Tapping a payment opens a detail modal, first fetching a bill when the payment has a
 * transfer id. The period modal, calendar, detail modal and template popup are each built on first
 * use and reused after that. The injected fields are only filled by setDependencyProvider, so it
 * must be called before init uses them.
 */
package ru.quararo.paymentsHistory.ui.screens;

import android.view.View;
import android.widget.LinearLayout;

import dagger.Lazy;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignComponent;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.logic.actions.ActionPaymentsPeriodNewDesign;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsHistory.ui.modals.ModalPaymentsHistoryNewDesign;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemText;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderSimple;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Screen state lives in the fields below. selectedPeriod and paymentsHistory are the two values
 * that the loading, period and rendering methods all share.
 */
public class ScreenPaymentsHistoryNewDesign extends ScreenFeature<ScreenPaymentsHistoryNewDesign.Navigation> {

    /**
     * Each Lazy dependency is created on its first get() call, not when it is injected.
     */
    @Inject protected Lazy<ActionReportPeriodDefault> actionReportPeriodDefault;
    @Inject protected Lazy<ActionPaymentsPeriodNewDesign> actionPaymentsPeriod;
    @Inject protected Lazy<LoaderPaymentsHistory> loaderHistoryLazy;
    @Inject protected Lazy<LoaderPaymentsHistoryBill> loaderPaymentsBillLazy;
    @Inject protected Lazy<FormatterDate> formatterDate;
    @Inject protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;
    @Inject protected ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    /**
     * Holds the last non-null history result. A later failed load leaves it in place, so the old
     * list stays visible while the failure is reported through pull-to-refresh.
     */
    private EntityPaymentsHistory paymentsHistory;
    /**
     * Stays null until the default-period action answers. For custom periods, from and to are
     * overwritten in place by the calendar callback.
     */
    private EntityPaymentsHistoryReportPeriod selectedPeriod;
    private ModalCalendar modalCalendar;
    private RowButton rowButton;
    private ListKit listKit;
    private ContentView errorContentView;
    /**
     * True only after a calendar range has been applied. showCalendarDialog uses it to decide
     * whether to preload the previous range.
     */
    private boolean customPeriod;
    private EntityPaymentsHistoryReportPeriod pendingCustomPeriod;
    private ModalSelect<EntityPaymentsHistoryReportPeriod> modalPeriod;
    private ModalPaymentsHistoryNewDesign modalPaymentsHistory;
    private View shimmer;
    private LinearLayout container;
    private PopupPrompt templateCreatePopup;
    /**
     * Holds the payment the reused template popup acts on. It is read when the popup is confirmed,
     * not when the popup is created.
     */
    private EntityPaymentsHistoryItem templatePayment;
    /**
     * Read only in init for the title, so it has to be set before init runs.
     */
    private boolean isTemplate;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentForm(EntityPaymentsHistoryItem item, boolean isRepeat);
        void openBill(String pdfUrl);
        void finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payments_history_screen_new_design;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), isTemplate ? R.string.payments_history_screen_title_from_templates_create : R.string.payments_history_screen_title);
        initViews();
        // initPeriods starts the first history load, and initPtr hooks refresh into the same
        // loader.
        initPeriods();
        initPtr();
    }

    public ScreenPaymentsHistoryNewDesign setDependencyProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
        ScreenPaymentsHistoryNewDesignComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenPaymentsHistoryNewDesign setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenPaymentsHistoryNewDesign setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    private void initPeriods() {
        // The history load and the period row text both wait for this callback, because both need
        // a period.
        actionReportPeriodDefault.get().execute(getDisposer(), selectedPeriod -> {
            this.selectedPeriod = selectedPeriod;
            loadPaymentsHistory();
            setDatesText();
        });
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loaderHistoryLazy.get().refresh();
            return 1;
        });
    }

    private void initViews() {
        rowButton = (RowButton) findView(R.id.row_button);
        listKit = (ListKit) findView(R.id.list_kit);
        errorContentView = (ContentView) findView(R.id.empty_content_view);
        shimmer = findView(R.id.shimmer);
        container = (LinearLayout) findView(R.id.container);

        errorContentView.setOptions(new ContentViewOptions()
                .setImage(R.drawable.uikit_search_no_result)
                .setTitle(R.string.payments_history_screen_period_error_title)
                .setSubtitle(R.string.payments_history_screen_period_error_subtitle));

        rowButton.setButtonText(getString(R.string.payments_history_screen_row_button_text));
        rowButton.setButtonSize(2);
        rowButton.setButtonType(2);
        rowButton.setButtonTheme(0);
        rowButton.setOnClickListener(view -> {
            tracker.trackClick(getString(R.string.payments_history_tracker_click_calendar));
            showPeriodsDialog();
        });
    }

    private void loadPaymentsHistory() {
        // The shimmer replaces the content until the loader callback swaps them back, whether the
        // load succeeds or fails.
        visible(shimmer);
        gone(container);
        loaderHistoryLazy.get()
                .setTransferCard(getString(R.string.payments_history_transfer_card), R.drawable.payments_history_ic_transfer_card)
                .setTransferPhone(getString(R.string.payments_history_transfer_phone), R.drawable.payments_history_ic_transfer_phone)
                .setRange(selectedPeriod)
                .start(getDisposer(), paymentsHistory -> {
                    hideErrorFullsize();
                    gone(shimmer);
                    visible(container);
                    // A null result means failure. If nothing has loaded yet, or ptrError does not
                    // handle the loader's error, the full error view replaces the container. For
                    // example, a failed first load shows the error view, while a failed refresh
                    // after an earlier success can keep the old list.
                    if (paymentsHistory != null) {
                        hideErrorView();
                        // Stored before setItems runs, because setItems reads the field rather
                        // than a parameter.
                        this.paymentsHistory = paymentsHistory;
                        ptrSuccess();
                        setItems();
                    } else if (this.paymentsHistory == null || !ptrError(loaderHistoryLazy.get().getError())) {
                        showErrorView(R.id.container, getErrorOptions());
                    }
                });
    }

    private ErrorViewOptions getErrorOptions() {
        ErrorViewOptions errorViewOptions = new ErrorViewOptions();
        errorViewOptions
                .setImage(R.drawable.uikit_error)
                .setTitle(R.string.payments_history_screen_error_title)
                .setSubtitle(R.string.payments_history_screen_error_description)
                .setPrimaryButton(R.string.payments_history_screen_error_button_text, this::loadPaymentsHistory, false);
        return errorViewOptions;
    }

    private void showPeriodsDialog() {
        // The first tap builds the modal asynchronously from the action result, which holds the
        // period list and the current period. Later taps reopen that same modal without calling
        // the action again.
        if (modalPeriod == null) {
            actionPaymentsPeriod.get().setSelectedPeriod(selectedPeriod).execute(getDisposer(), result -> {
                modalPeriod = new ModalSelect<EntityPaymentsHistoryReportPeriod>(activity, false)
                    .showSearch(false)
                    .setSelectedItem(result.getPeriod())
                    .setSelectedItemListener(period -> {
                        tracker.trackClick(period.getName());
                        onPeriodSelected(period);
                });
                // Each period's name is used as its label in the selection list.
                modalPeriod.init(result.getItems(), EntityPaymentsHistoryReportPeriod::getName);
                modalPeriod.setTitle(getString(R.string.components_field_period_choose));
                modalPeriod.show();
            });
        } else {
            modalPeriod.show();
        }
    }

    private EntityPaymentsHistoryReportPeriod getSelectedItem(List<EntityPaymentsHistoryReportPeriod> allPeriodItems) {
        if (!UtilCollections.isEmpty(allPeriodItems)) {
            for (EntityPaymentsHistoryReportPeriod item : allPeriodItems) {
                if (item.getName().equals(selectedPeriod.getName())) {
                    return item;
                }
            }
        }
        return selectedPeriod;
    }

    private void onPeriodSelected(EntityPaymentsHistoryReportPeriod period) {
        // A custom choice is held aside until the calendar callback writes its range into it.
        if (period.isCustom()) {
            pendingCustomPeriod = period;
            showCalendarDialog();
        } else {
            // Choosing a non-custom period clears customPeriod, so the calendar opens empty the
            // next time a custom period is chosen.
            selectedPeriod = period;
            loadPaymentsHistory();
            setDatesText();
            customPeriod = false;
        }
    }

    private void showCalendarDialog() {
        // The calendar is built once. Its range listener reads pendingCustomPeriod when it fires,
        // so later custom choices still reach the reused listener.
        if (modalCalendar == null) {
            modalCalendar = new ModalCalendar(activity);
            modalCalendar.setTitle(R.string.payments_history_modal_choose_period);
            modalCalendar.setModeRange(result -> {
                // selectedPeriod becomes the same object as the pending custom entry, and the
                // picked dates are written into it. It then goes through the same load and
                // row-text steps as a preset period.
                selectedPeriod = pendingCustomPeriod;
                selectedPeriod.setFrom(formatterDate.get().convert(result.first));
                selectedPeriod.setTo(formatterDate.get().convert(result.second));
                loadPaymentsHistory();
                setDatesText();
                customPeriod = true;
            });
            // The maximum date is the current moment, so the range cannot end in the future.
            modalCalendar.setMaxDate(new Date());
        }

        // The previous range is preloaded only when the applied period is custom and both ends are
        // set. Otherwise the calendar starts with no selection.
        if (customPeriod && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            modalCalendar.setRange(selectedPeriod.getFrom().date(), selectedPeriod.getTo().date());
        } else {
            modalCalendar.resetRange();
        }
        modalCalendar.show();
    }

    private void setDatesText() {
        // Nothing is written until the period has both ends, so the row keeps its earlier text
        // until then.
        if (selectedPeriod != null && selectedPeriod.getFrom() != null && selectedPeriod.getTo() != null) {
            rowButton.setTitle(selectedPeriod.getName());
            rowButton.setSubtitle(getString(R.string.components_calendar_dates, selectedPeriod.getFrom().ddMMyyyy(), selectedPeriod.getTo().ddMMyyyy()));
        }
    }

    private void setItems() {
        // The list is cleared first, so a refresh or a period change replaces the rows instead of
        // adding to them.
        listKit.clearItems();
        for (EntityPaymentsHistoryItem item : paymentsHistory.getPayments()) {
            // An item flagged as a header adds a date header row before its own payment row, so
            // that item takes up two list entries.
            if (item.isHeader())
                listKit.addItem(R.layout.uikit_list_header_simple, HolderDate::new, item.getDate());
            listKit.addItem(R.layout.uikit_list_item_text, view -> new HolderPayment(view), item);
        }

        // Whether the list or the empty-result view is shown depends on hasPayments, not on how
        // many rows were added.
        if (paymentsHistory.hasPayments()) {
            visible(listKit);
            errorContentView.hide();
        } else {
            gone(listKit);
            errorContentView.show();
        }
    }

    /**
     * This holder is static because it only needs the date passed to it.
     */
    private static class HolderDate extends KitAdapterRecycler.RecyclerHolder<EntityDate> {

        private final ListHeaderSimple listHeader;

        public HolderDate(View view) {
            super(view);
            listHeader = new ListHeaderSimple(view);
        }

        @Override
        public void init(EntityDate item) {
            listHeader.setText(item.ddMMyyyy());
        }
    }

    /**
     * This holder is an inner class because its rows use the screen's strings, colors, imagesApi,
     * tracker and showDetailedInfo.
     */
    private class HolderPayment extends KitAdapterRecycler.RecyclerHolder<EntityPaymentsHistoryItem> {

        private final ListItemText listItemText;

        public HolderPayment(View view) {
            super(view);
            listItemText = new ListItemText(view);
        }

        @Override
        public void init(EntityPaymentsHistoryItem item) {
            listItemText.setTitleText(item.getName());
            listItemText.setSubtitleText(item.getNumber());
            // An icon URL takes priority over a drawable id. If the item has neither, no icon call
            // is made.
            if (item.hasIconUrl()) {
                listItemText.setIconLoader((image, listener) -> imagesApi.circle(image, item.getIconUrl(), R.drawable.uikit_shimmer_icon));
            } else if (item.hasIconId()) {
                listItemText.setDrawable(item.getIconId());
            }

            // In-progress is checked before error, and either status replaces the subtitle number
            // set above. Only a plain payment keeps its number and gets the content color.
            if (item.inProgress()) {
                listItemText.setSubtitleText(getString(R.string.payments_history_status_in_progress));
                listItemText.setSubtitleTextColor(getResColor(R.color.uikit_137_c));
                listItemText.setValueTitleColor(getResColor(R.color.uikit_137_c));
            } else if (item.error()) {
                listItemText.setSubtitleText(getString(R.string.payments_history_status_error));
                listItemText.setSubtitleTextColor(getResColor(R.color.uikit_warm_rd_c));
                listItemText.setValueTitleColor(getResColor(R.color.uikit_warm_rd_c));
            } else {
                listItemText.setSubtitleTextColor(getResColor(R.color.uikit_content));
                listItemText.setValueTitleColor(getResColor(R.color.uikit_content));
            }
            listItemText.setValueTitle(item.getAmountTextNewDesign());
            listItemText.setValueSubtitle(getString(R.string.payments_history_item_date, item.getDate().ddMMyyyy(), item.getDate().time()));

            // The click listener uses this holder's item, so tapping the row opens details for the
            // payment it currently shows.
            view.setOnClickListener((v) -> {
                tracker.trackClick(item.getName());
                showDetailedInfo(item);
            });
        }
    }

    private void showDetailedInfo(EntityPaymentsHistoryItem item) {
        // The modal is built on first use. The template flag from the templates data API is read
        // only at that moment.
        if (modalPaymentsHistory == null) {
            modalPaymentsHistory = new ModalPaymentsHistoryNewDesign(activity, false, modalPaymentsHistoryNewDesignDependencyProvider)
                    .setTemplate(featurePaymentsTemplatesDataApi.get().isShowPaymentTemplate())
                    .setListenerRepeat(this::paymentClick)
                    .setListenerTemplateCreate(this::showTemplateCreatePopup);
        }

        // A payment with a transfer id locks the screen until the bill loader calls back. The
        // callback unlocks the screen and opens the modal with the bill and a listener that opens
        // the bill's PDF.
        if (item.hasTransferId()) {
            lockScreenNoDelay();
            loaderPaymentsBillLazy.get()
                    .setTransferId(item.getTransferId())
                    .start(getDisposer(), bill -> {
                        unlockScreen();
                        modalPaymentsHistory.setPayment(item, bill)
                                .setListenerBill(bill1 -> navigation.openBill(bill1.getPdfUrl()))
                                .show();
                    });
        } else {
            // Without a transfer id the bill is null, and the bill listener is reset to null so
            // the reused modal does not keep the previous payment's listener.
            modalPaymentsHistory.setPayment(item, null)
                    .setListenerBill(null)
                    .show();
        }
    }

    private void paymentClick(EntityPaymentsHistoryItem item) {
        // Opens the payment form for the item with isRepeat set to false.
        navigation.paymentForm(item, false);
    }

    private void showTemplateCreatePopup(EntityPaymentsHistoryItem item) {
        // The popup is reused, so the payment it acts on is kept in a field
        templatePayment = item;
        if (templateCreatePopup == null) {
            // The confirm callback reads the templatePayment field when it runs, so the popup,
            // built once, always acts on the latest item.
            templateCreatePopup = featurePaymentsTemplatesPresentationApi.get().getTemplateCreatePopup(activity, () -> createTemplate(templatePayment));
        }
        templateCreatePopup.show();
    }

    private void createTemplate(EntityPaymentsHistoryItem item) {
        lockScreenNoDelay();
        // Sends the popup's typed text together with the payment's transfer id. unlockScreen is
        // passed as a callback, and the result modal receives isSuccess along with an action that
        // finishes the screen through navigation.
        featurePaymentsTemplatesDataApi.get().createTemplate(templateCreatePopup.getInputText(), item.getTransferId(),
                this::unlockScreen,
                isSuccess -> featurePaymentsTemplatesPresentationApi.get().showModalTemplateCreateResult(activity, isSuccess, () -> navigation.finish()),
                getDisposer());
    }

}
