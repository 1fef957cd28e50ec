/*
 * Looks up the icon and progress views in an inflated small remainder item and stores them in a
 * RemainderItemViewHolder, and reset nulls both fields. Both ids are required, so a missing view
 * makes inject throw.
 */
package ru.ralrovik.mlk.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.DonutProgress;

public class MainScreenFragment$RemainderItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.fragments.MainScreenFragment.RemainderItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (DonutProgress) view;
  }

  public static void reset(ru.ralrovik.mlk.fragments.MainScreenFragment.RemainderItemViewHolder target) {
    target.mIcon = null;
    target.mProgress = null;
  }
}
