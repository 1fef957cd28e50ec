/*
 * Base class for a page that sits inside a tab container. The constructor inflates the subclass
 * layout as the block's view and then calls the init hook. This runs during the super constructor,
 * so subclass fields are not yet initialised when layoutId or init run. A title set before any
 * listener exists is held and delivered once a listener is attached.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTab extends Block {

    private IValueListener<String> titleListener;
    private String title;

    /**
     * A pending title is sent to the new listener and then cleared, so it is delivered at most
     * once. A null listener leaves the pending title in place.
     */
    public BlockTab setTitleListener(IValueListener<String> titleListener) {
        this.titleListener = titleListener;

        if (title != null && titleListener != null) {
            titleListener.value(title);
            title = null;
        }

        return this;
    }

    public BlockTab(Activity activity, Group group, TrackerApi tracker) {
        super(activity, null, group, tracker);

        createView();
        init();
    }

    @LayoutRes
    protected abstract int layoutId();
    public abstract @StringRes int tabTitle();
    protected void init() {}

    /**
     * The title is stored in every case and also sent right away when a listener already exists.
     */
    protected void setTabTitle(String title) {
        this.title = title;

        if (titleListener != null) {
            titleListener.value(title);
        }
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    private void createView() {
        setCustomView(inflate(layoutId()));
    }
}
