/*
 * An address search screen that works at one level (city, street, house or flat) or in a free-form
 * one-line mode. Typing is debounced: each change restarts a one-second timer, and when it fires
 * the loader searches the current text and fills the recycler. At a level, tapping a row returns
 * the level and the item to navigation. In one-line mode, tapping a row copies its title into the
 * field, enables Next only for a full address and searches again. Next then returns the typed
 * text. The setters must be called before init, because init and the loader read the fields they
 * set.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportSearchAddress;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleport;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportSearchAddress<T extends ScreenTeleportSearchAddress.Navigation> extends Screen<T> {

    /**
     * Delay in milliseconds before a search runs, as used by postDelayed.
     */
    private static final int SEARCH_DELAY = 1000;

    private EditText search;
    private TextView tvNext;

    private boolean oneLine = false;
    private int addressType = 0;
    /**
     * The parent passed to loader.setData when setParentId is not called.
     */
    private int parentId = 42201;
    /**
     * A string resource for the navbar title. Only setOneLine sets it, and only one-line mode
     * reads it.
     */
    private Integer title;

    /**
     * Stays null unless initButton saved the window's mode, and destroy restores the mode only
     * when it is non-null.
     */
    private Integer prevSoftInputMode;
    private LoaderTeleportSearchAddress loader;
    private TextWatcher textWatcher;

    private AdapterRecycler<EntityTeleportAddressItem> adapter;

    public ScreenTeleportSearchAddress() {
    }

    public ScreenTeleportSearchAddress<T> setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public ScreenTeleportSearchAddress<T> setType(int addressType) {
        this.addressType = addressType;
        return this;
    }

    /**
     * Switches to one-line mode and forces the type to 4, which initTrackingLevel reports as
     * "oneline". The argument is used as the navbar title resource.
     */
    public ScreenTeleportSearchAddress<T> setOneLine(int title) {
        setType(4);
        this.oneLine = true;
        this.title = title;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(oneLine ? title : SelectorTeleport.getTitleId(addressType));

        tvNext = findView(R.id.btnNext);

        // The Next button is wired, and its container shown, only in one-line mode.
        if (oneLine) initButton();
        initSearch();
        initRecycler();
        initTrackingLevel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_search_address;
    }

    @Override
    public void destroy() {
        View view = getView();
        // Removes any pending debounced search so it cannot run against a destroyed screen.
        if (view != null) view.removeCallbacks(runnableSearch);
        super.destroy();
        if (prevSoftInputMode != null) {
            activity.getWindow().setSoftInputMode(prevSoftInputMode);
        }
    }

    private void initSearch() {
        loader = new LoaderTeleportSearchAddress();

        if (oneLine) {
            loader.setOneLine();
        } else {
            loader.setData(addressType, parentId);
        }

        search = findView(R.id.search);
        search.requestFocus();
        keyboardShow(search);

        // Debounce: search runs only after input pauses
        textWatcher = (ITextChangedValue) value -> {
            // Clearing the field disables Next, but typing never enables it. Only tapping a
            // full-address row in one-line mode does.
            if (value.isEmpty()) {
                tvNext.setEnabled(false);
            }

            // Removing and re-posting restarts the timer. For example, keystrokes at 0, 400 and
            // 700 ms give a single search at 1700 ms.
            getView().removeCallbacks(runnableSearch);
            getView().postDelayed(runnableSearch, SEARCH_DELAY);
        };
        search.addTextChangedListener(textWatcher);
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityTeleportAddressItem>()
                .init(R.layout.item_activate_address, AddressViewHolder::new);

        RecyclerView recyclerView = findView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void initTrackingLevel() {
        String level = null;

        // Any address type other than 0 to 4 leaves the level null.
        switch (addressType) {
            case 0:
                level = "city";
                break;
            case 1:
                level = "street";
                break;
            case 2:
                level = "house";
                break;
            case 3:
                level = "flat";
                break;
            case 4:
                level = "oneline";
                break;
        }

        TrackerNavigation.level(level);
    }

    private void initButton() {
        tvNext.setOnClickListener(v -> {
            trackClick(tvNext);
            ((Navigation) navigation).result(search.getText().toString());
        });

        visible(findView(R.id.btnContainer));

        // The current mode is saved before switching to ADJUST_RESIZE, so destroy can put it back.
        // ADJUST_RESIZE shrinks the window above the keyboard, which keeps the button container
        // reachable.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Kept as one instance because removeCallbacks only cancels the exact Runnable object that was
     * posted. A fresh method reference each time would not match.
     */
    private Runnable runnableSearch = this::search;

    private void search() {
        String searchText = search.getText().toString();
        trackClick(searchText);
        loader.setSearchText(searchText).start(getDisposer(), entity -> {
            // A null entity means the request failed and triggers a toast. An empty result clears
            // the list by passing null.
            if (entity != null) {
                if (!entity.isEmpty) {
                    adapter.setItems(entity.items);
                } else {
                    adapter.setItems(null);
                }
            } else {
                toastNoEmpty(loader.getError(), getString(R.string.error_data));
            }
        });
    }

    private class AddressViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTeleportAddressItem> {

        private TextView title;
        private TextView subTitle;

        AddressViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);

            // In one-line mode titles use the regular font.
            if (oneLine) title.setTypeface(getResFont(R.font.regular));
        }

        @Override
        public void init(EntityTeleportAddressItem entity) {
            if (!oneLine) {
                // At a level, rows alternate backgrounds: even positions are gray and odd
                // positions are white.
                itemView.setBackgroundResource(getAdapterPosition() % 2 == 0 ? R.color.gray_bg : R.color.white);
            }

            title.setText(entity.getTitle());
            KitTextViewHelper.setTextOrGone(subTitle, entity.getSubTitle());

            itemView.setOnClickListener(v -> {
                if (oneLine) {
                    // The watcher is detached while the text is set, so setText does not schedule
                    // a delayed search. The search runs right away below, and then the watcher is
                    // attached again.
                    search.removeTextChangedListener(textWatcher);
                    search.setText(entity.getTitle());
                    tvNext.setEnabled(entity.isFullAddress());

                    // Moves the cursor to the end of the text that was just inserted.
                    search.setSelection(search.length());

                    ScreenTeleportSearchAddress.this.search();

                    search.addTextChangedListener(textWatcher);
                } else {
                    ((Navigation) navigation).result(addressType, entity);
                }
            });
        }
    }

    /**
     * The first result is for level mode and carries the chosen item. The second is for one-line
     * mode and carries the free text.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(int addressType, EntityTeleportAddressItem address);

        void result(String address);
    }
}
