/*
 * A result screen whose content is a tokenization block for the given card, inflated from the
 * block's own layout. setCard must be called before the base screen asks for the content view.
 * This screen's navigation is handed to the block, which is why Navigation combines both
 * interfaces.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import android.view.View;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.blocks.virtualcard.BlockVirtualCardTokenize;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class ScreenVirtualCardResult<T extends ScreenVirtualCardResult.Navigation> extends ScreenResult<T> {

    private EntityVirtualCard card;

    public ScreenVirtualCardResult<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    @Override
    protected View getContentView() {
        return new BlockVirtualCardTokenize(activity, inflate(R.layout.block_virtual_card_tokenize), getGroup(), tracker)
                .setCard(card)
                .setNavigation(navigation)
                .getView();
    }

    public interface Navigation extends ScreenResult.Navigation, BlockVirtualCardTokenize.Navigation {

    }
}
