/*
 * Shows a single centred line of text saying there are no bank cards, with no layout file and no
 * state.
 */
package ru.ralrovik.mlk.fragments.payment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.ralrovik.mlk.R;

/**
 * The watch's payments page when the phone has no saved bank card: says so.
 */
public class NoBankCardsFragment extends Fragment {

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static NoBankCardsFragment getInstance() {
        return new NoBankCardsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code and sized by its container.
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.watch_no_bank_cards);
        return view;
    }
}
