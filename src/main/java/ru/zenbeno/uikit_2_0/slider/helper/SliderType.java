/*
 * Int constants DEFAULT, RATIO and RANGE; IntDef restricts annotated ints to these three
 * slider-type values, checked only in source.
 */
package ru.zenbeno.uikit_2_0.slider.helper;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SliderType.DEFAULT, SliderType.RATIO, SliderType.RANGE})
@Retention(RetentionPolicy.SOURCE)
public @interface SliderType {

    int DEFAULT = 0;
    int RATIO   = 1;
    int RANGE   = 2;
}
