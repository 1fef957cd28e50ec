/*
 * Shows one remainder category's expenses as a pie chart, category and filter blocks, and a list
 * of expense items, all hosted in a recycler whose header holds the chart and controls. init finds
 * the header views, builds the period dialog from an async action and starts a loader whose
 * callback redraws the chart, categories, list and filters on every result. Choosing a preset
 * period, a custom calendar range, a reset to the default period or a filter pushes new parameters
 * into the same loader and refreshes it. While a refresh runs, showLoading empties the list, and
 * the next result undoes this.
 */
package ru.ralrovik.mlk.ui.screens.reminders;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.reminders.ScreenRemaindersExpensesDIContainer;
import ru.ralrovik.mlk.logic.actions.ActionRemainderExpensesPeriods;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesCategoryItem;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesItem;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesPeriod;
import ru.ralrovik.mlk.logic.loaders.LoaderRemaindersExpenses;
import ru.ralrovik.mlk.logic.selectors.SelectorRemainders;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersExpensesCategories;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersExpensesFilter;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarRange;
import ru.ralrovik.mlk.ui.modals.ModalRemaindersExpensesInfo;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T is only passed through to Screen; this screen calls no navigation methods of its own.
 */
public class ScreenRemaindersExpenses<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private PullToRefresh ptr;
    private LoaderView loaderViewMain, loaderViewExpenses;
    private View emptyView;
    private PieChart chart;

    private View header;
    private View btnPeriods;
    private View btnClear;
    private TextView tvDate;
    private BlockRemaindersExpensesCategories categories;
    private BlockRemaindersExpensesFilter filter;

    private RecyclerView recyclerExpenses;
    private TextView recyclerExpensesTitle;
    private View footer;

    private LoaderRemaindersExpenses loaderExpenses;
    private ActionRemainderExpensesPeriods actionPeriods;
    /**
     * Set from the periods result; the clear button uses it to restore both the dialog selection
     * and the loaded dates.
     */
    private EntityRemaindersExpensesPeriod defaultPeriod;
    private DialogList<EntityRemaindersExpensesPeriod> dialogRange;
    private AdapterRecycler<EntityRemaindersExpensesItem> adapterExpenses;
    private ModalBottomSheet.Locators locatorsPopup;
    private BlockRemaindersExpensesCategories.Locators locatorsCategories;
    private BlockRemaindersExpensesFilter.Locators locatorsFilter;
    private DialogList.Locators locatorsDialog;
    private String category;
    /**
     * Set by the first non-null result so the tracking event is sent once, not again on later
     * refreshes.
     */
    private boolean wasLoaded = false;

    /**
     * Returns this for chaining. The value "VOICE" selects call wording and any other value
     * selects SMS wording; initExpenses calls equals on it, so it must be non-null when items
     * arrive.
     */
    public ScreenRemaindersExpenses<T> setCategory(String category) {
        this.category = category;
        return this;
    }

    @Override
    protected void init() {
        // Locator objects are created first so they exist before the nav bar, blocks and dialog
        // that receive them are built.
        initLocatorsBlocks();
        initNavBar(isTypeVoice() ? R.string.screen_title_remainders_calls : R.string.screen_title_remainders_sms);

        // Must run before initViews: the chart, date, buttons and loaders are looked up inside the
        // header inflated here.
        initRecycler();
        initViews();
        initChart();
        initButtons();
        initDialogRange();
        initLoader();
        initPtr();
        // Runs last because it replaces view ids that the findView lookups above depend on.
        initLocatorsViews();
    }

    private void initViews() {
        chart = header.findViewById(R.id.chart);
        ptr = findView(R.id.ptr);
        loaderViewMain = findView(R.id.loader);
        loaderViewExpenses = header.findViewById(R.id.loaderExpenses);
        tvDate = header.findViewById(R.id.date);
        btnPeriods = header.findViewById(R.id.calendar);
        btnClear = header.findViewById(R.id.clear);
        recyclerExpensesTitle = header.findViewById(R.id.title);
        emptyView = header.findViewById(R.id.empty_corge);
    }

    private void initChart() {
        chart.setRotationEnabled(false);
        chart.getDescription().setText("");
        chart.getLegend().setEnabled(false);
        chart.setNoDataText(null);
    }

    private void initButtons() {
        // The dialog exists only after the periods action succeeds, so a tap before that does
        // nothing.
        btnPeriods.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_calendar);
            if (dialogRange != null) dialogRange.show();
        });
        btnClear.setOnClickListener(v -> {
            // Reloads with the default period and isCustom false, so the title shows a month or a
            // single date again.
            dialogRange.setSelectedValue(defaultPeriod);
            onDatesSelected(defaultPeriod.getFrom(), defaultPeriod.getTo(), defaultPeriod.isSingleRange(), false);
        });
    }

    private void initRecycler() {
        recyclerExpenses = findView(R.id.recycler);
        recyclerExpenses.setItemAnimator(null);
        recyclerExpenses.setLayoutManager(new LinearLayoutManager(activity));

        adapterExpenses = new AdapterRecycler<>();
        adapterExpenses.init(R.layout.item_remainder_expense, ExpenseHolder::new);
        recyclerExpenses.setAdapter(adapterExpenses);

        // Header and footer are inflated now but attached to the adapter only in initExpenses; the
        // header carries the chart, date row, buttons, categories and filter blocks.
        header = inflate(R.layout.view_remainders_expenses_header, recyclerExpenses);
        footer = inflate(R.layout.view_remainders_expenses_footer, recyclerExpenses);
    }

    private void initLoader() {
        // The first load shows the full-screen loader and hides the pull-to-refresh area until
        // hideLoading.
        visible(loaderViewMain);
        gone(ptr);

        // A content resolver is passed only when READ_CONTACTS is granted; otherwise the loader
        // gets null.
        loaderExpenses = new ScreenRemaindersExpensesDIContainer(requireActivity()).getLoaderRemaindersExpenses()
                .setRemainderCategory(category)
                .setContentResolver(KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS) ? activity.getContentResolver() : null);
        // Called for the first load and for every refresh. Non-null expenses redraw all parts;
        // null means failure, and the loader's error is reported.
        loaderExpenses.start(getDisposer(), expenses -> {
            hideLoading();
            hideErrorFullsize();
            ptrSuccess();

            if (expenses != null) {
                if (!wasLoaded) trackEntity(expenses.getTitle());
                wasLoaded = true;
                hideErrorFullsize();
                updateChart(expenses.getChartData(), expenses.getSum());
                initCategories(expenses.getCategoryItems());
                initExpenses(expenses.getItems(), expenses.getCost());
                initFilters(expenses.getFilters());
            } else {
                toastNoEmpty(loaderExpenses.getError(), errorUnavailable());
                // The full-size error with a retry that refreshes the loader is shown only when
                // ptrError returns false.
                if (!ptrError(loaderExpenses.getError()))
                    showErrorFullsize(R.id.container, loaderExpenses::refresh);
            }
        });
    }

    private void initCategories(List<EntityRemaindersExpensesCategoryItem> items) {
        // The block is built once on the first result; later results only replace its items.
        if (categories == null) {
            categories = new BlockRemaindersExpensesCategories.Builder(activity, header, getGroup(), tracker)
                    .locators(locatorsCategories)
                    .build();
        }
        categories.setItems(items);
    }

    private void initExpenses(List<EntityRemaindersExpensesItem> items, String cost) {
        // The header is set on every result so the chart and controls stay visible even when the
        // list is empty.
        adapterExpenses.setHeader(header);
        if (!UtilCollections.isEmpty(items)) {
            // The cost string is inserted into the voice or SMS header, chosen by the category.
            KitTextViewHelper.setTextOrGone(recyclerExpensesTitle, category.equals("VOICE") ? getString(R.string.remainders_expenses_header_voice, cost) : getString(R.string.remainders_expenses_header_sms, cost));
            gone(emptyView);
            // The footer is attached only when there are items, so an empty list shows just the
            // header and the empty view.
            adapterExpenses.setFooter(footer);
            adapterExpenses.setItems(items);
        } else {
            if (!adapterExpenses.isEmpty()) adapterExpenses.clearItems();
            gone(recyclerExpensesTitle);
            visible(emptyView);
        }
        visible(recyclerExpenses);
        gone(loaderViewExpenses);
    }

    private void initFilters(List<EntityRemaindersExpensesFilter> items) {
        // Built once from the first result's filters; filters in later results are not passed to
        // the existing block.
        if (filter == null) {
            filter = new BlockRemaindersExpensesFilter.Builder(activity, header, getGroup(), tracker)
                    .items(items)
                    .locators(locatorsFilter)
                    .listener(filterValues -> {
                        showLoading();
                        // filterValues is a pair: first is the call type, second the charge. The
                        // loader keeps both, so later date changes reload with the same filter.
                        loaderExpenses.setCallType(filterValues.first).setCharge(filterValues.second);
                        loaderExpenses.refresh();
                    })
                    .build();
        }
    }

    private void initDialogRange() {
        actionPeriods = new ActionRemainderExpensesPeriods();
        // Periods load asynchronously; without periods no dialog is created and only a toast
        // reports the error.
        actionPeriods.execute(getDisposer(), periods -> {
            if (periods != null && periods.hasPeriods()) {
                defaultPeriod = periods.getDefaultPeriod();
                // Only the title is set here; no reload is triggered for the default period.
                updateDateTitle(defaultPeriod.getFrom(), defaultPeriod.getTo(), defaultPeriod.isSingleRange(), false);

                dialogRange = new DialogList<EntityRemaindersExpensesPeriod>(activity, getGroup())
                        .setTitle(getString(R.string.field_period_choose))
                        .setSelectedValue(defaultPeriod)
                        .setItems(periods.getPeriods(), period -> getString(period.getNameRes()))
                        .setLocators(locatorsDialog)
                        .setValueListener(period -> {
                            // A custom period opens the calendar and reloads once a range is
                            // picked; other periods reload at once.
                            if (period.isCustom()) showCalendarDialog(period);
                            else {
                                onDatesSelected(period.getFrom(), period.getTo(), period.isSingleRange(), false);
                            }
                        });
                dialogRange.closeByBack();
            } else {
                toastNoEmpty(actionPeriods.getError(), errorUnavailable());
            }
        });
    }

    private void initPtr() {
        ptrInit(ptr, () -> {
            loaderExpenses.refresh();
            return 1;
        });
    }

    private void initLocatorsViews() {
        recyclerExpenses.setId(R.id.locator_expensesofremains_screen_main_scroll);
        btnPeriods.setId(R.id.locator_expensesofremains_screen_main_button_calendar);
        btnClear.setId(R.id.locator_expensesofremains_screen_main_button_cleanperiod);
        recyclerExpenses.setId(R.id.locator_expensesofremains_screen_main_list_expenses);
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expensesofremains_screen_main_button_back);
        locatorsCategories = new BlockRemaindersExpensesCategories.Locators(R.id.locator_expensesofremains_screen_main_button_directionsinfo);
        locatorsFilter = new BlockRemaindersExpensesFilter.Locators(R.id.locator_expensesofremains_screen_main_list_filters);
        locatorsDialog = new DialogList.Locators(R.id.locator_expensesofremains_screen_main_popup_choiceperiod_list_periods, null);
        locatorsPopup = new ModalBottomSheet.Locators(R.id.locator_expensesofremains_screen_main_popup_detail_button_close);
    }

    private void updateDateTitle(EntityDate from, EntityDate to, boolean isSingleRange, boolean isCustom) {
        // Custom ranges use the formatted from-to text, single-range periods show the end date as
        // ddMMyyyy, and any other period shows the month title of the end date.
        tvDate.setText(isCustom ? actionPeriods.format(from, to) : isSingleRange ? to.ddMMyyyy() : actionPeriods.getMonthTitle(to.date()));
    }

    private void onDatesSelected(EntityDate from, EntityDate to, boolean isSingleRange, boolean isCustom) {
        updateDateTitle(from, to, isSingleRange, isCustom);
        // The reset button shows only for custom or single-range choices, since month periods can
        // already be the default.
        visible(btnClear, isCustom || isSingleRange);
        loaderExpenses.setDate(from.date(), to.date());
        loaderExpenses.refresh();
        showLoading();
    }

    private void updateChart(EntitySpendingChartData chartData, String cost) {
        // Without chart data, a gray ring with the empty message as center text replaces the pie.
        if (chartData != null) {
            updateChartData(chartData.getChartItems(), chartData.getChartColors(), cost);
        } else {
            showEmptyChart(getString(isTypeVoice() ? R.string.remainders_expenses_chart_empty_voice : R.string.remainders_expenses_chart_empty_sms));
        }
    }

    private void updateChartData(List<PieEntry> values, int[] colors, String cost) {
        PieDataSet set = new PieDataSet(values, "");
        set.setDrawValues(false);
        set.setColors(colors);
        // A selection shift of 0 keeps a tapped slice in place, and a slice space of 1 leaves a
        // thin gap between slices.
        set.setSelectionShift(0);
        set.setSliceSpace(1);
        PieData data = new PieData();
        data.setDataSet(set);

        chart.setData(data);
        // Hole radius in percent of the chart radius, leaving a ring of the stroke width
        float holeRadius = 100 - (getResDimenPixels(R.dimen.spending_chart_stroke) * 100 / (getResDimenPixels(R.dimen.spending_chart_size) / 2f));
        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(holeRadius);
        chart.setCenterText(cost);
        chart.setCenterTextTypeface(getResFont(R.font.semibold));
        chart.setCenterTextSizePixels(getResDimenPixels(R.dimen.title_info));
        chart.setCenterTextColor(getResColor(R.color.black_light));
        chart.invalidate();
    }

    private void showEmptyChart(String message) {
        List<PieEntry> values = new ArrayList<>();
        // One entry of value 1 fills the whole ring with the single gray color.
        values.add(new PieEntry(1, ""));
        updateChartData(values, new int[]{getResColor(R.color.gray)}, message);
    }

    private void showLoading() {
        // Empties the list and shows the inner loader until the next result calls hideLoading and
        // initExpenses.
        adapterExpenses.clearItems();
        visible(loaderViewExpenses);
        gone(emptyView);
        gone(recyclerExpensesTitle);
    }

    private void hideLoading() {
        gone(loaderViewMain);
        gone(loaderViewExpenses);
        // The title is shown here, but initExpenses hides it again when the result has no items.
        visible(recyclerExpensesTitle);
        visible(recyclerExpenses);
        visible(ptr);
    }

    private void showCalendarDialog(EntitySpendingPeriod period) {
        // The picked range keeps the preset's single-range flag but forces isCustom true, so the
        // title shows the formatted range and the reset button appears.
        new DialogCalendarRange(activity, getGroup())
                .setDaysInRange(actionPeriods.getDaysInRange(), getString(R.string.calendar_range_note))
                .setRangeListener(range -> onDatesSelected(range.first, range.second, period.isSingleRange(), true))
                .setAvailableMonthsBeforeNow(actionPeriods.getAvailableMonthsBeforeNow())
                .show();
    }

    private boolean isTypeVoice() {
        return "VOICE".equals(category);
    }

    private void trackEntity(String title) {
        // Tracking is skipped when the selector gives no tracker id for this category.
        Integer trackerEntityId = SelectorRemainders.getTrackerEntityId(category);
        if (trackerEntityId != null) {
            trackEntity(getString(trackerEntityId), title, getString(R.string.tracker_entity_type_remainders));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_remainders_expenses;
    }

    /**
     * Binds one expense row; the name falls back to the phone number, and a tap opens the detail
     * sheet.
     */
    private class ExpenseHolder extends AdapterRecyclerBase.RecyclerHolder<EntityRemaindersExpensesItem> {

        private final TextView name, description, duration, cost;
        private final TextView date;
        private final ImageView iconDirection, iconRedirection;

        ExpenseHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            duration = view.findViewById(R.id.duration);
            cost = view.findViewById(R.id.cost);
            date = view.findViewById(R.id.date);
            iconDirection = view.findViewById(R.id.iconDirection);
            iconRedirection = view.findViewById(R.id.iconRedirection);
        }

        @Override
        public void init(EntityRemaindersExpensesItem item) {
            name.setText(item.hasName() ? item.getName() : item.getPhone());
            description.setText(item.getDescription());
            duration.setText(item.getDuration());
            cost.setText(item.getCost());
            date.setText(item.getDate());
            iconDirection.setImageResource(item.getDirectionIconResId());
            visible(iconRedirection, item.showRedirection());

            // The listener is set on each bind so it captures the item currently shown in this
            // row.
            view.setOnClickListener(v -> showInfo(item));
        }

        private void showInfo(EntityRemaindersExpensesItem item) {
            trackClick(R.string.tracker_click_remainders_expenses_details);
            new ModalRemaindersExpensesInfo(activity, getGroup(), locatorsPopup)
                    .setInfo(item)
                    .show();
        }
    }
}
