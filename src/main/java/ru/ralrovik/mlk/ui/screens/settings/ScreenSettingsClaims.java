/*
 * Shows the user's claims grouped into filter tabs, with one list of claim cards for the selected
 * tab. init finds the views, then calls initSwitcher, initRecycler and initData in that order. The
 * loader callback needs the switcher, the recycler and switcherScrollable to exist already, and it
 * pushes the loaded groups into the switcher. The switcher's selection listener then fills the
 * adapter or shows the empty stub. Each card's Holder can open details, open a comment, or start a
 * revocation. revokeClaim reuses the same loader to reload the list once a revocation succeeds.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.common.BlockTimer;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.SwitcherScrollableFixedRecycler;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionClaimRevoke;
import ru.ralrovik.mlk.logic.entities.EntityClaimDetailed;
import ru.ralrovik.mlk.logic.entities.EntityClaimItem;
import ru.ralrovik.mlk.logic.entities.EntityClaimsGroup;
import ru.ralrovik.mlk.logic.loaders.LoaderClaims;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsClaims<T extends ScreenSettingsClaims.Navigation> extends Screen<T> {

    /**
     * Navigation targets reached from the cards and from a successful revocation.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void claimDetailed(EntityClaimDetailed entityClaimDetailed, String title);

        void claimComment(String id);

        /**
         * Receives the localized success message to show, not a claim id.
         */
        void claimRevoked(String claimrevoke);
    }

    private static final String TAG = ScreenSettingsClaims.class.getSimpleName();

    private static final int ARROW_ROTATION_NORMAL = 0;
    /**
     * Rotation in degrees for the pointer on cards that have detailed info.
     */
    private static final int ARROW_ROTATION_RIGHT = 270;
    /**
     * Used both as a zero pixel offset and as adapter position 0 in the item decoration.
     */
    private static final int ZERO_SPACING = 0;

    private SwitcherFilter<EntityClaimsGroup> switcher;
    private RecyclerView recycler;
    private AdapterRecycler<EntityClaimItem> adapter;
    private LinearLayout emptyStub;
    private TextView emptyText;
    private SwitcherScrollableFixedRecycler switcherScrollable;
    private View loaderView;

    private ActionClaimRevoke action;
    private LoaderClaims loader;

    /**
     * The loader is created once and kept in the field, because revokeClaim calls loader.refresh()
     * on the same instance.
     */
    private void initData() {
        if (loader == null) {
            loader = (LoaderClaims) new LoaderClaims().setSubscriber(TAG);
        }

        loader.start(getDisposer(), list -> {
            gone(loaderView);
            // Only a null list counts as failure. A non-null list, even an empty one, hides the
            // error and the stub and shows the switcher.
            if (list != null) {
                hideErrorFullsize();

                gone(emptyStub);
                visible(recycler);

                showSwitcher(true);

                switcher.setItems(list);
                // After this selection, the listener from initSwitcher decides between the
                // recycler and the empty stub for the chosen group.
                switcher.selectItemAt(0, true);
            } else {
                // loader::refresh is handed to the full-size error view as its action. The toast
                // shows the loader's error, with errorUnavailable() as the alternative text.
                showErrorFullsize(R.id.container, loader::refresh);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Adds a closable information notice with the claims help text above the content.
     */
    private void initEmptyNotice() {
        new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .text(R.string.claim_info)
                .icon(R.drawable.uikit_old_ic_notice).iconCenterVertical()
                .bgColor(R.color.notice_information)
                .padding(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                .margins(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_2x))
                .buttonClose()
                .typeInfo()
                .build().show();
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityClaimItem>()
                .init(R.layout.item_claims, view -> new Holder(view));

        // Every card gets 3x spacing on its left, right and bottom. Only adapter position 0 also
        // gets 1x spacing on top, so the gap between cards comes from the bottom spacing alone.
        // For example, the second card's top is 0.
        RecyclerView.ItemDecoration spacingItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int spacing = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);
                boolean isFirst = parent.getChildAdapterPosition(view) == ZERO_SPACING;

                outRect.left = spacing;
                outRect.top = isFirst ?
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_1x) : ZERO_SPACING;
                outRect.right = spacing;
                outRect.bottom = spacing;
            }
        };

        recycler = (RecyclerView) findView(R.id.recycler_claims);
        // With no item animator, replacing the items on a tab switch runs no item animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(spacingItemDecoration);
        recycler.setAdapter(adapter);

        // showSwitcher passes this wrapper to the switcher, so initRecycler must run before the
        // first load result arrives.
        switcherScrollable = new SwitcherScrollableFixedRecycler(recycler);
    }

    private void initSwitcher() {
        switcher = (SwitcherFilter<EntityClaimsGroup>) findView(R.id.filter);

        // Binds each tab: the group name and a counter of its claims. The counter is hidden when
        // the group has none.
        switcher.init((item, view) -> {
            TextView title = view.findViewById(R.id.title);
            title.setText(item.getClaimName());

            TextView counter = view.findViewById(R.id.counter);
            counter.setText(String.valueOf(item.getClaims().size()));
            visible(counter, item.hasClaims());
        }, R.dimen.uikit_old_screen_padding_main);

        switcher.setOnItemSelectedListener((item, view, selected) -> {
            visible(recycler, item.hasClaims());
            visible(emptyStub, !item.hasClaims());
            if (item.hasClaims()) {
                // The adapter is only updated when the group has claims. For an empty group it
                // keeps the previous items, but the recycler is hidden.
                adapter.setItems(item.getClaims());
            }
            // The stub text follows isClosed even when the stub itself is hidden.
            emptyText.setText(item.isClosed() ? R.string.claim_empty_closed : R.string.claim_empty_open);
        });
    }

    private void revokeClaim(EntityClaimItem item) {
        // One revoke action is kept and reused. setClaimId sets the claim id anew on every call.
        if (action == null) {
            action = new ActionClaimRevoke();
        }
        // Input stays locked until the callback below unlocks it, on both success and failure.
        lockScreen();

        action.setClaimId(item.getClaimId()).execute(getDisposer(), done -> {
            unlockScreen();
            // A null result counts as failure, just like false.
            if (done != null && done) {
                ((Navigation)navigation).claimRevoked(getString(R.string.claim_revoke_done));
                loader.refresh();
            } else {
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_claims;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_claims);

        emptyStub = (LinearLayout) findView(R.id.claim_empty_stub);
        emptyText = (TextView) findView(R.id.text);
        // The loader view stays visible until the first load result hides it.
        visible(loaderView = findView(R.id.loader));

        initEmptyNotice();
        initSwitcher();
        initRecycler();
        initData();
    }

    /**
     * Fixed mode ties the switcher to the recycler through switcherScrollable. The shown code only
     * calls this with true.
     */
    protected void showSwitcher(boolean show) {
        visible(switcher, show);
        if (show) {
            switcher.setFixed(switcherScrollable);
        } else {
            switcher.setNotFixed();
        }
    }

    /**
     * Views are looked up once per inflated row. init rebinds them for each item, so every
     * listener set there is replaced on each bind and captures the current item.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityClaimItem> {

        private CardView blockCardView;
        private TextView title;
        private TextView description;
        private TextView status;

        private TextView addTextView;
        private TextView closeTextView;

        private ImageView pointerImageView;

        private BlockTimer blockTimer;

        Holder(View view) {
            super(view);

            blockCardView = view.findViewById(R.id.info);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            status = view.findViewById(R.id.status);

            addTextView = view.findViewById(R.id.add_text_view);
            closeTextView = view.findViewById(R.id.cancel_text_view);

            pointerImageView = view.findViewById(R.id.pointer);

            blockTimer = new BlockTimer(activity, view.findViewById(R.id.timer), getGroup())
                    .setStyleNormal(R.font.uikit_old_regular, R.color.uikit_old_orange)
                    .setCustomIcon(R.drawable.ic_clock_orange);
        }

        @Override
        public void init(EntityClaimItem item) {
            // detailed drives several things: the timer icon and the status show only without
            // details, the pointer turns 270 degrees with details, and the card is enabled only
            // with details.
            boolean detailed = item.hasDetailedInfo();

            title.setText(item.getClaimTitle());
            description.setText(item.getTheme());
            blockTimer.setHasIcon(!detailed).showStatic(item.getResult());
            status.setText(item.getStatusDisplayed());
            visible(status, !detailed);

            pointerImageView.setClickable(!detailed);
            pointerImageView.setRotation(detailed ? ARROW_ROTATION_RIGHT : ARROW_ROTATION_NORMAL);
            blockCardView.setEnabled(detailed);
            // The listener is always set, but a disabled Android view does not deliver clicks. The
            // card therefore only navigates when detailed is true.
            blockCardView.setOnClickListener(v -> {
                trackClick(item.getClaimId());
                ((Navigation) navigation).claimDetailed(item.getDetailedInfo(), item.getClaimTitle());
            });

            addTextView.setOnClickListener(v -> {
                trackClick(getString(R.string.tracker_click_claim_add, item.getClaimId()));
                ((Navigation)navigation).claimComment(item.getClaimId());
            });
            closeTextView.setOnClickListener(v -> {
                trackClick(getString(R.string.tracker_click_claim_revoke, item.getClaimId()));
                // Only the right-hand OK button revokes. Cancel just closes the dialog.
                new DialogMessage(activity, getGroup())
                        .setTitle(R.string.claim_revoke)
                        .setText(R.string.claim_auto_close)
                        .setButtonLeft(R.string.uikit_old_button_cancel)
                        .setButtonRight(R.string.uikit_old_button_ok, () -> revokeClaim(item))
                        .show();
            });

            // Button texts are set only when the action exists. The visibility calls below hide a
            // recycled view that still holds an earlier item's text.
            if (item.hasActionAdd()) {
                addTextView.setText(item.getActionAdd().getActionName());
            }
            if (item.hasActionClose()) {
                closeTextView.setText(item.getActionClose().getActionName());
            }

            visible(addTextView, item.hasActionAdd());
            visible(closeTextView, item.hasActionClose());
        }
    }
}
