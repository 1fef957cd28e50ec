/*
 * Shows five star images in a row and keeps an integer rating. initViews builds the stars once
 * from the constructor, and tapping the star at position i calls setRating(i + 1). setRating
 * resets every star, marks the first rating stars active and notifies the listener.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public class RatingView extends LinearLayout {

    private static final int MAX_RATING = 5;

    private List<ImageView> images = new ArrayList<>();

    private Drawable starActive;
    private Drawable starInactive;

    /**
     * Starts at 0, so no star is active and setRating(0) before any change returns without
     * notifying.
     */
    private int rating;

    private IValueListener<Integer> ratingChangedListener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void clearSelection() {
        for (ImageView image : images) {
            image.setImageDrawable(starInactive);
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);

        initDrawables();
        initViews();
    }

    private void initDrawables() {
        // From the constructor both fields are still null, so both drawables are loaded; the
        // checks only matter on a repeated call.
        if (starActive == null) {
            starActive = getResources().getDrawable(R.drawable.ic_rating_star_full);
        }
        if (starInactive == null) {
            starInactive = getResources().getDrawable(R.drawable.ic_rating_star_empty);
        }
    }

    private void initViews() {
        LinearLayout.LayoutParams iParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Clearing first keeps images in step with the child views if this runs again.
        removeAllViews();
        images.clear();

        ImageView image;
        for (int i = 0; i < MAX_RATING; i++) {
            image = new ImageView(getContext());
            image.setLayoutParams(iParams);
            image.setImageDrawable(starInactive);
            images.add(image);

            final int ratingToSend = i + 1;
            image.setOnClickListener(v -> setRating(ratingToSend));

            addView(image);
        }
    }

    public int getRating() {
        return rating;
    }

    public void setOnRatingChangedListener(IValueListener<Integer> listener) {
        ratingChangedListener = listener;
    }

    /**
     * Values above five mark all five stars and zero or below mark none, yet the value is stored
     * as given. The listener fires for programmatic calls as well as taps, but not when the rating
     * is unchanged.
     */
    public void setRating(int rating) {
        if (this.rating == rating) {
            return;
        }
        this.rating = rating;

        clearSelection();

        for (int i = 0; i < this.rating && i < images.size(); i++) {
            images.get(i).setImageDrawable(starActive);
        }

        if (ratingChangedListener != null) {
            ratingChangedListener.value(rating);
        }
    }
}
