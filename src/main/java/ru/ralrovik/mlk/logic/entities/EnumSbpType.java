/*
 * Two type codes whose values drop the _TYPE suffix of the names, so QUICK_TYPE holds "QUICK_PAY".
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumSbpType.OTHER_TYPE,
        EnumSbpType.QUICK_TYPE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSbpType {
    String OTHER_TYPE = "OTHER";
    String QUICK_TYPE = "QUICK_PAY";
}
