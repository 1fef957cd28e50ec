/*
 * Parses "dd.MM.yyyy" birth and passport-issue dates from the user-info and personal-data records.
 * It writes them onto the matching domain entities.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.Date;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiPersonalData;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiUserInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiUserInfo;

public class FormatterGosuslugi {

    /**
     * One formatter with a fixed pattern serves every overload.
     */
    private final FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy");

    public Date formatDate(String sourseDate) {
        return formatterDate.convertToDate(sourseDate);
    }

    public Date formatDate(DataEntityGosuslugiUserInfo sourseUserInfo) {
        return formatDate(sourseUserInfo.getBirthDate());
    }

    /**
     * Dereferences the passport directly, so callers check hasPassport and hasIssuedDate first.
     */
    public Date formatPassportDate(DataEntityGosuslugiUserInfo sourseUserInfo) {
        return formatDate(sourseUserInfo.getPassport().getIssuedDate());
    }

    /**
     * The activation's personal data carries the same fields as the user info.
     */
    public Date formatDate(DataEntityGosuslugiPersonalData sourcePersonalData) {
        return formatDate(sourcePersonalData.getBirthDate());
    }

    public Date formatPassportDate(DataEntityGosuslugiPersonalData sourcePersonalData) {
        return formatDate(sourcePersonalData.getPassport().getIssuedDate());
    }

    /**
     * Reads the entity's backing data and sets each date only when it is present. A missing date
     * leaves the entity's current value untouched.
     */
    public void formatPersonalData(EntityGosuslugiUserInfo userInfo) {
        DataEntityGosuslugiUserInfo source = userInfo.getDataEntity();

        if (source.hasPassport() && source.getPassport().hasIssuedDate()) {
            userInfo.setIssueDate(formatPassportDate(source));
        }

        if (source.hasBirthDate()) {
            userInfo.setBirthDate(formatDate(source));
        }
    }

    /**
     * The same as for the user info: only the dates the data holds are set.
     */
    public void formatPersonalData(EntityGosuslugiPersonalData personalData) {
        DataEntityGosuslugiPersonalData source = personalData.getDataEntity();

        if (source.hasPassport() && source.getPassport().hasIssuedDate()) {
            // Calls the string overload directly, which gives the same result as
            // formatPassportDate on this record.
            personalData.setIssueDate(formatDate(source.getPassport().getIssuedDate()));
        }

        if (source.hasBirthDate()) {
            personalData.setBirthDate(formatDate(source.getBirthDate()));
        }
    }
}
