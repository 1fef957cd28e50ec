/*
 * Shows and edits an autopayment schedule as a period row plus either separate date and time rows
 * (for TYPE_30DAYS) or one date-and-time row (for any other period type). The constructor picks
 * the starting period, binds the rows to child views, assigns locator ids, then seeds dates from
 * an existing autopayment and renders everything. Each row's click opens a modal that is created
 * on first use and then reused. The modal's listener writes the chosen value into a field and
 * refreshes that row's description. Picking a new period reruns configureData, which also pushes
 * the type and default name hint to the optional listeners.
 */
package ru.ralrovik.mlk.ui.blocks.autopayments;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriod;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriodField;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.autopayments.ModalAutopaymentsChoosePeriod;
import ru.ralrovik.mlk.ui.modals.autopayments.ModalAutopaymentsDateTimeWheel;

public class BlockAutopaymentsByPeriod extends Block {

    /**
     * Used only to format the once-a-month row description through interactor.getDateTimePayment.
     */
    private static final String DATE_TIME_FORMAT = "dd число HH:mm";

    private final EntityAutopaymentsLimitsPeriodField periodField;
    private final InteractorAutopayment interactor;
    private final EntityAutopayment entityAutopayment;

    private BlockAutopaymentType mainBlock;
    private BlockAutopaymentType everyThirtyDaysDateBlock;
    private BlockAutopaymentType everyThirtyDaysTimeBlock;
    private BlockAutopaymentType onceAMonthBlock;

    /**
     * Set by initPeriod before any row code reads it, and replaced whenever the user picks a
     * period in the choose-period modal.
     */
    private EntityAutopaymentsLimitsPeriod period;
    /**
     * The modal fields stay null until their row is first clicked, so each modal's listener and
     * title are set exactly once.
     */
    private ModalAutopaymentsDateTimeWheel modalAutopaymentsDateTimeWheel;
    private ModalAutopaymentsDateTimeWheel modalAutopaymentsTimeWheel;
    private ModalCalendar modalCalendar;
    private ModalAutopaymentsChoosePeriod modalAutopaymentsChoosePeriod;

    /**
     * Cached copies of the current period's type and hint, refreshed in configureData and returned
     * by the getters.
     */
    private int paymentType;
    /**
     * The listeners can only be set after construction, but configureData already ran in the
     * constructor, so they first fire on the next period change; callers need the getters for the
     * initial values.
     */
    private KitValueListener<Integer> paymentTypeListener;
    private String hintNameDefault;
    private KitValueListener<String> hintNameDefaultListener;
    /**
     * Defaults for a new autopayment; initData overwrites one group of them when an existing
     * monthly or 30-day autopayment is given.
     */
    private Date onceAMonthDateTime = new Date();
    private Date thirtyDaysDate = new Date();
    private Date thirtyDaysTime = KitUtilDate.addHour(new Date(), 2, true);

    public BlockAutopaymentsByPeriod(Activity activity, View view, Group group, TrackerApi trackerApi, InteractorAutopayment interactor, EntityAutopayment entityAutopayment) {
        super(activity, view, group, trackerApi);
        this.interactor = interactor;
        this.periodField = interactor.getPeriodField();
        this.entityAutopayment = entityAutopayment;

        // Order matters: initPeriod must set period before initData reads it, and initViews must
        // create the rows before initLocators and initData call methods on them.
        initPeriod();
        initViews();
        initLocators();
        initData();
    }

    /**
     * Re-renders everything tied to period: the main row description, the cached type and hint,
     * and which rows are visible with their titles and descriptions. The stored dates are left
     * untouched, so switching period type back and forth keeps earlier choices.
     */
    private void configureData() {
        mainBlock.setDescriptionText(period.getTitle());
        paymentType = period.getType();
        if (paymentTypeListener != null) {
            paymentTypeListener.value(paymentType);
        }
        hintNameDefault = period.getHintNameDefault();
        if (hintNameDefaultListener != null) {
            hintNameDefaultListener.value(hintNameDefault);
        }
        if (EnumAutopaymentType.TYPE_30DAYS == period.getType()) {
            everyThirtyDaysDateBlock.visible();
            everyThirtyDaysTimeBlock.visible();
            onceAMonthBlock.gone();
            everyThirtyDaysDateBlock.setTitleText(period.getTitleDate());
            updateEveryThirtyDaysContainerDateDescription();
            everyThirtyDaysTimeBlock.setTitleText(period.getTitleTime());
            updateEveryThirtyDaysContainerTimeDescription();
        } else {
            everyThirtyDaysDateBlock.gone();
            everyThirtyDaysTimeBlock.gone();
            onceAMonthBlock.visible();
            onceAMonthBlock.setTitleText(period.getTitleDate());
            updateOnceAMonthContainerDateTimeDescription();
        }
    }

    /**
     * A null entity or any type other than monthly or 30 days counts as a new autopayment, so
     * initPeriod and initData fall back to their defaults.
     */
    private boolean hasEntityAutopayment() {
        return entityAutopayment != null && (entityAutopayment.getType() == EnumAutopaymentType.TYPE_MONTHLY || entityAutopayment.getType() == EnumAutopaymentType.TYPE_30DAYS);
    }

    private void initData() {
        if (hasEntityAutopayment()) {
            if (EnumAutopaymentType.TYPE_30DAYS == entityAutopayment.getType()) {
                // The date and time fields get the same stored Date; the date row and time row
                // then format different parts of it through getDateDativePayment and
                // getTimeDativePayment.
                thirtyDaysDate = entityAutopayment.getPaymentDate().date();
                thirtyDaysTime = entityAutopayment.getPaymentDate().date();
            } else {
                onceAMonthDateTime = entityAutopayment.getPaymentDate().date();
            }
        }
        // The init*Block methods only wire click handlers (plus titles for the main row);
        // configureData runs last so the rows show the dates seeded above.
        initMainBlock();
        initEveryThirtyDaysDateBlock();
        initEveryThirtyDaysTimeBlock();
        initOnceAMonthBlock();
        configureData();
    }

    private void initEveryThirtyDaysDateBlock() {
        everyThirtyDaysDateBlock.setButtonClick(v -> {
            if (modalCalendar == null) {
                modalCalendar = new ModalCalendar(activity);
                modalCalendar.showClose(true);
                modalCalendar.setModeSingle(modalCalendarDateSelectListener()).reset();
                modalCalendar.setTitle(R.string.components_calendar_header_choose_date);
                modalCalendar.setMinDate(new Date());
            }
            // The date is pushed on every open, so the calendar starts from the current field
            // value rather than the value it had when it was created.
            modalCalendar.setDate(thirtyDaysDate);
            modalCalendar.show();
        });
    }

    private void initEveryThirtyDaysTimeBlock() {
        everyThirtyDaysTimeBlock.setButtonClick(v -> {
            if (modalAutopaymentsTimeWheel == null) {
                modalAutopaymentsTimeWheel = new ModalAutopaymentsDateTimeWheel(activity, new ModalAutopaymentsDateTimeWheel.Locators(R.id.locator_topup_screen_autopayments_detail_button_time));
                modalAutopaymentsTimeWheel.setTitle(R.string.autopayments_modal_choose_time);
                modalAutopaymentsTimeWheel.timeOnly();
                modalAutopaymentsTimeWheel.setSelectedDateTimeListener(modalTimeWheelTimeSelectListener());
            }
            // The hour offset is recomputed on each open because it depends on thirtyDaysDate,
            // which the calendar can change between opens.
            modalAutopaymentsTimeWheel.setOffsetHours(interactor.getMinPaymentHour(thirtyDaysDate));
            modalAutopaymentsTimeWheel.setTime(thirtyDaysTime);
            modalAutopaymentsTimeWheel.show();
        });
    }

    /**
     * Fixed ids for each row's button; the time row and its time-wheel modal both use the
     * button_time locator.
     */
    private void initLocators() {
        mainBlock.setButtonId(R.id.locator_topup_screen_autopayments_detail_edit_period);
        everyThirtyDaysDateBlock.setButtonId(R.id.locator_topup_screen_autopayments_detail_button_calendar);
        everyThirtyDaysTimeBlock.setButtonId(R.id.locator_topup_screen_autopayments_detail_button_time);
        onceAMonthBlock.setButtonId(R.id.locator_topup_screen_autopayments_detail_button_daytime);
    }

    private void initMainBlock() {
        mainBlock.setTitleText(periodField.getTitlePeriod());
        mainBlock.setDescriptionText(this.period.getTitle());
        mainBlock.setButtonClick(v -> {
            if (modalAutopaymentsChoosePeriod == null) {
                modalAutopaymentsChoosePeriod = new ModalAutopaymentsChoosePeriod(activity, tracker);
                modalAutopaymentsChoosePeriod.setValueListener(modalChoosePeriodValueListener());
            }
            // The modal receives the period list and the current type on every open, not only when
            // it is created.
            modalAutopaymentsChoosePeriod.setData(periodField.getPeriods(), period.getType());
            modalAutopaymentsChoosePeriod.show();
        });
    }

    private void initOnceAMonthBlock() {
        onceAMonthBlock.setButtonClick(v -> {
            if (modalAutopaymentsDateTimeWheel == null) {
                modalAutopaymentsDateTimeWheel = new ModalAutopaymentsDateTimeWheel(activity, new ModalAutopaymentsDateTimeWheel.Locators(R.id.locator_topup_screen_autopayments_detail_button_daytime_target));
                modalAutopaymentsDateTimeWheel.setTitle(R.string.autopayments_modal_choose_date_and_time);
                modalAutopaymentsDateTimeWheel.setSelectedDateTimeListener(modalDateTimeWheelSelectListener());
                modalAutopaymentsDateTimeWheel.enableDate();
            }
            modalAutopaymentsDateTimeWheel.setTime(onceAMonthDateTime);
            modalAutopaymentsDateTimeWheel.show();
        });
    }

    /**
     * Existing autopayment: the period with the same type is taken. If none matches, the first
     * period is taken. New autopayment: the first period is taken, which needs a non-empty list,
     * otherwise get(0) throws.
     */
    private void initPeriod() {
        // When several periods share the autopayment's type, the first one in list order is used.
        if (hasEntityAutopayment()) {
            for (EntityAutopaymentsLimitsPeriod period : periodField.getPeriods()) {
                if (entityAutopayment.getType() == period.getType()) {
                    this.period = period;
                    return;
                }
            }
            this.period = periodField.getPeriods().get(0);
        } else {
            this.period = periodField.getPeriods().get(0);
        }
    }

    private void initViews() {
        mainBlock = new BlockAutopaymentType(activity, findView(R.id.main_block), getGroup(), tracker);
        everyThirtyDaysDateBlock = new BlockAutopaymentType(activity, findView(R.id.every_thirty_days_date_block), getGroup(), tracker);
        everyThirtyDaysTimeBlock = new BlockAutopaymentType(activity, findView(R.id.every_thirty_days_time_block), getGroup(), tracker);
        onceAMonthBlock = new BlockAutopaymentType(activity, findView(R.id.once_a_month_block), getGroup(), tracker);
    }

    private KitValueListener<Date> modalCalendarDateSelectListener() {
        return date -> {
            thirtyDaysDate = date;
            updateEveryThirtyDaysContainerDateDescription();
            // If the interactor reports that the newly chosen date needs an hour offset, the time
            // is replaced with interactor.getPlusHours() and its row refreshed; otherwise the
            // earlier time is kept.
            if (interactor.hasTimeHoursOffset(thirtyDaysDate)) {
                thirtyDaysTime = interactor.getPlusHours();
                updateEveryThirtyDaysContainerTimeDescription();
            }
        };
    }

    private KitValueListener<EntityAutopaymentsLimitsPeriod> modalChoosePeriodValueListener() {
        return entity -> {
            // Only the period changes here; configureData then swaps row visibility and pushes the
            // new type and hint to the listeners.
            period = entity;
            configureData();
        };
    }

    private KitValueListener<Date> modalDateTimeWheelSelectListener() {
        return date -> {
            // The stored value is what getNotPastDate returns for the picked date, not the raw
            // pick.
            onceAMonthDateTime = interactor.getNotPastDate(date);
            updateOnceAMonthContainerDateTimeDescription();
        };
    }

    private KitValueListener<Date> modalTimeWheelTimeSelectListener() {
        return date -> {
            thirtyDaysTime = date;
            updateEveryThirtyDaysContainerTimeDescription();
        };
    }

    private void updateEveryThirtyDaysContainerDateDescription() {
        everyThirtyDaysDateBlock.setDescriptionText(interactor.getDateDativePayment(thirtyDaysDate));
    }

    private void updateEveryThirtyDaysContainerTimeDescription() {
        everyThirtyDaysTimeBlock.setDescriptionText(interactor.getTimeDativePayment(thirtyDaysTime));
    }

    private void updateOnceAMonthContainerDateTimeDescription() {
        onceAMonthBlock.setDescriptionText(interactor.getDateTimePayment(onceAMonthDateTime, DATE_TIME_FORMAT));
    }

    @Override
    protected int getRootViewId() { return R.id.block_autopayment_new_design_period; }

    /**
     * Returns this for chaining.
     */
    public BlockAutopaymentsByPeriod setPaymentTypeListener(KitValueListener<Integer> listener) {
        this.paymentTypeListener = listener;
        return this;
    }

    public BlockAutopaymentsByPeriod setHintNameDefaultListener(KitValueListener<String> listener) {
        this.hintNameDefaultListener = listener;
        return this;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getHintNameDefault() {
        return hintNameDefault;
    }

    /**
     * The getters return the field references themselves; a caller mutating a returned Date
     * changes the block's state.
     */
    public Date getThirtyDate() {
        return thirtyDaysDate;
    }

    public Date getThirtyTime() {
        return thirtyDaysTime;
    }

    public Date getOnceAMonthDate() {
        return onceAMonthDateTime;
    }

    /**
     * Returns the main row's title, which initMainBlock set from periodField.getTitlePeriod().
     * configureData only changes the row's description.
     */
    public String getMainTitleDescription() {
        return mainBlock.getTitleText();
    }
}
