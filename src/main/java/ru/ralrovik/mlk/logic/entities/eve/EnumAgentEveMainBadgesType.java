/*
 * Badge type string constants; AgentEveMainAdapter picks the title badge by PRICE and the
 * missing-permission badges by PERMISSIONS_REQUIRED.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAgentEveMainBadgesType {

    public static final String PERMISSIONS_REQUIRED = "PERMISSIONS_REQUIRED";
    public static final String PRICE = "PRICE";
}
