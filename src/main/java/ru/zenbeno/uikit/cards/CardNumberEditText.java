/*
 * A card-number field that detects the card type on every masked value, swaps the icon and, where
 * allowed, the mask, then forwards the value to the caller's listener. Its own listener is
 * registered through super.setValueListener in init. The overridden setValueListener only stores
 * the caller's listener, so detection stays in the chain. The field starts with the mask for "-",
 * which is MASK_19.
 */
package ru.zenbeno.uikit.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class CardNumberEditText extends CustomMaskedEditText {

    // Placeholder for card icon
    private int cardPlaceholder;
    private CustomMaskedEditText.IMaskedValueListener listener;
    /**
     * Only these masks are applied on a type change; e.g. AMERICAN_EXPRESS maps to MASK_15, which
     * is not listed, so the current mask stays.
     */
    private List<String> allowedMasks = Arrays.asList(CardHelper.MASK_16, CardHelper.MASK_19);
    // show icon on the left or right side
    private boolean leftSideIcon;

    public CardNumberEditText(Context context) {
        super(context);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeNumber();
        setMask(CardHelper.getMask("-"));
        setGravity(Gravity.CENTER_VERTICAL);
        super.setValueListener(new CustomMaskedEditText.IMaskedValueListener() {
            // The last detected card, null before the first value, so the first value always sets
            // the icon.
            private CardInfo card;

            @Override
            public void value(String maskedText, boolean isFull) {
                CardInfo cardInfo = CardHelper.getCardInfo(maskedText);
                if ((card == null) || (!card.getType().equals(cardInfo.getType()))) {
                    card = cardInfo;
                    // An unknown type shows the placeholder if one was set, and otherwise the
                    // card's none logo.
                    setIcon("-".equals(cardInfo.getType()) && (cardPlaceholder != 0) ? cardPlaceholder : card.getLogo());

                    String mask = CardHelper.getMask(card.getType());
                    if (allowedMasks.contains(mask)) {
                        setMask(mask);
                        // Re-applies the current text under the new mask.
                        setMaskedText(maskedText);
                    }
                }
                if (listener != null) {
                    listener.value(maskedText, isFull);
                }
            }
        });
    }

    private void setIcon(int cardPlaceholderResource) {
        Drawable drawable = KitUtilResources.getDrawable(cardPlaceholderResource, getContext());
        if (leftSideIcon) {
            setDrawableLeft(drawable);
        } else {
            setDrawableRight(drawable);
        }
    }

    public CardNumberEditText setCardPlaceholder(int cardPlaceholder) {
        this.cardPlaceholder = cardPlaceholder;
        setIcon(cardPlaceholder);
        return this;
    }

    @Override
    public CustomMaskedEditText setValueListener(CustomMaskedEditText.IMaskedValueListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only setIcon reads the flag, so an icon already shown stays on the right until the next type
     * change or placeholder call.
     */
    public CardNumberEditText showCardIconLeft() {
        this.leftSideIcon = true;
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.uikit_old_card_icon_padding));
        return this;
    }

    /**
     * Unlike the listener, this applies any mask getMask returns, including MASK_15.
     */
    public void updateMask(String maskedText) {
        setMask(CardHelper.getMask(CardHelper.getCardInfo(maskedText).getType()));
    }
}
