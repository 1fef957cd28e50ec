/*
 * Generic bottom sheet for searching a list and picking one item, driven by subclass hooks. A
 * subclass constructor calls prepareLoader, which creates the loader and, if initWithRequest is
 * true, starts a first load whose result goes to onDataReady. init finds the views, sets up the
 * recycler and the search field, lets the subclass customizeViews and then applies the starting
 * visibility. Each edit schedules a debounced call to search; subclasses answer with showData to
 * show the list or showInfo to show an info panel in its place. Row taps pass through
 * onItemSelected, and the continue button hands selectedItem to the listener and closes the sheet.
 */
package ru.quararo.personalData.ui.modals;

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
import ru.quararo.personalData.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class ModalPersonalDataEndUserSearch<T extends Entity> extends ModalBottomSheet {

    /**
     * Debounce delay in milliseconds between the last edit and the search call.
     */
    private static final int SEARCH_DELAY = 750;

    private AdapterRecycler<T> adapter;
    private RecyclerView recycler;
    /**
     * When true the selected row is marked with a medium typeface and check marks are hidden;
     * otherwise rows show a chosen or not-chosen check-mark image.
     */
    private boolean boldSelection;
    private IValueListener<T> listener;
    private TextView infoText;
    private TextView infoTitle;
    private Button infoButton;
    protected Button button;
    private View loaderView;
    private View infoContainer;
    private ImageView infoIcon;
    private ChipGroup chips;
    private View chipsContainer;
    private View buttonContainer;
    private View fieldProgress;
    private View searchFieldContainer;
    /**
     * Set once by enableFieldProgress; only then does typing show the progress view next to the
     * field.
     */
    private boolean isFieldProgressEnabled;
    /**
     * Tracks whether the field progress is visible, so the text watcher shows it once per burst of
     * typing and a subclass hides it when results arrive.
     */
    private boolean isFieldProgressShowing;
    private String[] suggestions;
    /**
     * Current choice; read by the continue button and by subclasses in isSelectedItem and search.
     */
    protected T selectedItem;
    protected CustomEditText searchField;
    protected TextWatcher textWatcher;
    protected BaseLoaderWithCache<List<T>> loader;
    private Typeface fontDefault;
    private Typeface fontSelected;

    public ModalPersonalDataEndUserSearch(Activity activity, Group group) {
        super(activity, group);
        closeByBack();
    }

    protected abstract void customizeViews();

    protected ModalPersonalDataEndUserSearch<T> enableFieldProgress() {
        this.isFieldProgressEnabled = true;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.personal_data_popup_profile_end_user_search;
    }

    protected abstract String getItemText(T item);

    @Override
    protected void init() {
        fontDefault = getResFont(R.font.uikit_old_regular);
        fontSelected = getResFont(R.font.uikit_old_medium);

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
        // The listener gets a value only when both it and a selection exist, but the keyboard is
        // always hidden and the sheet closed.
        button.setOnClickListener(view -> {
            if (listener != null && selectedItem != null) {
                listener.value(selectedItem);
            }
            keyboardHide(searchField);
            hide();
        });

        // The recycler and search field must exist before customizeViews, which sets the field
        // hint and button text; initData runs last, so its visibility settings override what
        // customizeViews did to the recycler, button, loader and info panel.
        initRecycler();
        initSearchField();
        customizeViews();
        initData();
    }

    protected abstract BaseLoaderWithCache<List<T>> initLoader();

    protected abstract boolean initWithRequest();

    protected abstract boolean isSelectedItem(T item);

    protected abstract void onDataReady(List<T> result);

    protected abstract boolean onItemSelected(T item);

    /**
     * Called by subclass constructors after they store what initLoader needs. The first-load
     * callback hides the loader view and shows the search field before the subclass handles the
     * result.
     */
    protected void prepareLoader() {
        loader = initLoader();
        if (initWithRequest()) {
            loader.start(getDisposer(), result -> {
                gone(loaderView);
                visible(searchFieldContainer);
                onDataReady(result);
            });
        }
    }

    protected abstract void search(String query);

    public ModalPersonalDataEndUserSearch<T> setListener(IValueListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rows are redrawn so isSelectedItem is asked again; a null item clears the selection but
     * leaves the button container as it was.
     */
    public ModalPersonalDataEndUserSearch<T> setSelectedItem(T item) {
        selectedItem = item;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (item != null) {
            visible(buttonContainer);
        }
        return this;
    }

    public ModalPersonalDataEndUserSearch<T> setSelectionBold(boolean value) {
        boldSelection = value;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Adds one chip per suggestion to the chip group and shows the chips container, or hides it
     * for an empty array.
     */
    public ModalPersonalDataEndUserSearch<T> setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
        initChips();
        return this;
    }

    @Override
    public void show() {
        // Opens at the normal offset height; touching the search field switches to the full-screen
        // offset.
        setOffsetHeight(R.dimen.personal_data_popup_profile_end_user_search_offset_height);
        super.show();
    }

    /**
     * A single result is selected automatically, which also shows the continue button: a search
     * that returns one row lets the user continue without tapping it.
     */
    protected void showData(List<T> result) {
        if (result.size() == 1) {
            select(result.get(0));
        }
        adapter.setItems(result);
        gone(infoContainer);
        visible(recycler);
    }

    protected void showFieldProgress(boolean show) {
        isFieldProgressShowing = show;
        visible(fieldProgress, show);
    }

    protected void showInfo(int icon, int title, int text) {
        showInfo(icon, getResString(title), getResString(text), null, null);
    }

    protected void showInfo(int icon, int title, int text, int buttonText, IClickListener buttonListener) {
        showInfo(icon, getResString(title), getResString(text), getResString(buttonText), buttonListener);
    }

    /**
     * Shows the info panel in place of the list; the button is shown only when buttonListener is
     * non-null.
     */
    protected void showInfo(int icon, String title, String text, String buttonText, IClickListener buttonListener) {
        infoIcon.setImageResource(icon);
        infoTitle.setText(title);
        KitTextViewHelper.setTextOrGone(infoText, text);
        if (buttonListener != null) {
            infoButton.setText(buttonText);
            infoButton.setOnClickListener(view -> buttonListener.click());
        }
        visible(infoButton, buttonListener != null);
        gone(recycler);
        visible(infoContainer);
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

    /**
     * With an initial request only the loader view shows; without one the search field and info
     * panel show. The list and the continue button start hidden either way.
     */
    private void initData() {
        boolean initWithRequest = initWithRequest();
        gone(recycler);
        gone(buttonContainer);
        visible(searchFieldContainer, !initWithRequest);
        visible(infoContainer, !initWithRequest);
        visible(loaderView, initWithRequest);
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<T>().init(R.layout.personal_data_item_popup_profile_end_user_search, view -> new ViewHolder(view));

        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initSearchField() {
        searchField = findView(R.id.search_edit);
        // The field is focused, cleared and given the keyboard as soon as the sheet is set up.
        searchField.requestFocus();
        searchField.clear();
        keyboardShow(searchField);

        // Reads the field when it runs, not when it was scheduled, so the latest text is searched.
        Runnable runSearch = () -> {
            String query = searchField.getText() != null ? searchField.getText().toString() : null;
            search(query);
        };

        // Search is started only after typing pauses for SEARCH_DELAY ms
        textWatcher = (ITextChangedValue) text -> {
            // The progress view is shown at the first edit of a burst and stays until a subclass
            // turns it off.
            if (isFieldProgressEnabled && !isFieldProgressShowing) {
                showFieldProgress(true);
            }

            // Any edit hides the continue button until a row is selected again.
            gone(buttonContainer);
            // Suggestion chips are shown only while the field is empty and suggestions exist.
            visible(chipsContainer, text.isEmpty() && !UtilCollections.isEmpty(suggestions));

            // Each edit cancels the pending search and schedules a new one: typing three letters
            // quickly schedules three runs, two are removed, and one search runs 750 ms after the
            // last letter.
            contentView.removeCallbacks(runSearch);
            contentView.postDelayed(runSearch, SEARCH_DELAY);
        };
        searchField.addTextChangedListener(textWatcher);

        // Returning false lets the edit text still handle the touch itself.
        searchField.setOnTouchListener((view, motionEvent) -> {
            setOffsetHeight(R.dimen.personal_data_popup_profile_end_user_search_offset_height_fullscreen);
            return false;
        });
    }

    private Chip prepareChip(String text) {
        Chip chip = new Chip(activity);
        chip.setText(text);
        chip.setOnClickListener(view -> {
            // Setting the text fires the text watcher, so tapping a chip starts a debounced search
            // for its text.
            searchField.setText(text);
            searchField.setSelection(searchField.length());
        });
        return chip;
    }

    /**
     * Does not redraw the list; row taps refresh the adapter afterwards and showData sets the
     * items after calling this.
     */
    private void select(T item) {
        selectedItem = item;
        visible(buttonContainer);
    }

    /**
     * Binds one row: title text, top separator, and the selection mark chosen by boldSelection.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<T> {

        private final TextView title;
        private final ImageView checkMark;
        private final View separatorTop;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text);
            checkMark = view.findViewById(R.id.check_mark);
            separatorTop = view.findViewById(R.id.separator_top);

            // Check-mark visibility is fixed when the holder is created, using boldSelection at
            // that moment.
            visible(checkMark, !boldSelection);
        }

        @Override
        public void init(T item) {
            // Every row except the first gets a separator above it.
            visible(separatorTop, getAdapterPosition() != 0);

            title.setText(getItemText(item));

            boolean selected = isSelectedItem(item);
            if (boldSelection) {
                title.setTypeface(selected ? fontSelected : fontDefault);
            } else {
                checkMark.setImageResource(selected ? R.drawable.personal_data_ic_profile_end_user_search_chosen : R.drawable.personal_data_ic_profile_end_user_search_not_chosen);
            }

            // When onItemSelected returns false the tap changes no selection and redraws nothing.
            itemView.setOnClickListener(v -> {
                if (onItemSelected(item)) {
                    select(item);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
