package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ru.ralrovik.mlk.R;

/**
 * Stacks its children as parallax layers and shifts them by the translations it is given. The
 * last child is the base layer and stays put; each layer before it lies one step deeper and moves
 * one more step: a translation of 1 moves the deepest of three layers by twice the layer offset.
 * init() reads the layers after they are added.
 */
public class ParallaxLayerLayout extends FrameLayout {

    private final int layerOffset;
    private int layers;

    public ParallaxLayerLayout(Context context) {
        this(context, null);
    }

    public ParallaxLayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layerOffset = getResources().getDimensionPixelSize(R.dimen.parallax_layer_offset);
    }

    public void init() {
        layers = getChildCount();
        updateTranslations(new float[]{0, 0});
    }

    /**
     * translations[0] moves the layers across, translations[1] up and down; each is a share of
     * the layer offset, from -1 to 1.
     */
    public void updateTranslations(float[] translations) {
        for (int i = 0; i < layers && i < getChildCount(); i++) {
            View layer = getChildAt(i);
            int depth = layers - 1 - i;
            layer.setTranslationX(translations[0] * layerOffset * depth);
            layer.setTranslationY(translations[1] * layerOffset * depth);
        }
    }
}
