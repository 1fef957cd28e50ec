/*
 * Shows spending reports as swipeable month pages, with a date label, previous and next arrows, a
 * period picker and a clear button. InteractorSpendingMonths supplies the list of months, and its
 * callback rebuilds the adapter with one BlockSpendingMonth per report, then selects a page. Each
 * page change updates the label and pushes that page's groups to pageChangeListener. It also loads
 * the full report through LoaderSpendingReport when the page has no groups yet or on
 * pull-to-refresh. Picking a period in the list dialog, or a custom range in the calendar, clears
 * the pager and asks the interactor for that range.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.dialogs.DialogCalendarRange;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerComponent;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.logic.entities.EntitySpendingReportPeriod;
import ru.quararo.spending.logic.interactors.InteractorSpendingMonths;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingReport;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockSpendingPager extends BlockFeature {

    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected LoaderSpendingReport loaderSpendingReport;
    @Inject protected LoaderSpendingPeriods loaderSpendingPeriods;

    private BlockSkeleton skeleton;
    private TextView tvDate;
    private CustomViewPager pager;
    private AdapterViewPager adapter;
    private View btnPeriods, btnClear;
    private ImageView btnPrev, btnNext;
    /**
     * Created on the first calendar click once periods have loaded, then reused for later clicks.
     */
    private DialogList<EntitySpendingPeriod> dialogRange;

    /**
     * The period the user last picked; the clear button resets it to null, so reopening the dialog
     * falls back to defaultPeriod.
     */
    private EntitySpendingPeriod selectedPeriod;
    private EntitySpendingPeriod defaultPeriod;

    /**
     * Created by the first refreshData call and reused afterwards; later resets call months() on
     * this same instance.
     */
    private InteractorSpendingMonths interactorMonths;

    /**
     * One block per adapter page, in the same order, so a pager position indexes both this list
     * and the adapter.
     */
    private List<BlockSpendingMonth> reports = new ArrayList<>();
    private IValueListener<EntitySpendingReport> dataListener;
    private IValueListener<List<EntitySpendingGroup>> pageChangeListener;
    private IValueListener<Boolean> contentErrorListener;
    private boolean detailsAvailable;
    private boolean isPersonalAccount = false;

    private Locators locators;

    /**
     * Becomes true after the first successful month list, so a later failure shows only a toast
     * and does not raise the content error.
     */
    private boolean monthsLoaded = false;

    /**
     * Private so that instances come only from Builder; injection runs here, before init, so the
     * loaders and tracker are set before any view is wired.
     */
    private BlockSpendingPager(Activity activity, View view, Group group, BlockSpendingPagerDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockSpendingPagerComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_pager;
    }

    /**
     * Must run after Builder has copied locators, because initLocatorsViews reads them.
     */
    private BlockSpendingPager init() {
        initViews();
        initLocatorsViews();

        return this;
    }

    /**
     * With reset, the pages are dropped and the skeleton is shown before data is requested.
     * Without reset, only the first call does anything, by creating the interactor; later calls
     * with false change nothing.
     */
    public void refresh(boolean reset) {
        if (reset) {
            prepareToRefresh();
        }

        refreshData(reset);
    }

    /**
     * The new flag reaches an existing interactor only on the next refresh(true); if none exists
     * yet, refresh(false) creates it with this value.
     */
    public BlockSpendingPager setDetailsAvailable(boolean detailsAvailable) {
        this.detailsAvailable = detailsAvailable;

        initNavigationButtons();
        refresh(false);

        return this;
    }

    private void initViews() {
        tvDate = findView(R.id.date);

        skeleton = new BlockSkeleton(activity, getView(), getGroup(), false);

        initButtons();
        initPager();

        // Pull-to-refresh reloads the current page softly, which forces a network load even when
        // the page already holds groups.
        ptrInit(null, () -> {
            pageChanged(pager.getCurrentItem(), true);
            return 1;
        });
    }

    private void initButtons() {
        btnPeriods = findView(R.id.calendar);
        btnPrev = findView(R.id.prev);
        btnNext = findView(R.id.next);
        btnClear = findView(R.id.clear);

        // Asks the interactor for the default month list again and drops the user's period, so the
        // dialog preselects the default.
        btnClear.setOnClickListener(view -> {
            interactorMonths.months();
            selectedPeriod = null;

            if (defaultPeriod != null) {
                dialogRange.setSelectedValue(defaultPeriod);
            }
        });

        initNavigationButtons();
    }

    private void initNavigationButtons() {
        // Without details, the calendar button keeps its space (invisible) while the arrows are
        // removed (gone); listeners are only attached in the other branch.
        if (!detailsAvailable) {
            invisible(btnPeriods);
            gone(btnPrev);
            gone(btnNext);
        } else {
            visible(btnPeriods);

            btnPeriods.setOnClickListener(view -> {
                tracker.trackClick(getResString(R.string.spending_tracker_click_calendar));
                showDateRangeTypesDialog();
            });
            btnPrev.setOnClickListener(view -> {
                int position = pager.getCurrentItem();

                // setCurrentItem fires the pager's page listener, so the label, groups and arrows
                // update through pageChanged.
                if (position > 0) {
                    pager.setCurrentItem(position - 1);
                }
            });
            btnNext.setOnClickListener(view -> {
                int position = pager.getCurrentItem();

                if (position < adapter.getCount() - 1) {
                    pager.setCurrentItem(position + 1);
                }
            });
        }
    }

    private void initPager() {
        pager = findView(R.id.pager);

        initAdapter();

        // Both swipes and setCurrentItem calls from the code reach pageChanged as non-soft, so a
        // page is loaded only if it has no groups yet.
        pager.addOnPageChangeListener((IPageSelectedListener) position -> pageChanged(position, false));
    }

    private void initLocatorsViews() {
        // Views were already found by their layout ids in initViews, so replacing the ids here
        // keeps the held references valid.
        btnPeriods.setId(locators.idCalendar);
        btnClear.setId(locators.idClear);
        btnPrev.setId(locators.idPrev);
        btnNext.setId(locators.idNext);
    }

    private void initAdapter() {
        // A fresh adapter discards every old page at once instead of removing pages one by one.
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
    }

    private void prepareToRefresh() {
        // Null tells the page listener there is no content. Then the arrows, label and pages are
        // cleared, and the skeleton stays until the interactor calls back.
        notifyPageListener(null);
        disableButtons();

        setMonthName(null);
        initAdapter();

        skeleton.show();
    }

    private void refreshData(boolean reset) {
        if (interactorMonths == null) {
            interactorMonths = new InteractorSpendingMonths()
                    .init(detailsAvailable, getDisposer(), new InteractorSpendingMonths.Callback() {

                        @Override
                        public void months(List<EntitySpendingReport> reports, int selectedIndex, boolean rangeSelected) {
                            skeleton.hide();
                            // The error state is cleared first on both paths.
                            contentErrorListener.value(false);
                            monthsLoaded = true;

                            // Rebuilt again because months can arrive without prepareToRefresh,
                            // for example after the clear button.
                            initAdapter();
                            initMonths(reports, selectedIndex);

                            // The clear button is shown only while a chosen range is active.
                            visible(btnClear, rangeSelected);
                        }

                        @Override
                        public void failed(String error) {
                            skeleton.hide();
                            contentErrorListener.value(false);

                            // The content error view appears only if no month list has ever
                            // loaded; otherwise the existing pages stay and only the toast is
                            // shown.
                            if (!monthsLoaded) {
                                contentErrorListener.value(true);
                            }

                            toastNoEmpty(error, errorUnavailable());
                        }

                        @Override
                        public void exception() {
                            // Exceptions take the failure path with the generic error text.
                            failed(errorUnavailable());
                        }
                    });
        } else if (reset) {
            // On reset, the current detailsAvailable is pushed before the months are requested
            // again.
            interactorMonths.setHistoryAvailable(detailsAvailable).months();
        }
    }

    private void initMonths(List<EntitySpendingReport> reports, int selectedPosition) {
        this.reports.clear();

        for (EntitySpendingReport month : reports) {
            BlockSpendingMonth block = createBlock(month);

            adapter.addPage(block.getView());
            this.reports.add(block);
        }

        // Page 0 is handled by calling pageChanged directly; other positions are reached by
        // jumping without animation, which fires the page listener.
        if (selectedPosition == 0) {
            pageChanged(0, false);
        } else {
            pager.setCurrentItem(selectedPosition, false);
        }
    }

    /**
     * Configures the shared report loader for this page's month and account type. soft uses
     * refresh and anything else uses start. The callback fills the block on success, or shows a
     * content error with a retry that reloads softly.
     */
    private void loadMonthInfo(int position, boolean soft) {
        BlockSpendingMonth block = reports.get(position);
        EntitySpendingReport month = block.getMonth();

        loaderSpendingReport
                .setMonth(month)
                .setPersonal(isPersonalAccount)
                .setSubscriber(getTag());

        ITaskResult<EntitySpendingReport> result = data -> {
            if (data != null) {
                if (dataListener != null) {
                    dataListener.value(data);
                }

                block.setMonth(data, isPersonalAccount);
                if (soft) ptrSuccess();
            } else {
                // During pull-to-refresh, ptrError may show the error itself; the toast appears
                // only if it returns false or the load was not soft.
                if (!soft || !ptrError(loaderSpendingReport.getError())) {
                    toastNoEmpty(loaderSpendingReport.getError(), errorUnavailable());
                }

                // Retry clears the groups, shows the page loader and reloads the same position
                // softly.
                block.showContentError(() -> {
                    notifyPageListener(null);
                    block.showLoader();

                    loadMonthInfo(position, true);
                });
            }

            // The result may arrive after the user has swiped away, so the label and groups change
            // only if this page is still current.
            if (BlockSpendingPager.this.pager.getCurrentItem() == position) {
                setMonthName(month);

                // Picks the personal-account or the general data from the loaded report, or null
                // if loading failed. The previously known month is the fallback, and the empty
                // list is the last resort. Example: loading fails and the old month has 2 groups,
                // so those 2 are sent; if neither has groups, an empty list, not null, is sent.
                EntitySpendingReportData dataPersonalAccount = data != null ? isPersonalAccount ? data.getDataPersonalAccount() : data.getData() : null;
                EntitySpendingReportData data2 = isPersonalAccount ? month.getDataPersonalAccount() : month.getData();

                // Groups of the loaded report first, then those of the previously known month
                notifyPageListener(dataPersonalAccount != null && dataPersonalAccount.hasGroups() ? dataPersonalAccount.getGroups() :
                        data2 != null && data2.hasGroups() ? data2.getGroups() :
                                Collections.emptyList());
            }
        };

        if (soft) {
            loaderSpendingReport.refresh(getDisposer(), result);
        } else {
            loaderSpendingReport.start(getDisposer(), result);
        }
    }

    /**
     * A null argument means nothing is shown; the listener is optional and skipped when unset.
     */
    private void notifyPageListener(List<EntitySpendingGroup> groups) {
        if (pageChangeListener != null) {
            pageChangeListener.value(groups);
        }
    }

    private void setMonthName(EntitySpendingReport report) {
        String reportName = report != null ? report.getName() : null;
        tvDate.setText(reportName);
    }

    private void showDateRangeTypesDialog() {
        // The first open locks the button and the screen until periods arrive; the unlock runs on
        // both the success and the error path.
        if (dialogRange == null) {
            lockBtnPeriods();
            loaderSpendingPeriods
                    .withLastPeriod()
                    .start(getDisposer(), periods -> {
                        unlockBtnPeriods();

                        // When no periods are available, the dialog stays null, so the next click
                        // tries the load again.
                        if (periods != null && periods.hasPeriods()) {
                            defaultPeriod = periods.getDefaultPeriod();

                            (dialogRange = new DialogList<EntitySpendingPeriod>(activity, getGroup())
                                    .setTitle(getResString(R.string.components_field_period_choose))
                                    .setSelectedValue(defaultPeriod)
                                    .setItems(periods.getPeriods(), EntitySpendingReportPeriod::getName)
                                    .setValueListener(period -> {
                                        // Custom periods let the user pick dates in the calendar;
                                        // the others use their own fixed bounds.
                                        if (period.isCustom()) {
                                            showCalendarDialog(period);
                                        } else {
                                            onDatesSelected(period.getFrom(), period.getTo(), period);
                                        }
                                    }))
                                    .closeByBack()
                                    .show();
                        } else {
                            toastNoEmpty(loaderSpendingPeriods.getError(), errorUnavailable());
                        }
                    });

        } else {
            // Reopening preselects the user's last choice, else the default period.
            dialogRange
                    .setSelectedValue(selectedPeriod != null ? selectedPeriod : defaultPeriod)
                    .show();
        }
    }

    private void showCalendarDialog(EntitySpendingPeriod period) {
        // The range length and the earliest day allowed both come from the interactor, so it must
        // exist before this dialog opens.
        new DialogCalendarRange(activity, getGroup())
                .setDaysInRange(interactorMonths.getRangeDays(), getResString(R.string.components_calendar_range_note))
                .setRangeListener(pair -> onDatesSelected(pair.first, pair.second, period))
                .setAvailableDaysBeforeNow(interactorMonths.getAvailableDaysBeforeNow())
                .show();
    }

    private void onDatesSelected(EntityDate from, EntityDate to, EntitySpendingPeriod period) {
        // Stored before the reload so that reopening the dialog preselects it; the third argument
        // passes the period's single-range flag.
        selectedPeriod = period;

        prepareToRefresh();
        interactorMonths.range(from, to, period.isSingleRange());
    }

    private void lockBtnPeriods() {
        btnPeriods.setClickable(false);
        lockScreen();
    }

    private void unlockBtnPeriods() {
        btnPeriods.setClickable(true);
        unlockScreen();
    }

    private void disableButtons() {
        enableNavigationButton(btnPrev, false);
        enableNavigationButton(btnNext, false);
    }

    private void pageChanged(int position, boolean soft) {
        // Positions outside the list are ignored, for example pull-to-refresh while there are no
        // pages, where getCurrentItem gives 0 but the list is empty.
        if (position >= 0 && position < reports.size()) {
            EntitySpendingReport month = reports.get(position).getMonth();

            setMonthName(month);

            EntitySpendingReportData data = isPersonalAccount ? month.getDataPersonalAccount() : month.getData();
            List<EntitySpendingGroup> groups = data != null ? data.getGroups() : null;

            notifyPageListener(groups);

            // A request is made when the page has no cached groups or on a soft refresh; pages
            // that already hold groups are shown with no request.
            if (groups == null || soft)
                loadMonthInfo(position, soft);

            // Example: with 3 pages at position 2, next is hidden and prev is shown; at position 0
            // it is the reverse.
            enableNavigationButton(btnNext, position < adapter.getCount() - 1);
            enableNavigationButton(btnPrev, position > 0);
        }
    }

    /**
     * Enabling here means showing or hiding the arrow, not changing its enabled state.
     */
    private void enableNavigationButton(ImageView btn, boolean enable) {
        visible(btn, enable);
    }

    private BlockSpendingMonth createBlock(EntitySpendingReport report) {
        // Each month page is inflated against the pager and gets the month locators, so its views
        // get stable ids.
        return new BlockSpendingMonth.Builder(activity, inflate(R.layout.spending_block_month, pager), getGroup())
                .month(report)
                .isPersonal(isPersonalAccount)
                .locators(locators.locatorsMonth)
                .build();
    }

    /**
     * The only way to create the pager block. It holds the listeners, the account flag, the
     * dependency provider and the locators until build copies them in.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingPager> {

        private IValueListener<EntitySpendingReport> dataListener;
        private IValueListener<List<EntitySpendingGroup>> pageChangeListener;
        private IValueListener<Boolean> contentErrorListener;
        private boolean isPersonalAccount;
        private BlockSpendingPagerDependencyProvider provider;
        private Locators locators;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        public BlockSpendingPager build() {
            super.build();

            // The constructor performs injection; the fields are copied before init because init
            // and the later callbacks read them.
            BlockSpendingPager block = new BlockSpendingPager(activity, view, group, provider);

            block.dataListener = dataListener;
            block.pageChangeListener = pageChangeListener;
            block.contentErrorListener = contentErrorListener;
            block.isPersonalAccount = isPersonalAccount;
            block.locators = locators;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(dataListener,
                    pageChangeListener,
                    contentErrorListener,
                    isPersonalAccount,
                    locators,
                    provider);
        }

        public Builder dataListener(IValueListener<EntitySpendingReport> dataListener) {
            this.dataListener = dataListener;
            return this;
        }

        public Builder pageChangeListener(IValueListener<List<EntitySpendingGroup>> pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        public Builder contentErrorListener(IValueListener<Boolean> contentErrorListener) {
            this.contentErrorListener = contentErrorListener;
            return this;
        }

        public Builder isPersonalAccount(boolean isPersonalAccount) {
            this.isPersonalAccount = isPersonalAccount;
            return this;
        }

        public Builder provider(BlockSpendingPagerDependencyProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    /**
     * View ids applied to the calendar, clear, prev and next buttons, plus the locators passed on
     * to each month block.
     */
    public static class Locators {

        final int idCalendar, idClear, idPrev, idNext;
        final BlockSpendingMonth.Locators locatorsMonth;

        public Locators(int idCalendar, int idClear, int idPrev, int idNext, BlockSpendingMonth.Locators locatorsMonth) {
            this.idCalendar = idCalendar;
            this.idClear = idClear;
            this.idPrev = idPrev;
            this.idNext = idNext;

            this.locatorsMonth = locatorsMonth;
        }

    }
}
