/*
 * Binds the survey screen layout: a content block area, a close button, a header with a title
 * label, and a send button under a RelativeLayout root. Either inflate overload builds the layout
 * and delegates to bind. bind resolves the children by id, reusing the root as surveyFragment. It
 * raises a NullPointerException naming the first id that is missing. The result's fields are final
 * and all non-null.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class SurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blockArea;

  @NonNull
  public final ButtonClose closeBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Button sendButton;

  /**
   * The root itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout surveyFragment;

  @NonNull
  public final Label widgetHeaderTitle;

  private SurveyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout blockArea,
      @NonNull ButtonClose closeBtn, @NonNull ConstraintLayout header, @NonNull Button sendButton,
      @NonNull RelativeLayout surveyFragment, @NonNull Label widgetHeaderTitle) {
    this.rootView = rootView;
    this.blockArea = blockArea;
    this.closeBtn = closeBtn;
    this.header = header;
    this.sendButton = sendButton;
    this.surveyFragment = surveyFragment;
    this.widgetHeaderTitle = widgetHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but leaves attaching to the flag check.
    View root = inflater.inflate(R.layout.survey_fragment, parent, false);
    // True with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run block_area, close_btn, header, send_button, then widget_header_title. The root
    // assignment in between leaves id unchanged.
    missingId: {
      id = R.id.block_area;
      FrameLayout blockArea = ViewBindings.findChildViewById(rootView, id);
      if (blockArea == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ButtonClose closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast happens before the title lookup. A non-RelativeLayout root therefore throws
      // ClassCastException even if widget_header_title is missing too.
      RelativeLayout surveyFragment = (RelativeLayout) rootView;

      id = R.id.widget_header_title;
      Label widgetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderTitle == null) {
        break missingId;
      }

      return new SurveyFragmentBinding((RelativeLayout) rootView, blockArea, closeBtn, header,
          sendButton, surveyFragment, widgetHeaderTitle);
    }
    // id names the lookup that broke out, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
