/*
 * Gives typed access to the views of one location suggestion row: a pin image and two text labels
 * inside a ConstraintLayout root. inflate builds the row layout and hands it to bind. bind looks
 * up the three children by id and treats the root itself as suggestLayout. Any missing child
 * aborts binding with a NullPointerException naming that id.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralrovik.dchat.R;

public final class LocationSuggestItemBinding implements ViewBinding {
  /**
   * The same object as suggestLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView suggestLabel;

  @NonNull
  public final ConstraintLayout suggestLayout;

  private LocationSuggestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationPin, @NonNull TextView secondaryLabel,
      @NonNull TextView suggestLabel, @NonNull ConstraintLayout suggestLayout) {
    this.rootView = rootView;
    this.locationPin = locationPin;
    this.secondaryLabel = secondaryLabel;
    this.suggestLabel = suggestLabel;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. This allows parent to be,
    // for example, a RecyclerView that attaches rows itself.
    View root = inflater.inflate(R.layout.location_suggest_item, parent, false);
    // A true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSuggestItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run pin, secondary label, suggest label. The first one that returns null ends the
    // block with id naming that view.
    missingId: {
      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.secondary_label;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.suggest_label;
      TextView suggestLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestLabel == null) {
        break missingId;
      }

      // Reuses the root; a root that is not a ConstraintLayout throws ClassCastException here
      // before construction.
      ConstraintLayout suggestLayout = (ConstraintLayout) rootView;

      return new LocationSuggestItemBinding((ConstraintLayout) rootView, locationPin, secondaryLabel,
          suggestLabel, suggestLayout);
    }
    // Only reached through a break, so id is always the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
