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
 * The first page of the watch's payments row: its title; the cards and the virtual payment follow it.
 */
public class PaymentMainFragment extends Fragment {

    public static PaymentMainFragment getInstance() {
        return new PaymentMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.title_addfunds);
        return view;
    }
}
