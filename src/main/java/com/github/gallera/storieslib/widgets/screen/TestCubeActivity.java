/*
 * Shows a TestViewPager filled with ten placeholder pages, each a fragment showing its page number
 * on a random translucent background; the pager and its adapter are set up once in onCreate.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.github.gallera.storieslib.R;

import java.util.Random;

public class TestCubeActivity extends AppCompatActivity {

    PagerAdapter pagerAdapter;
    TestViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_cube);

        viewPager = findViewById(R.id.test);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Has a fixed count of PAGE_COUNT pages and creates a new PageFragment for every requested
     * position; any page the state adapter recreates picks a new random colour.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        final static int PAGE_COUNT = 10;

        public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            return PageFragment.newInstance(position);
        }

    }

    public static class PageFragment extends Fragment{
        /**
         * Bundle key that carries the page number from newInstance to onCreate.
         */
        static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
        int pageNumber;
        int backColor;

        /**
         * Passes the page through arguments rather than a field, so onCreate can read it from
         * getArguments().
         */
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
            pageNumber = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
            Random rnd = new Random();
            // Alpha 40 out of 255 keeps the colour faint, and nextInt(256) gives each channel a
            // value from 0 to 255.
            backColor = Color.argb(40, rnd.nextInt(256), rnd.nextInt(256),
                    rnd.nextInt(256));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflated with a null parent, so the root's layout parameters from XML are not
            // applied.
            View view = inflater.inflate(R.layout.fragment, null);

            TextView tvPage = (TextView) view.findViewById(R.id.tvPage);
            tvPage.setText("Page " + pageNumber);
            tvPage.setBackgroundColor(backColor);

            return view;
        }
    }
}
