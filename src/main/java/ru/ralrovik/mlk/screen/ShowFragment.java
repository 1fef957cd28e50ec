/*
 * Fragment that shows a fixed layout and title. Both resource ids are passed as arguments through
 * newInstance, and the title is applied each time the fragment starts.
 */
package ru.ralrovik.mlk.screen;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.branebex.labs.android.robotools.injector.Extra;

/**
 * Shows specified by layout and title fragment
 */

public class ShowFragment extends BaseFragment {

    private static final String ARG_TITLE_RES = "title_res";
    private static final String ARG_LAYOUT_RES = "layout_res";

    @Extra(ARG_TITLE_RES)
    int mTitleRes;
    @Extra(ARG_LAYOUT_RES)
    int mLayoutRes;

    public static ShowFragment newInstance(@StringRes int titleRes, @LayoutRes int layoutRes) {
        ShowFragment f = new ShowFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_TITLE_RES, titleRes);
        b.putInt(ARG_LAYOUT_RES, layoutRes);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No content is built beyond the layout itself; everything shown comes from the layout
        // resource.
        return inflater.inflate(mLayoutRes, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the title on each start restores it when the user returns to this fragment.
        setTitle(mTitleRes);
    }

}
