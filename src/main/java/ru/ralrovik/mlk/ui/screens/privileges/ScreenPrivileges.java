/*
 * Shows the available privileges, each with expandable benefit groups, and handles benefit buttons
 * that dial a number, open a link or buy VIP. A successful load clears any full-size error,
 * toggles the promo, and builds three nested AdapterLinear lists: privileges, their benefit
 * groups, and each group's benefits. Each benefit also gets its own sublists of details and URLs.
 * Buying goes through a confirmation dialog and then ActionPrivilegesVipBuy. Its result leads to
 * one of four outcomes: an immediate finish, a balance-conflict flow plus a toast, an error toast,
 * or a notice that activation is not immediate.
 */
package ru.ralrovik.mlk.ui.screens.privileges;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.quararo.privileges.logic.actions.ActionPrivilegesVipBuy;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPrivileges;
import ru.ralrovik.mlk.logic.loaders.LoaderPrivileges;
import ru.ralrovik.mlk.logic.selectors.SelectorPrivileges;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefitGroup;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeButton;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeDetails;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeUrl;
import ru.ralrovik.mlk.storage.images.adapters.ImagesPrivileges;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

public class ScreenPrivileges<T extends ScreenPrivileges.Navigation> extends ScreenBalanceConflictable<T> {

    /**
     * Passed to loader.setSubscriber to identify this screen as the loader's subscriber.
     */
    private static final String TAG = "ScreenPrivileges";

    /**
     * Set to true on each successful load and cleared by the first benefit group that is bound.
     * Only that one group opens expanded, even when there are several privileges.
     */
    private boolean expandItemOnStart;
    private View viewLoader;
    /**
     * Kept in a field so the result callback can read getError() from the same action instance.
     */
    private ActionPrivilegesVipBuy action;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_privileges);
        initLoader();
        initPrivileges();
    }

    private void initLoader() {
        viewLoader = findView(R.id.loader);
        visible(viewLoader);
    }

    private void initPrivileges() {
        LoaderPrivileges loader = new LoaderPrivileges();
        loader.setSubscriber(TAG);
        // The failure branch covers both a null entity and an entity with no privileges. Retrying
        // from the full-size error restarts this same loader.
        loader.start(getDisposer(), entity -> {
            if (entity != null && entity.hasPrivileges()) {
                hideErrorFullsize();
                expandItemOnStart = true;
                // The promo is shown only when no privilege is active yet.
                visible(findView(R.id.promo), !entity.hasActivePrivilege());
                initPrivilegesList(entity.getPrivileges(), entity);
                visible(findView(R.id.privileges));
                gone(viewLoader);
            } else {
                gone(viewLoader);
                showErrorFullsize(R.id.content, () -> loader.start());
                toastNoEmpty(loader.getError(), getString(R.string.error_unavailable));
            }
        });
    }

    private void initPrivilegesList(List<DataEntityPrivilege> privileges, EntityPrivileges entity) {
        LinearLayout viewsContainer = findView(R.id.privileges);
        // Each level clears its container before binding, so a repeated load replaces the items
        // instead of stacking duplicates.
        viewsContainer.removeAllViews();

        AdapterLinear adapter = new AdapterLinear(activity, viewsContainer);
        adapter.setItemSpace(R.dimen.item_spacing_5x);
        adapter.setSeparator(true, true);
        // Each privilege row shows a "current" marker for the active privilege, and gets its title
        // and header background from SelectorPrivileges. Benefit groups are built only when the
        // privilege has blocks.
        adapter.init(privileges, R.layout.item_privilege, (AdapterLinear.ItemBinder<DataEntityPrivilege>) (DataEntityPrivilege privilege, View view) -> {
            visible(view.findViewById(R.id.text_current), privilege.isCurrent());
            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(SelectorPrivileges.getTitle(privilege.getTitle()));
            View holderView = view.findViewById(R.id.title_holder);
            holderView.setBackgroundResource(SelectorPrivileges.getBackground(privilege));

            if (privilege.hasBlocks()) {
                initPrivilegeExpandableItems(view, privilege, entity);
            }
        });
    }

    private void initPrivilegeExpandableItems(View parent, DataEntityPrivilege privilege, EntityPrivileges entity) {
        LinearLayout itemsContainer = parent.findViewById(R.id.expandables);
        itemsContainer.removeAllViews();

        AdapterLinear adapter = new AdapterLinear(activity, itemsContainer);
        adapter.setItemSpace(R.dimen.separator_line_1x);
        adapter.setSeparator(getResColor(R.color.separator_line));
        adapter.init(privilege.getBlocks(), R.layout.item_privilege_expandable, (AdapterLinear.ItemBinder<DataEntityPrivilegeBenefitGroup>) (DataEntityPrivilegeBenefitGroup item, View view) -> {
            // Reading and clearing the shared flag here means that only the first group bound
            // after a load calls expandNoAnimation. All other groups keep their default state.
            if (expandItemOnStart) {
                expandItemOnStart = false;
                ((ExpandableView) view).expandNoAnimation();
            }

            TextView textView = view.findViewById(R.id.expandable_header_text);
            textView.setText(item.getTitle());

            if (item.hasDetails()) {
                initPrivilegeBenefits(view, item.getDetails(), privilege, entity);
            }
        });
    }

    private void initPrivilegeBenefits(View parent, List<DataEntityPrivilegeBenefit> details, DataEntityPrivilege privilege, EntityPrivileges entity) {
        LinearLayout container = parent.findViewById(R.id.expandable_content);
        container.removeAllViews();

        AdapterLinear adapter = new AdapterLinear(activity, container);
        adapter.setItemSpace(R.dimen.separator_line_1x);
        // Benefit rows use the separator-line colour, with separator flags true and false instead
        // of the true and true used at the privilege level.
        adapter.setSeparator(getResColor(R.color.separator_line), true, false);
        adapter.init(details, R.layout.item_privileges_benefit, (AdapterLinear.ItemBinder<DataEntityPrivilegeBenefit>) (DataEntityPrivilegeBenefit item, View vi) -> {
            TextView title = vi.findViewById(R.id.title);
            title.setText(item.getTitle());
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // A title next to an icon gets a top margin of item_spacing_1x. A title next to the
            // dot gets no margin.
            titleLayoutParams.topMargin = item.hasIconUrl() ? getResDimenPixels(R.dimen.item_spacing_1x) : 0;

            TextView description = vi.findViewById(R.id.description);
            // The description is looked up on the whole entity, keyed by this benefit, not read
            // from the benefit itself. It is set only when present, and the view is hidden
            // otherwise.
            if (entity.hasDescription(item)) {
                KitTextViewHelper.setHtmlText(description, entity.getDescription(item));
            }
            visible(description, entity.hasDescription(item));

            ImageView icon = vi.findViewById(R.id.icon);
            visible(icon, item.hasIconUrl());
            ImagesPrivileges.benefit(icon, item);

            ImageView dot = vi.findViewById(R.id.dot);
            // The dot replaces the icon when there is no icon URL. It is tinted with the
            // privilege's colour from SelectorPrivileges using MULTIPLY.
            visible(dot, !item.hasIconUrl());
            dot.setColorFilter(ContextCompat.getColor(activity, SelectorPrivileges.getDotColor(privilege)), PorterDuff.Mode.MULTIPLY);

            Button button = vi.findViewById(R.id.button);
            // The button becomes visible only when it has text. Its listener is attached whenever
            // a button exists, even when the button stays hidden.
            visible(button, item.hasButton() && item.getButton().hasText());
            if (item.hasButton()) {
                button.setText(item.getButton().getText());
                button.setOnClickListener(v -> {
                    trackClick((TextView) v);
                    buttonClick(item.getButton());
                });
            }

            visible(vi.findViewById(R.id.details), item.hasDetails());
            if (item.hasDetails()) {
                // Detail rows are plain text with no click handling.
                initPrivilegeBenefitListParams(vi.findViewById(R.id.details), R.layout.item_privilege_detail, item.getDetails(), (DataEntityPrivilegeDetails detail, View vv) -> {
                    ((TextView) vv).setText(detail.getText());
                });
            }

            visible(vi.findViewById(R.id.urls), item.hasUrls());
            if (item.hasUrls()) {
                initPrivilegeBenefitListParams(vi.findViewById(R.id.urls), R.layout.item_privilege_url, item.getUrls(), (DataEntityPrivilegeUrl url, View vv) -> {
                    ((TextView) vv).setText(url.getName());

                    // A URL row without a link shows its name but does nothing on click.
                    if (url.hasLink()) {
                        vv.setOnClickListener(v -> {
                            trackClick((TextView) v);
                            navigation.openUrl(url.getLink());
                        });
                    }
                });
            }
        });
    }

    /**
     * Shared by the detail and URL sublists. It clears the container and binds the items with
     * item_spacing_2x spacing and one separator flag on.
     */
    private <A> void initPrivilegeBenefitListParams(LinearLayout container, int layoutId, List<A> items, AdapterLinear.ItemBinder<A> binder) {
        container.removeAllViews();

        AdapterLinear adapter = new AdapterLinear(activity, container);
        adapter.setItemSpace(R.dimen.item_spacing_2x);
        adapter.setSeparator(true, false);
        adapter.init(items, layoutId, binder);
    }

    /**
     * Checks in priority order: a phone number is dialled first, then a link is opened, then a buy
     * action shows the confirmation. A button with none of these does nothing.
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

    private void showConfirmationDialog() {
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(R.string.privileges_message_buy_vip)
                .setTitle(R.string.privileges_title_buy_vip)
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.privileges_button_buy, () -> buyVip())
                .closeByBack()
                .show();
    }

    /**
     * The screen is locked during the purchase request and unlocked first thing in the callback.
     */
    private void buyVip() {
        lockScreen();
        action = (ActionPrivilegesVipBuy) new ActionPrivilegesVipBuy(new DataPrivileges(new DataApiImpl()), new AppConfigApiImpl(new LoaderConfig()), new ApiConfigProviderImpl()).execute(getDisposer(), result -> {
            unlockScreen();
            // A null result counts as failure here, so the later `result.isImmediate` is read only
            // when result is non-null.
            boolean isSuccess = result != null && result.success;

            // Worked cases: a null result skips the balance check and shows an error toast. A
            // success with isImmediate finishes with the "immediate" message. A success without
            // isImmediate shows the not-immediate dialog. A failure with isBalanceError starts the
            // balance-conflict flow and also shows the error toast.
            if (!isSuccess || result.isImmediate) {
                if ((result != null) && result.isBalanceError) {
                    // The insufficient-balance flag for privileges is stored before handing over
                    // to handleBalanceConflict with the ACTIVATE_PRODUCT code.
                    SpBalanceInsufficient.setPrivileges();
                    handleBalanceConflict(null, null, "ACTIVATE_PRODUCT");
                }

                if (isSuccess) {
                    navigation.buyVipFinish(true, getString(R.string.privileges_vip_immediate));
                } else {
                    toastNoEmpty(action.getError(), errorUnavailable());
                }
            } else {
                new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                        .setText(R.string.privileges_vip_not_immediate)
                        .setButtonOk()
                        .closeByBack()
                        .show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_privileges;
    }

    /**
     * The host must provide buyVipFinish for a completed immediate purchase and openUrl for
     * benefit links and buttons.
     */
    public interface Navigation extends ModalTopupNative.Navigation {
        void buyVipFinish(boolean isSuccess, String message);

        void openUrl(String url);
    }
}
