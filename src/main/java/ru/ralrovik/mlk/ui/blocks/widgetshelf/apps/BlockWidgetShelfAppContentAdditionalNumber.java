/*
 * Renders the additional-numbers card of the widget shelf, either as a row of the user's extra
 * numbers with call switches or as an onboarding slide carousel. init injects dependencies, runs
 * the base init, finds views, prepares one shared recycler and registers the numbers interactor
 * callback. onDataReady picks a branch from hasAdditionalNumbers. Each branch restyles the same
 * container and recycler (height, background, padding) and replaces the adapter items, and then
 * the content container is shown. Switch toggles go to additionalNumbersDataApi, and its callbacks
 * refresh the block or the loader. Every tap is tracked through trackClick with this card's entity
 * id, name and type strings.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber.BlockWidgetShelfAppContentAdditionalNumberComponent;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberAlwaysCall;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberItem;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberOnboarding;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;

public class BlockWidgetShelfAppContentAdditionalNumber extends BlockWidgetShelfAppContent<EntityWidgetShelfAppAdditionalNumber> {

    /**
     * Background behind the numbers list; the onboarding layout uses white instead.
     */
    private static final int NUMBERS_CONTENT_BG_COLOR = R.color.uikit_old_reflex_blue_20;
    private static final int ONBOARDING_CONTENT_BG_COLOR = R.color.uikit_old_white;

    /**
     * Filled in by the component in init(), so it is null before init runs.
     */
    @Inject
    protected LoaderWidgetShelfAppAdditionalNumber loaderAdditionalNumber;
    @Inject
    protected FeatureAdditionalNumbersDataApi additionalNumbersDataApi;

    private View container;
    private RecyclerView recycler;
    private Button button;
    private AdapterRecyclerMultitype adapter;
    private TextView title;

    /**
     * Passes a null parent view to the base builder. navigation is required on top of the base
     * fields, because every tap path opens URLs through it.
     */
    public static final class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentAdditionalNumber> {

        private Navigation navigation;

        public BlockWidgetShelfAppContentAdditionalNumber.Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder(Activity activity, Group group, TrackerApi tracker) {
            super(activity, null, group, tracker);
        }

        @Override
        protected BlockWidgetShelfAppContentAdditionalNumber createBlock() {
            // The constructor is private, so the builder copies navigation into the block
            // directly.
            BlockWidgetShelfAppContentAdditionalNumber block = new BlockWidgetShelfAppContentAdditionalNumber(activity, group, tracker);
            block.navigation = navigation;
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(navigation);
        }
    }

    private BlockWidgetShelfAppContentAdditionalNumber(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_widget_shelf_app_content_additional_number;
    }

    @Override
    protected BaseLoader<EntityWidgetShelfAppAdditionalNumber> getLoader() {
        return loaderAdditionalNumber;
    }

    @Override
    protected BlockWidgetShelfAppContentAdditionalNumber init() {
        BlockWidgetShelfAppContentAdditionalNumberComponent.create(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
        super.init();
        initViews();
        initRecycler();
        initInteractorAdditionalNumbers();

        return this;
    }

    @Override
    protected void onDataReady(EntityWidgetShelfAppAdditionalNumber data) {
        if (data.hasAdditionalNumbers()) {
            initAdditionalNumbers(data);
            showAdditionalNumbers(data);
        } else {
            initOnboarding(data.getOnboardingData());
            showOnboarding();
        }

        showContentContainer();
    }

    private void initViews() {
        container = findView(R.id.content_container);
        recycler = findView(R.id.recycler);
        button = findView(R.id.button);
        title = findView(R.id.title);
    }

    private void initRecycler() {
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Every item gets right padding and only the first item also gets left padding, so gaps
        // stay one paddingHrz wide: item 0 has it on both sides, later items only on the right.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Read once when the decoration is created, not on each layout pass.
            final int paddingHrz = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = paddingHrz;
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? paddingHrz : 0;
            }
        });

        adapter = new AdapterRecyclerMultitype();
        // Starts the adapter with an empty list before any data arrives.
        adapter.setItems(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    private void initAdditionalNumbers(EntityWidgetShelfAppAdditionalNumber data) {
        // Number cards use a fixed recycler height, which initOnboarding resets to wrap. The title
        // is hidden when the data has none.
        KitViewHelper.setLpHeight(recycler, getResDimenPixels(R.dimen.widget_shelf_additional_number_recycle_height));
        container.setBackgroundColor(getResColor(NUMBERS_CONTENT_BG_COLOR));
        KitViewHelper.setPaddingVrt(container, getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
        KitTextViewHelper.setTextOrGone(title, data.hasTitle() ? format(data.getTitle()) : null);
        List<AdapterRecyclerMultitype.Item> itemList = new ArrayList<>();
        for (EntityWidgetShelfAppAdditionalNumberItem number : data.getAdditionalNumbers()) {
            itemList.add(new AdapterRecyclerMultitype.Item(R.layout.item_widget_shelf_additional_number,
                    number, HolderItem::new));
        }

        // Appends an add-number tile that carries its URL, unless the maximum count of numbers has
        // been reached.
        if (!data.isMaxNumbers()) {
            itemList.add(new AdapterRecyclerMultitype.Item(R.layout.item_widget_shelf_additional_number_add,
                    data.getAddNumberUrl(), HolderAddNumber::new));
        }
        adapter.setItems(itemList);
    }

    private void initInteractorAdditionalNumbers() {
        // blockFinished refreshes the whole block, while connected reloads only the loader. error
        // shows a toast and then refreshes. exception delegates to error(null), so the fallback
        // text from errorUnavailable is passed along.
        additionalNumbersDataApi.initInteractor(getDisposer(), new AdditionalNumbersCallback() {
            @Override
            public void blockFinished() {
                refresh();
            }

            @Override
            public void connected() {
                loaderAdditionalNumber.refresh();
            }

            @Override
            public void error(String message) {
                handleError(message);
                refresh();
            }

            @Override
            public void exception() {
                error(null);
            }
        });
    }

    private void handleError(String message) {
        // Passes the message together with errorUnavailable(); the message is null when it comes
        // from exception().
        toastNoEmpty(message, errorUnavailable());
    }

    private void initOnboarding(EntityWidgetShelfAppAdditionalNumberOnboarding data) {
        // Onboarding wraps the recycler height to the slides and uses a white background with 8x
        // vertical padding, against 4x for the number list.
        KitViewHelper.setLpWrap(recycler);
        container.setBackgroundColor(getResColor(ONBOARDING_CONTENT_BG_COLOR));
        KitViewHelper.setPaddingVrt(container, getResDimenPixels(R.dimen.uikit_old_item_spacing_8x));

        List<AdapterRecyclerMultitype.Item> itemList = new ArrayList<>();
        for (Integer resId : data.getSlidesResId()) {
            itemList.add(new AdapterRecyclerMultitype.Item(R.layout.item_widget_shelf_additional_number_onboarding,
                    resId, HolderOnboarding::new));
        }
        adapter.setItems(itemList);
        // The listener is replaced on each onboarding render so it opens the current navigation
        // URL; it is tracked with the add-number label.
        button.setOnClickListener(v -> {
            provideTrackClick(R.string.tracker_click_widget_additionalnumbers_add_number);
            navigation.openUrl(data.getNavigationUrl());
        });
    }

    private void showAdditionalNumbers(EntityWidgetShelfAppAdditionalNumber data) {
        // In numbers mode the main button is hidden, and the nav button appears only if
        // shouldShowNavButton allows it. Title visibility was already set in
        // initAdditionalNumbers.
        showNavButton(shouldShowNavButton(data) ? data.getNavButton() : null);
        gone(button);
    }

    /**
     * Onboarding clears the nav button, shows the main button and hides the title.
     */
    private void showOnboarding() {
        showNavButton(null);
        visible(button);
        gone(title);
    }

    private class HolderItem extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfAppAdditionalNumberItem> {

        private TextView state;
        private TextView number;
        private TextView type;
        private View prefixGroup;
        private TextView prefix;
        private Switch switchReceivingCalls;
        private TextView labelReceivingCalls;
        private Switch switchCallFromNumber;
        private TextView labelCallFromNumber;
        /**
         * Set at the end of each bind and read by the item click; when it is empty, the click is
         * tracked but nothing opens.
         */
        private String navigationUrl;

        public HolderItem(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.state);
            number = itemView.findViewById(R.id.number);
            type = itemView.findViewById(R.id.type);
            prefixGroup = itemView.findViewById(R.id.prefix_group);
            prefix = prefixGroup.findViewById(R.id.prefix);
            switchReceivingCalls = itemView.findViewById(R.id.switch_receiving_calls);
            labelReceivingCalls = itemView.findViewById(R.id.label_receiving_calls);
            switchCallFromNumber = itemView.findViewById(R.id.switch_call_from_number);
            labelCallFromNumber = itemView.findViewById(R.id.label_call_from_number);

            itemView.setOnClickListener(v -> {
                provideTrackClick(R.string.tracker_click_widget_additionalnumbers_detail_number);
                if (!TextUtils.isEmpty(navigationUrl)) {
                    navigation.openUrl(navigationUrl);
                }
            });
        }

        @Override
        public void init(EntityWidgetShelfAppAdditionalNumberItem data) {
            KitTextViewHelper.setTextOrGone(state, data.hasStateText() ? getResString(data.getStateText()) : null);
            state.setTextColor(getResColor(data.getStateColor()));
            KitTextViewHelper.setTextOrGone(number, data.getNumber());
            KitTextViewHelper.setTextOrGone(type, data.getTypeName());

            visible(prefixGroup, data.hasPrefix());
            KitTextViewHelper.setTextOrGone(prefix, data.getPrefix());

            // The listener is cleared before setChecked so that rebinding does not fire a toggle.
            // The switch shows that calls are received, the inverse of blocking: turning it off
            // gives isChecked=false and sends block(true, number). The request is sent only when a
            // number exists, but the click is tracked either way.
            switchReceivingCalls.setOnCheckedChangeListener(null);
            switchReceivingCalls.setEnabled(data.isBlockingAvailable());
            switchReceivingCalls.setChecked(!data.isBlockingActive());
            switchReceivingCalls.setOnCheckedChangeListener((buttonView, isChecked) -> {
                provideTrackClick(R.string.tracker_click_widget_additionalnumbers_receiving_calls, isChecked);
                if (data.hasNumber()) {
                    additionalNumbersDataApi.block(!isChecked, data.getNumber());
                }
            });

            // The call-from-number row shows only when alwaysCall exists and is available. The
            // receiving-calls label is then allowed two lines, otherwise one.
            if (data.hasAlwaysCall() && data.getAlwaysCall().isAvailable()) {
                visible(switchCallFromNumber);
                visible(labelCallFromNumber);
                labelReceivingCalls.setMaxLines(2);

                EntityWidgetShelfAppAdditionalNumberAlwaysCall alwaysCall = data.getAlwaysCall();
                switchCallFromNumber.setOnCheckedChangeListener(null);
                switchCallFromNumber.setEnabled(alwaysCall.isAvailable());
                switchCallFromNumber.setChecked(alwaysCall.isActive());
                // After a toggle, the switch stays disabled until a later bind re-enables it. A
                // delayed refresh is scheduled for 3*60*1000 = 180000 ms (three minutes), and
                // setAlwaysCall is sent only when an option id is present.
                switchCallFromNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    provideTrackClick(R.string.tracker_click_widget_additionalnumbers_call_from_number, isChecked);
                    switchCallFromNumber.setEnabled(false);
                    additionalNumbersDataApi.switchCallFromNumberRefreshDelayed(3L * 60L * 1000L, () -> refresh());
                    if (alwaysCall.hasOptionId()) {
                        additionalNumbersDataApi.setAlwaysCall(isChecked, alwaysCall.getOptionId());
                    }
                });
            } else {
                gone(switchCallFromNumber);
                gone(labelCallFromNumber);
                labelReceivingCalls.setMaxLines(1);
            }

            navigationUrl = data.getNavigationUrl();
        }
    }

    /**
     * Tile that opens the add-number URL. The click is attached to the inner add_number_content
     * view, not to the whole item.
     */
    private class HolderAddNumber extends AdapterRecyclerBase.RecyclerHolder<String> {

        private String url;

        public HolderAddNumber(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.add_number_content)
                    .setOnClickListener(v -> {
                        provideTrackClick(R.string.tracker_click_widget_additionalnumbers_add_number);
                        navigation.openUrl(url);
                    });
        }

        @Override
        public void init(String url) {
            this.url = url;
        }
    }

    /**
     * Displays one onboarding slide from the drawable resource id it is bound with.
     */
    private static class HolderOnboarding extends AdapterRecyclerBase.RecyclerHolder<Integer> {

        private ImageView icon;

        public HolderOnboarding(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
        }

        @Override
        public void init(Integer resId) {
            icon.setImageResource(resId);
        }
    }

    /**
     * These overloads resolve the label string, and the varargs form formats it, for example with
     * a switch's checked state. All of them end in the String overload, which adds the card's
     * tracker id, name and type.
     */
    private void provideTrackClick(int stringResId) {
        provideTrackClick(getResString(stringResId));
    }

    private void provideTrackClick(int stringResId, Object... formatArgs) {
        provideTrackClick(getResString(stringResId, formatArgs));
    }

    private void provideTrackClick(String label) {
        trackClick(
                label,
                getResString(R.string.tracker_entity_id_widget_additionalnumbers_card),
                getResString(R.string.tracker_entity_name_widget_additionalnumbers_card),
                getResString(R.string.tracker_entity_type_widget_additionalnumbers)
        );
    }
}
