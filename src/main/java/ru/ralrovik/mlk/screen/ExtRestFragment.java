/*
 * Loading fragment that wraps a subclass's content layout in a common base layout. The content
 * layout is named by an @InjectContent annotation on the subclass. The content stays hidden until
 * a load succeeds. Every request result ends in the subclass's updateUI.
 */
package ru.ralrovik.mlk.screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.ralrovik.mlk.R;

/**
 * Base fragment wrapping all content parts in a separate definable layout
 */

public abstract class ExtRestFragment<T> extends RestFragment<T> {

    /**
     * Holds the inflated content layout between onCreateView and onDestroyView. It is null outside
     * that span.
     */
    protected View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view is discarded; only the base layout built below is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentRoot = inflater.inflate(R.layout.fragment_rest_base, container, false);

        // A subclass without @InjectContent fails here, when its view is first created.
        InjectContent annotation = getClass().getAnnotation(InjectContent.class);
        if (annotation == null) {
            throw new IllegalStateException("InjectContent annotation no setup");
        }

        // The root is passed so that the layout params resolve against it. Attaching is done by
        // hand into the swipe refresh container.
        mContentView = inflater.inflate(annotation.value(), (ViewGroup) fragmentRoot, false);
        mContentView.setVisibility(View.GONE);
        ViewGroup swipeRefreshLayout = (ViewGroup) fragmentRoot.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.addView(mContentView);

        return fragmentRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContentView = null;
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The content is hidden only on the first load. On a refresh that already has data, the
        // old content stays visible.
        if (mData == null) {
            mContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostExecute(boolean isSuccess) {
        super.onPostExecute(isSuccess);
        if (isSuccess) {
            mContentView.setVisibility(View.VISIBLE);
        }

        // updateUI runs after failures too, so it must cope with mData still being null.
        updateUI();
    }

    /**
     * Hook for customizing view after instantiation and assigning actual data to it
     */
    protected void customize() {
    }

    protected abstract void updateUI();
}
