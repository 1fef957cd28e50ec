/*
 * Declares the allowed filter type strings as a StringDef annotation with SOURCE retention. Lint
 * limits annotated String values to these four constants, but at runtime they are ordinary
 * Strings.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        EnumAgentEveCallHistoryFilterType.ALL,
        EnumAgentEveCallHistoryFilterType.ACCEPTED_VA,
        EnumAgentEveCallHistoryFilterType.PROTECTION_ZKZ,
        EnumAgentEveCallHistoryFilterType.BLOCKED_ZKZ
})

public @interface EnumAgentEveCallHistoryFilterType {

    String ALL = "ALL";
    String ACCEPTED_VA = "ACCEPTED_VA";
    String PROTECTION_ZKZ = "PROTECTION_ZKZ";
    String BLOCKED_ZKZ = "BLOCKED_ZKZ";
}
