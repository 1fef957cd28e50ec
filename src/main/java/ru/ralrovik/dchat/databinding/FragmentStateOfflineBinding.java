/*
 * Binds the offline screen layout to typed fields, giving a fragment direct access to its exit
 * button. Both inflate overloads funnel into bind, which checks that the button exists under the
 * root and builds the instance around the root layout.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralrovik.dchat.R;

public final class FragmentStateOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitFromChat;

  /**
   * Refers to the root view itself, which bind casts to ConstraintLayout; a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout stateOffline;

  private FragmentStateOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitFromChat, @NonNull ConstraintLayout stateOffline) {
    this.rootView = rootView;
    this.exitFromChat = exitFromChat;
    this.stateOffline = stateOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_state_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit_from_chat;
      MaterialButton exitFromChat = ViewBindings.findChildViewById(rootView, id);
      if (exitFromChat == null) {
        break missingId;
      }

      ConstraintLayout stateOffline = (ConstraintLayout) rootView;

      return new FragmentStateOfflineBinding((ConstraintLayout) rootView, exitFromChat,
          stateOffline);
    }
    // Reached only through the break, when exit_from_chat was not found. id still holds that id,
    // and getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
