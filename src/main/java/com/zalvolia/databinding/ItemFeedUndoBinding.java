/*
 * Gives typed fields for sharesnoozeTv, snoozeTv and undoButton in item_feed_undo, plus the static
 * factories that produce a binding. inflate builds a new tree from R.layout.item_feed_undo, and
 * bind attaches to a tree already inflated. Each short overload fills in the default component
 * before delegating to the deprecated overload that does the work.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for item_feed_undo: it exposes each view with an id as a final field.
 */
public abstract class ItemFeedUndoBinding extends ViewDataBinding {
  @NonNull
  public final TextView sharesnoozeTv;

  @NonNull
  public final TextView snoozeTv;

  @NonNull
  public final Button undoButton;

  /**
   * The subclass finds and casts the three views before passing them in. The constructor hands the
   * root to ViewDataBinding, then only stores the views.
   */
  protected ItemFeedUndoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView sharesnoozeTv
      , TextView snoozeTv
      , Button undoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharesnoozeTv = sharesnoozeTv;
    this.snoozeTv = snoozeTv;
    this.undoButton = undoButton;
  }

  @NonNull
  public static ItemFeedUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedUndoBinding>inflateInternal(inflater, R.layout.item_feed_undo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemFeedUndoBinding>inflateInternal(inflater, R.layout.item_feed_undo, null, false, component);
  }

  public static ItemFeedUndoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (ItemFeedUndoBinding)bind(component, view, R.layout.item_feed_undo);
  }
}
