/*
 * An error panel placed inside a given container. Showing it hides the container's other children
 * and records their visibility, and hiding it restores them. It counts each hidden-to-visible
 * transition, and from the fourth one on it replaces the title with a "try later" message. The
 * refresh button calls the registered listener, tracks the click, and can switch into a progress
 * state that the next show() or hide() clears.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockContentError extends Block {

    private final ViewGroup container;
    private ButtonProgress progressButton;
    private IClickListener refreshListener;
    /**
     * Counts the times show() made the block visible; this code never resets it.
     */
    private int retries;
    /**
     * Maps each hidden sibling to its visibility before show(). Weak keys let children removed
     * from the container be collected.
     */
    private Map<View, Integer> visibilityInfo = new WeakHashMap<>();
    /**
     * When false, a refresh click leaves the button without a progress indicator.
     */
    private boolean canShowProgress = true;

    public BlockContentError(Activity activity, View view, Group group, int block) {
        super(activity, view, group);
        container = findView(block);
        init();
    }

    public BlockContentError(Activity activity, View view, Group group, int block, TrackerApi tracker) {
        super(activity, view, group, tracker);
        container = findView(block);
        init();
    }

    public BlockContentError canShowProgress(boolean canShowProgress) {
        this.canShowProgress = canShowProgress;
        return this;
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * Clears any progress first, so the button is idle the next time the panel shows, then
     * restores the siblings before hiding itself.
     */
    public void hide() {
        if (progressButton.isInProgress()) {
            progressButton.hideProgress();
        }

        showContainerViews();

        gone();
    }

    public BlockContentError setButtonText(int textId) {
        return setButtonText(getResString(textId));
    }

    /**
     * Null or empty text hides the button; any other text shows it.
     */
    public BlockContentError setButtonText(String text) {
        progressButton.setText(text);
        visible(progressButton, !TextUtils.isEmpty(text));
        return this;
    }

    public BlockContentError setRefreshListener(IClickListener listener) {
        refreshListener = listener;
        return this;
    }

    public BlockContentError setText(int textId) {
        ((TextView) findView(R.id.text)).setText(textId);
        return this;
    }

    public BlockContentError setText(String text) {
        ((TextView) findView(R.id.text)).setText(text);
        return this;
    }

    public BlockContentError setTextHtml(int textId, IValueListener<String> listener) {
        TextViewHelper.setHtmlText(activity, findView(R.id.text), textId, true, listener);
        return this;
    }

    public BlockContentError setTitle(int titleId) {
        ((TextView) findView(R.id.title)).setText(titleId);
        return this;
    }

    public BlockContentError setTitle(String title) {
        ((TextView) findView(R.id.title)).setText(title);
        return this;
    }

    /**
     * Progress is cleared even when the panel is already visible, so a repeated error after a
     * refresh ends the spinner.
     */
    public void show() {
        if (progressButton.isInProgress()) {
            progressButton.hideProgress();
        }

        // An early return here keeps retries and the saved sibling visibilities from being
        // overwritten by repeated calls.
        if (isVisible()) {
            return;
        }

        hideContainerViews();

        // Example: the first three shows leave the title as set, and the fourth raises retries to
        // 4, which is above 3, so the title becomes content_error_try_later.
        retries++;
        if (retries > 3) {
            ((TextView) findView(R.id.title)).setText(R.string.content_error_try_later);
        }

        visible();
    }

    private void hideContainerViews() {
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            // Skips the error panel's own view so that it stays available to be shown.
            if (child != view) {
                visibilityInfo.put(child, child.getVisibility());
                gone(child);
            }
        }
    }

    private void init() {
        // The inflated panel becomes this block's view and is appended as the last child of the
        // container.
        view = inflate(R.layout.block_content_error, container);
        container.addView(view);

        String buttonText = getResString(R.string.button_refresh);

        progressButton = findView(R.id.btnProgress);
        progressButton.setText(buttonText);
        progressButton.setOnClickListener(v -> {
            // With no listener set, a click does nothing: it is not tracked and shows no progress.
            if (refreshListener == null) {
                return;
            }

            trackClick(progressButton);

            refreshListener.click();

            // Progress starts after the listener runs, so a listener that calls show() or hide()
            // synchronously is followed by the spinner.
            if (canShowProgress) {
                progressButton.showProgress();
            }
        });
    }

    private void showContainerViews() {
        for (Map.Entry<View, Integer> item : visibilityInfo.entrySet()) {
            item.getKey().setVisibility(item.getValue());
        }
        // Clearing keeps a later show() from restoring stale entries.
        visibilityInfo.clear();
    }
}
