/*
 * Source-only int constants for the text styles a shimmer bar imitates; the one-line view sizes
 * all six, while the multi-line view separates only Paragraph and Small.
 */
package ru.zenbeno.uikit_2_0.shimmers.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ShimmerTextStyle.TitleH1,
        ShimmerTextStyle.TitleH2,
        ShimmerTextStyle.TitleH3,
        ShimmerTextStyle.TitleH5,
        ShimmerTextStyle.Paragraph,
        ShimmerTextStyle.Small
})
public @interface ShimmerTextStyle {
    int TitleH1 = 0;
    int TitleH2 = 1;
    int TitleH3 = 2;
    int TitleH5 = 3;
    int Paragraph = 4;
    int Small = 5;
}
