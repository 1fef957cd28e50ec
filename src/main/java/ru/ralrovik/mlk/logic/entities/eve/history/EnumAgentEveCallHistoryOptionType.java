/*
 * Declares three option type strings as a StringDef annotation with SOURCE retention, so only lint
 * checks them. Each constant's value equals its name.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        EnumAgentEveCallHistoryOptionType.VA,
        EnumAgentEveCallHistoryOptionType.ZKZ,
        EnumAgentEveCallHistoryOptionType.SECURITY
})

public @interface EnumAgentEveCallHistoryOptionType {

    String VA = "VA";
    String ZKZ = "ZKZ";
    String SECURITY = "SECURITY";
}
