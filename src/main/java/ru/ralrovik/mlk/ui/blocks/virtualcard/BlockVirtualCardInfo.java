/*
 * Shows a virtual-card section that switches between a skeleton placeholder, a preview of an
 * existing card, a promo offering to issue one, and a reload panel for errors. load() starts
 * LoaderVirtualCardInfo, and its callback either picks preview or promo, sets the preview status
 * and hides the skeleton and reload panel, or on failure shows the reload panel in its error
 * state. Each child's refresh action calls refresh(true), which brings the skeleton back and asks
 * the loader for new data. The openVirtualCardScreen flag locks the screen until the first result
 * arrives, then taps the chosen child once.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardInfo;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;

public class BlockVirtualCardInfo extends Block {

    private static final String TAG = BlockVirtualCardInfo.class.getSimpleName();

    private BlockSkeleton skeleton;
    private BlockVirtualCardPreview preview;
    private BlockVirtualCardPromo promo;
    private BlockVirtualCardReload reload;

    private LoaderVirtualCardInfo loader;
    /**
     * True only until the first loader result: load() locks the screen while it is set, and
     * initCard() clears it after the auto-tap.
     */
    private boolean openVirtualCardScreen;

    public BlockVirtualCardInfo(Activity activity, View view, Group group, boolean openVirtualCardScreen) {
        super(activity, view, group);

        this.openVirtualCardScreen = openVirtualCardScreen;
        skeleton = new BlockSkeleton(activity, this.view, getGroup(), false);
        reload = new BlockVirtualCardReload(activity, this.view, getGroup())
                .setRefreshListener(() -> refresh(true));
        initPreviewBlock();
        initPromoBlock();
    }

    /**
     * Hides whichever of preview or promo is visible, checking preview first, then shows the
     * reload panel in its error state; show() leaves at most one of the two visible.
     */
    private void dataError() {
        if (preview.isVisible()) {
            preview.gone();
        } else
            if (promo.isVisible()) {
                promo.gone();
            }

        reload.visible();
        reload.setError();
    }

    private void initCard() {
        skeleton.show();

        if (loader == null) {
            // Created once and kept, so later initCard calls reuse the same loader and subscriber
            // tag.
            loader = (LoaderVirtualCardInfo) new LoaderVirtualCardInfo().setSubscriber(TAG);
        }

        loader.start(getDisposer(), card -> {
            unlockScreen();
            if (card != null) {
                // Preview is chosen when a card exists or is being issued, so status ISSUING
                // without a virtual card still selects preview. Fresh data animates in, while
                // cached data appears at once.
                show(card.getDataEntity().hasVirtualCard() || "ISSUING".equals(card.getStatus()), !loader.isFromCache());
                // Set before any auto-tap below, because the preview's click listener fires only
                // while the status is empty.
                preview.setStatus(card.getStatus());
                if (openVirtualCardScreen) {
                    // Decided by hasVirtualCard alone, so an ISSUING card with no virtual card
                    // taps the promo even though preview is the one displayed.
                    if (!card.getDataEntity().hasVirtualCard()) {
                        promo.getView().callOnClick();
                    } else {
                        preview.getView().callOnClick();
                    }
                }
                ptrSuccess();
                reload.hide();
                skeleton.fadeOut();
            } else {
                // The toast appears only when ptrError returns false, with
                // R.string.error_vcard_load as the fallback text.
                if (!ptrError(loader.getError())) {
                    toastNoEmpty(loader.getError(), getResString(R.string.error_vcard_load));
                }
                skeleton.fadeOut();
                dataError();
            }
            // Cleared on success and failure alike, so no later callback repeats the auto-open.
            openVirtualCardScreen = false;
        });
    }

    private void initPreviewBlock() {
        preview = new BlockVirtualCardPreview(activity, view, getGroup());
        preview.setRefreshListener(() -> refresh(true));
    }

    private void initPromoBlock() {
        promo = new BlockVirtualCardPromo(activity, view, getGroup());
        promo.setRefreshListener(() -> refresh(true));
    }

    private void initPtr() {
        // Pull-to-refresh skips reloading and returns 0 when ControllerProfile.isActiveSlave() is
        // true; otherwise it refreshes the loader and returns 1.
        ptrInit(null, () -> {
            if (ControllerProfile.isActiveSlave()) {
                return 0;
            }
            loader.refresh();
            return 1;
        });
    }

    /**
     * true hides promo and reveals preview, and false does the reverse. Each branch hides the
     * children's refresh controls, and the whole block is expanded afterwards.
     */
    private void show(boolean show, boolean animation) {
        if (show) {
            promo.hideRefresh().gone();
            preview.hideRefresh();
            if (animation) {
                Animations.alphaShow(preview.getView());
            } else {
                preview.visible();
            }
        } else {
            if (animation) {
                promo.hideRefresh().expand();
            } else {
                promo.hideRefresh().visible();
            }
            preview.hideRefresh().gone();
        }
        expand();
    }

    /**
     * Promo takes priority if both report visible.
     */
    private void showCacheDate(Date cacheDate) {
        if (promo.isVisible()) {
            promo.showCacheDate(cacheDate);
        } else
            if (preview.isVisible()) {
                preview.showCacheDate(cacheDate);
            }
    }

    private void showSkeleton() {
        skeleton.show();

        if (promo.isVisible()) {
            promo.gone();
        } else
            if (preview.isVisible()) {
                preview.gone();
            }
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_info;
    }

    public BlockVirtualCardInfo load() {
        if (openVirtualCardScreen) {
            lockScreen();
        }
        initCard();
        // Runs after initCard so loader is already assigned when the pull-to-refresh handler calls
        // loader.refresh().
        initPtr();

        return this;
    }

    /**
     * Displays the preview without loading anything and sends taps on both children to one
     * listener.
     */
    public void preview(IClickListener clickListener) {
        show(true, false);
        setIssueListener(clickListener);
        setOpenListener(clickListener);
    }

    public void refresh(boolean withSkeleton) {
        if (withSkeleton) {
            showSkeleton();
        }
        // Children can call refresh before load() has created the loader; in that case only the
        // skeleton is shown.
        if (loader != null) {
            loader.refresh();
        }
    }

    public BlockVirtualCardInfo setIssueListener(IClickListener clickListener) {
        promo.setClick(clickListener);
        return this;
    }

    public BlockVirtualCardInfo setOpenListener(IClickListener clickListener) {
        preview.setClick(clickListener);
        return this;
    }

    public void showLoader(boolean show) {
        // Applies to both children after a 300 ms delay, whichever of them is visible.
        view.postDelayed(() -> {
            preview.toggleLoader(show);
            promo.toggleLoader(show);
        }, 300L);
    }
}
