/*
 * Shows privilege tiers loaded asynchronously, each with collapsible groups of benefits, and lets
 * the user act on benefit buttons by placing a call, opening a link, or confirming and running a
 * VIP purchase. init sets up the nav bar, shows shimmer placeholders and starts the loader, whose
 * callback either builds the nested views or shows a full-size error. The views nest through
 * KitAdapterLinear: privilege rows, then accordion groups per row, then benefit rows per group,
 * with detail lines and URL buttons inside each benefit. Fields are filled by
 * setDependencyProvider, and init uses the loader at once, so injection has to come first.
 */
package ru.quararo.privileges.ui.screens;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.privileges.R;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.di.ui.locators.ModalResultPrivilegesLocatorsInjector;
import ru.quararo.privileges.di.ui.locators.ScreenPrivilegesAccordionLocatorsInjector;
import ru.quararo.privileges.di.ui.screens.ScreenPrivilegesComponent;
import ru.quararo.privileges.logic.actions.ActionPrivilegesVipBuy;
import ru.quararo.privileges.logic.entities.EntityPrivileges;
import ru.quararo.privileges.logic.loaders.LoaderPrivileges;
import ru.quararo.privileges.logic.selectors.SelectorPrivileges;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefitGroup;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeButton;
import ru.quararo.privileges.storage.images.adapters.ImagesPrivileges;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;

public class ScreenPrivileges extends ScreenFeature<ScreenPrivileges.Navigation> {

    /**
     * Subscriber key handed to the loader before it starts.
     */
    private final static String TAG = "ScreenPrivileges";

    /**
     * Host callbacks: the base screen navigation, balance-conflict handling (this object is passed
     * to topUpApi.initBalanceConflict), finishing a VIP purchase and opening links.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BalanceConflictsNavigation {
        /**
         * Called only when a purchase succeeds and takes effect immediately; a deferred success
         * shows popupSuccess instead.
         */
        void buyVipFinish(FeatureTrackerDataApi tracker);

        /**
         * Used by benefit buttons that carry a link and by the URL rows inside a benefit.
         */
        void openUrl(String url);
    }

    @Inject
    protected LoaderPrivileges loader;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected TopUpApi topUpApi;
    @Inject
    protected SelectorPrivileges selectorPrivileges;
    @Inject
    protected ImagesPrivileges imagesPrivileges;
    @Inject
    protected SpStorageApi spStorageApi;
    @Inject
    protected ActionPrivilegesVipBuy actionPrivilegesVipBuy;

    /**
     * Both popups are created lazily on first use, reused afterwards and dismissed in destroy if
     * they exist.
     */
    private PopupCustom popupConfirmation;
    private PopupCustom popupSuccess;
    /**
     * Set true just before a list build and cleared after the first accordion group, so the first
     * group of the first privilege is expanded and every later group starts collapsed.
     */
    private boolean expandItemOnStart;
    /**
     * Loading placeholder, hidden on both the success and the failure path of the loader callback.
     */
    private View shimmers;

    @Override
    protected int getLayoutId() {
        return R.layout.privileges_screen_main;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.privileges_screen_title_main, R.id.locator_settings_screen_privilege_program_button_back);
        initLoader();
        initPrivileges();
    }

    private void initLoader() {
        shimmers = findView(R.id.shimmers);

        visible(shimmers);
    }

    /**
     * The callback treats a null entity and an entity without privileges alike: it hides the
     * shimmers, shows the full-size error over R.id.content and reports the loader's error as a
     * toast.
     */
    private void initPrivileges() {
        loader.setSubscriber(TAG);
        loader.start(getDisposer(), entityPrivileges -> {
            if (entityPrivileges != null && entityPrivileges.hasPrivileges()) {
                hideErrorFullsize();
                // Reset on every successful load so a repeated load again expands its first group.
                expandItemOnStart = true;
                // The entity is passed along as well as its list because benefit descriptions are
                // looked up on the entity, not on the benefit.
                initPrivilegesList(entityPrivileges.getPrivileges(), entityPrivileges);

                visible(findView(R.id.privileges));
                gone(shimmers);
            } else {
                gone(shimmers);
                showErrorFullsize(R.id.content, tracker);
                toastNoEmpty(loader.getError(), getString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void initPrivilegesList(List<DataEntityPrivilege> privileges, EntityPrivileges entityPrivileges) {
        LinearLayout layout = findView(R.id.privileges);
        // Old rows are removed first so a second load does not append a duplicate list.
        layout.removeAllViews();

        KitAdapterLinear<DataEntityPrivilege> adapter = new KitAdapterLinear<>(activity, layout);
        adapter.setItemSpace(R.dimen.uikit_item_spacing_5x);
        adapter.setSeparator(true, true);
        // For each privilege, the label shows current versus available, selectorPrivileges
        // supplies the title and header background, and the accordion is filled only when the
        // privilege has blocks.
        adapter.init(privileges, R.layout.privileges_item, (item, view) -> {
            Label textCurrent = view.findViewById(R.id.text_current);
            textCurrent.setText(item.isCurrent() ? R.string.privileges_current : R.string.privileges_available_title);

            Label title = view.findViewById(R.id.title);
            title.setText(selectorPrivileges.getTitle(item.getTitle()));

            View padding = view.findViewById(R.id.title_holder);
            padding.setBackgroundResource(selectorPrivileges.getBackground(item));

            if (item.hasBlocks()) {
                initPrivilegeExpandableItems(view, item, entityPrivileges);
            }
        });
    }

    /**
     * Each benefit group becomes one accordion item whose content is built by getGroupView.
     * Example: privileges with 3 and 2 groups give 5 items, and only the first group of the first
     * privilege is expanded.
     */
    private void initPrivilegeExpandableItems(View view, DataEntityPrivilege item, EntityPrivileges entityPrivileges) {
        AccordionGroup expandables = view.findViewById(R.id.expandables);
        expandables.removeAllViews();

        for (DataEntityPrivilegeBenefitGroup benefit : item.getBlocks()) {
            View groupParentView = getGroupView(benefit, item, entityPrivileges);

            // Only the very first group of the list starts expanded
            AccordionGroupItem accordionItem = AccordionGroupItem.Builder.anAccordionGroupItem(benefit.getTitle())
                    .setLocators(new ScreenPrivilegesAccordionLocatorsInjector())
                    .contentView(groupParentView)
                    .expand(expandItemOnStart)
                    .build();
            // Cleared after the first item, so it stays false for the rest of this build pass and
            // for the following privileges.
            expandItemOnStart = false;

            expandables.addItem(accordionItem);

            // The content view itself is made visible; collapsing is left to the accordion item.
            visible(groupParentView);
        }
    }

    private View getGroupView(DataEntityPrivilegeBenefitGroup benefitGroup, DataEntityPrivilege item, EntityPrivileges entityPrivileges) {
        // Inflated without a parent; the accordion item receives it as its content view.
        View expandableContentView = getLayoutInflater().inflate(R.layout.privileges_item_expandable, null);

        // A group without details produces an empty content view.
        if (benefitGroup.hasDetails()) {
            initPrivilegeBenefits(expandableContentView, benefitGroup.getDetails(), item, entityPrivileges);
        }

        return expandableContentView;
    }

    /**
     * Builds one row per benefit with colored separators that use the 3x spacing for two of their
     * offsets; item is the enclosing privilege and is read only for the dot color.
     */
    private void initPrivilegeBenefits(View view, List<DataEntityPrivilegeBenefit> benefits, DataEntityPrivilege item, EntityPrivileges entityPrivileges) {
        LinearLayout layout = view.findViewById(R.id.expandable_content);
        layout.removeAllViews();

        KitAdapterLinear<DataEntityPrivilegeBenefit> adapter = new KitAdapterLinear<>(activity, layout);
        adapter.setSeparator(getResColor(R.color.uikit_old_spb_sky_1), false, false);
        adapter.setSeparatorOffsets(new KitViewHelper.Offsets(0, 0, getResDimenPixels(R.dimen.uikit_item_spacing_3x), getResDimenPixels(R.dimen.uikit_item_spacing_3x)));
        adapter.init(benefits, R.layout.privileges_item_benefit, (item1, itemView) -> {
            Button button = itemView.findViewById(R.id.button);
            LinearLayout urlsLayout = itemView.findViewById(R.id.urls);
            LinearLayout detailsLayout = itemView.findViewById(R.id.details);
            Label title = itemView.findViewById(R.id.title);
            Label description = itemView.findViewById(R.id.description);
            ImageView icon = itemView.findViewById(R.id.icon);
            ImageView dot = itemView.findViewById(R.id.dot);

            // Every benefit button gets the same locator id; the findViewById lookups above have
            // already run, so replacing the layout id does not affect them.
            button.setId(R.id.locator_settings_screen_privilege_program_list_button);

            title.setText(item1.getTitle());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // The title keeps a 1x top margin only when an icon is shown next to it.
            layoutParams.topMargin = item1.hasIconUrl() ? getResDimenPixels(R.dimen.uikit_item_spacing_1x) : 0;

            // The description text comes from the entity and is hidden when the entity has none
            // for this benefit.
            if (entityPrivileges.hasDescription(item1)) {
                KitTextViewHelper.setHtmlText(description, entityPrivileges.getDescription(item1));
            }
            visible(description, entityPrivileges.hasDescription(item1));
            // Icon and dot are mutually exclusive: the icon shows when there is an icon URL,
            // otherwise the dot shows, tinted with the privilege's color using MULTIPLY.
            visible(icon, item1.hasIconUrl());
            imagesPrivileges.benefit(icon, item1);
            visible(dot, !item1.hasIconUrl());
            dot.setColorFilter(ContextCompat.getColor(activity, selectorPrivileges.getDotColor(item)), PorterDuff.Mode.MULTIPLY);

            // The button is shown only when it has text, yet its text and listener are set
            // whenever a button object exists.
            visible(button, item1.hasButton() && item1.getButton().hasText());
            if (item1.hasButton()) {
                button.setText(item1.getButton().getText());
                button.setOnClickListener(view1 -> {
                    // The click is tracked with the button's visible text before the button data
                    // is dispatched.
                    tracker.trackClick(((Button) view1).getText());
                    buttonClick(item1.getButton());
                });
            }

            visible(detailsLayout, item1.hasDetails());
            if (item1.hasDetails()) {
                // Each detail row's root view is itself a Label bound to the detail text.
                initPrivilegeBenefitListParams(detailsLayout, R.layout.privileges_item_detail, item1.getDetails(), (item2, itemView1) -> ((Label) itemView1).setText(item2.getText()));
            }

            visible(urlsLayout, item1.hasUrls());
            if (item1.hasUrls()) {
                // Each URL row's root view is a Button; a row without a link gets no click
                // listener.
                initPrivilegeBenefitListParams(urlsLayout, R.layout.privileges_item_url, item1.getUrls(), (item2, itemView1) -> {
                    ((Button) itemView1).setText(item2.getName());
                    if (item2.hasLink()) {
                        itemView1.setOnClickListener(view1 -> {
                            tracker.trackClick(item2.getName());
                            navigation.openUrl(item2.getLink());
                        });
                    }
                });
            }
        });
    }

    /**
     * Shared setup for the inner lists: clears the parent, uses 1x spacing and no separators, then
     * binds the items with the given layout.
     */
    private <A> void initPrivilegeBenefitListParams(LinearLayout parent, int layoutId, List<A> items, KitAdapterLinear.ItemBinder<A> binder) {
        parent.removeAllViews();

        KitAdapterLinear<A> adapter = new KitAdapterLinear<>(activity, parent);
        adapter.setItemSpace(R.dimen.uikit_item_spacing_1x);
        adapter.setSeparator(false, false);
        adapter.init(items, layoutId, binder);
    }

    /**
     * Priority order: a phone number wins over a link, which wins over the buy action; a button
     * with none of them does nothing.
     */
    private void buttonClick(DataEntityPrivilegeButton button) {
        if (button.hasNumber()) {
            KitUtilIntentCall.call(getContext(), button.getNumber());
        } else if (button.hasLink()) {
            navigation.openUrl(button.getLink());
        } else if (button.isActionBuy()) {
            showConfirmationDialog();
        }
    }

    /**
     * Built once; the primary button starts the purchase and then dismisses, and the cancel button
     * only dismisses.
     */
    private void showConfirmationDialog() {
        if (popupConfirmation == null) {
            popupConfirmation = new PopupCustom(activity, new ModalResultPrivilegesLocatorsInjector())
                    .setImage(R.drawable.uikit_empty)
                    .setButtonPrimary(R.string.privileges_button_buy, () -> {
                        buyVip();
                        popupConfirmation.dismiss();
                    })
                    .setTitleText(R.string.privileges_title_buy_vip)
                    .setSubtitleText(R.string.privileges_message_buy_vip)
                    .setButtonText(R.string.uikit_old_button_cancellation, () -> popupConfirmation.dismiss());
        }
        popupConfirmation.show();
    }

    /**
     * Locks the screen for the request; unlockScreen is the first step of the callback, so every
     * outcome releases the lock. A null entity or a plain failure gives an error toast, a success
     * goes to buyVipFinish or the deferred-success popup, and a balance error starts the top-up
     * flow.
     */
    private void buyVip() {
        lockScreen();
        actionPrivilegesVipBuy.execute(getDisposer(), entity -> {
            unlockScreen();
            if (entity == null) {
                toastNoEmpty(actionPrivilegesVipBuy.getError(), errorUnavailable());
                return;
            }

            if (entity.success) {
                if (entity.isImmediate) {
                    navigation.buyVipFinish(tracker);
                } else {
                    if (popupSuccess == null) {
                        popupSuccess = new PopupCustom(activity, new ModalResultPrivilegesLocatorsInjector())
                                .setImage(R.drawable.uikit_success)
                                .setTitleText(R.string.privileges_vip_not_immediate)
                                .setButtonPrimary(R.string.privileges_vip_buy_button_continue, () -> popupSuccess.dismiss());
                    }
                    popupSuccess.show();
                }
            } else if (entity.isBalanceError) {
                // The top-up API is first told about the insufficient balance, then set up with
                // the activity, group, tracker and navigation, and only then asked to handle the
                // conflict with the "ACTIVATE_PRODUCT" reason.
                topUpApi.balanceInsufficientPrivileges();
                topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
                topUpApi.handleBalanceConflict(null, null, "ACTIVATE_PRODUCT");
            } else {
                toastNoEmpty(actionPrivilegesVipBuy.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Dismisses whichever popups were created so none stays on screen after the screen is gone.
     */
    @Override
    public void destroy() {
        super.onDestroy();

        if (popupConfirmation != null) {
            popupConfirmation.dismiss();
        }
        if (popupSuccess != null) {
            popupSuccess.dismiss();
        }
    }

    /**
     * Stores the navigation in the base screen and returns this for call chaining.
     */
    @Override
    public ScreenPrivileges setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    /**
     * Creates the component from the provider and injects this screen's fields; returns this for
     * chaining.
     */
    public ScreenPrivileges setDependencyProvider(PrivilegesDependencyProvider dependencyProvider) {
        ScreenPrivilegesComponent.create(dependencyProvider).inject(this);
        return this;
    }

}
