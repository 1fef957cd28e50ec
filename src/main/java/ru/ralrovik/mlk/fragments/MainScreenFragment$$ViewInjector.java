/*
 * Binds the five views of MainScreenFragment's layout to its fields and wires two click listeners,
 * matching the @InjectView and @OnClick annotations on that class. inject must run after the
 * layout is inflated, because it looks up every id in source; reset nulls the same fields
 * afterwards.
 */
package ru.ralrovik.mlk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class MainScreenFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.fragments.MainScreenFragment target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so each of these views must exist in the
    // layout; the string only names the field in that error message.
    view = finder.findRequiredView(source, R.id.date, "field 'mDateText'");
    target.mDateText = (TextView) view;
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalanceText'");
    target.mBalanceText = (TextView) view;
    view = finder.findRequiredView(source, R.id.remainders_container, "field 'mRemaindersContainer' and method 'onRemaindersClick'");
    target.mRemaindersContainer = (LinearLayout) view;
    // The clicked view argument is ignored; the call goes straight to the fragment's handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRemaindersClick();
        }
      });
    view = finder.findRequiredView(source, R.id.empty_remainders, "field 'mEmptyRemaindersTitle'");
    target.mEmptyRemaindersTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.scroll_down, "field 'mScrollDownIndicator' and method 'onScrollDown'");
    target.mScrollDownIndicator = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onScrollDown();
        }
      });
  }

  /**
   * Clears only the field references; the click listeners stay set on the views themselves.
   */
  public static void reset(ru.ralrovik.mlk.fragments.MainScreenFragment target) {
    target.mDateText = null;
    target.mBalanceText = null;
    target.mRemaindersContainer = null;
    target.mEmptyRemaindersTitle = null;
    target.mScrollDownIndicator = null;
  }
}
