package ru.zenbeno.uikit_2_0.common.utils.validation;

import java.util.regex.Pattern;

/**
 * An e-mail address: a local part of letters, digits and . _ % + -, an "@", and a domain of
 * labels joined by dots that ends in a label of at least two letters.
 */
public class KitUtilValidationMail {

    private static final Pattern EMAIL = Pattern.compile(
            "[\\p{L}0-9._%+\\-]+@(?:[\\p{L}0-9](?:[\\p{L}0-9\\-]*[\\p{L}0-9])?\\.)+\\p{L}{2,}");

    public static boolean isValid(String mail) {
        return mail != null && EMAIL.matcher(mail.trim()).matches();
    }
}
