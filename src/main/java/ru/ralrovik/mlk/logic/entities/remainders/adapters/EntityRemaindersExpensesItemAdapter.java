/*
 * Builds one call row of the expenses list. The call direction comes from the call type id, and
 * the phone is formatted while the contact name is looked up from the same raw number through the
 * resolver. The start timestamp is parsed with the API pattern and re-rendered with the local
 * pattern. Duration and cost are added as "value unit" strings only when their values are present.
 */
package ru.ralrovik.mlk.logic.entities.remainders.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesItem;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterRemainders;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesDetailsPersistenceEntity;

public class EntityRemaindersExpensesItemAdapter extends EntityAdapter<IRemaindersExpensesDetailsPersistenceEntity, EntityRemaindersExpensesItem.Builder> {

    /**
     * Parse pattern for callStart: date and time to seconds, with no zone or fraction.
     */
    private final static String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Output pattern for the shown date; text in single quotes is copied literally.
     */
    private final static String LOCAL_DATE_FORMAT = "dd.MM.yyy' в 'HH:mm";

    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    /**
     * Configured once so every format call parses with API_DATE_FORMAT.
     */
    private final FormatterDate formatterDate = new FormatterDate().setFormat(API_DATE_FORMAT);
    private final FormatterPhone formatterPhone = new FormatterPhone();
    private final FormatterRemainders formatterRemainders = new FormatterRemainders();

    private final ContentResolver resolver;

    public EntityRemaindersExpensesItemAdapter(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public EntityRemaindersExpensesItem adapt(IRemaindersExpensesDetailsPersistenceEntity persistence) {
        if (persistence == null) return null;

        // A constant-first equals never throws on null; null or any value other than "IN" selects
        // the outgoing icons.
        boolean isIncoming = "IN".equals(persistence.callTypeId());

        // The formatted phone is for display, while the contact lookup below uses the unformatted
        // number.
        String phone = formatterRemainders.formatPhone(persistence.bNumber());
        String name = KitUtilIntentContacts.getContactName(resolver, persistence.bNumber(), false);

        // The date is parsed from callStart by formatterDate, taken as a date object, and then
        // formatted with LOCAL_DATE_FORMAT.
        EntityRemaindersExpensesItem.Builder builder = EntityRemaindersExpensesItem.Builder.anEntityRemaindersExpensesItem()
                .phone(phone)
                .name(name)
                .directionIconResId(isIncoming ? R.drawable.ic_remainders_expenses_call_in : R.drawable.ic_remainders_expenses_call_out)
                .directionIconLargeResId(isIncoming ? R.drawable.ic_remainders_expenses_call_in_large : R.drawable.ic_remainders_expenses_call_out_large)
                .showRedirection(persistence.redirectionFlag())
                .description(persistence.directionLogic())
                .date(KitUtilFormatDate.parseDateToString(formatterDate.format(persistence.callStart()).date(), LOCAL_DATE_FORMAT))
                .directionGeo(persistence.directionGeo());

        // Duration is omitted when its value is null or empty; cost below follows the same rule.
        if (!TextUtils.isEmpty(persistence.infoLengthCallValue())) {
            builder.duration(formatterConcat.format(formatterRemainders.formatValue(persistence.infoLengthCallValue()), persistence.infoLengthCallUnit()));
        }

        if (!TextUtils.isEmpty(persistence.infoCostCallValue())) {
            builder.cost(formatterConcat.format(formatterRemainders.formatValue(persistence.infoCostCallValue()), persistence.infoCostCallUnit()));
        }

        return builder.build();
    }
}
