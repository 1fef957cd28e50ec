/*
 * Fills a PopupBottom with a rating layout holding a rating view, an image, a description and a
 * progress button. Each rating change is forwarded to an optional listener, and the button is
 * enabled only for values above zero. The button reports its current text to the rate listener in
 * rating mode, or to the feedback listener after setModeFeedback. setModeFeedback hides the rating
 * and swaps the image, description and button text. The dismiss listener is told which of the two
 * modes the popup was in.
 */
package ru.zenbeno.uikit.popups;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.RatingView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class PopupBottomRating extends PopupBottom {
    private RatingView rating;
    private ButtonProgress button;
    private ImageView image;
    private TextView description;
    private IValueListener<Integer> listenerRating;
    private IValueListener<String> listenerRate;
    private IValueListener<String> listenerFeedback;
    /**
     * Starts in rating mode; setModeFeedback switches it off and no method switches it back.
     */
    private boolean modeRating = true;

    public PopupBottomRating(Context context, int theme, int bottomSheetId) {
        super(context, theme, bottomSheetId);
        // This calls this class's own private init; the superclass's private init already ran in
        // super(), so the container exists here.
        init();
    }

    private void init() {
        View content = getLayoutInflater().inflate(R.layout.uikit_old_popup_rating, null);
        setContent(content);

        initRating(content);
        initButton(content);

        image = content.findViewById(R.id.image_rating);
        description = content.findViewById(R.id.description);
    }

    private void initButton(View content) {
        button = content.findViewById(R.id.button_rating);
        // The button passes its label text, not the rating value, to whichever listener matches
        // the current mode.
        button.setOnClickListener(v -> {
            if (modeRating) {
                listenerRate.value(button.getText());
            } else {
                listenerFeedback.value(button.getText());
            }
        });
    }

    private void initRating(View content) {
        rating = content.findViewById(R.id.rating);
        rating.setOnRatingChangedListener(value -> {
            if (listenerRating != null) {
                listenerRating.value(value);
            }

            // A rating of zero or below disables the button, so it cannot report without a rating.
            button.setEnabled(value > 0);
        });
    }

    public PopupBottomRating setButtonText(int idRes) {
        button.setText(getContext().getString(idRes));
        return this;
    }

    public PopupBottomRating setDescription(int idRes) {
        description.setText(getContext().getString(idRes));
        return this;
    }

    public PopupBottomRating setImage(int idRes) {
        image.setImageDrawable(KitUtilResources.getDrawable(idRes, getContext()));
        return this;
    }

    public PopupBottomRating setListenerDismiss(IValueListener<Boolean> listener) {
        // This replaces the base class's dismiss fallback; the listener gets true if dismissed in
        // rating mode and false in feedback mode.
        setDismissHandler(() -> listener.value(modeRating));
        return this;
    }

    public PopupBottomRating setListenerFeedback(IValueListener<String> listener) {
        listenerFeedback = listener;
        return this;
    }

    public PopupBottomRating setListenerRate(IValueListener<String> listener) {
        listenerRate = listener;
        return this;
    }

    public PopupBottomRating setListenerRatingChanged(IValueListener<Integer> listener) {
        listenerRating = listener;
        return this;
    }

    /**
     * The rating view is hidden, and the image, description and button text are replaced using
     * resource ids.
     */
    public PopupBottomRating setModeFeedback(int idResImage, int idResDescription, int buttonTextId) {
        modeRating = false;

        rating.setVisibility(View.GONE);

        setImage(idResImage);
        setDescription(idResDescription);
        setButtonText(buttonTextId);

        return this;
    }

    public PopupBottomRating showButtonProgress(boolean show) {
        if (show) {
            button.showProgress();
        } else {
            button.hideProgress();
        }

        return this;
    }

}
