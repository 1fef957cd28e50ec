/*
 * Implements Dagger's MembersInjector for BlockPromoBanner: injectMembers takes an
 * ActionPromoBanner from the provider on each call and writes it into the block's
 * actionPromoBanner field. The static helper does the same assignment for a given instance and
 * value.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionPromoBanner;

public final class BlockPromoBanner_MembersInjector implements MembersInjector<BlockPromoBanner> {
    private final Provider<ActionPromoBanner> actionPromoBannerProvider;

    public BlockPromoBanner_MembersInjector(Provider<ActionPromoBanner> actionPromoBannerProvider) {
        this.actionPromoBannerProvider = actionPromoBannerProvider;
    }

    public static MembersInjector<BlockPromoBanner> create(Provider<ActionPromoBanner> actionPromoBannerProvider) {
        return new BlockPromoBanner_MembersInjector(actionPromoBannerProvider);
    }

    @Override
    public void injectMembers(BlockPromoBanner instance) {
        injectActionPromoBanner(instance, actionPromoBannerProvider.get());
    }

    public static void injectActionPromoBanner(BlockPromoBanner instance, ActionPromoBanner actionPromoBanner) {
        instance.actionPromoBanner = actionPromoBanner;
    }
}
