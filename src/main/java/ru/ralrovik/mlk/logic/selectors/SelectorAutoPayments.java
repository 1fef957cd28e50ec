/*
 * Builds display text for auto-payment schedules and results as EntityString resources with format
 * arguments. getPaymentTime picks the schedule phrase by payment type: daily uses only the time,
 * weekly picks a weekday resource from the Calendar day, monthly uses the day of the month, and
 * the 30-day type uses the date's dative form. getResultNote chooses a summary from the creation
 * params' type. The remaining helpers map a type to an icon or to a fixed Russian period label.
 */
package ru.ralrovik.mlk.logic.selectors;

import java.util.Calendar;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentCreationParams;

public class SelectorAutoPayments {

    /**
     * Defaults to the short monthly wording.
     */
    public static EntityString getPaymentTime(EntityDate date, Integer type) {
        return getPaymentTime(date, type, true);
    }

    public static EntityString getPaymentTime(EntityDate date, Integer type, boolean shortVersion) {
        // A missing type or date yields null instead of text.
        if (type == null || date == null) {
            return null;
        }

        EntityString time = null;
        if (type == EnumAutopaymentType.TYPE_DAILY) {
            time = new EntityString(R.string.autopayments_every_day, date.time());
        } else {
            // The Calendar is built only for non-daily types, because daily text needs just the
            // time.
            Calendar calendar = KitUtilDate.getCalendar(date.date());

            if (type == EnumAutopaymentType.TYPE_WEEKLY) {
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the cases
                // follow that order; a date falling on a Wednesday gives 4 and so the wednesday
                // resource.
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                int resId = -1;

                switch (dayOfWeek) {
                    case 1:
                        resId = R.string.autopayments_every_sunday_summary;
                        break;
                    case 2:
                        resId = R.string.autopayments_every_monday_summary;
                        break;
                    case 3:
                        resId = R.string.autopayments_every_tuesday_summary;
                        break;
                    case 4:
                        resId = R.string.autopayments_every_wednesday_summary;
                        break;
                    case 5:
                        resId = R.string.autopayments_every_thursday_summary;
                        break;
                    case 6:
                        resId = R.string.autopayments_every_friday_summary;
                        break;
                    case 7:
                        resId = R.string.autopayments_every_saturday_summary;
                        break;
                }

                // resId is still -1 only when no case matched, and in that case time stays null.
                if (resId != -1) {
                    time = new EntityString(resId, date.time());
                }
            } else if (type == EnumAutopaymentType.TYPE_MONTHLY) {
                // shortVersion picks the summary or the full resource; a date on the 15th passes
                // 15 and then date.time() as arguments.
                time = new EntityString(shortVersion ? R.string.autopayments_every_month_summary : R.string.autopayments_every_month , calendar.get(Calendar.DAY_OF_MONTH), date.time());
            } else if (type == EnumAutopaymentType.TYPE_30DAYS) {
                time = new EntityString(R.string.autopayments_result_notice_30days, date.dative(), date.time());
            }
        }
        // Any type not handled above, for example TYPE_THRESHOLD, leaves time null.
        return time;
    }

    /**
     * Has no null check, so date must be non-null; it uses the same day-of-month and time
     * arguments as the monthly case.
     */
    public static EntityString getTopUpTime(EntityDate date) {
        Calendar calendar = KitUtilDate.getCalendar(date.date());

        return new EntityString(R.string.top_up_autopayment_time, calendar.get(Calendar.DAY_OF_MONTH), date.time());
    }

    /**
     * Only "period" gets the calendar icon and every other string gets the balance icon; a null
     * typeSys throws from the switch.
     */
    public static Integer getTypeIcon(String typeSys) {
        switch (typeSys) {
            case "period":
                return R.drawable.uikit_ic_calendar_16;
            default:
                return R.drawable.uikit_ic_balance_16;
        }
    }

    /**
     * Unknown types fall back to the same label as TYPE_30DAYS.
     */
    public static String getPeriodString(int type) {
        switch(type) {
            case EnumAutopaymentType.TYPE_DAILY:
                return "Ежедневно";
            case EnumAutopaymentType.TYPE_WEEKLY:
                return  "Раз в неделю";
            case EnumAutopaymentType.TYPE_MONTHLY:
                return "Раз в месяц";
            case EnumAutopaymentType.TYPE_30DAYS:
                return "Каждые 30 дней";
        }
        return "Каждые 30 дней";
    }

    /**
     * autopaymentCreationParams and its data entity must be non-null. Threshold notes use the
     * amount and the threshold, 30-day notes pass periodForm as given, and daily, weekly and
     * monthly notes lower-case it first.
     */
    public static EntityString getResultNote(EntityAutopaymentCreationParams autopaymentCreationParams, String periodForm) {
        DataEntityAutopaymentCreationParams entity = autopaymentCreationParams.getDataEntity();

        switch (entity.getType()) {
            case EnumAutopaymentType.TYPE_THRESHOLD:
                return new EntityString(R.string.autopayments_result_note_balance ,entity.getAmount(), entity.getThreshold() );
            case EnumAutopaymentType.TYPE_30DAYS:
                return new EntityString(R.string.autopayments_result_note_30days , entity.getAmount(), periodForm );
            case EnumAutopaymentType.TYPE_DAILY:
            case EnumAutopaymentType.TYPE_WEEKLY:
            case EnumAutopaymentType.TYPE_MONTHLY:
                String form = periodForm;
                // The null check lets a missing periodForm pass through as null instead of
                // throwing.
                if(form != null) form = form.toLowerCase();
                return new EntityString(R.string.autopayments_result_note_date , entity.getAmount(), form  );
        }
        // Types outside the five handled cases return null.
        return null;
    }

}
