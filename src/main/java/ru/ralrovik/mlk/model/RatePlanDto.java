/*
 * Data holder for a rate plan group: nullable public strings plus one boolean flag, with a
 * toString that prints every field.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

public class RatePlanDto extends Model {

    @Nullable public String groupId;
    @Nullable public String groupName;
    @Nullable public String paramsHtmlV2_1;
    @Nullable public String shortDescr;
    @Nullable public String descr;
    @Nullable public String href;
    /**
     * Being a primitive, this holds false until set and cannot be null.
     */
    @Nullable public boolean ultraNew;

    /**
     * Prints ultraNew quoted like the string fields, as 'true' or 'false'.
     */
    @Override
    public String toString() {
        return "RatePlanDto{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", paramsHtmlV2_1='" + paramsHtmlV2_1 + '\'' +
                ", shortDescr='" + shortDescr + '\'' +
                ", descr='" + descr + '\'' +
                ", href='" + href + '\'' +
                ", ultraNew='" + (ultraNew ? "true" : "false") + '\'' +
                '}';
    }
}
