/*
 * Two action codes; each value adds a GO_ prefix to the constant name, so DEEP holds "GO_DEEP".
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMobilePackagesAction.DEEP,
        EnumMobilePackagesAction.SERVICES
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMobilePackagesAction {
    String DEEP = "GO_DEEP";
    String SERVICES = "GO_SERVICES";
}
