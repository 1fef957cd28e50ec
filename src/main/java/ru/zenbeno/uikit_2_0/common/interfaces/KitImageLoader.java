/*
 * Contract that loads into an ImageView and reports the outcome to a KitResultListener.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

import android.widget.ImageView;

public interface KitImageLoader {

    void loadImage(ImageView imageView, KitResultListener resultListener);
}
