/*
 * Three remainder category codes in uppercase; EnumWidgetGroup uses lowercase "internet", "voice"
 * and "message", so mapping between them needs a case-insensitive compare or a lookup.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMobilePackagesRemaindersCategory.INTERNET,
        EnumMobilePackagesRemaindersCategory.VOICE,
        EnumMobilePackagesRemaindersCategory.MESSAGE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMobilePackagesRemaindersCategory {
    String INTERNET = "INTERNET";
    String VOICE = "VOICE";
    String MESSAGE = "MESSAGE";
}
