/*
 * Shows one opinion question with a Lottie animation whose position reflects the question's
 * rating. The rating lives in the question entity and is shifted by progressMin, and the image
 * position is (rate - progressMin) / progressMax. setQuestion must come before any getter, since
 * they all read question, and it runs init to set the text and draw the image. setProgressMax and
 * setStartingFromOne change the scale but do not redraw, so they belong before setQuestion.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockOpinionBase extends Block {

    /**
     * Magnitude only; setImageProgress picks the sign from the direction of travel.
     */
    private static final int ANIMATION_SPEED = 3;

    private EntityOpinionItem question;
    private float progressMax;
    private int progressMin;
    private CustomLottieAnimationView image;

    public BlockOpinionBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        progressMax = 10;
        progressMin = 0;
    }

    /**
     * Zero-based rate: with progressMin 1 and a stored rate of 6 this gives 5.
     */
    private int getRate() {
        return question.getRate() - progressMin;
    }

    private void initImage() {
        image = findView(R.id.image);
        image.setAnimation(getResString(R.string.asset_opinion), activity);
        // After any animated play, snaps the image to the exact position of the current rate.
        image.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setImageProgress(getRate(), false);
            }
        });

        setImageProgress(getRate(), false);
        visible(image);
    }

    /**
     * With progressMax 10 and progress 9 the target is 0.9; animating from 0.3 plays the range 0.3
     * to 0.9 at speed 3, and from 0.9 back to 0.3 it plays the same range at speed -3.
     */
    private void setImageProgress(int progress, boolean needAnimate) {
        if (needAnimate) {
            float value1 = image.getProgress();
            float value2 = progress / progressMax;

            image.setMinAndMaxProgress(Math.min(value1, value2), Math.max(value1, value2));
            image.setSpeed(value1 - value2 > 0 ? -ANIMATION_SPEED : ANIMATION_SPEED);
            image.playAnimation();
        } else {
            image.setProgress(progress / progressMax);
        }
    }

    public String getButtonText() {
        return getResString(question.getButtonTextRes());
    }

    public String getLabelText() {
        return question.getLabel();
    }

    /**
     * Returns the stored rate as is, without subtracting progressMin.
     */
    public int getProgress() {
        return question.getRate();
    }

    public float getProgressMax() {
        return progressMax;
    }

    protected void init() {
        ((TextView) findView(R.id.question)).setText(question.getQuestion());
        initImage();
    }

    public boolean isFirst() {
        return question.isFirst();
    }

    public boolean isLast() {
        return question.isLast();
    }

    /**
     * Takes a zero-based value and stores it with progressMin added; an unchanged value does
     * nothing, so no animation replays.
     */
    public void setProgress(int progress, boolean needAnimate) {
        if (getRate() != progress) {
            question.setRate(progress + progressMin);
            setImageProgress(getRate(), needAnimate);
        }
    }

    public BlockOpinionBase setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        return this;
    }

    public BlockOpinionBase setQuestion(EntityOpinionItem question) {
        this.question = question;

        // Re-runs init, which sets the question text and reloads the animation each time a
        // question is assigned.
        init();

        return this;
    }

    public BlockOpinionBase setStartingFromOne() {
        progressMin = 1;
        return this;
    }
}
