/*
 * Android lint annotation that limits annotated String values to the ON and OFF constants. SOURCE
 * retention means it leaves no trace at runtime.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumBannerSwitcherPositionType.ON, EnumBannerSwitcherPositionType.OFF})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumBannerSwitcherPositionType {
	String ON = "ON";
	String OFF = "OFF";
}
