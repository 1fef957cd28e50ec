/*
 * Base for a page shown inside BlockTabs: the constructor inflates the subclass layout as the
 * block's view and then calls the init() hook. Both layoutId() and init() run from this
 * constructor, so subclass field initialisers have not run yet when they are called. A title set
 * through setTabTitle() goes to the title listener, or is kept until a listener is attached. The
 * tracking helpers pass actions to the tracker, resolving string resource ids first.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;

public abstract class BlockTab extends BlockFeature {

    protected final TrackerApi tracker;

    private String title;
    private IValueListener<String> titleListener;

    public BlockTab(Activity activity, Group group, TrackerApi tracker) {
        super(activity, null, group);

        this.tracker = tracker;

        createView();
        init();
    }

    private void createView() {
        setCustomView(inflate(layoutId()));
    }

    @Override
    protected int getRootViewId() {
        // No root id is looked up, because the view comes from layoutId() instead.
        return 0;
    }

    protected void init() {

    }

    protected abstract int layoutId();

    protected void setTabTitle(String title) {
        this.title = title;

        if (titleListener != null) {
            titleListener.value(title);
        }
    }

    public BlockTab setTitleListener(IValueListener<String> titleListener) {
        this.titleListener = titleListener;

        // Deliver a title that was set before the listener was attached
        if (title != null && titleListener != null) {
            titleListener.value(title);
            // The pending title is cleared once delivered here, so a later listener does not
            // receive it again.
            title = null;
        }

        return this;
    }

    /**
     * Returns a string resource id, which BlockTabs resolves to the initial page title.
     */
    public abstract int tabTitle();

    protected void trackClick(int stringIdAction) {
        tracker.trackClick(getResString(stringIdAction));
    }

    protected void trackClick(TextView textAction) {
        tracker.trackClick(textAction);
    }

    protected void trackClick(String stringAction) {
        tracker.trackClick(stringAction);
    }

    protected void trackClick(ButtonProgress buttonAction) {
        tracker.trackClick(buttonAction.getText());
    }

    protected void trackConversion(int stringIdCategory, int stringIdScreen, int stringIdAction, int stringPrice) {
        tracker.trackConversion(getResString(stringIdCategory), getResString(stringIdScreen), getResString(stringIdAction), getResString(stringPrice));
    }
}
