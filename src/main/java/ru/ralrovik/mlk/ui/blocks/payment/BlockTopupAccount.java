/*
 * Lists top-up accounts as selectable items and reports the selected account type. A builder
 * collects the account list and a top-separator flag, then creates the block and runs init. Init
 * preselects the first account and binds the list through a linear adapter. Clicking an unselected
 * item stores its type and rebinds the whole list, so each item re-evaluates its selection and
 * expands or collapses its text. The container's minimum height grows to the tallest height
 * measured, so the list does not shrink while texts animate.
 */
package ru.ralrovik.mlk.ui.blocks.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTopupAccount extends Block {

    /**
     * Duration passed to every expand and collapse of an item's text.
     */
    private static final int ANIMATION_DURATION = 200;
    private List<EntityTopupAccount> accounts;

    private LinearLayout accountsContainer;
    private AdapterLinear<EntityTopupAccount> adapter;

    /**
     * Matched against each item's type during binding; stays null when no account gets
     * preselected.
     */
    private String selectedAccountType;
    private boolean separatorTop;

    /**
     * Tallest container height measured so far; set back to 0 on each selection change so the next
     * measurements record new heights.
     */
    private int accountsContainerMaxHeight;

    private BlockTopupAccount(Activity activity, View blockOrParent, Group group, TrackerApi trackerApi) {
        super(activity, blockOrParent, group, trackerApi);
    }

    /**
     * With attachToRoot true, inflate returns viewGroup itself rather than the new layout, so the
     * builder and block receive the parent view.
     */
    public static BlockTopupAccount.Builder create(Activity activity, ViewGroup viewGroup, Group group, TrackerApi trackerApi) {
        View view = activity.getLayoutInflater().inflate(R.layout.block_topup_accounts, viewGroup, true);
        return new BlockTopupAccount.Builder(activity, view, group, trackerApi);
    }

    private BlockTopupAccount init() {

        accountsContainer = findView(R.id.list);

        visible(findView(R.id.separator_top), separatorTop);

        // Preselects the first account; with an empty list nothing is selected and
        // getSelectedAccount returns null.
        if (!UtilCollections.isEmpty(accounts)) {
            selectedAccountType = accounts.get(0).getType();
        }

        initAccounts();

        return this;
    }

    private void initAccounts() {
        adapter = new AdapterLinear<EntityTopupAccount>(activity, accountsContainer)
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(accounts, R.layout.item_topup_account, (data, view) -> {
                    TextView text = view.findViewById(R.id.text);
                    View root = view.findViewById(R.id.root);

                    // Computed once per bind; the click listener below uses this captured value,
                    // and the rebind after each selection change keeps it current.
                    boolean selected = data.getType().equals(selectedAccountType);
                    ImageView icon = view.findViewById(R.id.icon);
                    icon.setImageResource(data.getIcon());
                    TextView title = view.findViewById(R.id.title);
                    title.setText(data.getTitle());

                    text.setText(data.getText());

                    view.setOnClickListener(v -> {
                        if (!selected) {
                            selectedAccountType = data.getType();
                            // Resetting lets the post-layout check below record heights again for
                            // the new selection.
                            accountsContainerMaxHeight = 0;
                            // Rebinding every item updates each checkbox, selected state and text
                            // expansion in one pass.
                            adapter.refresh(accounts);
                        }
                    });

                    CheckBox checkBox = view.findViewById(R.id.checkbox);
                    checkBox.setChecked(selected);
                    root.setSelected(selected);

                    if (selected) {
                        KitAnimations.expand(text, ANIMATION_DURATION);
                    } else {
                        KitAnimations.collapse(text, ANIMATION_DURATION);
                    }

                    // Keep the container at its tallest measured height so it doesn't jump while items animate
                    accountsContainer.post(() -> {
                        // Runs after layout, so the measurement reflects this binding. Only an
                        // increase raises the minimum height; for example, heights of 300 then 260
                        // leave the minimum at 300.
                        int height = accountsContainer.getMeasuredHeight();
                        if (accountsContainerMaxHeight < height) {
                            accountsContainerMaxHeight = height;
                            accountsContainer.setMinimumHeight(accountsContainerMaxHeight);
                        }
                    });
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.accounts;
    }

    /**
     * Returns the account's type string, not the entity.
     */
    public String getSelectedAccount() {
        return selectedAccountType;
    }

    public static class Builder extends BaseBlockBuilder<BlockTopupAccount> {

        private List<EntityTopupAccount> accounts;
        /**
         * The separator is shown unless the caller turns it off.
         */
        private boolean separatorTop = true;

        protected Builder(Activity activity, View view, Group group, TrackerApi apiTracker) {
            super(activity, view, group, apiTracker);
        }

        public Builder accounts(List<EntityTopupAccount> accounts) {
            this.accounts = accounts;
            return this;
        }

        @Override
        public BlockTopupAccount build() {
            super.build();
            BlockTopupAccount block = new BlockTopupAccount(activity, view, group, tracker);
            block.accounts = accounts;
            block.separatorTop = separatorTop;
            // init must run after the fields are copied, because it reads accounts and
            // separatorTop.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(accounts);
        }

        public Builder separatorTop(boolean separatorTop) {
            this.separatorTop = separatorTop;
            return this;
        }
    }
}
