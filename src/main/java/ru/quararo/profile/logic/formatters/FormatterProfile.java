/*
 * Builds display values for profile fields: an account number split into blocks of four, and a
 * birth date entity that pairs the parsed Date with the caller's own string.
 */
package ru.quararo.profile.logic.formatters;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.formatters.FormatterDate;

public class FormatterProfile {

    public String formatAccountNumber(String accountNumber) {
        // Removes every space, then regroups into blocks of four; for example "1234 5678 90"
        // becomes "1234567890", then "1234 5678 90 ", and trim drops the trailing space.
        accountNumber = accountNumber.replaceAll(" ", "");

        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = accountNumber.length(); i < accountNumber.length(); i += 4) {
            builder.append(accountNumber.substring(i, Math.min(size, i + 4)));
            builder.append(" ");
        }

        return builder.toString().trim();
    }

    public EntityDateTime formatBirthDate(String birthDate) {
        FormatterDate formatterDate = new FormatterDate();
        Date date = formatterDate.convertToDate(birthDate);

        EntityDateTime birthDateTime = new EntityDateTime();
        birthDateTime.setDate(date);
        // The entered text is kept as the formatted date instead of being re-rendered from the
        // parsed Date.
        birthDateTime.setFormattedDate(birthDate);
        birthDateTime.setFormattedTime(formatterDate.convertToTime(date));
        return birthDateTime;
    }
}
