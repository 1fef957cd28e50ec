/*
 * Int constants DEFAULT and INTERVAL; IntDef restricts annotated ints to these two slider
 * range-type values at lint time.
 */
package ru.zenbeno.uikit_2_0.slider.helper;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SliderRangeType.DEFAULT, SliderRangeType.INTERVAL})
@Retention(RetentionPolicy.SOURCE)
public @interface SliderRangeType {

    int DEFAULT  = 0;
    int INTERVAL = 1;
}
