/*
 * A bottom-sheet popup that searches a list of entities, lets the user pick one and then confirm
 * it. init binds the views, builds the recycler, wires the debounced search field, lets the
 * subclass adjust views, and then either shows the info panel or starts the initial loader. Each
 * keystroke hides the confirm button and schedules the subclass's search; the subclass reports
 * back through showData or showInfo. A row tap becomes the selection only if onItemSelected
 * agrees, and the confirm button hands selectedItem to the listener and hides the popup.
 */
package ru.ralrovik.mlk.ui.popups;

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
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public abstract class PopupProfileEndUserSearch<T extends Entity> extends DialogBottomSheet {

    /**
     * Pause in milliseconds between the last keystroke and the search call.
     */
    private static final int SEARCH_DELAY = 750;

    protected CustomEditText searchField;
    private View loaderView;
    private View infoContainer;
    private ImageView infoIcon;
    private TextView infoTitle;
    private TextView infoText;
    private Button infoButton;
    private ChipGroup chips;
    private View chipsContainer;
    private View fieldProgress;
    private View searchFieldContainer;
    private View buttonContainer;
    private RecyclerView recycler;
    protected Button button;

    private AdapterRecycler<T> adapter;
    private IValueListener<T> listener;
    protected BaseLoader<List<T>> loader;
    protected TextWatcher textWatcher;
    /**
     * Shared with subclasses: isSelectedItem compares rows against it, and the confirm button
     * delivers it.
     */
    protected T selectedItem;
    private String[] suggestions;

    private Typeface fontDefault;
    private Typeface fontSelected;
    /**
     * Opt-in flag set through enableFieldProgress; the showing flag below keeps progress from
     * being re-shown on every keystroke in one burst.
     */
    private boolean isFieldProgressEnabled;
    private boolean isFieldProgressShowing;
    /**
     * When true, the selected row is marked by a medium font; when false, by check-mark images.
     */
    private boolean boldSelection;

    public PopupProfileEndUserSearch(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
        closeByBack();
    }

    public PopupProfileEndUserSearch<T> setListener(IValueListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Refreshes all rows so the marker moves to the new item. A non-null item reveals the confirm
     * button, but passing null leaves the button as it was.
     */
    public PopupProfileEndUserSearch<T> setSelectedItem(T selectedItem) {
        this.selectedItem = selectedItem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (selectedItem != null) {
            visible(buttonContainer);
        }
        return this;
    }

    public PopupProfileEndUserSearch<T> setSelectionBold(boolean bold) {
        this.boldSelection = bold;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Adds one chip per suggestion to the chip group bound in init, so init must have run first.
     */
    public PopupProfileEndUserSearch<T> setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
        initChips();
        return this;
    }

    /**
     * Must be enabled before the user types, because the text watcher reads the flag on each
     * change.
     */
    protected PopupProfileEndUserSearch<T> enableFieldProgress() {
        this.isFieldProgressEnabled = true;
        return this;
    }

    @Override
    protected void init() {
        super.init();

        // Both fonts are read by ViewHolder when boldSelection is on.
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
        // The selection is delivered only when both a listener and a selection exist, but the
        // keyboard and popup are hidden in every case.
        button.setOnClickListener(v -> {
            if (listener != null && selectedItem != null) {
                listener.value(selectedItem);
            }
            keyboardHide(searchField);
            hide();
        });

        // Order matters: customizeViews runs after the search field and button exist so subclasses
        // can use them, and initData runs last because it sets the final visibility and creates
        // the loader.
        initRecycler();
        initSearchField();
        customizeViews();
        initData();
    }

    @Override
    public void show() {
        // Resets to the normal offset on each show; touching the search field switches to the
        // fullscreen offset.
        setOffsetHeight(R.dimen.popup_profile_end_user_search_offset_height);
        super.show();
    }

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

        // Reads the field when the delay expires, not when the key was pressed, so only the latest
        // text is searched; a null Editable is passed as null.
        Runnable runnable = () -> {
            String search = searchField.getText() != null ? searchField.getText().toString() : null;
            search(search);
        };

        // Search runs only after typing has paused for SEARCH_DELAY ms
        textWatcher = (ITextChangedValue) s -> {
            // Shown once per typing burst; the flag stays set until showFieldProgress(false) is
            // called.
            if (isFieldProgressEnabled && !isFieldProgressShowing) {
                showFieldProgress(true);
            }
            // Any edit hides the confirm button, because the current selection may no longer match
            // the text.
            gone(buttonContainer);
            // Suggestion chips appear only while the field is empty and there are suggestions.
            visible(chipsContainer, s.isEmpty() && !UtilCollections.isEmpty(suggestions));
            // Removing the pending runnable restarts the delay: keys at 0 ms and 500 ms give a
            // single search at 1250 ms.
            contentView.removeCallbacks(runnable);
            contentView.postDelayed(runnable, SEARCH_DELAY);
        };
        searchField.addTextChangedListener(textWatcher);
        // Returning false lets the edit text still handle the touch normally.
        searchField.setOnTouchListener((v, event) -> {
            setOffsetHeight(R.dimen.popup_profile_end_user_search_offset_height_fullscreen);
            return false;
        });
    }

    private void initData() {
        // With a request, only the spinner shows until the first list arrives. Without one, the
        // field and info panel show at once, and the loader is created but not started.
        boolean withRequest = initWithRequest();

        gone(recycler);
        gone(buttonContainer);
        visible(searchFieldContainer, !withRequest);
        visible(infoContainer, !withRequest);
        visible(loaderView, withRequest);

        loader = initLoader();

        if (withRequest) {
            loader.start(getDisposer(), list -> {
                gone(loaderView);
                visible(searchFieldContainer);
                onDataReady(list);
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

    protected abstract void customizeViews();

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_profile_end_user_search;
    }

    /**
     * A single result is selected automatically, which also reveals the confirm button.
     */
    protected void showData(List<T> entityList) {
        if (entityList.size() == 1) {
            select(entityList.get(0));
        }
        adapter.setItems(entityList);
        gone(infoContainer);
        visible(recycler);
    }

    protected void showInfo(int imageRes, int titleRes, int textRes) {
        showInfo(imageRes, getResString(titleRes), getResString(textRes), null, null);
    }

    protected void showInfo(int imageRes, int titleRes, int textRes, int buttonRes, IClickListener listener) {
        showInfo(imageRes, getResString(titleRes), getResString(textRes), getResString(buttonRes), listener);
    }

    /**
     * The button text and click handler are replaced only when a listener is given; with no
     * listener the button is just hidden.
     */
    protected void showInfo(int imageRes, String title, String text, String button, IClickListener listener) {
        infoIcon.setImageResource(imageRes);
        infoTitle.setText(title);
        TextViewHelper.setTextOrGone(infoText, text);
        if (listener != null) {
            infoButton.setText(button);
            infoButton.setOnClickListener(v -> listener.click());
        }
        visible(infoButton, listener != null);
        gone(recycler);
        visible(infoContainer);
    }

    private Chip prepareChip(String text) {
        Chip chip = new Chip(activity);
        chip.setText(text);
        chip.setOnClickListener(v -> {
            // Setting the text fires the text watcher, so a chip tap runs the same debounced
            // search as typing; the cursor moves to the end.
            searchField.setText(text);
            searchField.setSelection(searchField.length());
        });

        return chip;
    }

    /**
     * Does not redraw rows; callers that need the marker updated notify the adapter themselves.
     */
    private void select(T item) {
        this.selectedItem = item;
        visible(buttonContainer);
    }

    protected void showFieldProgress(boolean show) {
        this.isFieldProgressShowing = show;
        visible(fieldProgress, show);
    }

    /**
     * True makes initData start the loader before showing the search field.
     */
    protected abstract boolean initWithRequest();

    /**
     * Receives the list from the initial loader run.
     */
    protected abstract void onDataReady(List<T> entityList);

    protected abstract BaseLoader<List<T>> initLoader();

    /**
     * Called with the field text after the debounce delay; may be null.
     */
    protected abstract void search(String text);

    protected abstract String getItemText(T item);

    protected abstract boolean isSelectedItem(T item);

    /**
     * Returns whether the tapped row should become the selection; false leaves selectedItem
     * unchanged.
     */
    protected abstract boolean onItemSelected(T item);

    /**
     * Binds one result row: its text, a separator and either a check mark or a font weight for
     * selection.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<T> {

        private final TextView title;
        private final ImageView checkMark;
        private final View separatorTop;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
            checkMark = itemView.findViewById(R.id.check_mark);
            separatorTop = itemView.findViewById(R.id.separator_top);

            // Evaluated once, when the holder is created, from the boldSelection value at that
            // moment.
            visible(checkMark, !boldSelection);
        }

        @Override
        public void init(T item) {
            // The separator goes above every row except the first.
            visible(separatorTop, getAdapterPosition() != 0);
            title.setText(getItemText(item));

            boolean selected = isSelectedItem(item);
            if (boldSelection) {
                title.setTypeface(selected ? fontSelected : fontDefault);
            } else {
                checkMark.setImageResource(selected ? R.drawable.ic_profile_end_user_search_chosen : R.drawable.ic_profile_end_user_search_not_chosen);
            }

            itemView.setOnClickListener(v -> {
                if (onItemSelected(item)) {
                    select(item);
                    // Redraws every row so the previously selected row loses its marker.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
