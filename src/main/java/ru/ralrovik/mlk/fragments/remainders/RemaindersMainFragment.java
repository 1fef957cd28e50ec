/*
 * Shows one centred text page whose words depend on a single boolean argument: the remainders
 * title by default, or the no-remainders text when built with noItems. The host activity is held
 * as the listener from onAttach to onDetach, but only if it implements
 * OnRemaindersMainFragmentListener. Each tap on the text then calls its onScrollDown.
 */
package ru.ralrovik.mlk.fragments.remainders;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.ralrovik.mlk.R;

/**
 * The first page of the watch's remainders row: its title, or that there are no remainders. A tap on it
 * asks the host to scroll down to the payments row.
 */
public class RemaindersMainFragment extends Fragment {

    /**
     * Argument key read in onCreateView; only noItems sets it, always to true.
     */
    private static final String ARG_NO_ITEMS = "no_items";

    private OnRemaindersMainFragmentListener mListener;

    public static RemaindersMainFragment getInstance() {
        return new RemaindersMainFragment();
    }

    public static RemaindersMainFragment noItems() {
        RemaindersMainFragment fragment = new RemaindersMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_NO_ITEMS, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnRemaindersMainFragmentListener) {
            mListener = (OnRemaindersMainFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments (as from getInstance) or without the key, this reads false, so the
        // title is shown.
        boolean noItems = getArguments() != null && getArguments().getBoolean(ARG_NO_ITEMS);
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setText(noItems ? R.string.watch_no_remainders : R.string.remainders_title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null before attach, after detach, or when the host does not implement the
                // interface, so the tap is dropped.
                if (mListener != null) {
                    mListener.onScrollDown();
                }
            }
        });
        return view;
    }

    /**
     * The host activity implements this to learn of taps; onAttach picks it up by an instanceof
     * check on the context.
     */
    public interface OnRemaindersMainFragmentListener {
        void onScrollDown();
    }
}
