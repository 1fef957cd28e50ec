/*
 * Fills a number-porting info entity from its backing data with a parsed porting date and a
 * formatted phone. It sets only the fields that are present.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;

public class FormatterMnp {

    private FormatterDate formatterDate = new FormatterDate();
    private FormatterPhone formatterPhone = new FormatterPhone();

    /**
     * Keeps both the parsed Date and its dative text in one EntityDateTime.
     */
    private EntityDateTime formatMnpDate(String sourceDate) {
        EntityDateTime date = new EntityDateTime();
        Date parsedDate = formatterDate.convertToDate(sourceDate, "dd.MM.yyyy");
        date.setDate(parsedDate);
        date.setFormattedDate(formatterDate.convertToDative(parsedDate));
        return date;
    }

    public void format(EntityMnpInfo entity) {
        DataEntityMnpInfo source = entity.getDataEntity();

        if (source.hasMnpDate()) {
            entity.setDate(formatMnpDate(source.getMnpDate()));
        }

        if (source.hasMsisdn()) {
            entity.setPhone(formatterPhone.format(source.getMsisdn()));
        }
    }
}
