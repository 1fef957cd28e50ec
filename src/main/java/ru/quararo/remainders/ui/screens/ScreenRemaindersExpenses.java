/*
 * Shows a spending breakdown for one remainder category: a pie chart, category and filter blocks,
 * and a list of expense items inside a pull-to-refresh container. setCategory and
 * setDependencyProvider must run before init, because init reads the category and uses the
 * injected loader and tracker. init builds the views, then starts two asynchronous sources: the
 * periods action, which creates the period dialog, and the expenses loader, whose callback redraws
 * the chart, categories, list and filters. Choosing a period, a calendar range or a filter changes
 * the loader's parameters, calls refresh and shows the inline loader until that callback runs
 * again.
 */
package ru.quararo.remainders.ui.screens;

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

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.dialogs.DialogCalendarRange;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.remainders.R;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.ui.screens.expenses.ScreenRemaindersExpensesComponent;
import ru.quararo.remainders.logic.actions.ActionRemainderExpensesPeriods;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesCategoryItem;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesChartData;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesItem;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesPeriod;
import ru.quararo.remainders.logic.loader.LoaderRemaindersExpenses;
import ru.quararo.remainders.logic.selectors.SelectorRemainders;
import ru.quararo.remainders.ui.blocks.BlockRemaindersExpensesCategories;
import ru.quararo.remainders.ui.blocks.BlockRemaindersExpensesFilter;
import ru.quararo.remainders.ui.dialog.modals.ModalRemaindersExpensesInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenRemaindersExpenses extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected LoaderRemaindersExpenses loaderExpenses;
    @Inject
    protected FeatureTrackerDataApi tracker;

    private TextView recyclerExpensesTitle, tvDate;
    private LoaderView loaderViewMain, loaderViewExpenses;
    private PullToRefresh ptr;
    private RecyclerView recyclerExpenses;
    private View header, emptyView, footer, btnPeriods, btnClear;
    private PieChart chart;

    private AdapterRecycler<EntityRemaindersExpensesItem> adapterExpenses;

    /**
     * Becomes true after the first successful load, so the entity is tracked once and not again on
     * refreshes.
     */
    private boolean wasLoaded = false;
    /**
     * Compared with "VOICE" to pick the calls or SMS titles, chart text and list header, and
     * passed to the loader and tracker selector.
     */
    private String category;
    /**
     * Period marked as default by the periods action; the clear button resets the dialog and the
     * loader to it.
     */
    private EntityRemaindersExpensesPeriod defaultPeriod;
    private ActionRemainderExpensesPeriods actionPeriods;
    /**
     * Stays null until the periods action delivers data, so code that runs earlier has to allow
     * for that.
     */
    private DialogList<EntityRemaindersExpensesPeriod> dialogRange;
    private BlockRemaindersExpensesCategories categories;
    private BlockRemaindersExpensesFilter filter;
    private BlockRemaindersExpensesCategories.Locators locatorsCategories;
    private BlockRemaindersExpensesFilter.Locators locatorsFilter;
    private DialogList.Locators locatorsDialog;
    private ModalBottomSheet.Locators locatorsPopup;

    /**
     * Binds one expense row; clicking the row opens a bottom sheet with that item's details.
     */
    private class ExpenseHolder extends AdapterRecyclerBase.RecyclerHolder<EntityRemaindersExpensesItem> {

        private final TextView name, description, duration, cost, date;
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
        public void init(EntityRemaindersExpensesItem entity) {
            // Items without a name show their phone value instead.
            name.setText(entity.hasName() ? entity.getName() : entity.getPhone());
            description.setText(entity.getDescription());
            duration.setText(entity.getDuration());
            cost.setText(entity.getCost());
            date.setText(entity.getDate());
            iconDirection.setImageResource(entity.getDirectionIconResId());

            // The redirection icon is shown or hidden according to the item.
            visible(iconRedirection, entity.showRedirection());

            view.setOnClickListener(v -> showInfo(entity));
        }

        private void showInfo(EntityRemaindersExpensesItem entity) {
            // The click is tracked before the detail sheet opens.
            tracker.trackClick(getString(R.string.remainders_tracker_click_expenses_details));
            new ModalRemaindersExpensesInfo(activity, getGroup(), locatorsPopup)
                    .setInfo(entity)
                    .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remainders_screen_expenses;
    }

    @Override
    protected void init() {
        // Locators are created first so they exist before the nav bar, blocks and dialogs that
        // take them are built.
        initLocatorsBlocks();
        initNavBar(isTypeVoice() ? R.string.remainders_screen_title_calls : R.string.remainders_screen_title_sms);
        // Must run before initViews, because initViews looks up the chart, date, buttons and
        // loaders inside the header that is inflated here.
        initRecycler();
        initViews();
        initChart();
        initButtons();
        initDialogRange();
        initLoader();
        initPtr();
        // Runs last: it replaces view ids, and any findViewById with the original ids after this
        // point would no longer find those views.
        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expensesofremains_screen_main_button_back);
        locatorsCategories = new BlockRemaindersExpensesCategories.Locators(R.id.locator_expensesofremains_screen_main_button_directionsinfo);
        locatorsFilter = new BlockRemaindersExpensesFilter.Locators(R.id.locator_expensesofremains_screen_main_list_filters);
        locatorsDialog = new DialogList.Locators(R.id.locator_expensesofremains_screen_main_popup_choiceperiod_list_periods, null);
        locatorsPopup = new ModalBottomSheet.Locators(R.id.locator_expensesofremains_screen_main_popup_detail_button_close);
    }

    private void initRecycler() {
        recyclerExpenses = findView(R.id.recycler);
        // With no item animator, clearing and refilling the list on every reload is not animated.
        recyclerExpenses.setItemAnimator(null);
        recyclerExpenses.setLayoutManager(new LinearLayoutManager(activity));

        adapterExpenses = new AdapterRecycler<>();
        adapterExpenses.init(R.layout.remainders_item_expense, ExpenseHolder::new);
        recyclerExpenses.setAdapter(adapterExpenses);

        // Header and footer are inflated with the recycler as parent but are handed to the adapter
        // only in initExpenses.
        header = inflate(R.layout.remainders_view_expenses_header, recyclerExpenses);
        footer = inflate(R.layout.remainders_view_expenses_footer, recyclerExpenses);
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
        // Passing null instead of a message means no text is shown while the chart has no data.
        chart.setNoDataText(null);
    }

    private void initButtons() {
        btnPeriods.setOnClickListener(v -> {
            tracker.trackClick(getString(R.string.remainders_tracker_click_calendar));
            // The dialog is built only when the periods action returns data, so until then a tap
            // is only tracked.
            if (dialogRange != null) dialogRange.show();
        });
        btnClear.setOnClickListener(v -> {
            dialogRange.setSelectedValue(defaultPeriod);
            // Resets to the default period with isCustom false; the clear button then stays
            // visible only if the default is a single range.
            onDatesSelected(defaultPeriod.getFrom(), defaultPeriod.getTo(), defaultPeriod.isSingleRange(), false);
        });
    }

    private void initDialogRange() {
        actionPeriods = new ActionRemainderExpensesPeriods();
        // The callback is tied to the screen's disposer; without usable periods the date title and
        // dialog are never set up and an error toast is shown.
        actionPeriods.execute(getDisposer(), data -> {
            if (data != null && data.hasPeriods()) {
                defaultPeriod = data.getDefaultPeriod();
                // The date title shows the default period before the user picks anything.
                updateDateTitle(defaultPeriod.getFrom(), defaultPeriod.getTo(), defaultPeriod.isSingleRange(), false);
                dialogRange = (DialogList<EntityRemaindersExpensesPeriod>) new DialogList<EntityRemaindersExpensesPeriod>(activity, getGroup())
                        .setTitle(getString(R.string.remainders_field_period_choose))
                        .setSelectedValue(defaultPeriod)
                        .setItems(data.getPeriods(), period -> getString(period.getNameRes()))
                        .setLocators(locatorsDialog)
                        .setValueListener(period -> {
                            // A custom period opens a calendar for a free range; any other period
                            // applies its own from and to dates directly.
                            if (period.isCustom()) showCalendarDialog(period);
                            else onDatesSelected(period.getFrom(), period.getTo(), period.isSingleRange(), false);
                        })
                        .closeByBack();
            } else {
                toastNoEmpty(actionPeriods.getError(), errorUnavailable());
            }
        });
    }

    private void initLoader() {
        // The full-screen loader covers the screen until the first callback; the pull-to-refresh
        // container stays hidden until then.
        visible(loaderViewMain);
        gone(ptr);

        // The content resolver is passed only when READ_CONTACTS is granted; otherwise null is
        // passed.
        loaderExpenses
                .setRemainderCategory(category)
                .setContentResolver(KitUtilPermission.hasPermission(activity, "android.permission.READ_CONTACTS") ? activity.getContentResolver() : null);
        // Called after the first load and after each refresh; it clears the loading and error
        // states, then redraws every section from the new data.
        loaderExpenses.start(getDisposer(), data -> {
            hideLoading();
            hideErrorFullsize();
            ptrSuccess();
            if (data != null) {
                if (!wasLoaded) trackEntity(data.getTitle());
                wasLoaded = true;
                hideErrorFullsize();
                updateChart(data.getChartData(), data.getSum());
                initCategories(data.getCategoryItems());
                initExpenses(data.getItems(), data.getCost());
                initFilters(data.getFilters());
            } else {
                toastNoEmpty(loaderExpenses.getError(), errorUnavailable());
                // When ptrError does not report the error, a full-size error view with
                // loaderExpenses.refresh as its retry action is shown in the container.
                if (!ptrError(loaderExpenses.getError())) showErrorFullsize(R.id.container, loaderExpenses::refresh, tracker);
            }
        });
    }

    private void initPtr() {
        ptrInit(ptr, () -> {
            loaderExpenses.refresh();
            // The refresh itself completes asynchronously through the loader callback.
            return 1;
        });
    }

    private void initCategories(List<EntityRemaindersExpensesCategoryItem> items) {
        // The categories block is built once on the first load; later loads only replace its
        // items.
        if (categories == null) {
            categories = new BlockRemaindersExpensesCategories.Builder(activity, header, getGroup(), tracker)
                    .locators(locatorsCategories)
                    .build();
        }
        categories.setItems(items);
    }

    private void initFilters(List<EntityRemaindersExpensesFilter> items) {
        // The filter block is built once from the first load's filters; filters in later loads are
        // not applied to it.
        if (filter == null) {
            filter = new BlockRemaindersExpensesFilter.Builder(activity, header, getGroup(), tracker)
                    .items(items)
                    .locators(locatorsFilter)
                    .listener(pair -> {
                        showLoading();
                        loaderExpenses.setCallType(pair.first).setCharge(pair.second);
                        loaderExpenses.refresh();
                    })
                    .build();
        }
    }

    private void initExpenses(List<EntityRemaindersExpensesItem> items, String sum) {
        // The header is attached on every load so the chart and controls scroll with the list,
        // including when the list is empty.
        adapterExpenses.setHeader(header);
        if (UtilCollections.isEmpty(items)) {
            // Items are cleared only if some are present, so an empty result leaves no stale rows.
            if (!adapterExpenses.isEmpty()) adapterExpenses.clearItems();
            gone(recyclerExpensesTitle);
            visible(emptyView);
        } else {
            // Header text includes the sum, for example a sum of "120" fills the calls or SMS
            // header string; setTextOrGone then shows or hides the title depending on that text.
            String text = category.equals("VOICE")
                    ? getString(R.string.remainders_expenses_header_voice, sum)
                    : getString(R.string.remainders_expenses_header_sms, sum);
            KitTextViewHelper.setTextOrGone(recyclerExpensesTitle, text);
            gone(emptyView);
            // The footer is attached only when there are items to show.
            adapterExpenses.setFooter(footer);
            adapterExpenses.setItems(items);
        }
        visible(recyclerExpenses);
        gone(loaderViewExpenses);
    }

    private void initLocatorsViews() {
        recyclerExpenses.setId(R.id.locator_expensesofremains_screen_main_scroll);
        btnPeriods.setId(R.id.locator_expensesofremains_screen_main_button_calendar);
        btnClear.setId(R.id.locator_expensesofremains_screen_main_button_cleanperiod);
        recyclerExpenses.setId(R.id.locator_expensesofremains_screen_main_list_expenses);
    }

    /**
     * Hides both loaders and reveals the list, its title and the pull-to-refresh container after
     * any load result.
     */
    private void hideLoading() {
        gone(loaderViewMain);
        gone(loaderViewExpenses);
        visible(recyclerExpensesTitle);
        visible(recyclerExpenses);
        visible(ptr);
    }

    private void showLoading() {
        // Clears the current rows so old data is not shown while the new period or filter loads.
        adapterExpenses.clearItems();
        visible(loaderViewExpenses);
        gone(emptyView);
        gone(recyclerExpensesTitle);
    }

    /**
     * Shared by the period dialog, the calendar dialog and the clear button; isCustom is true only
     * for calendar ranges.
     */
    private void onDatesSelected(EntityDate from, EntityDate to, boolean isSingle, boolean isCustom) {
        updateDateTitle(from, to, isSingle, isCustom);
        // The clear button appears for custom or single-range selections, which differ from the
        // default month view.
        visible(btnClear, isCustom || isSingle);
        // The date range is stored on the loader before refresh, so the reload uses the new range.
        loaderExpenses.setDate(from.date(), to.date());
        loaderExpenses.refresh();
        showLoading();
    }

    private void showCalendarDialog(EntityRemaindersExpensesPeriod period) {
        new DialogCalendarRange(activity, getGroup())
                .setDaysInRange(actionPeriods.getDaysInRange(), getString(R.string.remainders_calendar_range_note))
                .setRangeListener(dates -> onDatesSelected(dates.first, dates.second, period.isSingleRange(), true))
                .setAvailableMonthsBeforeNow(actionPeriods.getAvailableMonthsBeforeNow())
                .show();
    }

    private void trackEntity(String title) {
        // Categories with no tracker id are not tracked.
        Integer id = SelectorRemainders.getTrackerEntityId(category);
        if (id != null) tracker.trackEntity(getString(id), title, getString(R.string.remainders_tracker_entity_type));
    }

    private void updateChart(EntityRemaindersExpensesChartData chartData, String sum) {
        if (chartData != null) {
            updateChartData(chartData.getChartItems(), chartData.getChartColors(), sum);
        } else {
            int idFailed = isTypeVoice() ? R.string.remainders_expenses_chart_empty_voice : R.string.remainders_expenses_chart_empty_sms;
            showEmptyChart(getString(idFailed));
        }
    }

    private void showEmptyChart(String info) {
        List<PieEntry> chartItems = new ArrayList<>();
        // One entry with value 1 fills the whole ring with a single colour.
        chartItems.add(new PieEntry(1f, ""));
        updateChartData(chartItems, new int[]{ getResColor(R.color.uikit_old_gray) }, info);
    }

    private boolean isTypeVoice() {
        return "VOICE".equals(category);
    }

    private void updateChartData(List<PieEntry> chartItems, int[] colors, String info) {
        // Values are not drawn on slices and selected slices do not shift outward, so the chart
        // acts as a static ring.
        PieDataSet set = new PieDataSet(chartItems, "");
        set.setDrawValues(false);
        set.setColors(colors);
        set.setSelectionShift(0f);
        set.setSliceSpace(1f);
        PieData data = new PieData();
        data.setDataSet(set);
        chart.setData(data);
        // Hole radius is a percent of the chart radius, chosen so the ring is one stroke thick;
        // for example a 120 px chart (60 px radius) with a 12 px stroke gives 100 - 12*100/60 =
        // 80.
        float holeRadius = 100 - (getResDimenPixels(R.dimen.remainders_spending_chart_stroke) * 100f / (getResDimenPixels(R.dimen.remainders_spending_chart_size) / 2f));
        chart.setHoleRadius(holeRadius);
        // The transparent circle is set to the hole size, so it adds no visible band.
        chart.setTransparentCircleRadius(holeRadius);
        chart.setCenterText(info);
        chart.setCenterTextTypeface(getResFont(R.font.uikit_old_semibold));
        chart.setCenterTextSizePixels(getResDimenPixels(R.dimen.uikit_old_title_info));
        chart.setCenterTextColor(getResColor(R.color.uikit_old_black_light));
        chart.invalidate();
    }

    private void updateDateTitle(EntityDate from, EntityDate to, boolean isSingle, boolean isCustom) {
        // Custom ranges show the formatted from–to span, single ranges show the end date as
        // ddMMyyyy, and other periods show the month title of the end date.
        String title = isCustom ? actionPeriods.format(from, to) : isSingle ? to.ddMMyyyy() : actionPeriods.getMonthTitle(to.date());
        tvDate.setText(title);
    }

    /**
     * Must be called before the screen is initialised, since init reads the category for titles
     * and for the loader.
     */
    public ScreenRemaindersExpenses setCategory(String category) {
        this.category = category;
        return this;
    }

    public ScreenRemaindersExpenses setDependencyProvider(RemaindersDependencyProvider provider) {
        // Fills the injected loader and tracker fields; must happen before init, which uses both.
        ScreenRemaindersExpensesComponent.create(provider).inject(this);
        return this;
    }
}
