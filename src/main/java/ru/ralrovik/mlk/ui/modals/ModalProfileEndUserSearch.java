/*
 * Provides an abstract bottom-sheet picker. A subclass supplies the loader, item text, selection
 * rules and search routine, and this class runs the list, search field, suggestion chips, info
 * panel and confirm button. init binds the views, sets up the list and search field, lets the
 * subclass customise views, then creates the loader and starts it when initWithRequest is true.
 * Typing debounces a call to search. A row tap or a one-item result sets selectedItem, and the
 * confirm button passes that item to the listener and closes the sheet.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;

public abstract class ModalProfileEndUserSearch<T extends Entity> extends ModalBottomSheet {

    private RecyclerView recycler;
    private AdapterRecycler<T> adapter;
    protected CustomEditText searchField;
    protected TextWatcher textWatcher;
    protected Button button;
    private View searchFieldContainer;
    private View buttonContainer;
    private View loaderView;
    private View infoContainer;
    private View chipsContainer;
    private ChipGroup chips;
    private View fieldProgress;
    private ImageView infoIcon;
    private TextView infoTitle;
    private TextView infoText;
    private Button infoButton;
    private IValueListener<T> listener;
    protected BaseLoaderWithCache<List<T>> loader;
    /**
     * The current choice, read by subclasses in isSelectedItem; set by setSelectedItem, by a row
     * tap or by a one-item result.
     */
    protected T selectedItem;
    private Typeface fontDefault;
    private Typeface fontSelected;
    /**
     * When true, the selected row is drawn in the medium font and check marks are hidden;
     * otherwise check mark icons show the selection.
     */
    private boolean boldSelection;
    private String[] suggestions;
    private boolean isFieldProgressEnabled;
    /**
     * Tracks whether the field spinner is visible, so later keystrokes do not show it again;
     * changed only through showFieldProgress.
     */
    private boolean isFieldProgressShowing;

    /**
     * Delay in milliseconds between the last text change and the search call.
     */
    private static final int SEARCH_DELAY = 750;

    public ModalProfileEndUserSearch(Activity activity, Group activityGroup) {
        super(activity, activityGroup);
        closeByBack();
    }

    public ModalProfileEndUserSearch<T> setListener(IValueListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rows are rebound so the new choice shows. A non-null item reveals the confirm button, but
     * null leaves the button as it was.
     */
    public ModalProfileEndUserSearch<T> setSelectedItem(T selectedItem) {
        this.selectedItem = selectedItem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (selectedItem != null) {
            visible(buttonContainer);
        }
        return this;
    }

    public ModalProfileEndUserSearch<T> setSelectionBold(boolean boldSelection) {
        this.boldSelection = boldSelection;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Chips are added at once to the chips view bound in init, so this must follow init.
     */
    public ModalProfileEndUserSearch<T> setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
        initChips();
        return this;
    }

    protected ModalProfileEndUserSearch<T> enableFieldProgress() {
        isFieldProgressEnabled = true;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_profile_end_user_search;
    }

    @Override
    protected void init() {
        fontDefault = getResFont(R.font.regular);
        fontSelected = getResFont(R.font.medium);
        loaderView = findView(R.id.loader);
        infoContainer = findView(R.id.info_container);
        infoIcon = findView(R.id.info_icon);
        infoTitle = findView(R.id.info_title);
        infoText = findView(R.id.info_text);
        infoButton = findView(R.id.info_button);
        chips = findView(R.id.chips);
        chipsContainer = findView(R.id.chips_container);
        fieldProgress = findView(R.id.loader_search);
        searchFieldContainer = findView(R.id.search_edit_container);
        buttonContainer = findView(R.id.button_container);
        button = findView(R.id.button);
        // The item is delivered only when both a listener and a selection exist, but the keyboard
        // is hidden and the sheet closed on every tap.
        button.setOnClickListener(v -> {
            if (listener != null && selectedItem != null) {
                listener.value(selectedItem);
            }
            keyboardHide(searchField);
            hide();
        });
        initRecycler();
        initSearchField();
        customizeViews();
        initData();
    }

    @Override
    public void show() {
        // Each show resets the offset height to the normal dimension, replacing the fullscreen one
        // set by touching the search field.
        setOffsetHeight(R.dimen.popup_profile_end_user_search_offset_height);
        super.show();
    }

    protected abstract void customizeViews();

    protected abstract BaseLoaderWithCache<List<T>> initLoader();

    protected abstract boolean initWithRequest();

    protected abstract void onDataReady(List<T> items);

    protected abstract void search(String searchString);

    protected abstract String getItemText(T item);

    protected abstract boolean isSelectedItem(T item);

    protected abstract boolean onItemSelected(T item);

    private void initRecycler() {
        adapter = new AdapterRecycler<T>()
                .init(R.layout.item_popup_profile_end_user_search, ViewHolder::new);
        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initSearchField() {
        searchField = findView(R.id.search_edit);
        searchField.requestFocus();
        searchField.clear();
        keyboardShow(searchField);
        // The text is read when the delayed task runs, not when it was posted, so search gets the
        // latest input; a null Editable passes null.
        final Runnable runnable = () -> search(searchField.getText() != null ? searchField.getText().toString() : null);
        // Search is debounced: each text change restarts the delay
        textWatcher = (ITextChangedValue) text -> {
            if (isFieldProgressEnabled && !isFieldProgressShowing) {
                showFieldProgress(true);
            }
            // Editing hides the confirm button until a row tap or a one-item result selects again.
            gone(buttonContainer);
            // Chips reappear only when the field is empty and suggestions exist.
            visible(chipsContainer, text.isEmpty() && !UtilCollections.isEmpty(suggestions));
            // Removing and reposting the same runnable instance is what cancels the pending call.
            // Typing three letters 200 ms apart runs search once, 750 ms after the third.
            contentView.removeCallbacks(runnable);
            contentView.postDelayed(runnable, SEARCH_DELAY);
        };
        searchField.addTextChangedListener(textWatcher);
        searchField.setOnTouchListener((v, event) -> {
            setOffsetHeight(R.dimen.popup_profile_end_user_search_offset_height_fullscreen);
            // Returning false lets the field still handle the touch for focus and cursor
            // placement.
            return false;
        });
    }

    private void initData() {
        // The loader is created in both branches because search and refresh use it, but it is
        // started only when the subclass asks for an initial request, with only the loading view
        // showing meanwhile.
        boolean requestExists = initWithRequest();
        gone(recycler);
        gone(buttonContainer);
        if (requestExists) {
            gone(searchFieldContainer);
            gone(infoContainer);
            visible(loaderView);
        } else {
            visible(searchFieldContainer);
            visible(infoContainer);
            gone(loaderView);
        }
        loader = initLoader();
        if (requestExists) {
            loader.start(getDisposer(), result -> {
                gone(loaderView);
                visible(searchFieldContainer);
                // When the result arrives, the loading view gives way to the search field and the
                // subclass decides how to present the data.
                onDataReady(result);
            });
        }
    }

    private void initChips() {
        if (!UtilCollections.isEmpty(suggestions)) {
            for (String suggestion : suggestions) {
                chips.addView(prepareChip(suggestion));
            }
            visible(chipsContainer);
        } else {
            gone(chipsContainer);
        }
    }

    protected void showData(List<T> items) {
        // A lone result is selected automatically, showing the confirm button without a tap and
        // without consulting onItemSelected.
        if (items.size() == 1) {
            select(items.get(0));
        }
        adapter.setItems(items);
        gone(infoContainer);
        visible(recycler);
    }

    protected void showInfo(int iconRes, int titleRes, int textRes) {
        showInfo(iconRes, getResString(titleRes), getResString(textRes), null, null);
    }

    protected void showInfo(int iconRes, int titleRes, int textRes, int buttonRes, IClickListener listener) {
        showInfo(iconRes, getResString(titleRes), getResString(textRes), getResString(buttonRes), listener);
    }

    protected void showInfo(int iconRes, String title, String text, String button, IClickListener listener) {
        infoIcon.setImageResource(iconRes);
        infoTitle.setText(title);
        KitTextViewHelper.setTextOrGone(infoText, text);
        // The button text and handler are replaced only when a listener is given. Without one the
        // button is hidden, and the three-argument overload relies on this by passing null.
        if (listener != null) {
            infoButton.setText(button);
            infoButton.setOnClickListener(view -> listener.click());
        }
        visible(infoButton, listener != null);
        gone(recycler);
        visible(infoContainer);
    }

    private Chip prepareChip(String suggestion) {
        Chip chip = new Chip(activity);
        chip.setText(suggestion);
        chip.setOnClickListener(v -> {
            // Setting the text fires the text watcher, so a chip tap triggers the debounced
            // search; the cursor is then moved to the end.
            searchField.setText(suggestion);
            searchField.setSelection(searchField.length());
        });
        return chip;
    }

    /**
     * The adapter is not refreshed here; callers rebind rows themselves.
     */
    private void select(T item) {
        selectedItem = item;
        visible(buttonContainer);
    }

    protected void showFieldProgress(boolean show) {
        isFieldProgressShowing = show;
        visible(fieldProgress, show);
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<T> {

        private final TextView title;
        private final ImageView checkMark;
        private final View separatorTop;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text);
            checkMark = view.findViewById(R.id.check_mark);
            separatorTop = view.findViewById(R.id.separator_top);
            // Check mark visibility is fixed when the holder is created, using boldSelection at
            // that moment.
            visible(checkMark, !boldSelection);
        }

        @Override
        public void init(T item) {
            visible(separatorTop, getAdapterPosition() != 0);
            title.setText(getItemText(item));
            boolean selected = isSelectedItem(item);
            if (boldSelection) {
                title.setTypeface(selected ? fontSelected : fontDefault);
            } else {
                checkMark.setImageResource(selected ? R.drawable.ic_profile_end_user_search_chosen : R.drawable.ic_profile_end_user_search_not_chosen);
            }
            itemView.setOnClickListener(v -> {
                // A subclass can reject a tap by returning false. Otherwise the item is selected
                // and all rows are rebound, so only that row shows as chosen.
                if (onItemSelected(item)) {
                    select(item);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
