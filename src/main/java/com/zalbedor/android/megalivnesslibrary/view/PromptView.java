/*
 * Builds a white, full-screen instruction panel in code: one centred column holding the back
 * button, title, example image, heading, body text and start button, from top to bottom. The
 * setters fill these parts and return the view, so calls can be chained. The two buttons pass taps
 * to the PromptListener as start() and back().
 */
package com.zalbedor.android.megalivnesslibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbedor.android.megalivnesslibrary.listeners.PromptListener;

/**
 * Full-screen instructions shown before a step: a title, an example picture, a heading, the text
 * and the start and back buttons.
 */
public class PromptView extends FrameLayout {
    private final TextView mTitle;
    private final ImageView mExampleImg;
    private final TextView mPromptTitle;
    private final TextView mPromptBody;
    private final Button mStartButton;
    private final Button mBackButton;
    private PromptListener mPromptListener;

    public PromptView(Context context) {
        this(context, null);
    }

    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // Clickable so that taps on the panel are taken here and do not reach the views beneath
        // it.
        setClickable(true);
        final LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBackButton = new Button(context);
        // This label is fixed here, while the start button's label comes from
        // setPromptStartBtnText.
        mBackButton.setText("Назад");
        mTitle = text(context, 20);
        mExampleImg = new ImageView(context);
        mPromptTitle = text(context, 18);
        mPromptBody = text(context, 14);
        mStartButton = new Button(context);
        column.addView(mBackButton);
        column.addView(mTitle);
        column.addView(mExampleImg);
        column.addView(mPromptTitle);
        column.addView(mPromptBody);
        column.addView(mStartButton);

        // Taps made before a listener is set are ignored.
        mStartButton.setOnClickListener(v -> {
            if (mPromptListener != null) mPromptListener.start();
        });
        mBackButton.setOnClickListener(v -> {
            if (mPromptListener != null) mPromptListener.back();
        });
    }

    /**
     * Shared by the three text parts: black, centred, and sized in sp.
     */
    private static TextView text(Context context, int sizeSp) {
        final TextView view = new TextView(context);
        view.setTextColor(Color.BLACK);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public PromptView setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /**
     * Takes a drawable resource id.
     */
    public PromptView setExampleImg(int resId) {
        mExampleImg.setImageResource(resId);
        return this;
    }

    public PromptView setPromptTitle(String title) {
        mPromptTitle.setText(title);
        return this;
    }

    public PromptView setPromptBody(String body) {
        mPromptBody.setText(body);
        return this;
    }

    public PromptView setPromptStartBtnText(String text) {
        mStartButton.setText(text);
        return this;
    }

    /**
     * Can be set or replaced at any time, because both click handlers read this field on each tap.
     */
    public PromptView setPromptListener(PromptListener listener) {
        mPromptListener = listener;
        return this;
    }
}
