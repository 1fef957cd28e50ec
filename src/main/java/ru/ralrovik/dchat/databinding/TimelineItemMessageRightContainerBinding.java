/*
 * Binds a FrameLayout whose root also serves as messageContainer, plus one required backdrop
 * ConstraintLayout found by id. inflate builds the tree from the layout resource and hands it to
 * bind. As a result, the root and messageContainer always point at the same FrameLayout.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralrovik.dchat.R;

public final class TimelineItemMessageRightContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout backdrop;

  /**
   * Same object as rootView, so a change made through either one shows in the other.
   */
  @NonNull
  public final FrameLayout messageContainer;

  private TimelineItemMessageRightContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout backdrop, @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemMessageRightContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemMessageRightContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent here only provides layout params, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.timeline_item_message_right_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemMessageRightContainerBinding bind(
      @NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // backdrop is the only id lookup, so it is the only name the exception below can report.
      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes messageContainer, so a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout messageContainer = (FrameLayout) rootView;

      return new TimelineItemMessageRightContainerBinding((FrameLayout) rootView, backdrop,
          messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
