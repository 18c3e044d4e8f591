/*
 * Wraps the chat_item_right_audio layout in a typed holder that exposes four views: a CardView, a
 * Chronometer, an ImageView and a SeekBar. Callers get an instance from one of the inflate
 * overloads, which build the view tree from that layout, or from bind, which wraps a view already
 * inflated from it. Each overload without a component argument passes the data binding default
 * component to the overload that takes one. A subclass supplies the four views through the
 * protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * All four view fields are final and set only in the constructor, so each reference stays fixed
 * for the life of the binding.
 */
public abstract class ChatItemRightAudioBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar rightSeekBar;

  protected ChatItemRightAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Chronometer chronometer, ImageView ivPlay, SeekBar rightSeekBar) {
    // The base class takes _localFieldCount to size its tracking of observed fields. The view
    // references are stored only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chronometer = chronometer;
    this.ivPlay = ivPlay;
    this.rightSeekBar = rightSeekBar;
  }

  @NonNull
  public static ChatItemRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated in root's context. With attachToRoot false, the new view still gets
    // layout parameters from root but is not added to it, so the caller must add it.
    return ViewDataBinding.<ChatItemRightAudioBinding>inflateInternal(inflater, R.layout.chat_item_right_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and root attributes
    // that need a parent's layout parameters are not applied.
    return ViewDataBinding.<ChatItemRightAudioBinding>inflateInternal(inflater, R.layout.chat_item_right_audio, null, false, component);
  }

  public static ChatItemRightAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns the generic binding type, and the cast narrows it to this type.
    // The view must have been inflated from chat_item_right_audio for the layout id to match.
    return (ChatItemRightAudioBinding)bind(component, view, R.layout.chat_item_right_audio);
  }
}
