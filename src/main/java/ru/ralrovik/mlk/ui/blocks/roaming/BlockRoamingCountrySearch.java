/*
 * A country search field that sends each query to an interactor and shows the returned suggestions
 * in a popup list attached to the edit field. The Builder creates the block, assigns the country
 * listener and calls init. init wires the edit field, icon, popup and interactor, then sets the
 * idle state. Focus on the edit field turns search mode on and off; that flag drives the icon and
 * hint styling and decides whether suggestions are shown at all. Tapping a country suggestion
 * closes the popup and hands the country to the listener, while other suggestion kinds are shown
 * disabled.
 */
package ru.ralrovik.mlk.ui.blocks.roaming;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountry;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingSearchItem;
import ru.ralrovik.mlk.logic.interactors.InteractorRoamingCountrySearch;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockRoamingCountrySearch extends Block {

    /**
     * Fixed popup height used once the suggestion count reaches
     * MAX_SEARCH_RESULT_ITEMS_FOR_FIXED_HEIGHT; shorter lists wrap their content instead.
     */
    private final static int MAX_HEIGHT_SEARCH_RESULT_POPUP_DP = 180;
    private final static int MAX_SEARCH_RESULT_ITEMS_FOR_FIXED_HEIGHT = 5;

    private IValueListener<EntityRoamingCountry> itemListener;

    private ImageView searchIcon;
    private CustomEditText edit;

    /**
     * True while the edit field has focus; written by onSearchStateChanged and cleared in destroy.
     * setSuggestions drops results while it is false, so results arriving after focus is lost do
     * not reopen the popup.
     */
    private boolean inSearchMode;
    private PopupList<EntityRoamingSearchItem> popupSuggestions;

    private InteractorRoamingCountrySearch interactor;

    private BlockRoamingCountrySearch(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void destroy() {
        // Search mode is cleared as well as closing the popup, so a late interactor callback is
        // ignored by setSuggestions. popupSuggestions is only assigned in init, which the Builder
        // always runs.
        super.destroy();
        inSearchMode = false;
        popupSuggestions.close();
    }

    /**
     * initEdit must come before initPopup because the popup is created with edit as its anchor,
     * and onSearchStateChanged needs both edit and searchIcon. The edit listeners refer to
     * searchIcon and interactor, which are assigned later; they are only read when a listener
     * fires.
     */
    private BlockRoamingCountrySearch init() {
        initEdit();
        initIcon();
        initPopup();
        initInteractor();

        // Starts idle: search icon visible, hint shown, no left drawable in the field.
        onSearchStateChanged(false);

        return this;
    }

    private void initInteractor() {
        // Interactor results come back through this callback: suggestions go to setSuggestions and
        // errors become a toast.
        interactor = new InteractorRoamingCountrySearch(getDisposer(), new InteractorRoamingCountrySearch.Callback() {
            @Override
            public void onSuggestions(List<EntityRoamingSearchItem> suggestions) {
                setSuggestions(suggestions);
            }

            @Override
            public void onError(String error) {
                // exception() reaches this method with a null message, so in that case
                // errorUnavailable() is the only text offered.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                onError(null);
            }
        }).setErrorTexts(getResString(R.string.roaming_search_too_short), getResString(R.string.roaming_search_not_found));

    }

    private void initEdit() {
        edit = findView(R.id.edit);

        // Gaining focus re-submits the current text so suggestions can reappear without typing,
        // and records the click; either way the search state follows the focus.
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onNewValue(edit.getValue());
                trackClick(R.string.tracker_click_roaming_search);
            }
            onSearchStateChanged(hasFocus);
        });

        edit.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action re-submits the current text and is consumed; any other
            // action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onNewValue(edit.getValue());
                return true;
            }
            return false;
        });

        edit.addTextChangedListener((ITextChangedValue) s -> {
            // Every text change, including edit.clear() from the icon, hides the icon when the
            // text becomes empty and sends the new text to the interactor.
            visible(searchIcon, !TextUtils.isEmpty(s));
            onNewValue(s);
        });

    }

    private void initIcon() {
        searchIcon = findView(R.id.search_icon);

        // In search mode the icon acts as a clear button; otherwise it focuses the field, which
        // fires the focus listener and enters search mode, and opens the keyboard.
        searchIcon.setOnClickListener(v -> {
            if (inSearchMode) {
                edit.clear();
            } else {
                edit.requestFocus();
                keyboardShow(edit);
            }
        });
    }

    private void initPopup() {
        // Anchored to edit and given the anchor's full width, with the same edge layout inflated
        // separately as header and footer.
        popupSuggestions = new PopupList<>(activity, edit);
        popupSuggestions.init(R.layout.item_popup_roaming_country_search, PopupSuggestionHolder::new)
                .setBackground(R.drawable.popup_roaming_search_bg)
                .setVerticalOffset(R.dimen.item_spacing_1x)
                .setWidthAnchorPart(1f)
                .setHeader(inflate(R.layout.item_popup_roaming_country_search_edge))
                .setFooter(inflate(R.layout.item_popup_roaming_country_search_edge))
                .setInputMethodModeNeed()
                .setNonModal();
    }

    /**
     * Example: focus gained (true) gives the cancel icon with the clear selector background,
     * visible only if text is present, an empty hint and the search glyph as the field's left
     * drawable. Focus lost (false) restores the plain icon with no background, always visible,
     * plus the hint, and removes the left drawable.
     */
    private void onSearchStateChanged(boolean inSearchMode) {

        this.inSearchMode = inSearchMode;

        searchIcon.setImageResource(inSearchMode ? R.drawable.ic_roaming_search_cancel : R.drawable.ic_roaming_search);
        searchIcon.setBackgroundResource(inSearchMode ? R.drawable.roaming_search_clear_selector : 0);
        visible(searchIcon, !inSearchMode || !edit.isEmpty());

        edit.setHint(inSearchMode ? "" : getResString(R.string.roaming_search_hint));
        edit.setDrawableLeft(inSearchMode ? getResDrawable(R.drawable.ic_roaming_search) : null);
    }

    /**
     * Null or empty results close the popup; anything else resizes it, fills it and shows it.
     */
    private void setSuggestions(List<EntityRoamingSearchItem> suggestions) {

        if (!inSearchMode) {
            return;
        }

        if (suggestions == null || suggestions.isEmpty()) {
            popupSuggestions.close();
        } else {
            // Example: with the threshold at 5, five or more results get the fixed height, and
            // four results wrap their content.
            if (suggestions.size() >= MAX_SEARCH_RESULT_ITEMS_FOR_FIXED_HEIGHT) {
                popupSuggestions.setHeight(MAX_HEIGHT_SEARCH_RESULT_POPUP_DP);
            } else {
                popupSuggestions.setHeightWrapContent();
            }
            popupSuggestions.setItems(suggestions);
            popupSuggestions.show();
        }
    }

    private void onNewValue(String query) {
        interactor.search(query);
    }

    private class PopupSuggestionHolder extends AdapterList.BaseHolder<EntityRoamingSearchItem> {

        private final TextView text;

        public PopupSuggestionHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityRoamingSearchItem entity) {
            // Only EntityRoamingCountry items are enabled; the click handler checks the type again
            // before casting, and does nothing without a listener.
            boolean isCountry = entity instanceof EntityRoamingCountry;

            KitTextViewHelper.setHtmlText(text, entity.getSearchItemText());
            text.setEnabled(isCountry);
            text.setOnClickListener(v -> {
                if (isCountry && itemListener != null) {
                    EntityRoamingCountry country = (EntityRoamingCountry) entity;
                    // The country id is tracked, and the popup is closed before the listener runs.
                    trackClick(country.getCountryId());
                    popupSuggestions.close();
                    itemListener.value(country);
                }
            });
        }
    }

    public static class Builder extends BaseBlockBuilder<BlockRoamingCountrySearch> {

        private IValueListener<EntityRoamingCountry> itemListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder setItemListener(IValueListener<EntityRoamingCountry> itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The item listener is the one field reported as required.
            return checkRequiredFields(itemListener);
        }

        @Override
        public BlockRoamingCountrySearch build() {
            // The listener is copied onto the block before init, so the block is fully set up when
            // build returns.
            super.build();

            BlockRoamingCountrySearch block = new BlockRoamingCountrySearch(activity, view, group, tracker);

            block.itemListener = this.itemListener;

            return block.init();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.roaming_country_search;
    }
}
