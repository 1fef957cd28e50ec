/*
 * Stacks inflated layer layouts in a parallax container and shifts them in response to device
 * tilt, the scroll position of a bound scroll view, or both. Callers add layers and choose
 * bindToSensor and/or bindToScroll, then call build. build re-adds the layers in insertion order,
 * puts the basic layer last, initialises the container and starts the sensor feature. Both input
 * sources push translation arrays into the same updateTranslations call on the container. The
 * sensor feature stops on activity pause and restarts on resume only when sensor mode was
 * requested.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.ParallaxLayerLayout;
import ru.ralrovik.mlk.ui.features.FeatureParallaxRotation;

public class BlockParallax extends Block {

    private FeatureParallaxRotation featureParallax;
    private boolean bySensor = false;
    private boolean byScrolling = false;

    private ParallaxLayerLayout parallax;
    private List<View> layers;
    private View basicLayer;

    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private NestedScrollView boundScrollView;

    public BlockParallax(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        parallax = (ParallaxLayerLayout) getView();
        layers = new ArrayList<>();

        // Inflated once here. build always adds it after the custom layers, and clear keeps this
        // reference so a later build adds it again.
        basicLayer = inflate(R.layout.view_parallax_layer_basic, parallax);
    }

    public BlockParallax addLayer(int layoutRes) {
        layers.add(inflate(layoutRes, parallax));
        return this;
    }

    public BlockParallax bindToScroll(NestedScrollView scrollView) {
        byScrolling = true;

        if (scrollChangedListener == null) {
            // Created once and reused, so the same instance can be removed from a previous scroll
            // view and is never registered twice.
            scrollChangedListener = () -> {
                float ratio = 100;
                float max = 0.7f;

                // Worked example: scrollY 500 gives percent 5 and offset 0.35. Any scrollY above
                // 1000 is clamped to 0.7, and negative values are clamped at -0.7.
                float percent = (float) boundScrollView.getScrollY() / ratio;
                float correctPercent = 0.07f * percent;

                if (correctPercent > max) {
                    correctPercent = max;
                } else if (correctPercent < -max) {
                    correctPercent = -max;
                }

                // The first entry stays at zero; only the second follows the scroll.
                float[] transitions = new float[]{0, correctPercent};
                parallax.updateTranslations(transitions);
            };
        }

        // Rebinding to a different scroll view detaches the listener from the old one first.
        if (boundScrollView != null && boundScrollView != scrollView) {
            boundScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        boundScrollView = scrollView;

        // Removing before adding keeps a repeated bind to the same view from registering the
        // listener twice.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        return this;
    }

    public BlockParallax bindToSensor() {
        bySensor = true;

        // Stops the previous instance before replacing it, so only one sensor feature keeps
        // running.
        if (featureParallax != null) {
            featureParallax.stop();
        }
        featureParallax = new FeatureParallaxRotation(activity, getGroup());
        featureParallax.setRotationListener(translations -> this.parallax.updateTranslations(translations));

        return this;
    }

    public BlockParallax build() {
        // Clears the container before re-adding, so build can be called again after addLayer or
        // clear.
        parallax.removeAllViews();
        for (View layer : layers) {
            parallax.addView(layer);
        }
        parallax.addView(basicLayer);
        parallax.init();

        // bySensor is set only in bindToSensor, which also creates featureParallax, so it is
        // non-null here.
        if (bySensor) {
            featureParallax.start();
        }

        return this;
    }

    /**
     * Leaves the sensor and scroll bindings in place; only the layer list and the container's
     * children are reset.
     */
    public BlockParallax clear() {
        layers.clear();
        parallax.removeAllViews();
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.parallax;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        if (featureParallax != null) {
            featureParallax.stop();
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (featureParallax != null && bySensor) {
            featureParallax.start();
        }
    }

    public BlockParallax setBackground(int drawableRes) {
        parallax.setBackground(getResDrawable(drawableRes));
        return this;
    }

    public BlockParallax setPadding(int paddingTopPx) {
        KitViewHelper.setPaddingTop(getView(), paddingTopPx);
        return this;
    }

    /**
     * Must be called after bindToSensor, because featureParallax is only created there.
     */
    public BlockParallax setSensitivity(float sensitivity) {
        featureParallax.setTiltSensitivity(sensitivity);
        return this;
    }
}
