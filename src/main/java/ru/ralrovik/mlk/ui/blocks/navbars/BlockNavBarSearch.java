/*
 * Adds a search mode to the navigation bar: a search icon, an expandable search field and a cancel
 * button. The constructor runs init() itself, which first sets up the base bar and then wires the
 * icon, cancel button and text field. The icon either calls a custom listener or opens the search
 * area with an animation. The cancel button clears the text first and closes the search on a
 * second tap, unless setAlwaysExpanded has kept it open. Text changes go to the listener
 * registered with setTextListener.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;

public class BlockNavBarSearch extends BlockNavBar {

    private IValueListener<String> textListener;
    private IClickListener iconListener;

    private BlockFieldText etSearch;
    private View viewSearch;
    private View viewCancel;
    private boolean alwaysExpanded;
    private Integer trackSearchId;

    public BlockNavBarSearch(Activity activity, View view, Group group) {
        super(activity, view, group);
        // Unlike the base class, which is set up by its Builder, this block initialises itself
        // when constructed, so locators is still null here.
        init();
    }

    protected BlockNavBarSearch init() {
        super.init();

        View ivSearch = findView(R.id.ivSearch);
        // Records the tracking click only when an id was set; a custom icon listener replaces the
        // default openSearch behaviour entirely.
        ivSearch.setOnClickListener(v -> {
            if (trackSearchId != null) {
                trackClick(trackSearchId);
            }
            if (iconListener != null) {
                iconListener.click();
            } else {
                openSearch();
            }
        });

        viewSearch = findView(R.id.viewSearch);
        viewCancel = findView(R.id.ivCancelSearch);
        // A tap with text only clears it, so closing needs a second tap on an empty field; in
        // always-expanded mode the field never closes.
        viewCancel.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(etSearch.getText())) {
                etSearch.clear();
            } else if (!alwaysExpanded) {
                closeSearch();
            }
        });
        etSearch = new BlockFieldText(activity, findView(R.id.edit), getGroup())
                .setOptional()
                .removeClearButton();
        // Every change is passed to textListener without a null check, so setTextListener must be
        // called before the user can type. In always-expanded mode the cancel button shows only
        // while the text is non-empty.
        etSearch.setTextListener(text -> {
            textListener.value(text);
            if (alwaysExpanded) {
                visible(viewCancel, !text.isEmpty());
            }
        });

        return this;
    }

    /**
     * Opens the search area straight away without the animation, and hides cancel until text is
     * typed.
     */
    public BlockNavBarSearch setAlwaysExpanded() {
        alwaysExpanded = true;
        visible(viewSearch);
        gone(viewCancel);
        etSearch.activate();
        return this;
    }

    /**
     * These overrides narrow the return type so chained calls keep the search-bar type.
     */
    @Override
    public BlockNavBarSearch setBackHandler(IClickListener listener) {
        return (BlockNavBarSearch) super.setBackHandler(listener);
    }

    public BlockNavBarSearch setTitle(int resId) {
        return (BlockNavBarSearch) super.setTitle(resId);
    }

    public BlockNavBarSearch trackSearchClick(Integer trackSearchId) {
        this.trackSearchId = trackSearchId;
        return this;
    }

    public BlockNavBarSearch hideIcon() {
        gone(findView(R.id.ivSearch));
        return this;
    }

    private void openSearch() {
        Animations.circularExpandToLeft(viewSearch);
        etSearch.activate();
    }

    private void closeSearch() {
        Animations.circularCollapseToRight(viewSearch);
        keyboardHide(etSearch.getView());
    }

    public BlockNavBarSearch setTextListener(IValueListener<String> textListener) {
        this.textListener = textListener;
        return this;
    }

    public BlockNavBarSearch setIconClick(IClickListener iconListener) {
        this.iconListener = iconListener;
        return this;
    }
}
