/*
 * Lets the user search for a home address and pick one full address. Typing at least three
 * characters schedules a search 750 ms after the last change, and a lazily created loader fetches
 * address variants into a recycler. Choosing a variant that is a full address shows a confirm
 * button, which passes the selection to the result listener. Suggestion chips fill the search
 * field. An info container replaces the list when nothing is found. The text watcher, search,
 * select and the view holder coordinate through lastSearchAddress, selectedItem and
 * isFieldProgressShowing.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressComponent;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSearchAddressVariant;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetSearchAddress;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.collections.UtilCollections;

public class ModalTariffHomeInternetSearchAddress extends ModalBottomSheet {

    /**
     * Text shorter than this never reaches the loader. It clears the list and shows the chips
     * instead.
     */
    private static final int    MIN_SYMBOL_COUNT_FOR_SEARCH = 3;
    /**
     * This is a debounce: each edit removes the pending search and posts a new one, so a search
     * runs only 750 ms after the last keystroke.
     */
    private static final long   SEARCH_DELAY_MS             = 750;
    /**
     * The starting height of dataContainer as a share of display height. For example, a 2000 px
     * display gives 1000 px, until the field gains focus.
     */
    private static final float  HEIGHT_PERCENT              = 0.5f;

    private View infoContainer;
    private ImageView infoIcon;
    private TextView infoTitle;
    private TextView infoText;
    private ChipGroup chips;
    private View chipsContainer;
    private View loaderSearch;
    private View dataContainer;
    private View buttonContainer;
    private Button button;
    private RecyclerView recycler;
    private ImageView buttonClose;

    private CustomEditText searchField;

    private TextWatcher textWatcher;
    /**
     * Holds the last query sent to the loader, so an identical query is skipped. It resets to ""
     * when the text drops below the minimum, so typing the same text again searches anew.
     */
    private String lastSearchAddress = "";
    /**
     * A one-way flag: after the first focus, the container stays at MATCH_PARENT height.
     */
    private boolean isSetFullScreen;
    /**
     * This mirrors the loader view's visibility, so a new search does not redo the loader and icon
     * changes while one is already shown.
     */
    private boolean isFieldProgressShowing;

    private AdapterRecycler<EntityTariffHomeInternetSearchAddressVariant> adapter;
    /**
     * Only select assigns this, and only for full addresses. The view holder bolds every row whose
     * address equals it.
     */
    private EntityTariffHomeInternetSearchAddressVariant selectedItem;

    private Typeface fontDefault;
    private Typeface fontSelected;

    private IValueListener<EntityTariffHomeInternetSearchAddressVariant> resultListener;

    /**
     * The loader is created on the first get inside search, and the same Lazy returns that
     * instance on every later call.
     */
    @Inject
    protected Lazy<LoaderTariffHomeInternetSearchAddress> loaderSearchAddress;

    private final FeatureTrackerDataApi trackerApi;

    public ModalTariffHomeInternetSearchAddress(@NonNull Activity activity,
                                                Group provider,
                                                FeatureTrackerDataApi trackerApi,
                                                ModalTariffHomeInternetSearchAddressDependencyProvider dependencyProvider) {
        super(activity, provider);

        this.trackerApi = trackerApi;

        // Injection runs in the constructor, so loaderSearchAddress is set before any search can
        // be scheduled.
        ModalTariffHomeInternetSearchAddressComponent component = ModalTariffHomeInternetSearchAddressComponent.create(dependencyProvider);
        component.inject(this);

        closeByBack();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_home_internet_search_address;
    }

    @Override
    protected void init() {
        setTitle(R.string.tariffs_home_internet_popup_search_address_title);

        // initViews must run first because initChips and initButton use the chips and button views
        // it assigns. The adapter used by the text watcher is created in initRecycler, before any
        // text change can fire.
        initViews();
        initChips();
        initSearchField();
        initRecycler();
        initButton();

        KitViewHelper.setLpMatchWidth(dataContainer, (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT));

        fontDefault = getResFont(R.font.uikit_old_regular);
        fontSelected = getResFont(R.font.uikit_old_medium);

        // The cancel path tracks the same click name as the close button and then hides.
        setCancelListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_internet_addresscheck_popup_close));
            hide();
        });
    }

    private void initViews() {
        infoContainer = findView(R.id.info_container);
        infoIcon = findView(R.id.info_icon);
        infoTitle = findView(R.id.info_title);
        infoText = findView(R.id.info_text);
        chips = findView(R.id.chips);
        chipsContainer = findView(R.id.chips_container);
        loaderSearch = findView(R.id.loader_search);
        dataContainer = findView(R.id.data_container);
        buttonContainer = findView(R.id.button_container);
        button = findView(R.id.button);
        recycler = findView(R.id.recycler);
        buttonClose = findView(R.id.close);
        buttonClose.setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_internet_addresscheck_popup_close));
            hide();
        });
    }

    private void initChips() {
        for (String suggestion : activity.getResources().getStringArray(R.array.tariffs_home_internet_address_search_suggestions)) {
            chips.addView(prepareChip(suggestion));
        }
    }

    private void initSearchField() {
        searchField = findView(R.id.search_edit);

        // The runnable reads the field when it runs, not when it is posted, so the delayed search
        // uses the latest text.
        Runnable searchActionRunnable = () -> search(searchField.getText());

        textWatcher = (ITextChangedValue) text -> {
            // Any edit hides the confirm button. selectedItem is not cleared, so the button
            // returns only through a later select.
            gone(buttonContainer);

            String s = text == null ? "" : text;

            // The pending search is removed first, so a short text cannot be followed by a stale
            // search.
            contentView.removeCallbacks(searchActionRunnable);

            // For example, "ab" clears the list, resets lastSearchAddress and shows the chips,
            // while "abc" schedules a search.
            if (s.length() < MIN_SYMBOL_COUNT_FOR_SEARCH) {
                adapter.setItems(null);
                lastSearchAddress = "";
                visible(chipsContainer);
            } else {
                contentView.postDelayed(searchActionRunnable, SEARCH_DELAY_MS);
            }
        };

        searchField.addTextChangedListener(textWatcher);

        // Gaining focus expands the container once and swaps the info container back to the list.
        // The clear icon follows focus either way.
        searchField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!isSetFullScreen) {
                    isSetFullScreen = true;
                    setDataContainerHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
                hideInfoContainer();
            }
            showClearIcon(hasFocus);
        });

        searchField.setOnTouchListener((view, motionEvent) -> {
            // Returning false leaves the touch unconsumed, so the field still handles it. The post
            // defers the view swap until after this event.
            if (searchField.isFocused()) contentView.post(this::hideInfoContainer);
            return false;
        });

        // The no-suggestions flag is added to the existing input type bits rather than replacing
        // them.
        if (searchField.isSuggestionsEnabled()) {
            searchField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | searchField.getInputType());
        }
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityTariffHomeInternetSearchAddressVariant>()
                .init(R.layout.tariffs_item_home_internet_address_search, view -> new ViewHolder(view));

        recycler = findView(R.id.recycler);
        recycler.setAdapter(adapter);
    }

    private void initButton() {
        button.setOnClickListener(view -> {
            trackerApi.trackClick(button);
            // The listener is called only when a selection exists, but the keyboard and sheet
            // close in every case.
            if (resultListener != null && selectedItem != null) resultListener.value(selectedItem);
            keyboardHide(searchField);
            hide();
        });
    }

    private Chip prepareChip(String suggestion) {
        Chip chip = new Chip(activity);
        chip.setText(suggestion);
        chip.setOnClickListener(view -> {
            // Setting the text fires the watcher, so a suggestion of three or more characters
            // schedules a search 750 ms later.
            searchField.setText(suggestion);
            searchField.setSelection(searchField.length());
            searchField.requestFocus();
            keyboardShow(searchField);
            hideInfoContainer();
        });
        return chip;
    }

    private void search(Editable s) {
        // The length is checked again because the runnable reads the text only when it runs.
        if (s == null || s.length() < MIN_SYMBOL_COUNT_FOR_SEARCH) return;

        String query = s.toString();
        // For example, picking a row whose address equals the last query does not search again.
        if (lastSearchAddress.equals(query)) return;

        lastSearchAddress = query;
        if (!isFieldProgressShowing) {
            showLoader(true);
            showClearIcon(false);
        }

        LoaderTariffHomeInternetSearchAddress loader = loaderSearchAddress.get();

        // The previous run of this same loader instance is cancelled before it is restarted with
        // the new query.
        loader.cancel();

        // The callback always hides the loader and restores the clear icon, then shows either the
        // variants or the not-found state.
        loader.setSearchAddress(query).start(getDisposer(), entityTariffHomeInternetSearchAddressVariants -> {
            showLoader(false);
            showClearIcon(true);

            if (UtilCollections.isNotEmpty(entityTariffHomeInternetSearchAddressVariants)) {
                showResult(entityTariffHomeInternetSearchAddressVariants);
            } else {
                showAddressNotFound();
            }
        });
    }

    private void showLoader(boolean show) {
        isFieldProgressShowing = show;
        visible(loaderSearch, show);
    }

    private void showClearIcon(boolean show) {
        if (show && !searchField.isEmpty()) {
            searchField.setDrawableRight(getResDrawable(R.drawable.uikit_old_ic_edit_clear), searchField::clear);
        } else {
            searchField.setDrawableRight(null);
        }
    }

    private void showResult(List<EntityTariffHomeInternetSearchAddressVariant> entityTariffHomeInternetSearchAddressVariants) {
        // A single variant is selected automatically, but select ignores it unless it is a full
        // address.
        if (entityTariffHomeInternetSearchAddressVariants.size() == 1) {
            select(entityTariffHomeInternetSearchAddressVariants.get(0));
        }

        adapter.setItems(entityTariffHomeInternetSearchAddressVariants);
        hideInfoContainer();
    }

    /**
     * Replaces the list with the info container. hideInfoContainer reverses this on focus, on
     * touch or when new results arrive.
     */
    private void showAddressNotFound() {
        infoIcon.setImageResource(R.drawable.tariffs_home_internet_address_search_not_found);
        infoTitle.setText(R.string.tariffs_home_internet_search_address_not_found_title);
        infoText.setText(R.string.tariffs_home_internet_search_address_not_found_text);

        keyboardHide(searchField);
        gone(recycler);
        visible(infoContainer);
    }

    private void select(EntityTariffHomeInternetSearchAddressVariant item) {
        // A partial address is not selected, so the confirm button stays hidden. The row click has
        // still put its text in the field.
        if (item.isFullAddress()) {
            this.selectedItem = item;
            // Rebinding all rows updates their typefaces to the new selection.
            this.adapter.notifyDataSetChanged();

            visible(buttonContainer, selectedItem != null);
        }
    }

    private void setDataContainerHeight(int height) {
        KitViewHelper.setLpMatchWidth(dataContainer, height);
        dataContainer.requestLayout();
    }

    private void hideInfoContainer() {
        // The views are swapped only when the info container is shown, so recycler visibility is
        // otherwise left alone.
        if (isVisible(infoContainer)) {
            gone(infoContainer);
            visible(recycler);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ModalTariffHomeInternetSearchAddress setListener(IValueListener<EntityTariffHomeInternetSearchAddressVariant> listener) {
        this.resultListener = listener;

        return this;
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffHomeInternetSearchAddressVariant> {

        private final TextView text;
        private final View separatorTop;

        ViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.text);
            separatorTop = view.findViewById(R.id.separator_top);
        }

        @Override
        public void init(final EntityTariffHomeInternetSearchAddressVariant item) {

            // Every row except the first gets a separator above it.
            visible(separatorTop, getAdapterPosition() != 0);

            text.setText(item.getAddress());
            // The row's tag is set to the variant's getHouseFiasId value.
            view.setTag(item.getHouseFiasId());

            // Rows are matched by address string, so every variant with the same address as the
            // selection is shown as selected.
            boolean isSelected = selectedItem != null && selectedItem.hasAddress() && selectedItem.getAddress().equals(item.getAddress());

            text.setTypeface(isSelected ? fontSelected : fontDefault);

            itemView.setOnClickListener(v -> {
                // The text is set before select because the watcher hides the confirm button on
                // each change, and select can show it again. The address text also schedules a new
                // search unless it equals lastSearchAddress.
                searchField.setText(item.getAddress());
                searchField.setSelection(searchField.length());
                select(item);
            });
        }

    }
}
