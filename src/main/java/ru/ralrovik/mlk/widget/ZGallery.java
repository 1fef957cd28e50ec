package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The banner strip of the older balance screen: a gallery of the adapter's banners, side by side with no
 * gap, that hands a tapped banner to its item click listener.
 */
@SuppressWarnings("deprecation")
public class ZGallery extends Gallery {

    public ZGallery(Context context) {
        this(context, null);
    }

    public ZGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpacing(0);
    }
}
