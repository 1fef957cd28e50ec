/*
 * String constants that pick whether the add-number screen activates a group product or adds one
 * member.
 */
package ru.quararo.megafamily.ui.screens;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMegaFamilyScreenAddNumberMode {

	String MEMBER = "megafamily_screen_add_number_member";
	String GROUP = "megafamily_screen_add_number_group";
}
