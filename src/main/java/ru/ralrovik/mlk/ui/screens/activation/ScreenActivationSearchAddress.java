/*
 * Lets the user find an address by typing. Each edit restarts a one-second timer, after which the
 * typed text goes to LoaderTeleportSearchAddress and the returned items fill a RecyclerView. The
 * setters must be called before init, since init reads addressType, parentId and oneLine to pick
 * the title, the loader setup and the tracking key. In one-line mode, tapping a suggestion copies
 * its title into the field and searches again, and the Next button returns the typed string. In
 * the other modes, tapping a suggestion returns the item together with its type.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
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
import ru.ralrovik.mlk.logic.selectors.SelectorActivation;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationSearchAddress<T extends ScreenActivationSearchAddress.Navigation> extends Screen<T> {

    /**
     * Debounce delay in milliseconds between the last edit and the search request.
     */
    private static final int SEARCH_DELAY = 1000;

    private AdapterRecycler<EntityTeleportAddressItem> adapter;
    private TextView tvNext;

    private ITextChangedValue textWatcher;
    private EditText search;
    private LoaderTeleportSearchAddress loader;

    /**
     * Set only by setOneLine; it switches the screen to free-text mode with a Next button, a fixed
     * title and type 4.
     */
    private boolean oneLine = false;
    /**
     * Set only by setOneLine and read only while oneLine is true, so init never unboxes it while
     * it is null.
     */
    private Integer title;
    private int addressType = 0;
    private int parentId = 42201;

    /**
     * Soft input mode saved by initButton before switching to adjust-resize; it stays null outside
     * one-line mode, so destroy then restores nothing.
     */
    private Integer prevSoftInputMode;

    public ScreenActivationSearchAddress<T> setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public ScreenActivationSearchAddress<T> setType(int type) {
        this.addressType = type;
        return this;
    }

    public ScreenActivationSearchAddress<T> setOneLine(@StringRes int title) {
        // Type 4 maps to the "oneline" tracking key in initTrackingLevel.
        setType(4);
        this.oneLine = true;
        this.title = title;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(oneLine ? title : SelectorActivation.getTitleId(addressType));
        if (oneLine) initButton();
        initSearch();
        initRecycler();
        initTrackingLevel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_search_address;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (prevSoftInputMode != null)
            activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    private void initSearch() {
        loader = new LoaderTeleportSearchAddress();
        // In one-line mode the loader is not given addressType and parentId.
        if (oneLine) loader.setOneLine();
        else loader.setData(addressType, parentId);

        search = findView(R.id.search);
        search.requestFocus();
        keyboardShow(search);
        // Removing runnableSearch before posting it again means a burst of keystrokes yields one
        // search, 1000 ms after the last one; typing three letters quickly posts and cancels twice
        // and runs once.
        textWatcher = s -> {
            // the next button exists only in one-line mode
            if (s.isEmpty() && tvNext != null) tvNext.setEnabled(false);
            View view = getView();
            view.removeCallbacks(runnableSearch);
            view.postDelayed(runnableSearch, SEARCH_DELAY);
        };
        search.addTextChangedListener(textWatcher);
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityTeleportAddressItem>()
                .init(R.layout.item_activate_address, AddressViewHolder::new);

        RecyclerView recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initTrackingLevel() {
        String key = null;
        // Types 0 to 4 map to tracking keys; any other type leaves key null.
        switch (addressType) {
            case 0:
                key = "city";
                break;
            case 1:
                key = "street";
                break;
            case 2:
                key = "house";
                break;
            case 3:
                key = "flat";
                break;
            case 4:
                key = "oneline";
                break;
        }
        TrackerNavigation.level(key);
    }

    private void initButton() {
        tvNext = findView(R.id.btnNext);
        tvNext.setOnClickListener(v -> {
            trackClick(tvNext);
            navigation.result(search.getText().toString());
        });
        visible(findView(R.id.btnContainer));

        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Kept as one field so that removeCallbacks in the text watcher matches the very instance
     * posted earlier.
     */
    private final Runnable runnableSearch = this::search;

    private void search() {
        String text = search.getText().toString();
        trackClick(text);
        loader.setSearchText(text)
                .start(getDisposer(), entity -> {
                    // A null entity means the load failed and shows an error toast; an empty one
                    // clears the list through setItems(null).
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

        AddressViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            subTitle = v.findViewById(R.id.subTitle);
            if (oneLine) title.setTypeface(getResFont(R.font.regular));
        }

        @Override
        public void init(EntityTeleportAddressItem item) {
            // Alternating row colours by adapter position, with even rows gray and odd rows white;
            // one-line mode keeps the layout background.
            if (!oneLine)
                itemView.setBackgroundResource(getAdapterPosition() % 2 == 0 ? R.color.gray_bg : R.color.white);
            this.title.setText(item.getTitle());
            KitTextViewHelper.setTextOrGone(subTitle, item.getSubTitle());

            itemView.setOnClickListener(v -> {
                trackClick(title);
                if (oneLine) {
                    // The watcher is detached while the text is set in code, so no delayed search
                    // is queued and Next is not disabled by it; search runs at once instead, and
                    // the watcher is reattached afterwards. Next is enabled only when the chosen
                    // item is a full address.
                    search.removeTextChangedListener(textWatcher);
                    search.setText(item.getTitle());
                    tvNext.setEnabled(item.isFullAddress());
                    search.setSelection(search.length());
                    search();
                    search.addTextChangedListener(textWatcher);
                } else {
                    navigation.result(addressType, item);
                }
            });
        }
    }

    /**
     * One-line mode reports through result(String); the other modes report through result(int,
     * item).
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(String address);

        void result(int addressType, EntityTeleportAddressItem item);
    }
}
