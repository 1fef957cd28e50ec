/*
 * Shows a searchable list of available additional numbers and lets the user pick one. Every user
 * action is relayed to an interactor, and the screen redraws from the interactor's callbacks. init
 * reads interactor, types and allNumbers, so setDependencyProvider, setNumbers and setTypes must
 * all be called before it runs. The callbacks report number types, which build the code picker and
 * search field, as well as list updates, selection changes, errors and the final result. The
 * result goes to Navigation.confirm. An error covers the container with a full-size view whose
 * retry calls interactor.refresh.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersSelectionComponent;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersSelection;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSelector;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenAdditionalNumbersSelection extends ScreenFeature<ScreenAdditionalNumbersSelection.Navigation> {

    /**
     * Null until setDependencyProvider injects it through the screen's component.
     */
    @Inject protected InteractorAdditionalNumbersSelection interactor;
    @Inject protected FeatureTrackerDataApi tracker;

    /**
     * Set by the chained setters and read only once, when initInteractor passes them to
     * interactor.init.
     */
    private EntityAdditionalNumbersAvailable allNumbers;
    private List<String> types;

    private View loaderView;
    private ViewGroup recyclerContainer;
    private Button btnContinue;
    private ContentView emptyContent;
    private Button selectAny;
    private FieldText fieldNumbers;
    private FieldText fieldCode;
    /**
     * Created only when the interactor reports several number types; otherwise it stays null, as
     * fieldCode does.
     */
    private ModalSelect<EntityAdditionalNumbersAvailableTypeDetails> popupCode;
    private ListKit recyclerView;

    /**
     * Implemented by the host; confirm receives the type and number that the interactor passes to
     * the result callback.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void confirm(String type, EntityAdditionalNumbersAvailableItem number);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen_selection;
    }

    @Override
    protected void init() {
        // Views are looked up before the interactor starts, so they are already there when its
        // callbacks fire.
        initNavBar((NavBar) findView(R.id.navbar), R.string.additional_numbers_screen_title_selection);
        initViews();
        initInteractor();
    }

    @Override
    public ScreenAdditionalNumbersSelection setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    /**
     * Builds the component from the given provider and injects interactor and tracker into this
     * screen, returning this so the setters can be chained.
     */
    public ScreenAdditionalNumbersSelection setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        ScreenAdditionalNumbersSelectionComponent.create(dependencyProvider)
                .inject(this);
        return this;
    }

    public ScreenAdditionalNumbersSelection setNumbers(EntityAdditionalNumbersAvailable numbers) {
        this.allNumbers = numbers;
        return this;
    }

    public ScreenAdditionalNumbersSelection setTypes(List<String> types) {
        this.types = types;
        return this;
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        recyclerContainer = findView(R.id.recycler_container);
        recyclerView = findView(R.id.recycler);
        btnContinue = findView(R.id.btn_continue);
        // The screen reads no selection itself; it waits for the interactor's callbacks to learn
        // the outcome.
        btnContinue.setOnClickListener(v -> interactor.finish());
        selectAny = findView(R.id.select_any);
        selectAny.setOnClickListener(v -> interactor.selectNumberAny());
        emptyContent = findView(R.id.empty_content);
        emptyContent.setImage(R.drawable.uikit_search_no_result)
                .setTitle(R.string.additional_numbers_selection_empty_title)
                .setSubtitle(R.string.additional_numbers_selection_empty_subtitle);
    }

    private void initInteractor() {
        interactor.init(types, getDisposer(), new InteractorAdditionalNumbersSelection.Callback() {

            @Override
            public void numberTypesReceived(List<EntityAdditionalNumbersAvailableTypeDetails> numberTypes, boolean multi) {
                configureFields(numberTypes, multi);
            }

            @Override
            public void numbersUpdated(List<EntityAdditionalNumbersAvailableItem> numbers, boolean isEmpty, boolean hasSelection, boolean showSearchMore, boolean showSelectAny) {
                gone(loaderView);
                visible(selectAny, showSelectAny);
                visible(recyclerContainer, !isEmpty);
                visible(btnContinue, hasSelection);
                visible(findView(R.id.field_container), showSelectAny);
                if (isEmpty) emptyContent.show();
                else emptyContent.hide();
                recyclerView.setItems(R.layout.uikit_list_item_selector, view -> new NumberHolder(view), numbers);
            }

            @Override
            public void selectionChanged(int indexOld, int indexSelected, boolean hasSelection) {
                recyclerView.refresh();
                recyclerView.scrollToPosition(indexSelected);
                visible(btnContinue, hasSelection);
            }

            @Override
            public void exception() {
                // There is no message here, so handleError receives null alongside the
                // errorUnavailable() fallback.
                handleError(null);
            }

            @Override
            public void error(String error) {
                handleError(error);
            }

            @Override
            public void result(String type, EntityAdditionalNumbersAvailableItem number) {
                navigation.confirm(type, number);
            }
        }, allNumbers);
    }

    /**
     * In multi mode, the code picker preselects numberTypes.get(0), so the list must be non-empty,
     * or get(0) throws. The numbers field accepts digits only and triggers a search on every text
     * change. The code field is hidden when multi is false.
     */
    private void configureFields(List<EntityAdditionalNumbersAvailableTypeDetails> numberTypes, boolean multi) {
        if (multi) {
            fieldCode = findView(R.id.field_code);
            fieldCode.setHint(R.string.additional_numbers_selection_field_hint_code);

            popupCode = new ModalSelect<>(activity);
            popupCode.setTitle(R.string.additional_numbers_popup_code_title);
            popupCode.showSearch(false)
                    .setSelectedItem(numberTypes.get(0))
                    .init(numberTypes, getCodeBinder());

            fieldCode.setPopup(popupCode);
            fieldCode.setText(numberTypes.get(0).getCode());

            // fieldNumbers is assigned a few lines below, and this listener fires only on a later
            // user pick. Switching the code therefore resends the digits already typed, so the
            // search is kept.
            popupCode.setSelectedItemListener(option -> interactor.changeNumberType(option.getType(), fieldNumbers.getText()));
        }

        fieldNumbers = findView(R.id.field_numbers);
        fieldNumbers.setTypeDigitsOnly()
                .setHint(R.string.additional_numbers_selection_field_hint_numbers)
                .setTextListener(text -> interactor.search(text));

        visible(findView(R.id.field_code), multi);
    }

    /**
     * Each option shows its code as text and a subtitle formatted from its daily charge, with no
     * icon.
     */
    private IModalBinder<EntityAdditionalNumbersAvailableTypeDetails> getCodeBinder() {
        return new IModalBinder<EntityAdditionalNumbersAvailableTypeDetails>() {
            @Override
            public Integer getIcon(EntityAdditionalNumbersAvailableTypeDetails item) {
                return null;
            }

            @Override
            public String getText(EntityAdditionalNumbersAvailableTypeDetails item) {
                return item.getCode();
            }

            @Override
            public String getSubtitle(EntityAdditionalNumbersAvailableTypeDetails item) {
                return getResources().getString(R.string.additional_numbers_selection_item_code_subtitle, item.getDailyCharge());
            }
        };
    }

    /**
     * Covers R.id.container with a full-size error whose retry calls interactor.refresh, then
     * shows a toast built from errorMsg with errorUnavailable() as the alternative.
     */
    private void handleError(String errorMsg) {
        showErrorFullsize(R.id.container, interactor::refresh, tracker);
        toastNoEmpty(errorMsg, errorUnavailable());
    }

    /**
     * Binds one number row. The selector is hidden unless the item is selected and is not
     * clickable itself, so the whole row takes the click.
     */
    private class NumberHolder extends KitAdapterRecycler.RecyclerHolder<EntityAdditionalNumbersAvailableItem> {

        private final View itemView;
        private final ListItemSelector listItemSelector;

        NumberHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            listItemSelector = new ListItemSelector(itemView);
        }

        @Override
        public void init(EntityAdditionalNumbersAvailableItem entityItem) {
            listItemSelector.setSelectorChecked(entityItem.isSelected());
            listItemSelector.hideSelector(!entityItem.isSelected());
            listItemSelector.setSelectorNotClickable();
            // A click reports the number to the tracker and then passes the item to the
            // interactor. The row's look changes only after selectionChanged refreshes the list.
            itemView.setOnClickListener(v -> {
                tracker.trackClick(entityItem.getNumber());
                interactor.selectNumber(entityItem);
            });
            listItemSelector.showIcon(false)
                    .setTitleText(entityItem.getNumber());
        }
    }

}
