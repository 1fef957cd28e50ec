package ru.ralrovik.mlk.model.payment;

import java.math.BigDecimal;
import java.util.Date;

import eu.branebex.labs.android.robotools.content.Model;

import ru.ralrovik.mlk.utils.text.Formatter;

/**
 * The payments of a period (/api/payments/info): what came in and went out between fromDate and toDate
 * ("dd.MM.yyyy").
 */
public class PaymentInfoHistoryModel extends Model {

    public BigDecimal income;
    public BigDecimal outcome;
    public String fromDate;
    public String toDate;

    /** The month and year of the period's start, such as "декабрь 2026"; fromDate as it is when unreadable. */
    public String getMonth() {
        Date date = fromDate != null ? Formatter.parsContractDate(fromDate) : null;
        return date != null ? Formatter.STAND_ALONE_MONTH_YEAR_DATE.format(date) : fromDate;
    }
}
