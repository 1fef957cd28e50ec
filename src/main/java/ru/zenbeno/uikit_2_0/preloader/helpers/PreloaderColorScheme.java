/*
 * Source-only int annotation that limits arguments to the three color scheme constants; lint
 * checks it and it is absent at runtime.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PreloaderColorScheme.COLORED, PreloaderColorScheme.WHITE, PreloaderColorScheme.BLACK})
public @interface PreloaderColorScheme {

	int COLORED = 0;
	int WHITE = 1;
	int BLACK = 2;

}
