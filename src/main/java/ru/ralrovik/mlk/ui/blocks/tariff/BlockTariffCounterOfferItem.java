/*
 * Builds one tariff counter-offer card from an EntityTariffCounterOffer. The constructor fills
 * every section in a fixed order, and each optional section is filled only when the offer has data
 * for it. The caller supplies the title height so that cards shown side by side can share one
 * header height. Two listeners carry taps out of the card. The String listener receives the PDF
 * link from the download row. The offer listener, set through setClick, receives the offer from
 * the select button; it is read at tap time, so it can be attached after construction.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOfferAdditionalOption;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffCounterOfferItem extends Block {

    /**
     * Starts false, so initMore shows the expandable section collapsed and labels the toggle with
     * the "more" text; each toggle tap flips it.
     */
    private boolean isSecondExpanded = false;
    private EntityTariffCounterOffer counterOffer;
    /**
     * Null until setClick is called, which can only happen after the constructor has already built
     * the views; taps before that are ignored.
     */
    private IValueListener<EntityTariffCounterOffer> valueListener;
    private Button button;
    private IValueListener<String> listener;
    /**
     * Pixel height forced onto the header title so titles of different length line up across
     * neighbouring cards.
     */
    private int titleHeight;

    public BlockTariffCounterOfferItem(Activity activity, View view, Group parent, EntityTariffCounterOffer counterOffer, int titleHeight, IValueListener<String> listener) {
        super(activity, view, parent);
        this.counterOffer = counterOffer;
        this.titleHeight = titleHeight;
        this.listener = listener;
        // All views are filled here, before the caller gets the instance back and can chain
        // setClick.
        initCounterOffer();
    }

    @Override
    protected int getRootViewId() {
        return R.id.counteroffer_item;
    }

    /**
     * Each option row shows its HTML name in the semibold font with the value view hidden, and a
     * separator line is drawn between rows.
     */
    private void initAdditionalParams() {
        LinearLayout layoutInfoAdditional = findView(R.id.counteroffer_info_additional);

        if (counterOffer.hasAdditionalOptionGroup()) {
            new AdapterLinear<EntityTariffCounterOfferAdditionalOption>(activity, layoutInfoAdditional)
                    .setSeparator(getResColor(R.color.separator_line), true, false)
                    .init(counterOffer.getAdditionalOptionGroup(), R.layout.item_tariff_info_option, (item, view) -> {
                        TextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), item.getOptionName());
                        gone(view.findViewById(R.id.value));
                        ((TextView) view.findViewById(R.id.name)).setTypeface(getResFont(R.font.semibold));

                        // Only options with a description get an expandable note under their row,
                        // toggled with the same more/hide labels as the card itself.
                        if (item.hasOptionDescription()) {
                            new BlockTariffNote.Builder(activity, view, getGroup(), tracker)
                                    .title(getResString(R.string.button_more), getResString(R.string.button_hide))
                                    .note(item.getOptionDescription())
                                    .build();
                        }
                    });
        }

        visible(counterOffer.hasAdditionalOptionGroup());
    }

    private void initButton() {
        button = findView(R.id.counteroffer_select);
        // The handler looks up valueListener when the button is tapped, so a listener attached
        // later through setClick is still used.
        button.setOnClickListener(p -> {
            trackClick(button);
            if (valueListener != null) {
                valueListener.value(counterOffer);
            }
        });

        // Without button text from the offer, the label from the layout stays.
        if (counterOffer.hasButtonText()) {
            button.setText(counterOffer.getButtonText());
        }
    }

    /**
     * Each of the three price lines goes through TextViewHelper.setTextOrGone, so the old price or
     * the period can be absent while the current price still shows.
     */
    private void initCost(String oldCost, String value, String period) {
        TextViewHelper.setTextOrGone((TextView) findView(R.id.counteroffer_price_old), oldCost);
        TextViewHelper.setTextOrGone((TextView) findView(R.id.counteroffer_price_current), value);
        TextViewHelper.setTextOrGone((TextView) findView(R.id.counteroffer_price_period), period);

        visible(findView(R.id.counteroffer_price_layout));
    }

    /**
     * initButton, initDownloadLink and initMore run for every offer and show or hide their own
     * views; the other sections run only when their data exists. initMore runs after
     * initSecondParams, so the parameter rows are already in place when the expandable area is
     * collapsed.
     */
    private void initCounterOffer() {
        if (counterOffer.hasTitle()) {
            initHeader();
        }
        initButton();
        if (counterOffer.hasSummaries()) {
            initMainParams();
        }
        if (counterOffer.hasSecondParameterGroup()) {
            initSecondParams();
        }
        initDownloadLink();
        initMore();
        if (counterOffer.hasAdditionalOptionGroup()) {
            initAdditionalParams();
        }

        if (counterOffer.hasCostValue()) {
            initCost(counterOffer.getCostOldValue(), counterOffer.getCostValue(), counterOffer.getCostPeriod());
        }
    }

    /**
     * The download row is hidden when the offer has no PDF. When it has one, the label includes
     * the file size if known, otherwise a size-free text is used.
     */
    private void initDownloadLink() {
        if (counterOffer.hasPdf()) {
            ((TextView) findView(R.id.downloadLink)).setText(counterOffer.hasPdfSize() ? getResString(R.string.tariff_download_info, counterOffer.getPdfSize()) : getResString(R.string.tariff_download_info_empty));

            // The constructor's listener is called without a null check, so any offer with a PDF
            // needs a non-null listener.
            findView(R.id.download).setOnClickListener(p -> listener.value(counterOffer.getPdf()));
        }
        visible(findView(R.id.download), counterOffer.hasPdf());
    }

    private void initHeader() {
        View headerView = findView(R.id.tariff_header);
        TextView textView = headerView.findViewById(R.id.tariff_title);

        // Fixing the height, rather than letting the text wrap freely, keeps a short title as tall
        // as the longest one in the carousel.
        ViewHelper.setLpHeight(textView, this.titleHeight);

        View separator = headerView.findViewById(R.id.separator);

        TextViewHelper.setHtmlText(textView, counterOffer.getTitle());
        // A counter-offer header is green with white text and no separator.
        headerView.setBackgroundColor(getResColor(R.color.buttontext_green_font_default));
        textView.setTextColor(getResColor(R.color.white));
        gone(separator);
    }

    private void initMainParams() {
        LinearLayout layoutInfoMain = findView(R.id.counteroffer_info_main);

        // Each summary is rendered as HTML in its own row of the main info block.
        new AdapterLinear<Spannable>(activity, layoutInfoMain)
                .init(counterOffer.getSummaries(), R.layout.item_tariff_counteroffer_param_main, (item, view) ->
                        TextViewHelper.setHtmlText((TextView) view.findViewById(R.id.text), item)
                );
        visible(layoutInfoMain);
    }

    private void initMore() {
        TextView more = findView(R.id.more);
        View expandableView = findView(R.id.counteroffer_expandable);

        // Always collapsed at build time, which matches isSecondExpanded starting as false.
        collapse(expandableView);

        more.setText(isSecondExpanded ? R.string.button_hide : R.string.button_more);

        more.setOnClickListener(p -> {
            // The branch acts on the old state, and the flag is flipped only afterwards.
            if (isSecondExpanded) {
                collapse(expandableView);
                more.setText(R.string.button_more);
            } else {
                expand(expandableView);
                more.setText(R.string.button_hide);
            }
            isSecondExpanded = !isSecondExpanded;
        });

        // The toggle is shown under the same condition that fills the second parameter rows, so it
        // never opens an empty area.
        visible(more, counterOffer.hasSecondParameterGroup());
    }

    /**
     * In every parameter row the name view is hidden and only the caption is used; rows without a
     * caption hide that view too.
     */
    private void initSecondParams() {
        LinearLayout layoutOptions = findView(R.id.counteroffer_options);

        new AdapterLinear<EntityTariffParameter>(activity, layoutOptions)
                .init(counterOffer.getSecondParameterGroup(), R.layout.item_tariff_param_additional, (item, view) -> {
                            TextView topTitle = view.findViewById(R.id.name);
                            TextView bottomTitle = view.findViewById(R.id.caption);
                            gone(topTitle);
                            if (item.hasCaption()) {
                                TextViewHelper.setHtmlText(bottomTitle, item.getCaption());
                            } else {
                                gone(bottomTitle);
                            }
                            // With an icon URL, the SVG is loaded and shown. Without one, the
                            // row's top padding and the icon height are set to zero so that no
                            // empty icon space remains.
                            if (item.hasIconUrl()) {
                                ImageView icon = view.findViewById(R.id.icon);
                                Images.svgUrl(icon, item.getIconUrl());
                                visible(icon);
                            } else {
                                ViewHelper.setPaddingTop(view, 0);
                                ImageView icon = view.findViewById(R.id.icon);
                                ViewHelper.setLpHeight(icon, 0);
                            }
                        }
                );
        visible(layoutOptions);
    }

    /**
     * Returns this so the call can be chained onto the constructor, as the carousel does.
     */
    public BlockTariffCounterOfferItem setClick(IValueListener<EntityTariffCounterOffer> listener) {
        valueListener = listener;
        return this;
    }
}
