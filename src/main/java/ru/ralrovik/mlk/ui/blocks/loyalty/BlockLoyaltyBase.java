/*
 * Base for loyalty blocks that tell a ready listener whether their data loaded, and that choose
 * between flashing a loading skeleton and showing data directly. A subclass builder creates the
 * block through createBlock. build then assigns the ready listener and only after that calls init,
 * so init can rely on every builder field. onBlockSuccess and onBlockError are the only paths that
 * reach the listener.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockLoyaltyBase extends Block {

    protected IValueListener<Boolean> blockReadyListener;
    protected boolean isBlockAllowed;
    /**
     * Stays false until setBlockScopeReady is called, and while it is false showDataWithSkeleton
     * never flashes.
     */
    protected boolean blockScopeReady;

    protected BlockLoyaltyBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    protected abstract void init();

    public BlockLoyaltyBase setBlockScopeReady() {
        blockScopeReady = true;
        return this;
    }

    protected void setBlockAllowed(boolean allowed) {
        isBlockAllowed = allowed;
    }

    protected void showDataWithSkeleton(Entity data, String error, boolean ptrRunning, IEventListener callback) {
        // Flashes only when the block is visible, scope-ready and not refreshing, and the data is
        // null or the error is empty. For example, data present with a non-empty error skips the
        // skeleton and goes straight to the callback.
        boolean flashSkeleton = isVisible() && blockScopeReady &&
            (data == null || TextUtils.isEmpty(error)) && !ptrRunning;

        if (flashSkeleton) {
            flashSkeleton(callback);
        } else {
            // The callback is invoked here without a null check, so callers must pass one.
            callback.event();
        }
    }

    /**
     * The default never calls the callback. A subclass whose data can reach the flash branch must
     * override this and call the callback, or its data is never shown.
     */
    protected void flashSkeleton(IEventListener callback) {}

    protected void onBlockSuccess() {
        onBlockReady(true);
    }

    protected void onBlockError() {
        onBlockReady(false);
    }

    /**
     * A null listener is allowed; otherwise it receives true on success and false on error.
     */
    private void onBlockReady(boolean success) {
        if (blockReadyListener != null) {
            blockReadyListener.value(success);
        }
    }

    public static abstract class Builder<T extends BlockLoyaltyBase> extends BaseBlockBuilder<T> {

        private IValueListener<Boolean> blockReadyListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> blockReadyListener(IValueListener<Boolean> listener) {
            blockReadyListener = listener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(blockReadyListener);
        }

        @Override
        public T build() {
            // The result of super.build() is ignored; the call runs only for its effects before
            // the block is created.
            super.build();

            T block = createBlock();
            block.blockReadyListener = blockReadyListener;
            // Runs after createBlock has copied the subclass fields and the ready listener is set,
            // so init sees a fully configured block.
            block.init();

            return block;
        }

        protected abstract T createBlock();
    }
}
