/*
 * Formats call-history data: call times given as epoch milliseconds or as GMT server strings
 * become EntityDate, and it builds the call description line. It also formats phone numbers and
 * looks up the matching address-book contact. The contact lookup tries several spellings of a
 * Russian number, and the title uses the contact's name, falling back to the formatted phone.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.content.ContentResolver;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterName;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.ralrovik.mlk.R;

public class FormatterAgentEve {

    /**
     * Server timestamps come without a zone marker and are parsed as GMT.
     */
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SERVER_TIME_ZONE = "GMT";

    /**
     * These prefixes are combined with the short number to build the lookup variants in
     * getContactInfo.
     */
    private static final String RUS_CODE_LOCAL = "8";
    private static final int MSISDN_LENGTH = 11;

    private static final String PLUS_SYMBOL = "+";
    private static final String RUS_CODE = "7";

    private static final String CUSTOM_PHONE_MASK = "XXX-XX-XX";

    private final FormatterDate formatterDate = new FormatterDate();
    private final FormatterName formatterName = new FormatterName();

    private EntityDate formatCallDate(Date startTime) {
        return startTime != null ? formatterDate.convert(startTime) : null;
    }

    /**
     * Wraps the milliseconds in a Date through a default-locale calendar. Any exception gives
     * null, which formatCallDate then turns into a null EntityDate.
     */
    private Date getDateCurrentTimeZone(long timestamp) {
        try {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(timestamp);
            return calendar.getTime();
        } catch (Exception e) {
            return null;
        }
    }

    public EntityDate formatCallDate(long startTime) {
        return formatCallDate(getDateCurrentTimeZone(startTime));
    }

    /**
     * A string that fails to parse gives null; otherwise the parsed instant goes through the
     * milliseconds overload.
     */
    public EntityDate formatCallDate(String startTime) {
        Date date = KitUtilFormatDate.parseStringToDate(startTime, FORMAT_DATE_TIME, SERVER_TIME_ZONE);
        return date != null ? formatCallDate(date.getTime()) : null;
    }

    /**
     * Uses a fixed order of precedence. A known contact gives a fixed label; otherwise service and
     * category names are joined; otherwise the raw category is used; otherwise an empty string.
     * For example, a null service with category name "Taxi" gives "Taxi", and "Bank" with "Cards"
     * gives "Bank, Cards".
     */
    public EntityString formatCallDescription(KitUtilIntentContacts.ContactInfo contactInfo, String serviceName, String categoryName, String category) {
        String description = "";
        if (contactInfo != null) {
            return new EntityString(R.string.agent_eve_call_history_label_from_contact);
        } else if (!TextUtils.isEmpty(serviceName) || !TextUtils.isEmpty(categoryName)) {
            // Normalising a null service name to "" keeps the join below from producing "null".
            if (TextUtils.isEmpty(serviceName)) serviceName = "";
            if (!TextUtils.isEmpty(categoryName)) {
                description = TextUtils.isEmpty(serviceName) ? categoryName : serviceName + ", " + categoryName;
            } else {
                description = serviceName;
            }
        } else if (!TextUtils.isEmpty(category)) {
            description = category;
        }

        return new EntityString(description);
    }

    public String formatPhone(String phone) {
        String formattedPhone = phone;

        // Only strings made solely of digits with at least 11 characters are reformatted. Anything
        // else, such as a number with a leading plus or a short code, is returned unchanged.
        if (!TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() >= MSISDN_LENGTH) {
            if (KitUtilFormatMsisdn.isFullRusPhone(phone)) {
                formattedPhone = KitUtilFormatMsisdn.formatRusMsisdn(
                        KitUtilFormatMsisdn.clearFormatting(phone), true, true);
            } else {
                formattedPhone = KitUtilFormatMsisdn.formatCustom(phone, CUSTOM_PHONE_MASK, true, true);
            }
        }

        return formattedPhone;
    }

    /**
     * Shows the contact's name when one is found and non-empty; otherwise it shows the formatted
     * number.
     */
    public String formatTitle(String phone, ContentResolver contentResolver) {
        String name = getContactName(phone, contentResolver);
        return TextUtils.isEmpty(name) ? formatPhone(phone) : name;
    }

    public KitUtilIntentContacts.ContactInfo getContactInfo(String phone, ContentResolver contentResolver) {
        if (TextUtils.isEmpty(phone))
            return null;

        KitUtilIntentContacts.ContactInfo contactInfo;
        ArrayList<String> phones = new ArrayList<>();
        phones.add(phone);

        // The address book may store the number in any spelling. A full Russian number is
        // therefore also tried as +7, 8 and 7 followed by the number stripped of its country code,
        // after the original string.
        if (KitUtilFormatMsisdn.isFullRusPhone(phone)) {
            String shortPhone = KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(phone, true, true);
            phones.add(PLUS_SYMBOL + RUS_CODE + shortPhone);
            phones.add(RUS_CODE_LOCAL + shortPhone);
            phones.add(RUS_CODE + shortPhone);
        }

        // Each candidate is a separate content-resolver query. The first match in list order wins.
        for (String number : phones) {
            contactInfo = KitUtilIntentContacts.getContactInfo(number, contentResolver);
            if (contactInfo != null) {
                return contactInfo;
            }
        }

        return null;
    }

    public String getContactName(String phone, ContentResolver contentResolver) {
        KitUtilIntentContacts.ContactInfo contactInfo = getContactInfo(phone, contentResolver);
        return contactInfo != null ? formatterName.formatName(contactInfo.name, contactInfo.surname) : null;
    }
}
