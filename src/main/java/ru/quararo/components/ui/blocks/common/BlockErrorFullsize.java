/*
 * Full-size error overlay inflated into a given container. While shown, it hides every other child
 * of that container and later restores their visibility. show clears button progress, records and
 * hides the siblings, and counts how many times it has made the overlay visible. hide clears
 * progress, restores the siblings and hides the overlay. The refresh button acts only when a
 * listener is set: it tracks the click, calls the listener and, unless canShowProgress was set to
 * false, shows progress until show or hide is called again.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockErrorFullsize extends BlockFeature {

    private final ViewGroup container;
    private final TrackerApi trackerApi;
    private ButtonProgress progressButton;
    private IClickListener refreshListener;
    /**
     * Sibling visibility saved by show and replayed by hide; weak keys let views removed from the
     * container be collected.
     */
    private Map<View, Integer> visibilityInfo = new WeakHashMap<>();
    private boolean canShowProgress = true;
    /**
     * Counts transitions to visible; hide does not reset it.
     */
    private int retries;

    public BlockErrorFullsize(Activity activity, View parentView, Group group, int container, TrackerApi trackerApi) {
        super(activity, parentView, group);
        // The container is looked up through the base view lookup before init inflates into it.
        this.container = findView(container);
        this.trackerApi = trackerApi;
        init();
    }

    private void hideContainerViews() {
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            // The overlay itself is skipped so it is neither recorded nor hidden.
            if (child != getView()) {
                visibilityInfo.put(child, child.getVisibility());
                gone(child);
            }
        }
    }

    @Override
    protected int getRootViewId() {
        // The root view comes from setCustomView in init, not from a layout id.
        return 0;
    }

    private void init() {
        // The inflated overlay becomes this block's view and is added to the container as a child,
        // which is why hideContainerViews skips it.
        View view = inflate(R.layout.components_block_error_fullsize, container);
        setCustomView(view);
        container.addView(view);

        String buttonText = getResString(R.string.uikit_old_button_refresh);
        progressButton = findView(R.id.btnProgress);
        progressButton.setText(buttonText);
        progressButton.setOnClickListener(v -> {
            // Without a listener a click does nothing, not even tracking.
            if (refreshListener != null) {
                trackerApi.trackClick(progressButton.getText());
                refreshListener.click();

                if (canShowProgress) {
                    progressButton.showProgress();
                }
            }
        });
    }

    private void showContainerViews() {
        for (Map.Entry<View, Integer> entry : visibilityInfo.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        // Cleared so the next show records fresh states.
        visibilityInfo.clear();
    }


    public BlockErrorFullsize canShowProgress(boolean canShowProgress) {
        this.canShowProgress = canShowProgress;
        return this;
    }

    public void hide() {
        if (progressButton.isInProgress()) {
            progressButton.hideProgress();
        }

        showContainerViews();

        gone();
    }

    public BlockErrorFullsize setButtonText(int stringRes) {
        return setButtonText(getResString(stringRes));
    }

    public BlockErrorFullsize setButtonText(String text) {
        progressButton.setText(text);
        // An empty text hides the button entirely.
        visible(progressButton, !TextUtils.isEmpty(text));
        return this;
    }

    public BlockErrorFullsize setDefaultError() {
        setTitle(R.string.uikit_old_error_fullsize_title_default);
        setText(R.string.uikit_old_error_fullsize_text_default);
        setButtonText(R.string.uikit_old_error_fullsize_button_default);
        // The default error's button never shows progress.
        canShowProgress(false);

        return this;
    }

    public BlockErrorFullsize setRefreshListener(IClickListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    public BlockErrorFullsize setRefreshListenerKit(KitClickListener listener) {
        return setRefreshListener(listener::click);
    }

    public BlockErrorFullsize setText(int stringRes) {
        TextView text = findView(R.id.text);
        text.setText(stringRes);

        return this;
    }

    public BlockErrorFullsize setText(String message) {
        TextView text = findView(R.id.text);
        text.setText(message);

        return this;
    }

    public BlockErrorFullsize setTextHtml(int stringRes, IValueListener<String> listener) {
        KitTextViewHelper.setHtmlText(activity, findView(R.id.text), stringRes, true, listener);
        return this;
    }

    public BlockErrorFullsize setTitle(int stringRes) {
        TextView title = findView(R.id.title);
        title.setText(stringRes);

        return this;
    }

    public BlockErrorFullsize setTitle(String title) {
        TextView titleText = findView(R.id.title);
        titleText.setText(title);
        return this;
    }

    public void show() {
        if (progressButton.isInProgress()) {
            progressButton.hideProgress();
        }

        // Returning here keeps a second show from recording the siblings as already gone, which
        // would lose their original visibility.
        if (isVisible()) return;

        hideContainerViews();

        // With retries starting at 0, the first three times the overlay becomes visible keep the
        // title. The fourth and later set the try-later text.
        if (++retries > 3) {
            TextView titleText = findView(R.id.title);
            titleText.setText(R.string.uikit_old_error_fullsize_try_later);
        }

        visible();
    }
}
