/*
 * Inflates an error layout into a container and, while it is shown, hides the container's other
 * children, recording each child's visibility so hide can restore it. The refresh button tracks
 * the click, calls the refresh listener and may show a spinner; show and hide both stop that
 * spinner. Each show that actually makes the block visible counts a retry, and after the third the
 * title switches to a try-later message. Setters return this for chaining.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.impl.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;

public class BlockContentError extends BaseBlock implements BlockContentErrorApi {

    private IClickListener refreshListener;
    private boolean canShowProgress = true;
    /**
     * Weak keys keep this map from holding a removed child alive; entries are restored and cleared
     * on hide.
     */
    private Map<View, Integer> visibilityInfo = new WeakHashMap<>();
    private ButtonProgress progressButton;
    /**
     * Counts shows that made the block visible and is never reset here, so once it is above 3
     * every later show sets the try-later title again.
     */
    private int retries;

    private final TrackerApi trackerApi;
    private final ViewGroup container;

    public BlockContentError(Activity activity, View view, Group parent, int containerId, TrackerApi trackerApi) {
        super(activity, view, parent);
        // The container must be found before init, which inflates the layout into it.
        container = (ViewGroup) findView(containerId);
        this.trackerApi = trackerApi;

        init();
    }

    public BlockContentError setDefaultError() {
        setTitle(R.string.content_error_title_default);
        setText(R.string.content_error_text_default);
        setButtonText(R.string.content_error_button_default);
        // The default setup also turns off the spinner on refresh clicks.
        canShowProgress(false);
        return this;
    }

    public BlockContentError setRefreshListener(IClickListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    public BlockContentError setTitle(int resId) {
        ((TextView) findView(R.id.title)).setText(resId);
        return this;
    }

    public BlockContentError setTitle(String title) {
        ((TextView) findView(R.id.title)).setText(title);
        return this;
    }

    public BlockContentError setText(int resId) {
        ((TextView) findView(R.id.text)).setText(resId);
        return this;
    }

    public BlockContentError setTextHtml(int resId, IValueListener<String> hrefListener) {
        TextViewHelper.setHtmlText(activity, (TextView) findView(R.id.text), resId, true, hrefListener);
        return this;
    }

    public BlockContentError setText(String text) {
        ((TextView) findView(R.id.text)).setText(text);
        return this;
    }

    public BlockContentError setButtonText(int resId) {
        return setButtonText(getResString(resId));
    }

    public BlockContentError setButtonText(String text) {
        progressButton.setText(text);
        // A null or empty text hides the button.
        visible(progressButton, !TextUtils.isEmpty(text));
        return this;
    }

    public BlockContentError canShowProgress(boolean canShowProgress) {
        this.canShowProgress = canShowProgress;
        return this;
    }

    public void show() {
        if (progressButton.isInProgress()) progressButton.hideProgress();

        // Returns early when the block is already visible, so repeated shows neither re-save child
        // visibility nor raise retries, though the spinner is still stopped above.
        if (isVisible()) return;

        hideContainerViews();

        retries++;
        // For example, the fourth show that finds the block hidden brings retries to 4 and
        // replaces the title.
        if (retries > 3) {
            ((TextView) findView(R.id.title)).setText(R.string.content_error_try_later);
        }

        visible();
    }

    public void hide() {
        if (progressButton.isInProgress()) progressButton.hideProgress();

        showContainerViews();

        gone();
    }

    private void init() {
        view = inflate(R.layout.block_content_error, container);
        container.addView(view);

        String text = getResString(R.string.button_refresh);

        progressButton = (ButtonProgress) findView(R.id.btnProgress);
        progressButton.setText(text);
        progressButton.setOnClickListener(v -> {
            // Until a refresh listener is set, clicks do nothing, not even tracking.
            if (refreshListener != null) {
                trackerApi.trackClick(progressButton.getText());
                refreshListener.click();
                // The spinner stays until the next show or hide call.
                if (canShowProgress) progressButton.showProgress();
            }
        });
    }

    private void hideContainerViews() {
        for (int i = 0, mi = container.getChildCount(); i < mi; i++) {
            View child = container.getChildAt(i);
            // The block's own view is skipped so it stays visible while the other children are
            // hidden.
            if (child != view) {
                visibilityInfo.put(child, child.getVisibility());
                gone(child);
            }
        }
    }

    private void showContainerViews() {
        for (Map.Entry<View, Integer> item : visibilityInfo.entrySet()) {
            item.getKey().setVisibility(item.getValue());
        }
        // Clearing lets the next show capture fresh visibilities.
        visibilityInfo.clear();
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }
}
