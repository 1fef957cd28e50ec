/*
 * Pages through monthly spending reports, one BlockSpendingMonth per page, with prev/next buttons,
 * a period picker, a clear button and pull-to-refresh. The month list comes from
 * InteractorSpendingMonths, created lazily in refreshData. Its callback rebuilds the adapter and
 * pages, and reports failures through contentErrorListener. Selecting a page runs pageChanged,
 * which sets the month title, passes the page's groups to pageChangeListener and loads details
 * through LoaderSpendingReport when groups are missing or a refresh is forced. Picking a period or
 * a custom calendar range resets the pager and asks the interactor for that range.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityReportPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingMonths;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingPeriods;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingReport;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogCalendarRange;

public class BlockSpendingPager extends Block {

    private boolean isPersonalAccount = false;
    /**
     * Set once any month list arrives. After that, failures only toast and no longer report a
     * content error.
     */
    private boolean monthsLoaded = false;
    private AdapterViewPager adapter;
    private ImageView btnNext;
    private ImageView btnPrev;
    private View btnPeriods;
    private View btnClear;
    private CustomViewPager pager;
    private TextView tvDate;
    private BlockSkeleton skeleton;
    /**
     * Page blocks in pager order, so an index here equals a pager position. It is cleared only
     * when a new month list arrives.
     */
    private List<BlockSpendingMonth> reports = new ArrayList<>();
    private IValueListener<EntitySpendingReport> dataListener;
    private IValueListener<List<EntitySpendingGroup>> pageChangeListener;
    private IValueListener<Boolean> contentErrorListener;
    private DialogList<EntitySpendingPeriod> dialogRange;
    /**
     * When false, the prev/next and period controls are hidden. The value is also handed to the
     * interactor.
     */
    private boolean detailsAvailable;
    private InteractorSpendingMonths interactorMonths;
    private Locators locators;
    /**
     * The user's chosen period, or null after clear. defaultPeriod comes from the periods loader
     * and is preselected when nothing is chosen.
     */
    private EntitySpendingPeriod selectedPeriod;
    private EntitySpendingPeriod defaultPeriod;

    private BlockSpendingPager(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_pager;
    }

    /**
     * Reapplies control visibility and calls refresh(false). An existing interactor receives the
     * new flag only on refresh(true), through setHistoryAvailable.
     */
    public BlockSpendingPager setDetailsAvailable(boolean detailsAvailable) {
        this.detailsAvailable = detailsAvailable;

        initNavigationButtons();
        refresh(false);

        return this;
    }

    /**
     * With reload, the pager is emptied and the skeleton shown before months are requested again.
     * Without it, the call only creates the interactor when none exists.
     */
    public void refresh(boolean reload) {
        if (reload) {
            prepareToRefresh();
        }
        refreshData(reload);
    }

    private BlockSpendingPager init() {
        initViews();
        initLocatorsViews();

        return this;
    }

    private void initViews() {
        tvDate = findView(R.id.date);
        skeleton = new BlockSkeleton(activity, getView(), getGroup(), false);
        initButtons();
        initPager();

        // Pull-to-refresh reloads the current page with force. loadMonthInfo then uses
        // loader.refresh and reports the outcome back through ptrSuccess or ptrError.
        ptrInit(null, () -> {
            pageChanged(pager.getCurrentItem(), true);
            return 1;
        });
    }


    private void initLocatorsViews() {
        // Must run after initButtons, because it reads the button fields assigned there.
        btnPeriods.setId(locators.idCalendar);
        btnClear.setId(locators.idClear);
        btnPrev.setId(locators.idPrev);
        btnNext.setId(locators.idNext);
    }

    private void initPager() {
        pager = findView(R.id.pager);
        initAdapter();
        // Every page selection, whether by swipe or by the prev/next buttons, goes through
        // pageChanged without forcing a reload.
        pager.addOnPageChangeListener((IPageSelectedListener) position -> {
            pageChanged(position, false);
        });
    }

    private void initButtons() {
        btnPeriods = findView(R.id.calendar);
        btnPrev = findView(R.id.prev);
        btnNext = findView(R.id.next);
        btnClear = findView(R.id.clear);
        btnClear.setOnClickListener(v -> {
            // Requests the default month list and forgets the user's period, so the dialog
            // preselects defaultPeriod again.
            interactorMonths.months();
            selectedPeriod = null;
            if (defaultPeriod != null) {
                dialogRange.setSelectedValue(defaultPeriod);
            }
        });
        initNavigationButtons();
    }

    private void initNavigationButtons() {
        if (!detailsAvailable) {
            // The periods button becomes invisible and keeps its space, while prev and next are
            // removed from the layout.
            invisible(btnPeriods);
            gone(btnPrev);
            gone(btnNext);
        } else {
            visible(btnPeriods);
            btnPeriods.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_calendar);
                showDateRangeTypesDialog();
            });

            btnPrev.setOnClickListener(v -> {
                int cur = pager.getCurrentItem();
                // This bounds check, and the one in the next button, keep the target within 0 to
                // count - 1.
                if (cur > 0) {
                    pager.setCurrentItem(cur - 1);
                }
            });

            btnNext.setOnClickListener(v -> {
                int cur = pager.getCurrentItem();
                if (cur < adapter.getCount() - 1) {
                    pager.setCurrentItem(cur + 1);
                }
            });
        }
    }

    /**
     * The first call creates the interactor together with its callback. Later calls only request
     * months again when ptr is true, passing the current detailsAvailable.
     */
    private void refreshData(boolean ptr) {
        if (interactorMonths == null) {
            interactorMonths =
                    new InteractorSpendingMonths()
                            .init(detailsAvailable, getDisposer(), new InteractorSpendingMonths.Callback() {
                                @Override
                                public void months(List<EntitySpendingReport> months, int position, boolean showRemove) {
                                    skeleton.hide();
                                    // Clears any earlier error state before the new pages are
                                    // shown.
                                    contentErrorListener.value(false);
                                    monthsLoaded = true;
                                    // A fresh adapter is needed because initMonths appends pages;
                                    // reusing the old adapter would add them after the previous
                                    // month's pages.
                                    initAdapter();
                                    initMonths(months, position);
                                    visible(btnClear, showRemove);
                                }

                                @Override
                                public void failed(String error) {
                                    skeleton.hide();
                                    contentErrorListener.value(false);
                                    // An error state is reported only if no month list has ever
                                    // loaded. Otherwise the existing pages stay and only a toast
                                    // appears.
                                    if (!monthsLoaded) {
                                        contentErrorListener.value(true);
                                    }
                                    toastNoEmpty(error, errorUnavailable());
                                }

                                @Override
                                public void exception() {
                                    // Exceptions take the same path as failures, using the generic
                                    // unavailable message.
                                    failed(errorUnavailable());
                                }
                            });
        } else if (ptr) {
            interactorMonths
                    .setHistoryAvailable(detailsAvailable)
                    .months();
        }

    }

    /**
     * Replacing the adapter drops all current pages from the pager.
     */
    private void initAdapter() {
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
    }

    private void initMonths(List<EntitySpendingReport> months, int position) {
        reports.clear();

        for (EntitySpendingReport month : months) {
            BlockSpendingMonth report = createBlock(month);
            adapter.addPage(report.getView());
            reports.add(report);
        }

        // A fresh adapter already sits at page 0, so selecting 0 would not fire the page listener
        // and pageChanged is called directly. Example: with three months and position 2,
        // setCurrentItem(2, false) jumps without scrolling and the listener then runs
        // pageChanged(2, false).
        if (position == 0) {
            pageChanged(0, false);
        } else {
            pager.setCurrentItem(position, false);
        }
    }

    private void pageChanged(int position, boolean force) {
        // Ignores positions that do not match a page block.
        if (position < 0 || position >= reports.size()) return;
        EntitySpendingReport month = reports.get(position).getMonth();
        setMonthName(month);
        EntitySpendingReportData data = isPersonalAccount ? month.getDataPersonalAccount() : month.getData();
        List<EntitySpendingGroup> groups = data == null ? null : data.getGroups();
        notifyPageListener(groups);

        // Details load when the page has no groups yet, or on a forced refresh even if groups are
        // present.
        if (groups == null || force) {
            loadMonthInfo(position, force);
        }

        // Example: at position 1 of 3, next shows because 1 < 2 and prev shows because 1 > 0.
        enableNavigationButton(btnNext, position < adapter.getCount() - 1);
        enableNavigationButton(btnPrev, position > 0);
    }

    /**
     * The callback is bound to the block and position given here. On success it notifies
     * dataListener and re-renders the block. On failure it toasts and shows the block's error
     * state with a retry that clears the groups, shows the loader and reloads with force.
     */
    private void loadMonthInfo(int position, boolean refresh) {
        BlockSpendingMonth block = reports.get(position);
        EntitySpendingReport month = block.getMonth();
        LoaderSpendingReport loader = (LoaderSpendingReport) new LoaderSpendingReport(month, isPersonalAccount)
                .setSubscriber(getTag());
        ITaskResult<EntitySpendingReport> callback = result -> {
            if (result != null) {
                if (dataListener != null) {
                    dataListener.value(result);
                }
                block.setMonth(result, isPersonalAccount);
                if (refresh) {
                    ptrSuccess();
                }
            } else {
                // The toast is skipped only when this load was a refresh and ptrError returned
                // true.
                if (!refresh || !ptrError(loader.getError())) {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
                block.showContentError(() -> {
                    notifyPageListener(null);
                    block.showLoader();
                    loadMonthInfo(position, true);
                });
            }

            // The user may have moved to another page while this load was running, so the title
            // and groups are updated only if this position is still shown.
            if (pager.getCurrentItem() == position) {
                setMonthName(month);
                EntitySpendingReportData dataNew = result != null ? (isPersonalAccount ? result.getDataPersonalAccount() : result.getData()) : null;
                EntitySpendingReportData dataOld = result != null ? (isPersonalAccount ? month.getDataPersonalAccount() : month.getData()) : null;
                // Prefers the new data's groups, then the old month's, then an empty list. On
                // failure both data values are null, so listeners receive an empty list.
                notifyPageListener(dataNew != null && dataNew.hasGroups() ? dataNew.getGroups() : dataOld != null && dataOld.hasGroups() ? dataOld.getGroups() : Collections.emptyList());
            }
        };

        if (refresh) {
            loader.refresh(getDisposer(), callback);
        } else {
            loader.start(getDisposer(), callback);
        }

    }

    /**
     * The first tap loads the periods while the button and screen are locked, then builds the
     * dialog and keeps it. Later taps reuse the dialog, preselecting the user's period or the
     * default. If loading fails, dialogRange stays null and the next tap tries again.
     */
    private void showDateRangeTypesDialog() {
        if (dialogRange == null) {
            lockBtnPeriods();
            LoaderSpendingPeriods loader = new LoaderSpendingPeriods().withLastPeriod();
            loader.start(getDisposer(), result -> {
                unlockBtnPeriods();
                if (result != null && result.hasPeriods()) {
                    defaultPeriod = result.getDefaultPeriod();
                    dialogRange = (DialogList<EntitySpendingPeriod>) new DialogList<EntitySpendingPeriod>(activity, getGroup())
                            .setTitle(getResString(R.string.field_period_choose))
                            .setSelectedValue(defaultPeriod)
                            .setItems(result.getPeriods(), EntityReportPeriod::getName)
                            .setValueListener(period -> {
                                // Custom periods open the calendar so the user can pick dates.
                                // Other periods use their own from and to dates.
                                if (period.isCustom()) {
                                    showCalendarDialog(period);
                                } else {
                                    onDatesSelected(period.getFrom(), period.getTo(), period);
                                }
                            })
                            .closeByBack();
                    dialogRange.show();
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        } else {
            dialogRange.setSelectedValue(selectedPeriod == null ? defaultPeriod : selectedPeriod)
                    .show();
        }
    }

    private void showCalendarDialog(EntitySpendingPeriod period) {
        // The allowed range length and earliest day come from the interactor, so it must already
        // exist.
        new DialogCalendarRange(activity, getGroup())
                .setDaysInRange(interactorMonths.getRangeDays(), getResString(R.string.calendar_range_note))
                .setRangeListener(range -> {
                    onDatesSelected(range.first, range.second, period);
                })
                .setAvailableDaysBeforeNow(interactorMonths.getAvailableDaysBeforeNow())
                .show();
    }

    /**
     * The new month list arrives later through the interactor's months callback, which rebuilds
     * the pages.
     */
    private void onDatesSelected(EntityDate dateFrom, EntityDate dateTo, EntitySpendingPeriod period) {
        selectedPeriod = period;
        prepareToRefresh();
        interactorMonths.range(dateFrom, dateTo, period.isSingleRange());
    }

    private void notifyPageListener(List<EntitySpendingGroup> groups) {
        if (pageChangeListener != null)
            pageChangeListener.value(groups);
    }

    private void lockBtnPeriods() {
        // Blocks repeated taps while the periods are loading.
        btnPeriods.setClickable(false);
        lockScreen();
    }

    private void unlockBtnPeriods() {
        btnPeriods.setClickable(true);
        unlockScreen();
    }

    private void setMonthName(EntitySpendingReport month) {
        // Passing null clears the title, as prepareToRefresh does.
        tvDate.setText(month != null ? month.getName() : null);
    }

    private BlockSpendingMonth createBlock(EntitySpendingReport month) {
        // Each page inflates its own month layout with the pager as parent and receives the month
        // locators.
        return new BlockSpendingMonth.Builder(activity, inflate(R.layout.block_spending_month, pager), getGroup(), tracker)
                .month(month)
                .isPersonal(isPersonalAccount)
                .locators(locators.locatorsMonth)
                .build();
    }

    private void disableButtons() {
        enableNavigationButton(btnPrev, false);
        enableNavigationButton(btnNext, false);
    }

    /**
     * Turns a button on or off only through its visibility, so a disabled button is hidden.
     */
    private void enableNavigationButton(ImageView view, boolean enable) {
        visible(view, enable);
    }

    /**
     * Clears the listeners' groups, hides navigation and the title, empties the pager and shows
     * the skeleton. The reports list is kept until initMonths runs again.
     */
    private void prepareToRefresh() {
        notifyPageListener(null);
        disableButtons();
        setMonthName(null);
        initAdapter();
        skeleton.show();
    }

    /**
     * Ids assigned to the calendar, clear, prev and next controls, plus the locators given to
     * every month page.
     */
    public static class Locators {

        final int idCalendar;
        final int idClear;
        final int idPrev;
        final int idNext;
        final BlockSpendingMonth.Locators locatorsMonth;

        public Locators(int idCalendar, int idClear, int idPrev, int idNext, BlockSpendingMonth.Locators locatorsMonth) {
            this.idCalendar = idCalendar;
            this.idClear = idClear;
            this.idPrev = idPrev;
            this.idNext = idNext;
            this.locatorsMonth = locatorsMonth;
        }
    }


    public static final class Builder extends BaseBlockBuilder<BlockSpendingPager> {

        private IValueListener<EntitySpendingReport> dataListener;
        private IValueListener<List<EntitySpendingGroup>> pageChangeListener;
        private IValueListener<Boolean> contentErrorListener;
        private boolean isPersonalAccount;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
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

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }


        @Override
        protected boolean checkRequiredFields() {
            // isPersonalAccount is a primitive and therefore always has a value when checked.
            return checkRequiredFields(dataListener, pageChangeListener, contentErrorListener, isPersonalAccount, locators);
        }

        @Override
        public BlockSpendingPager build() {
            super.build();
            BlockSpendingPager block = new BlockSpendingPager(activity, view, group, tracker);

            block.dataListener = dataListener;
            block.pageChangeListener = pageChangeListener;
            block.contentErrorListener = contentErrorListener;
            block.isPersonalAccount = isPersonalAccount;
            block.locators = locators;

            // init runs after every field is assigned, because initLocatorsViews reads locators.
            return block.init();
        }
    }
}
