/*
 * A row of five star images that works as a tap-to-rate control. Tapping the nth star calls
 * setRating(n), which draws stars 1 to n full and the rest empty and then notifies an optional
 * listener. The rating is kept in a field that starts at 0.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;

public class RatingView extends LinearLayout {

    /**
     * Number of stars created; index i in the images list stands for rating i + 1.
     */
    private static final int MAX_RATING = 5;

    private int rating;
    private List<ImageView> images = new ArrayList<>();
    private Drawable starActive, starInactive;
    private IRatingChangedListener ratingChangedListener;

    public RatingView(Context context) {
        this(context, null, 0);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void clearSelection() {
        for (ImageView iv : images) {
            iv.setImageDrawable(starInactive);
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
        initDrawables();
        initViews();
    }

    /**
     * Loaded from resources only when the drawable is still null, so drawables already loaded are
     * kept.
     */
    private void initDrawables() {
        if (starActive == null) {
            starActive = ResourcesCompat.getDrawable(getResources(), R.drawable.uikit_old_ic_rating_star_full, null);
        }
        if (starInactive == null) {
            starInactive = ResourcesCompat.getDrawable(getResources(), R.drawable.uikit_old_ic_rating_star_empty, null);
        }
    }

    private void initViews() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears the children and the list together, so the row holds exactly MAX_RATING stars in
        // the list's order.
        removeAllViews();
        images.clear();
        for (int i = 0; i < MAX_RATING; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(params);
            iv.setImageDrawable(starInactive);
            images.add(iv);
            // Copied to a final local so each lambda captures its own star number, from 1 to 5.
            final int position = i + 1;
            iv.setOnClickListener(v -> setRating(position));
            addView(iv);
        }
    }

    public int getRating() {
        return rating;
    }

    public void setOnRatingChangedListener(IRatingChangedListener ratingChangedListener) {
        this.ratingChangedListener = ratingChangedListener;
    }

    public void setRating(int rating) {
        // Setting the current value does nothing and fires no callback. So tapping the lit last
        // star again changes nothing, and setRating(0) on a new view has no effect.
        if (this.rating == rating) {
            return;
        }
        this.rating = rating;
        clearSelection();

        // Values above the star count are stored as given but light only the stars that exist; for
        // example, 7 lights all five. Zero or a negative value lights none.
        for (int i = 0; i < rating; i++) {
            if (i < images.size()) {
                images.get(i).setImageDrawable(starActive);
            }
        }

        if (ratingChangedListener != null) {
            ratingChangedListener.onRatingChanged(rating);
        }
    }

    @FunctionalInterface
    public interface IRatingChangedListener {
        void onRatingChanged(int rate);
    }
}
