/*
 * Binds the failed-history screen layout to typed fields, so a fragment can reach its reload
 * button without repeated lookups. Both inflate overloads end in bind, which finds the one
 * required child and reuses the root as stateOffline before building the instance.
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

public final class FragmentStateFailedHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton reloadChat;

  /**
   * This is not a separate child: bind stores the cast root view here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stateOffline;

  private FragmentStateFailedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton reloadChat, @NonNull ConstraintLayout stateOffline) {
    this.rootView = rootView;
    this.reloadChat = reloadChat;
    this.stateOffline = stateOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateFailedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateFailedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the view correct layout params and
    // still returns the layout's own root. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_state_failed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateFailedHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves the missing view's id in it for the exception
    // message.
    missingId: {
      id = R.id.reload_chat;
      MaterialButton reloadChat = ViewBindings.findChildViewById(rootView, id);
      if (reloadChat == null) {
        break missingId;
      }

      ConstraintLayout stateOffline = (ConstraintLayout) rootView;

      return new FragmentStateFailedHistoryBinding((ConstraintLayout) rootView, reloadChat,
          stateOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
