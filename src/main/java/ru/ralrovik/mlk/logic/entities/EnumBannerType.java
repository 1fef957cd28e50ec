/*
 * String code for the single banner type defined here, "BANNER".
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumBannerType {

    String BANNER = "BANNER";
}
