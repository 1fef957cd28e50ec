/*
 * Turns spending report data into screen models: group previews with formatted sums, per-category
 * rows and links, pie chart entries, and a total. createSpendingGroupPreviews is the entry point
 * from a report, and createChartData and calculateTotalAmount then work on the preview list it
 * returns. It also formats value-unit pairs, cache timestamps and month titles, maps export format
 * names to short codes, and picks a default period. The only shared state is the lazily built
 * format map, which formatCode and formatsList both read.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategoryLegacy;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.ralrovik.mlk.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.quararo.spending.storage.data.entities.DataEntitySpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.data.formatters.DataFormatterHtml;

public class HelperSpending {

    public static final int CALENDAR_MONTHS = 6;
    public static final int ORDER_RANGE_DAYS = 180;
    public static final int REPORT_RANGE_DAYS = 90;
    public static final int REPORT_PAGER_MONTHS = 5;

    public static final String FORMAT_CATEGORY_TIME = "dd.MM.yyyy в HH:mm";
    private static final String FORMAT_CACHE_DATE = "dd.MM HH:mm";

    public static final String HTML_TEMPLATE =  "<a href=%1$s><font color=#00B956>%2$s</font></a>";
    private static final String VALUE_SEPARATOR = ",";

    /**
     * Starts as null and is filled on the first call to formats(); after that the same map is
     * reused.
     */
    private static Map<String, String> formats;

    /**
     * Adds up the float amounts and passes the sum's String.valueOf text to FormatterMoney, so an
     * empty list formats "0.0".
     */
    public static EntityMoney calculateTotalAmount(List<EntitySpendingGroup> groups) {
        float amount = 0;
        for (EntitySpendingGroup group : groups) {
            amount += group.getAmount();
        }
        return new FormatterMoney().format(String.valueOf(amount));
    }

    public static EntitySpendingChartData createChartData(List<EntitySpendingGroup> groups) {
        // With no groups there is nothing to draw, so callers get null instead of empty chart
        // data.
        if (UtilCollections.isEmpty(groups)) {
            return null;
        }

        List<PieEntry> chartItems = new ArrayList<>();
        int[] chartColors = new int[groups.size()];

        // The i-th pie entry and the i-th color both come from the i-th group, which keeps slices
        // and colors aligned; the labels are empty strings.
        for (int i = 0; i < groups.size(); i++) {
            EntitySpendingGroup group = groups.get(i);
            chartItems.add(new PieEntry(group.getPercent(), ""));
            chartColors[i] = group.getColor();
        }

        EntitySpendingChartData chartData = new EntitySpendingChartData();
        chartData.setChartItems(chartItems);
        chartData.setChartColors(chartColors);

        return chartData;
    }

    public static List<EntitySpendingGroup> createSpendingGroupPreviews(DataEntitySpendingReport spendingResponse) {

        List<EntitySpendingGroup> groupPreviews = new ArrayList<>();

        // A report without expense groups gives an empty list, never null.
        if (!spendingResponse.hasExpenseGroups()) {
            return groupPreviews;
        }

        FormatterMoney moneyFormatter = new FormatterMoney();
        Map<String, DataEntitySpendingGroup> groups = spendingResponse.getExpenseGroups();

        // Previews follow the map's own entry order, and the map keys are not used.
        for(Map.Entry<String, DataEntitySpendingGroup> groupEntry : groups.entrySet()) {
            DataEntitySpendingGroup group = groupEntry.getValue();
            EntitySpendingGroup preview = new EntitySpendingGroup();
            preview.setName(group.getName());
            preview.setCategoryId(group.getCategoryId());
            preview.setAmount(group.getTotalAmount());
            // A missing percent becomes a zero-size chart slice, and a missing color becomes 0,
            // which is a fully transparent color int.
            preview.setPercent(group.hasPercent() ? group.getPercent() : 0f);
            // Color.parseColor throws IllegalArgumentException when the color string cannot be
            // parsed.
            preview.setColor(group.hasColor() ? Color.parseColor(group.getColor()) : 0);
            // The raw amount is set on every preview, but the formatted sum is set only when the
            // group reports a total.
            if (group.hasTotalAmount()) {
                EntityMoney amount = moneyFormatter.format(String.valueOf(group.getTotalAmount()));
                preview.setSumm(amount);
            }
            preview.setDateFrom(spendingResponse.getDateStartReport());
            preview.setDateTo(spendingResponse.getDateEndReport());
            if (group.hasExpenses()) {
                List<EntitySpendingCategoryLegacy> previewCategories = new ArrayList<>();
                List<DataEntitySpending> categories = group.getExpenses();
                for (DataEntitySpending category : categories) {
                    EntitySpendingCategoryLegacy previewCategory = new EntitySpendingCategoryLegacy();
                    previewCategory.setAmount(moneyFormatter.format(category.getAmount()));
                    // A row with a URL gets its definition as a link built from HTML_TEMPLATE and
                    // stored through setUrl; a row without one keeps the definition as plain name
                    // text.
                    if (category.hasUrl()) {
                        String data = String.format(HTML_TEMPLATE, category.getUrl(), category.getDefinition());
                        previewCategory.setUrl(new DataFormatterHtml().format(data));
                    } else {
                        previewCategory.setName(category.getDefinition());
                    }
                    previewCategories.add(previewCategory);
                }
                preview.setCategories(previewCategories);
            }
            groupPreviews.add(preview);
        }

        return groupPreviews;
    }

    /**
     * Returns the short code for a full format name, or null when the name is not one of the known
     * keys.
     */
    public static String formatCode(String name) {
        return formats().get(name);
    }

    /**
     * Caps the decimals at two and drops trailing zeros, e.g. ("12.50","GB") gives "12,5 GB",
     * ("12.00","GB") gives "12 GB", ("12.345","GB") gives "12,34 GB"; a null or empty argument
     * gives null.
     */
    public static String formatValueUnit(String value, String unit) {

        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(unit)) {
            return null;
        }

        String valueReplaced = value.replaceAll("\\.", VALUE_SEPARATOR);
        String valueIntegerPart = valueReplaced;
        String valueFractionalPart = "";

        int pos = valueReplaced.indexOf(VALUE_SEPARATOR);
        // Splitting happens only when the comma is after the first character, so ",5" is kept
        // whole as the integer part.
        if (pos > 0) {
            String[] parts = valueReplaced.split(VALUE_SEPARATOR, -1);
            valueIntegerPart = parts[0];
            valueFractionalPart = parts[1];
            if (valueFractionalPart.length() > 2) {
                valueFractionalPart = valueFractionalPart.substring(0, 2);
            }
            if (valueFractionalPart.equals("00")) {
                valueFractionalPart = "";
            } else if (valueFractionalPart.endsWith("0")) {
                int index = valueFractionalPart.lastIndexOf("0");
                valueFractionalPart = valueFractionalPart.substring(0, index);
            }
        }

        return valueIntegerPart +
                (TextUtils.isEmpty(valueFractionalPart) ? "" : VALUE_SEPARATOR + valueFractionalPart) +
                " " +
                unit;
    }

    private static Map<String, String> formats() {

        if (formats == null) {
            // LinkedHashMap keeps insertion order, so formatsList returns PDF, XLS and HTML in
            // this order.
            formats = new LinkedHashMap<String, String>() {
                {
                    put("PDF-документ", "PDF");
                    put("Документ MS Office Excel (XLS)", "XLS");
                    put("HTML-страница", "HTML");
                }
            };
        }

        return formats;
    }

    public static List<String> formatsList() {
        // Returns a new list each time, so callers can change it without touching the map.
        return new ArrayList<>(formats().keySet());
    }

    public static String getCacheDate(DataResult<?> result) {
        return UtilFormatDate.parseDateToString(result.date, FORMAT_CACHE_DATE);
    }

    /**
     * Picks the period named for the current month if there is one, otherwise the first period.
     */
    public static EntitySpendingPeriod getDefaultPeriod(List<EntitySpendingPeriod> periods) {
        for (EntitySpendingPeriod period : periods) {
            if ("За этот месяц".equals(period.getName())) {
                return period;
            }
        }
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return periods.get(0);
    }

    /**
     * Joins the month name and the four-digit year with a space.
     */
    public static String getMonthTitle(Date date) {
        Calendar calendar = UtilDate.getCalendar(date);
        String month = UtilFormatDate.getMonthName(date, true);
        return month + " " + calendar.get(Calendar.YEAR);
    }
}
