/*
 * Switches one block between a progress loader and a short-lived error text. progress() shows the
 * loader and hides the text. error() hides the loader, shows the text and schedules a hide after
 * TIME_ERROR_SHOW. A shared counter ties each scheduled hide to the call that posted it, so a
 * later progress() or error() stops an earlier pending hide from acting. The setters change the
 * views found in the constructor and return the block for chaining.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class BlockLoader extends BlockFeature {

    /**
     * Delay in milliseconds, as passed to postDelayed, before an error text hides itself.
     */
    private static final int TIME_ERROR_SHOW = 5000;

    private LoaderView vLoader;
    private TextView vToast;

    /**
     * Increased by each progress() and error() call. A pending toast hide runs only if this value has not
     * changed since the error was shown.
     */
    private int lastRequestId;

    /**
     * Inflates the layout with attachToRoot false, so container only supplies layout parameters
     * and the caller must add the view itself.
     */
    public static BlockLoader create(Activity activity, ViewGroup container, Group group) {
        View view = activity.getLayoutInflater().inflate(R.layout.components_block_loader, container, false);
        return new BlockLoader(activity, view, group);
    }

    public BlockLoader(Activity activity, View view, Group group) {
        super(activity, view, group);

        vLoader = findView(R.id.loader);
        vToast = findView(R.id.toast);
    }

    public void error(int resId) {
        error(getResString(resId));
    }

    public void error(String error) {
        invisible(vLoader);
        visible(vToast);
        vToast.setText(error);
        // The local copy captures this call's id. Example: error() moves the counter to 3; if
        // progress() moves it to 4 within five seconds, the posted check sees 3 != 4 and leaves
        // the loader shown.
        int lastRequestId = ++this.lastRequestId;
        // Hide the toast only if no new request was started in the meantime
        vToast.postDelayed(() -> {
            if (lastRequestId == this.lastRequestId) {
                hide();
            }
        }, TIME_ERROR_SHOW);
    }

    /**
     * Picks between error and defaultError with KitUtilText.notEmpty, then shows the result like
     * error(String).
     */
    public void error(String error, String defaultError) {
        error(KitUtilText.notEmpty(error, defaultError));
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_loader;
    }

    public void hide() {
        invisible(vLoader);
        gone(vToast);
    }

    public void progress() {
        visible(vLoader);
        gone(vToast);
        lastRequestId++ ;
    }

    public void setAnimationEnabled(boolean enabled) {
        vLoader.setAnimationEnabled(enabled);
    }

    public BlockLoader setHeight(@DimenRes int height) {
        // Converts the dimension resource to pixels and writes it into the loader's current layout
        // params, which must already exist.
        vLoader.getLayoutParams().height = getResDimenPixels(height);

        return this;
    }

    public void setLoaderColorScheme(@ColorRes int color) {
        vLoader.setColorScheme(color);
    }

    public BlockLoader setMaxLines(int maxLines) {
        vToast.setMaxLines(maxLines);

        return this;
    }

    public BlockLoader setToastVerticalPaddings(int paddings) {
        // Changes only top and bottom padding; the left and right values are read back and kept.
        vToast.setPadding(vToast.getPaddingLeft(), paddings, vToast.getPaddingRight(), paddings);

        return this;
    }
}
