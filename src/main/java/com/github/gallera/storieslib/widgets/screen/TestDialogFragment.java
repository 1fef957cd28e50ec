/*
 * Shows a fixed-size dialog holding a TestViewPager with ten pages, each a "Page n" label on a
 * random translucent background. onViewCreated finds the pager in the inflated layout and attaches
 * an adapter that uses the child fragment manager. The adapter creates each PageFragment on demand
 * through newInstance, which passes the page index in the arguments bundle. onStart resizes the
 * dialog window once a dialog exists.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;

import java.util.Random;

public class TestDialogFragment extends DialogFragment {

    TestViewPager viewPager;
    PagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root view's layout_ attributes are not applied, so the dialog's
        // size comes from onStart.
        return inflater.inflate(R.layout.test_dialog_fragment,null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when no dialog was created for this fragment, and then there is no
        // window to size.
        if (getDialog()==null) return;
        int x = Sizes.dpToPxExt(400);
        int y = Sizes.dpToPxExt(600);

        // The window is sized after super.onStart, which shows the dialog. Both values come from
        // Sizes.dpToPxExt for 400 and 600.
        getDialog().getWindow().setLayout(x, y);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.test);
        // The child fragment manager ties the page fragments to this dialog fragment rather than
        // to the activity.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    // PageFragment
    public static class PageFragment extends Fragment {

        static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";

        int pageNumber;
        int backColor;

        static PageFragment newInstance(int page) {
            PageFragment pageFragment = new PageFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(ARGUMENT_PAGE_NUMBER, page);
            pageFragment.setArguments(arguments);
            return pageFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Precondition: the fragment must be created through newInstance, so that the
            // arguments bundle exists.
            pageNumber = getArguments().getInt(ARGUMENT_PAGE_NUMBER);

            Random rnd = new Random();
            // Alpha 40 of 255 keeps the colour faint. It is picked on every onCreate, so a
            // recreated page can get a different colour.
            backColor = Color.argb(40, rnd.nextInt(256), rnd.nextInt(256),
                    rnd.nextInt(256));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment, null);

            TextView tvPage = view.findViewById(R.id.tvPage);
            tvPage.setText("Page " + pageNumber);
            tvPage.setBackgroundColor(backColor);

            return view;
        }
    }

    // PagerAdapter
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * getItem receives 0 to 9, so the labels read Page 0 to Page 9.
         */
        final static int PAGE_COUNT = 10;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int page)
        {
            return PageFragment.newInstance(page);
        }


    }
}
