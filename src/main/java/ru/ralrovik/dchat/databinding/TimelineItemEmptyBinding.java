/*
 * Wraps a layout whose root view is also its only bound view, so getRoot and empty return the same
 * object. Inflating goes through bind, which does no id lookup and fails only on a null root.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralrovik.dchat.R;

public final class TimelineItemEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View empty;

  private TimelineItemEmptyBinding(@NonNull View rootView, @NonNull View empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.timeline_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so any root view passes and becomes empty as is.
    View empty = (View) rootView;

    return new TimelineItemEmptyBinding(rootView, empty);
  }
}
