/*
 * Shows counter-offers as swipeable cards in a pager. The constructor configures the pager first
 * and then builds one BlockTariffCounterOfferItem per offer. All cards receive one shared title
 * height: the tallest of the measured titles. Offer taps from every card go through a wrapper to
 * the listener set by setClick, read at tap time. The String listener is handed unchanged to each
 * card. setIndicator is an optional extra call that binds a page indicator when there are at least
 * two offers.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffersCarousel;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffCounterOffersCarousel extends Block {

    private List<EntityTariffCounterOffer> counterOffers;
    private IValueListener<EntityTariffCounterOffer> valueListener;
    private AdapterViewPager adapter;
    private CustomViewPager pager;
    private IValueListener<String> listener;

    public BlockTariffCounterOffersCarousel(Activity activity, View view, Group parent, EntityTariffCounterOffersCarousel carousel, IValueListener<String> listener) {
        super(activity, view, parent);

        counterOffers = carousel.getCounterOffers();
        this.listener = listener;

        initPager();
        initAdapter();
    }

    /**
     * Estimates wrapped height: the line count is ceil(text width / available width), multiplied
     * by one line's height from the font metrics (bottom − top + leading). For example, text
     * measuring 500 px in a 200 px width gives ceil(2.5) = 3 lines, and at 40 px per line the
     * result is 120.
     */
    private int getTextHeight(TextView textView, String source, int width) {
        final int linesCount = (int) Math.ceil(textView.getPaint().measureText(source) / width);
        final Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        final int height = (int) ((metrics.bottom - metrics.top + metrics.leading));
        return height * linesCount;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariffs_carousel;
    }

    private int getTitleHeight() {
        // The header is inflated only so that its title TextView's paint can be used for
        // measuring, which gives the same font and size as the real cards.
        View fakeTariffHeader = inflate(R.layout.block_tariff_item_header);
        TextView fakeTariffTitle = fakeTariffHeader.findViewById(R.id.tariff_title);

        // The available width is the display width from UtilDisplay with the pager offset
        // dimension, minus item_spacing_4x on both sides.
        int width = UtilDisplay.getDisplayWidth(activity, R.dimen.tariff_carousel_pager_offset) - getResDimenPixels(R.dimen.item_spacing_4x) * 2;
        int height = 0;
        // Keeps the maximum title height; an empty list returns 0. getTitle() is called for each
        // offer without a check, so every offer needs a title here.
        for (EntityTariffCounterOffer tariffCounterOffer : counterOffers) {
            int itemHeight = getTextHeight(fakeTariffTitle, tariffCounterOffer.getTitle().toString(), width);
            if (height < itemHeight) {
                height = itemHeight;
            }
        }
        return height;
    }

    private void initAdapter() {
        // Computed once before any card is built, so every card gets the same value.
        int titleHeight = getTitleHeight();
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        for (EntityTariffCounterOffer counterOffer : counterOffers) {
            View itemView = inflate(R.layout.block_tariff_counteroffer);

            BlockTariffCounterOfferItem itemBlock = new BlockTariffCounterOfferItem(activity, itemView, getGroup(), counterOffer, titleHeight, listener)
                                                            .setClick(eCounterOffer -> {
                                                                if (valueListener != null) valueListener.value(eCounterOffer);
                                                            });

            adapter.addPage(itemBlock.getView());
        }
    }

    private void initPager() {
        pager = findView(R.id.pager);
        // Lets the pager take the height of its tallest page, so cards of different length are not
        // cut off.
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.tariff_carousel_pager_offset), getResDimenPixels(R.dimen.item_spacing_4x));
    }

    public BlockTariffCounterOffersCarousel setClick(IValueListener<EntityTariffCounterOffer> listener) {
        valueListener = listener;
        return this;
    }

    public BlockTariffCounterOffersCarousel setIndicator(){
        // With zero or one offer, no indicator is bound and the view is left as the layout defines
        // it.
        if (counterOffers.size() <= 1) {
            return this;
        }

        // Binds the indicator to the pager, sizes it to the number of offers, marks the first page
        // and shows it.
        PageIndicatorView pageIndicatorView = findView(R.id.pager_indicator);
        pageIndicatorView.setViewPager(pager);
        pageIndicatorView.setCount(counterOffers.size());
        pageIndicatorView.setSelection(0);
        visible(pageIndicatorView);

        return this;
    }
}
