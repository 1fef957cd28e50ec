/*
 * Three widget groups in lowercase text; CALLS holds "voice" and SMS holds "message", matching
 * EnumMobilePackagesRemaindersCategory only when case is ignored.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumWidgetGroup.INTERNET,
        EnumWidgetGroup.CALLS,
        EnumWidgetGroup.SMS
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumWidgetGroup {
    String INTERNET = "internet";
    String CALLS = "voice";
    String SMS = "message";
}
