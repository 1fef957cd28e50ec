/*
 * Concrete opinion block on a 0 to 10 scale whose init presets the rating to 9 after the base
 * draws the question.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockOpinionQuestion extends BlockOpinionBase {

    public static final float PROGRESS_MAX = 10;

    public BlockOpinionQuestion(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        setProgressMax(PROGRESS_MAX);
    }

    @Override
    protected int getRootViewId() {
        return R.id.opinion_question;
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init so the image exists; it replaces the question's rate with 9 unless
        // it is already 9.
        setProgress(9, false);
    }
}
