/*
 * Shows available additional phone numbers and lets the user pick one, narrowing the list by a
 * number type code and by typed digits. init sets up the views, then the list, then builds the
 * interactor with the types given to setTypes, so setTypes must be called before init. The
 * interactor does the loading and selection and reports back through its callback, which toggles
 * the skeleton, loader, empty state, buttons and footer, and rebinds rows. One alpha animator on
 * the list is shared: picking a code in the popup fades the list out, and the next numbersUpdated
 * fades it back in.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.ralrovik.mlk.logic.interactors.InteractorAdditionalNumbersSelection;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAdditionalNumbersSelection<T extends ScreenAdditionalNumbersSelection.Navigation> extends Screen<T> {

    /**
     * Alpha range of the list fade, from fully visible to fully transparent; the same animator is
     * played in reverse to fade back in.
     */
    private final static float ALPHA_START = 1f;
    private final static float ALPHA_END = 0f;

    /**
     * numbersUpdated tells a running fade-out from a running fade-in only by the animator's
     * current duration, so these two values must stay different.
     */
    private final static int ANIMATION_FADE_OUT_DURATION = 300;
    private final static int ANIMATION_FADE_IN_DURATION = 1000;

    /**
     * Maximum number of digits the search field accepts.
     */
    private final static int DIGITS_LENGTH_MAX = 7;

    /**
     * Number types handed to the interactor when init builds it.
     */
    private List<String> types;

    private InteractorAdditionalNumbersSelection interactor;

    private ButtonProgress btnContinue;
    private ButtonProgress btnSearchMore;
    private ButtonProgress btnSearchMoreFooter;
    private ObjectAnimator alphaHideAnimator;
    private View footerView;
    private RecyclerView recyclerView;
    private AdapterRecycler<EntityAdditionalNumbersAvailableItem> adapter;
    private View emptyContent;
    private View skeleton;
    private View loaderView;
    private BlockFieldText fieldCode;
    private BlockFieldNumber fieldNumbers;
    private PopupList<EntityAdditionalNumbersAvailableTypeDetails> popupCode;
    private TextView selectAny;
    private ViewGroup recyclerContainer;

    /**
     * Implemented by the host to continue with the chosen phone and number.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void confirm(String phone, EntityAdditionalNumbersAvailableItem number);
    }

    public ScreenAdditionalNumbersSelection<T> setTypes(List<String> types) {
        this.types = types;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers_selection;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_additional_numbers_selection);

        initViews();
        initRecycler();

        initInteractor();
    }

    private void initRecycler() {
        recyclerView = findView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntityAdditionalNumbersAvailableItem>()
                .init(R.layout.item_additional_number_selection,
                        NumberHolder::new);
        recyclerView.setAdapter(adapter);

        // Built once to go from alpha 1 to 0; each play sets its duration to the fade-out or
        // fade-in value first.
        alphaHideAnimator = KitAnimations.createAlphaAnimator(recyclerView, ALPHA_START, ALPHA_END, ANIMATION_FADE_OUT_DURATION);
    }

    private void initViews() {
        skeleton = findView(R.id.skeleton);
        loaderView = findView(R.id.loader);
        recyclerContainer = findView(R.id.recycler_container);
        emptyContent = findView(R.id.empty_content);

        // The interactor is created after initViews, which works because these listeners read the
        // interactor field only when clicked.
        btnContinue = findView(R.id.btn_continue);
        btnContinue.setOnClickListener(view -> interactor.finish());
        btnSearchMore = findView(R.id.search_more);
        btnSearchMore.setOnClickListener(view -> searchMore());
        selectAny = findView(R.id.select_any);
        selectAny.setOnClickListener(view -> interactor.selectNumberAny());
    }

    private void initInteractor() {

        // numbersUpdated also hides the skeleton and the loader that searchMore shows, so every
        // finished load clears them.
        interactor = new InteractorAdditionalNumbersSelection(types, getDisposer(), new InteractorAdditionalNumbersSelection.Callback() {

            @Override
            public void numbersUpdated(List<EntityAdditionalNumbersAvailableItem> items, boolean empty, boolean continueVisible, boolean searchMoreVisible, boolean selectAnyVisible) {
                gone(skeleton);
                gone(loaderView);
                visible(selectAny, selectAnyVisible);
                // The list container and the empty state are shown exclusively of each other.
                visible(recyclerContainer, !empty);
                visible(emptyContent, empty);
                visible(btnContinue, continueVisible);
                visible(btnSearchMore, searchMoreVisible);
                // The footer is only laid out over a non-empty list; its second search-more button
                // follows the same visibility flag as btnSearchMore.
                if (!empty) {
                    layoutFooterView(searchMoreVisible);
                }
                adapter.setItems(items);
                // Fades the list back in if a type change hid it: either the fade-out (300 ms) is
                // still running, or it has finished and alpha sits at 0. Example: a code is
                // picked, the fade-out starts, and numbers arrive 150 ms later; the animator is
                // started with 300 ms, so it is reversed at 1000 ms from where it stands. If a
                // fade-in (1000 ms) is already running or the list is visible, nothing happens.
                if (alphaHideAnimator.isStarted()
                        ? alphaHideAnimator.getDuration() == ANIMATION_FADE_OUT_DURATION
                        : recyclerView.getAlpha() == ALPHA_END) {
                    alphaHideAnimator.setDuration(ANIMATION_FADE_IN_DURATION).reverse();
                }
            }

            @Override
            public void numberTypesReceived(List<EntityAdditionalNumbersAvailableTypeDetails> numberTypes, boolean showCode) {
                configureFields(numberTypes, showCode);
            }

            @Override
            public void selectionChanged(int remove, int add, boolean continueVisible) {
                // Rebinds the previously and newly selected rows, whose positions the interactor
                // supplies, so the check mark moves.
                adapter.notifyItemChanged(remove);
                adapter.notifyItemChanged(add);
                visible(btnContinue, continueVisible);
            }

            @Override
            public void result(String phone, EntityAdditionalNumbersAvailableItem number) {
                navigation.confirm(phone, number);
            }

            @Override
            public void error(String error) {
                handleError(error);
            }

            @Override
            public void exception() {
                handleError(null);
            }
        });
    }

    private void configureFields(List<EntityAdditionalNumbersAvailableTypeDetails> numberTypes, boolean showCode) {
        // With showCode, read-only region and code fields are built. The code field opens a popup
        // of types and starts on the first type's code, so numberTypes must not be empty here.
        if (showCode) {
            BlockFieldText fieldRegion = new BlockFieldText(activity, findView(R.id.field_region), getGroup(), tracker)
                    .setTitle("")
                    .setText(R.string.hint_phone)
                    .setReadOnly();
            fieldCode = new BlockFieldText(activity, findView(R.id.field_code), getGroup(), tracker)
                    .setReadOnly()
                    .setTitle(R.string.additional_numbers_selection_field_title_code);

            popupCode = fieldCode.<EntityAdditionalNumbersAvailableTypeDetails>setPopupList(true)
                    .init(R.layout.item_popup_additional_number_code, NumberTypePopupHolder::new)
                    .setGravityAnchorStart()
                    .setWidthScreenPart(.5f)
                    .setItems(numberTypes);
            fieldCode.setText(numberTypes.get(0).getCode());

            // The region field takes weight 0.2 and the code field 0.3; the digits field below
            // gets the helper's default weight.
            KitViewHelper.setLinearLpWeightWidth(fieldRegion.getView(), .2f);
            KitViewHelper.setLinearLpWeightWidth(fieldCode.getView(), .3f);
        }

        // The digits field is built only once, even if types arrive again. Each text change starts
        // a new search through the interactor.
        if (fieldNumbers == null) {
            fieldNumbers = new BlockFieldNumber(activity, findView(R.id.field_numbers), getGroup(), tracker)
                    .setTitle(R.string.additional_numbers_selection_field_title_numbers)
                    .setOptional()
                    .allowOnlyDigitKeys()
                    .setMaxLength(DIGITS_LENGTH_MAX);

            fieldNumbers.setTextListener(text -> interactor.search(text));
        }
        KitViewHelper.setLinearLpWeightWidth(fieldNumbers.getView());

        // Without a code, the region and code fields and their spacers are hidden, leaving the row
        // to the digits field.
        visible(findView(R.id.field_region), showCode);
        visible(findView(R.id.field_code), showCode);
        visible(findView(R.id.space_1), showCode);
        visible(findView(R.id.space_2), showCode);
    }

    /**
     * Used by both the top button and the footer button. It reads fieldNumbers, so it depends on
     * numberTypesReceived having run. The loader shown here stays until the next numbersUpdated.
     */
    private void searchMore() {
        // The footer button exists only after a non-empty update has laid out the footer.
        if (btnSearchMoreFooter != null) {
            trackClick(btnSearchMoreFooter);
            gone(btnSearchMoreFooter);
        }
        gone(emptyContent);
        visible(loaderView);
        interactor.searchMore(fieldNumbers.getText());
    }

    private void handleError(String error) {
        // Shows a full-size error whose retry calls interactor.refresh. The toast gets
        // errorUnavailable() as the fallback text, which exception() relies on by passing null.
        showErrorFullsize(R.id.container, interactor::refresh);
        toastNoEmpty(error, errorUnavailable());
    }

    private void layoutFooterView(boolean searchMoreVisible) {
        // The footer is inflated once and reused, then handed to the adapter again on every
        // update.
        if (footerView == null) {
            footerView = inflate(R.layout.item_additional_number_selection_footer);
            btnSearchMoreFooter = footerView.findViewById(R.id.search_more);
            btnSearchMoreFooter.setOnClickListener(view -> searchMore());
        }
        visible(btnSearchMoreFooter, searchMoreVisible);
        adapter.setFooter(footerView);
    }

    /**
     * Binds one available number and shows its check mark when selected. A tap goes to the
     * interactor, which answers with selectionChanged.
     */
    private class NumberHolder extends AdapterRecyclerBase.RecyclerHolder<EntityAdditionalNumbersAvailableItem> {

        private TextView number;
        private ImageView check;

        public NumberHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            check = view.findViewById(R.id.check);
        }

        @Override
        public void init(EntityAdditionalNumbersAvailableItem item) {
            number.setText(item.getNumber());
            visible(check, item.isSelected());
            view.setOnClickListener(view -> {
                trackClick(item.getNumber());
                interactor.selectNumber(item);
            });
        }
    }

    /**
     * Binds one number type in the code popup with its code and formatted daily fee.
     */
    private class NumberTypePopupHolder extends AdapterList.BaseHolder<EntityAdditionalNumbersAvailableTypeDetails> {

        private TextView code;
        private TextView charge;

        public NumberTypePopupHolder(View view) {
            super(view);
            code = view.findViewById(R.id.code);
            charge = view.findViewById(R.id.charge);
            // separatorBottom is inherited from the base holder.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityAdditionalNumbersAvailableTypeDetails item) {
            code.setText(item.getCode());
            charge.setText(getString(R.string.additional_numbers_item_fee_text, item.getDailyCharge()));
            // Picking a type closes the popup, shows the new code, fades the list out and requests
            // numbers of that type with the digits already typed; numbersUpdated later fades the
            // list back in.
            view.setOnClickListener(view -> {
                trackClick(item.getType());
                popupCode.close();
                fieldCode.setText(item.getCode());
                alphaHideAnimator.setDuration(ANIMATION_FADE_OUT_DURATION).start();
                interactor.changeNumberType(item.getType(), fieldNumbers.getText());
            });
        }
    }
}
