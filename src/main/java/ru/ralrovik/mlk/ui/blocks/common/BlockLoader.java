/*
 * One block that shows either a loading spinner or an error toast. progress() shows the spinner
 * and error() shows the toast, and each call bumps lastRequestId. The toast hides itself after 5
 * seconds only if no later progress() or error() has run by then.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoader extends Block {
    
    /**
     * Bumped by each progress() and error(), so a delayed error hide can tell whether a new load
     * or error has started since.
     */
    private int lastRequestId;

    private LoaderView vLoader;
    private TextView vToast;

    public BlockLoader(Activity activity, View view, Group group) {
        super(activity, view, group);

        vLoader = findView(R.id.loader);
        vToast = findView(R.id.toast);
    }

    /**
     * Inflates block_loader without attaching it, so the caller must add the returned block's view
     * to the parent.
     */
    public static BlockLoader create(Activity activity, ViewGroup parent, Group parentGroup) {
        View view = activity.getLayoutInflater().inflate(R.layout.block_loader, parent, false);
        return new BlockLoader(activity, view, parentGroup);
    }

    public void error(int messageId) {
        error(getResString(messageId));
    }

    public void error(String message) {
        invisible(vLoader);
        visible(vToast);
        vToast.setText(message);

        // Captured so the 5-second auto-hide is skipped if progress() or error() ran meanwhile. For example,
        // error at id 2, then progress makes it 3, so the hide is skipped.
        int currentRequestId = ++lastRequestId;
        vToast.postDelayed(() -> {
            if (currentRequestId == lastRequestId) {
                hide();
            }
        }, 5000L);
    }

    /**
     * UtilText.notEmpty chooses which of the two messages is shown.
     */
    public void error(String errorMessage, String defaultMessage) {
        error(UtilText.notEmpty(errorMessage, defaultMessage));
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_loader;
    }

    /**
     * The loader becomes invisible and keeps its space, while the toast is set to gone.
     */
    public void hide() {
        invisible(vLoader);
        gone(vToast);
    }

    public void progress() {
        visible(vLoader);
        gone(vToast);

        // Invalidates any auto-hide still pending from an earlier error().
        lastRequestId++;
    }

    public void setAnimationEnabled(boolean enabled) {
        vLoader.setAnimationEnabled(enabled);
    }

    /**
     * height is a dimension resource id, which is converted to pixels before it is stored in the
     * layout params.
     */
    public BlockLoader setHeight(int height) {
        vLoader.getLayoutParams().height = getResDimenPixels(height);
        return this;
    }

    public void setLoaderColorScheme(int scheme) {
        vLoader.setColorScheme(scheme);
    }

    public BlockLoader setMaxLines(int lines) {
        vToast.setMaxLines(lines);
        return this;
    }

    /**
     * Only the top and bottom padding change; the current left and right padding are kept.
     */
    public BlockLoader setToastVerticalPaddings(int value) {
        vToast.setPadding(vToast.getPaddingLeft(), value, vToast.getPaddingRight(), value);
        return this;
    }
}
