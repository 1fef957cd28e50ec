/*
 * Connects a RemaindersItemFragment to its layout. inject finds the name, available-amount and
 * unit text views and the donut progress view by id, casts each to the app's own widget classes,
 * and assigns them to the target's fields. reset sets those four fields back to null so the
 * fragment no longer holds the views.
 */
package ru.ralrovik.mlk.fragments.remainders;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class RemaindersItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.fragments.remainders.RemaindersItemFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remainder_name, "field 'mRemainderName'");
    target.mRemainderName = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.remainders_available, "field 'mRemainderAvailable'");
    target.mRemainderAvailable = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.remainders_unit, "field 'mRemaindersUnit'");
    target.mRemaindersUnit = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mRemaindersProgress'");
    target.mRemaindersProgress = (ru.ralrovik.mlk.widget.DonutProgress) view;
  }

  public static void reset(ru.ralrovik.mlk.fragments.remainders.RemaindersItemFragment target) {
    target.mRemainderName = null;
    target.mRemainderAvailable = null;
    target.mRemaindersUnit = null;
    target.mRemaindersProgress = null;
  }
}
