/*
 * String codes for the action a banner takes, such as opening a web view, an in-app screen or
 * stories.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumBannerActionType {

    String MODAL_PRE_5G = "MODAL_PRE_5G";
    String WEB_VIEW = "WEB_VIEW";
    String IN_APP = "IN_APP";
    String STORIES = "STORIES";
}
