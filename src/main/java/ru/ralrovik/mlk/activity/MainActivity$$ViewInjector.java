/*
 * Binds MainActivity's grid pager, dots indicator, progress spinner and the error panel with its
 * title and image to the activity's fields. inject fills all six fields and reset sets them back
 * to null.
 */
package ru.ralrovik.mlk.activity;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.CircularProgress;

/**
 * Injector for ru.ralrovik.mlk.activity.MainActivity.
 */
public class MainActivity$$ViewInjector {
  /**
   * Each lookup fails if its id is absent from the source. The error layout is stored as a plain
   * View, and each other view is cast to the type its field declares.
   */
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.activity.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mMainPager'");
    target.mMainPager = (GridViewPager) view;
    view = finder.findRequiredView(source, R.id.page_indicator, "field 'mDotsPageIndicator'");
    target.mDotsPageIndicator = (DotsPageIndicator) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (CircularProgress) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = view;
    view = finder.findRequiredView(source, R.id.error_title, "field 'mErrorTitle'");
    target.mErrorTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.error_image, "field 'mErrorImage'");
    target.mErrorImage = (ImageView) view;
  }

  /**
   * Clears the same six fields, so the activity no longer holds references to the views of its
   * layout.
   */
  public static void reset(ru.ralrovik.mlk.activity.MainActivity target) {
    target.mMainPager = null;
    target.mDotsPageIndicator = null;
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mErrorTitle = null;
    target.mErrorImage = null;
  }
}
