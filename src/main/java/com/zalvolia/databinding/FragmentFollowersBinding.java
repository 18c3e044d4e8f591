/*
 * Holds typed references to the views with ids in the fragment_followers layout and offers the
 * ways to get one: inflating the layout, with or without a parent, or binding a view tree that is
 * already inflated. Each path passes R.layout.fragment_followers to ViewDataBinding, which builds
 * the matching subclass; that subclass looks the views up and hands them to the protected
 * constructor. The fields are final, so a binding keeps pointing at the views it was built with.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_followers: it exposes each view with an id as a final field.
 */
public abstract class FragmentFollowersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * The subclass supplies the views already cast; _localFieldCount goes to the base class, which
   * sizes its observer list by it.
   */
  protected FragmentFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintLayout
      , ImageView imgClose
      , ProgressBar progressBar
      , ProgressBar progressBarLoader
      , RecyclerView recyclerView
      , EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.progressBarLoader = progressBarLoader;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root view is returned detached.
    return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, null, false, component);
  }

  public static FragmentFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view; the result is cast
    // back to this type.
    return (FragmentFollowersBinding)bind(component, view, R.layout.fragment_followers);
  }
}
