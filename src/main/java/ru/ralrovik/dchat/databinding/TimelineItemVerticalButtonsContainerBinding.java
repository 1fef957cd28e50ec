/*
 * Binds a FrameLayout root that holds one LinearLayoutCompat, exposed as buttonsContainer. inflate
 * creates the tree from the layout resource and returns bind's result, so a binding exists only
 * when that child was found.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralrovik.dchat.R;

public final class TimelineItemVerticalButtonsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  private TimelineItemVerticalButtonsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat buttonsContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemVerticalButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemVerticalButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but not attachment; when attachToParent is true the code
    // adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_item_vertical_buttons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemVerticalButtonsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // When the child is missing, control leaves the block with id still set to buttons_container.
    missingId: {
      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the root view has another type.
      return new TimelineItemVerticalButtonsContainerBinding((FrameLayout) rootView,
          buttonsContainer);
    }
    // Converts the id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
