/*
 * Wraps a date-divider row whose root is a LinearLayout and exposes its Chip so callers can set
 * its text. Both inflate overloads end in bind. bind looks up the Chip by id and throws if it is
 * absent, so every returned binding holds non-null views.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.ralrovik.dchat.R;

public final class TimelineItemDateDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip textDate;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private TimelineItemDateDividerBinding(@NonNull LinearLayout rootView,
      @NonNull Chip textDate) {
    this.rootView = rootView;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_item_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemDateDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.text_date;
      Chip textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new TimelineItemDateDividerBinding((LinearLayout) rootView, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
