/*
 * Maps one call-detail row to a list item. The direction decides which small and large icons are
 * used, and the number is both formatted for display and used as-is to look up a contact name
 * through the ContentResolver. The call start time is parsed with the API pattern and re-rendered
 * with the local pattern. Duration and cost are added only when their values are present.
 */
package ru.quararo.remainders.logic.entities.expenses.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesItem;
import ru.quararo.remainders.logic.formatters.FormatterRemainders;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesDetailsPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;

@SuppressWarnings("Guava")
public class EntityRemaindersExpensesItemAdapter {

    /**
     * Pattern the callStart text must match to be parsed, for example a date, a T, then hours,
     * minutes and seconds.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Pattern used to render the parsed call start for display.
     */
    private static final String LOCAL_DATE_FORMAT = "dd.MM.yyy' в 'HH:mm";

    private final FormatterPhone formatterPhone = new FormatterPhone();
    private final FormatterDate formatterDate = new FormatterDate().setFormat(API_DATE_FORMAT);
    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    private final FormatterRemainders formatterRemainders = new FormatterRemainders();
    private final ContentResolver resolver;

    public EntityRemaindersExpensesItemAdapter(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public EntityRemaindersExpensesItem adapt(IRemaindersExpensesDetailsPersistenceEntity value) {
        // A null row yields null.
        if (value == null) return null;

        // Only the exact code IN counts as incoming; any other code, null included, gets the
        // outgoing icons.
        boolean isInCall = "IN".equals(value.callTypeId());
        String phone = formatterRemainders.formatPhone(value.bNumber());
        // The lookup uses the raw number, not the formatted phone string shown above it.
        String name = KitUtilIntentContacts.getContactName(resolver, value.bNumber(), false);

        // A detail's date text flows through formatterDate with API_DATE_FORMAT and then through
        // KitUtilFormatDate with LOCAL_DATE_FORMAT.
        EntityRemaindersExpensesItem.Builder builder = EntityRemaindersExpensesItem.Builder.anEntityRemaindersExpensesItem()
                .phone(phone)
                .name(name)
                .directionIconResId(isInCall ? R.drawable.remainders_ic_expenses_call_in : R.drawable.remainders_ic_expenses_call_out)
                .directionIconLargeResId(isInCall ? R.drawable.remainders_ic_expenses_call_in_large : R.drawable.remainders_ic_expenses_call_out_large)
                .showRedirection(value.redirectionFlag())
                .description(value.directionLogic())
                .date(KitUtilFormatDate.parseDateToString(formatterDate.format(value.callStart()).date(), LOCAL_DATE_FORMAT))
                .directionGeo(value.directionGeo());
        // Duration and cost follow the same rule as the totals: skipped when the value is null or
        // empty, otherwise the formatted value, a space, then the unit.
        if (!TextUtils.isEmpty(value.infoLengthCallValue())) builder.duration(formatterConcat.format(formatterRemainders.formatValue(value.infoLengthCallValue()), value.infoLengthCallUnit()));
        if (!TextUtils.isEmpty(value.infoCostCallValue())) builder.cost(formatterConcat.format(formatterRemainders.formatValue(value.infoCostCallValue()), value.infoCostCallUnit()));

        return builder.build();
    }
}
