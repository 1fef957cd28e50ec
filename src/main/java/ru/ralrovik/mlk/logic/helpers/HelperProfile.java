/*
 * Builds profile display data: avatar initials from a full name or a name pair, birth-date picker
 * bounds, Russian gender labels mapped to and from API codes, and a contact looked up by phone in
 * the device contacts. getContactInfo chains three steps: contact id lookup, image fetch and
 * name-pair fetch. It then passes the names to getName and getAvatarText. The birth-date minimum
 * and maximum are computed lazily on first request and kept in static fields, so they stay tied to
 * the date of that first call for the rest of the process.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.intent.UtilIntentContacts;
import ru.zenbeno.utils.text.UtilText;
import ru.ralrovik.mlk.logic.entities.EntityProfileContact;
import ru.ralrovik.mlk.storage.common.entities.EntityPhone;

public class HelperProfile {

    private static Date birthDateMin;
    private static Date birthDateMax;

    /**
     * fio must be non-null. Only the first two pieces of a split on single spaces are used, so
     * "Ivan Petrov Sergeevich" gives "IP". With a double space, "Anna  Smirnova" splits into
     * "Anna", "" and "Smirnova", so the last name is empty and the result is just "A".
     */
    public static String getAvatarText(String fio) {
        String[] splitted = fio.split(" ");
        // With a single word the whole string is used as the first name
        String firstname = fio, lastname = null;
        if (splitted.length >= 2) {
            firstname = splitted[0];
            lastname = splitted[1];
        }
        return getAvatarText(firstname, lastname);
    }

    /**
     * Takes the first character of each non-empty part and upper-cases the result. For example,
     * ("anna", "smirnova") gives "AS" and (null, "smirnova") gives "S". When both parts are null
     * or empty, the result is "".
     */
    public static String getAvatarText(String firstname, String lastname) {
        String text = "";
        if (!TextUtils.isEmpty(firstname) && !TextUtils.isEmpty(lastname)) {
            text = firstname.substring(0, 1) + lastname.substring(0, 1);
        } else if (!TextUtils.isEmpty(firstname)) {
            text = firstname.substring(0, 1);
        } else if (!TextUtils.isEmpty(lastname)) {
            text = lastname.substring(0, 1);
        }
        return text.toUpperCase();
    }

    /**
     * Uses today's day and month, 14 years back. Called on 15 March, it gives 15 March fourteen
     * years earlier, with the current time of day.
     */
    public static Date getBirthDateDefault() {
        Calendar cal = Calendar.getInstance();
        return getEdgeDate(cal.get(Calendar.DATE), cal.get(Calendar.MONTH), 14);
    }

    public static Date getBirthDateMin() {
        if (birthDateMin == null) {
            // Calendar months are zero-based, so this is 1 January, 100 years before the current
            // year.
            birthDateMin = getEdgeDate(1, 0, 100);
        }
        return birthDateMin;
    }

    public static Date getBirthDateMax() {
        if (birthDateMax == null) {
            // Month 11 is December, so this is 31 December, 14 years before the current year.
            birthDateMax = getEdgeDate(31, 11, 14);
        }
        return birthDateMax;
    }

    /**
     * Returns null when no contact matches the phone's full formatted number. When a contact is
     * found but has no name pair, the returned entity carries only the avatar image.
     */
    public static EntityProfileContact getContactInfo(EntityPhone phone, ContentResolver contentResolver) {
        EntityProfileContact contact = null;
        Bitmap image;
        String name, surname;
        Long id = UtilIntentContacts.getContactId(contentResolver, phone.formattedFull());
        if (id != null) {
            contact = new EntityProfileContact();
            image = UtilIntentContacts.getContactImage(contentResolver, id);
            contact.setAvatarImage(image);

            Pair<String, String> pair = UtilIntentContacts.getContactNameSurname(contentResolver, id);
            if (pair != null) {
                name = pair.first;
                surname = pair.second;

                contact.setName(getName(name, surname));
                contact.setAvatarText(getAvatarText(name, surname));
            }
        }

        return contact;
    }

    /**
     * Starts from the current instant, so the time of day is kept. Calendar resolves the day and
     * month fields together at getTime. The year shift goes to UtilDate.addYear as a negative
     * count.
     */
    private static Date getEdgeDate(int day, int month, int yearsToAdd) {
        Calendar edge = Calendar.getInstance();
        edge.set(Calendar.DATE, day);
        edge.set(Calendar.MONTH, month);
        return UtilDate.addYear(edge.getTime(), -yearsToAdd);
    }

    /**
     * Any value other than the two exact codes, including null, yields an empty string.
     */
    public static String getGender(String gender) {
        String genderFormatted = "";
        if ("FEMALE".equals(gender)) {
            genderFormatted = "Женский";
        } else if ("MALE".equals(gender)) {
            genderFormatted = "Мужской";
        }
        return genderFormatted;
    }

    /**
     * Inverse of getGender; an unrecognised label or null yields null rather than an empty string.
     */
    public static String getGenderCode(String type) {
        String code = null;
        if ("Женский".equals(type)) {
            code = "FEMALE";
        } else if ("Мужской".equals(type)) {
            code = "MALE";
        }
        return code;
    }

    /**
     * The male label comes first, and Arrays.asList returns a fixed-size list.
     */
    public static List<String> getGenderList() {
        return Arrays.asList("Мужской", "Женский"
        );
    }

    /**
     * Joins the parts with a single space: ("Anna", "Smirnova") gives "Anna Smirnova". If
     * UtilText.notEmptyOrNull returns null for the name and a surname exists, the surname alone is
     * returned. With an empty surname, the result is whatever notEmptyOrNull returned.
     */
    private static String getName(String name, String surname) {
        String result = UtilText.notEmptyOrNull(name);
        if (!TextUtils.isEmpty(surname)) {
            if (result != null) {
                result += " ";
            } else {
                result = "";
            }
            result += surname;
        }
        return result;
    }
}
