/*
 * Adds a search field to the nav bar that opens from a search icon and reports every text change
 * to the text listener. An icon click is tracked when a tracking id is set, then either handed to
 * a custom icon listener or used to expand the search panel. The cancel button clears the text
 * first. It collapses the panel only when the field is already empty and the bar is not set to
 * stay expanded.
 */
package ru.quararo.components.ui.blocks.navbars;

import ru.quararo.components.api.ui.blocks.common.BlockNavBarSearchApi;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;

public class BlockNavBarSearch extends BlockNavBar implements BlockNavBarSearchApi {

    private final TrackerApi trackerApi;
    private BlockFieldText etSearch;
    private IValueListener<String> textListener;
    private IClickListener iconListener;
    private Integer trackSearchId;
    private View viewSearch, viewCancel;
    private boolean alwaysExpanded;

    public BlockNavBarSearch(Activity activity, View mainView, Group group, TrackerApi trackerApi) {
        super(activity, mainView, group);

        this.trackerApi = trackerApi;

        init();
    }

    /**
     * Collapses the panel and hides the keyboard from the field.
     */
    private void closeSearch() {
        KitAnimations.circularCollapseToRight(viewSearch);
        KitUtilKeyboard.hide(activity, etSearch.getView());
    }

    private void openSearch() {
        KitAnimations.circularExpandToLeft(viewSearch);
        etSearch.activate();
    }

    public BlockNavBarSearch hideIcon() {
        // Removes the search icon from the layout, so it can no longer open the panel.
        gone(findView(R.id.ivSearch));
        return this;
    }

    @Override
    protected BlockNavBarSearch init() {
        super.init();

        findView(R.id.ivSearch).setOnClickListener(view -> {
            // The tracking id is a string resource whose text is sent to the tracker.
            if (trackSearchId != null)
                trackerApi.trackClick(getResString(trackSearchId));

            // A custom icon listener replaces opening the panel rather than running alongside it.
            if (iconListener != null) {
                iconListener.click();
            } else {
                openSearch();
            }
        });

        viewSearch = findView(R.id.viewSearch);
        viewCancel = findView(R.id.ivCancelSearch);
        viewCancel.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etSearch.getText())) {
                etSearch.clear();
            } else if (!alwaysExpanded) {
                closeSearch();
            }
        });

        // The field is optional and has no clear button, because the cancel view clears it
        // instead.
        etSearch = new BlockFieldText(activity, findView(R.id.edit), getGroup(), trackerApi)
                .setOptional().removeClearButton();
        // Expects setTextListener to have been called before the user types. In always-expanded
        // mode, the cancel view is shown only while there is text.
        etSearch.setTextListener(text -> {
            textListener.value(text);
            if (alwaysExpanded)
                visible(viewCancel, !text.isEmpty());
        });

        return this;
    }

    /**
     * Shows the panel at once and focuses the field. The cancel view starts hidden because the
     * field is empty, and from then on it can only clear text.
     */
    public BlockNavBarSearch setAlwaysExpanded() {
        alwaysExpanded = true;

        visible(viewSearch);
        gone(viewCancel);
        etSearch.activate();

        return this;
    }

    @Override
    public BlockNavBarSearch setBackHandler(IClickListener listener) {
        super.setBackHandler(listener);
        return this;
    }

    public BlockNavBarSearch setIconClick(IClickListener listener) {
        this.iconListener = listener;
        return this;
    }

    public BlockNavBarSearch setTextListener(IValueListener<String> listener) {
        this.textListener = listener;
        return this;
    }

    @Override
    public BlockNavBarSearch setTitle(int resId) {
        super.setTitle(resId);
        return this;
    }

    public BlockNavBarSearch trackSearchClick(Integer trackSearchId) {
        this.trackSearchId = trackSearchId;
        return this;
    }
}
