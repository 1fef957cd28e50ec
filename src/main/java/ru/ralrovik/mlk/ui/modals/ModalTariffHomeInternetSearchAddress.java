/*
 * A bottom-sheet address picker for home internet tariffs. Typing in the search field schedules a
 * delayed lookup through LoaderTariffHomeInternetSearchAddress. The result either fills the
 * recycler list or swaps it for a not-found info panel. Suggestion chips prefill the field.
 * Tapping a row copies its address into the field and selects it when it is a full address; the
 * confirm button then hands the selected variant to the listener and closes the sheet. The text
 * watcher, the delayed search and the row holders share lastSearchAddress, isFieldProgressShowing
 * and selectedItem.
 */
package ru.ralrovik.mlk.ui.modals;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetSearchAddressVariant;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffHomeInternetSearchAddress;

public class ModalTariffHomeInternetSearchAddress extends ModalBottomSheet {

    /**
     * Fraction of the display height given to the data container before the field gets focus; on a
     * 2000 px tall display the container starts 1000 px high.
     */
    private static final float HEIGHT_PERCENT = 0.5f;
    /**
     * Input shorter than this clears the list and shows the chips instead of searching, so "Mo"
     * never reaches the loader.
     */
    private static final int MIN_SYMBOL_COUNT_FOR_SEARCH = 3;
    /**
     * Each edit cancels the pending search and reposts it this many ms later; typing "Mos" then
     * "Mosc" within 750 ms runs a single search for "Mosc".
     */
    private static final long SEARCH_DELAY_MS = 750;

    private AdapterRecycler<EntityTariffHomeInternetSearchAddressVariant> adapter;
    private CustomEditText searchField;
    private RecyclerView recycler;
    private ChipGroup chips;
    private View buttonContainer;
    private Button button;
    private TextWatcher textWatcher;
    private Typeface fontDefault;
    private Typeface fontSelected;
    private LoaderTariffHomeInternetSearchAddress loader;
    /**
     * Text of the last query sent to the loader; it is reset to empty on short input so that
     * typing the same query again searches anew.
     */
    private String lastSearchAddress = "";
    /**
     * Only ever holds a variant whose isFullAddress() is true; rows with the same address text are
     * drawn in the selected font.
     */
    private EntityTariffHomeInternetSearchAddressVariant selectedItem;
    private IValueListener<EntityTariffHomeInternetSearchAddressVariant> resultListener;
    private View loaderSearch;
    /**
     * Mirrors the search loader's visibility so a new search does not show it again while it is
     * still up.
     */
    private boolean isFieldProgressShowing;
    private View dataContainer;
    /**
     * Ensures the switch to full height happens only on the first focus.
     */
    private boolean isSetFullScreen;
    private View infoContainer;
    private ImageView infoIcon;
    private TextView infoTitle;
    private TextView infoText;
    private View chipsContainer;
    private ImageView buttonClose;
    private final TrackerApi trackerApi;

    public ModalTariffHomeInternetSearchAddress(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
        closeByBack();
    }

    /**
     * The listener is optional; the confirm button checks it for null. Returns this for chaining.
     */
    public ModalTariffHomeInternetSearchAddress setListener(IValueListener<EntityTariffHomeInternetSearchAddressVariant> listener){
        resultListener = listener;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_home_tariff_internet_search_address;
    }

    @Override
    protected void init() {
        setTitle(R.string.tariff_home_internet_popup_search_address_title);
        initViews();
        initChips();
        initSearchField();
        initRecycler();
        initButton();

        // Starts the container at HEIGHT_PERCENT of the display height; focusing the field later
        // changes it to MATCH_PARENT.
        KitViewHelper.setLpMatchWidth(dataContainer, (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT));

        fontDefault = getResFont(R.font.regular);
        fontSelected = getResFont(R.font.medium);

        // Dismissal by cancel reports the same tracker event as the close button.
        setCancelListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_internet_addresscheck_popup_close));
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
        buttonClose.setOnClickListener((view) -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_internet_addresscheck_popup_close));
            hide();
        });
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityTariffHomeInternetSearchAddressVariant>()
                .init(R.layout.item_tariff_home_internet_address_search, ViewHolder::new);
        recycler = findView(R.id.recycler);
        recycler.setAdapter(adapter);
    }

    private void initSearchField() {
        searchField = findView(R.id.search_edit);

        // Reads the field when it runs, not when it is posted, so it always searches the latest
        // text; one shared instance lets removeCallbacks match the earlier post.
        Runnable runnableSearch = () -> search(searchField.getText());
        textWatcher = (ITextChangedValue) text -> {
            // Null text counts as empty and takes the short-input branch.
            text = text == null ? "" : text;

            // Any edit hides the confirm button, because the field may no longer match
            // selectedItem.
            gone(buttonContainer);
            contentView.removeCallbacks(runnableSearch);

            // Short input clears the list and resets lastSearchAddress, so a later identical query
            // is not skipped by search().
            if (text.length() < MIN_SYMBOL_COUNT_FOR_SEARCH) {
                adapter.setItems(null);
                lastSearchAddress = "";
                visible(chipsContainer);
            } else {
                contentView.postDelayed(runnableSearch, SEARCH_DELAY_MS);
            }
        };

        searchField.addTextChangedListener(textWatcher);
        // On focus the info panel is hidden and the clear icon appears only if the field has text;
        // losing focus removes the icon.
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
        // Hiding the panel is posted rather than run inline. Returning false leaves the touch for
        // the field to handle normally.
        searchField.setOnTouchListener((v, event) -> {
            if (searchField.isFocused()){
                contentView.post(this::hideInfoContainer);
            }
            return false;
        });
        if (searchField.isSuggestionsEnabled()) {
            searchField.setInputType(searchField.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    /**
     * One chip per entry of the suggestions string array, in array order.
     */
    private void initChips() {
        String[] items = activity.getResources().getStringArray(R.array.tariff_home_internet_address_search_suggestions);
        for (String item : items) {
            chips.addView(prepareChip(item));
        }
    }

    private void initButton() {
        // The sheet closes even when nothing is selected or no listener is set; the value is
        // delivered only when both exist.
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button);
            if (resultListener != null && selectedItem != null){
                resultListener.value(selectedItem);
            }
            keyboardHide(searchField);
            hide();
        });
    }

    /**
     * Setting the text fires the watcher, so a chip of three or more characters starts a search
     * after the delay.
     */
    private Chip prepareChip(String item) {
        Chip chip = new Chip(activity);
        chip.setText(item);
        chip.setOnClickListener(v1 -> {
            searchField.setText(item);
            searchField.setSelection(searchField.length());
            searchField.requestFocus();
            keyboardShow(searchField);
            hideInfoContainer();
        });
        return chip;
    }

    /**
     * requestLayout makes the new height take effect.
     */
    private void setDataContainerHeight(int height) {
        KitViewHelper.setLpMatchWidth(dataContainer, height);
        dataContainer.requestLayout();
    }

    private void showLoader(boolean show) {
        isFieldProgressShowing = show;
        visible(loaderSearch, show);
    }

    private void showClearIcon(boolean show) {
        if (show && !searchField.isEmpty()) {
            searchField.setDrawableRight(getResDrawable(R.drawable.ic_edit_clear), searchField::clear);
        } else {
            searchField.setDrawableRight(null);
        }
    }

    /**
     * The length check is repeated because the runnable reads the field later, and the text may
     * have shrunk in the meantime. A query equal to lastSearchAddress is skipped, so re-posting
     * unchanged text does not reload.
     */
    private void search(Editable text) {
        if (text == null || text.length() < MIN_SYMBOL_COUNT_FOR_SEARCH) {
            return;
        }

        String search = text.toString();
        if (!lastSearchAddress.equals(search)) {
            lastSearchAddress = search;

            if (!isFieldProgressShowing){
                showLoader(true);
                showClearIcon(false);
            }

            // The loader is created on first use and reused; cancel() is called before every
            // start.
            if (loader == null) {
                loader = new LoaderTariffHomeInternetSearchAddress(getDisposer());
            }

            loader.cancel();
            // The callback hides the progress, restores the clear icon, and shows either the list
            // or the not-found panel.
            loader.setSearchAddress(search).start(getDisposer(), searchAddressList -> {
                showLoader(false);
                showClearIcon(true);

                if (UtilCollections.isNotEmpty(searchAddressList)) {
                    showResult(searchAddressList);
                } else {
                    showAddressNotFound();
                }
            });
        }
    }

    /**
     * A single result is passed to select(), which keeps it only if it is a full address.
     */
    private void showResult(List<EntityTariffHomeInternetSearchAddressVariant> items) {
        if (items.size() == 1) {
            select(items.get(0));
        }
        adapter.setItems(items);
        hideInfoContainer();
    }

    /**
     * Swaps the recycler for the info panel. hideInfoContainer() reverses this on focus, a touch
     * while focused, a chip tap or the next result.
     */
    private void showAddressNotFound() {
        infoIcon.setImageResource(R.drawable.home_internet_address_search_not_found);
        infoTitle.setText(R.string.tariff_home_internet_search_address_not_found_title);
        infoText.setText(R.string.tariff_home_internet_search_address_not_found_text);

        keyboardHide(searchField);

        gone(recycler);
        visible(infoContainer);
    }

    /**
     * Partial addresses are ignored, which leaves the previous selection and button state as they
     * were. notifyDataSetChanged rebinds the rows so fonts reflect the new selection.
     */
    private void select(EntityTariffHomeInternetSearchAddressVariant item) {
        if (!item.isFullAddress()) return;
        selectedItem = item;
        adapter.notifyDataSetChanged();
        visible(buttonContainer, selectedItem != null);
    }

    /**
     * Acts only when the panel is visible, so otherwise the recycler's visibility is left alone.
     */
    private void hideInfoContainer(){
        if (isVisible(infoContainer)){
            gone(infoContainer);
            visible(recycler);
        }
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
        public void init(EntityTariffHomeInternetSearchAddressVariant item) {
            // The first row has no top separator.
            ModalTariffHomeInternetSearchAddress.this.visible(separatorTop, getAdapterPosition() != 0);
            text.setText(item.getAddress());
            view.setTag(item.getHouseFiasId());

            // Rows are matched to the selection by address text, not by identity.
            boolean isSelected = selectedItem != null &&
                    selectedItem.hasAddress() &&
                    selectedItem.getAddress().equals(item.getAddress());
            text.setTypeface(isSelected ? fontSelected : fontDefault);

            // setText runs the watcher, which hides the button; select() then shows it again for a
            // full address.
            itemView.setOnClickListener(v -> {
                searchField.setText(item.getAddress());
                searchField.setSelection(searchField.length());
                select(item);
            });
        }
    }
}
