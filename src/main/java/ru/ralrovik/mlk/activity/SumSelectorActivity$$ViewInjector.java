/*
 * Binds the list view of SumSelectorActivity's layout to its mSumList field by id and casts it to
 * WearableListView. reset sets that field back to null.
 */
package ru.ralrovik.mlk.activity;

import android.support.wearable.view.WearableListView;
import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

/**
 * Injector for ru.ralrovik.mlk.activity.SumSelectorActivity.
 */
public class SumSelectorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.activity.SumSelectorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mSumList'");
    target.mSumList = (WearableListView) view;
  }

  public static void reset(ru.ralrovik.mlk.activity.SumSelectorActivity target) {
    target.mSumList = null;
  }
}
