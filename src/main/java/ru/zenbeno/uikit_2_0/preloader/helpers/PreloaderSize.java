/*
 * Source-only int annotation that limits size arguments to the MEDIUM and SMALL constants.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PreloaderSize.MEDIUM, PreloaderSize.SMALL})
public @interface PreloaderSize {

	int MEDIUM = 0;
	int SMALL = 1;
}
