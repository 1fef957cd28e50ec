/*
 * Binds a FrameLayout root that holds one FlexboxLayout child, exposed as flexHorizontalButtons.
 * inflate builds the view tree from the layout resource and hands it to bind. bind is the single
 * place that checks the child exists and casts the root.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.ralrovik.dchat.R;

public final class TimelineItemHorizontalButtonsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexHorizontalButtons;

  private TimelineItemHorizontalButtonsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexHorizontalButtons) {
    this.rootView = rootView;
    this.flexHorizontalButtons = flexHorizontalButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemHorizontalButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemHorizontalButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.timeline_item_horizontal_buttons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemHorizontalButtonsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before the lookup, so after a break it still holds flex_horizontal_buttons.
    missingId: {
      id = R.id.flex_horizontal_buttons;
      FlexboxLayout flexHorizontalButtons = ViewBindings.findChildViewById(rootView, id);
      if (flexHorizontalButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new TimelineItemHorizontalButtonsContainerBinding((FrameLayout) rootView,
          flexHorizontalButtons);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
