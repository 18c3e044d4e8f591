/*
 * Provides typed, final references to the 12 identified views of the fragment_chat_inbox layout,
 * including a SwipeRefreshLayout, a RecyclerView, a search field and a toolbar with its title.
 * Instances are created by inflating the layout or by binding an existing view tree. In both cases
 * the concrete subclass for this layout resolves the views and fills every field through the
 * protected constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;

/**
 * Holds only view references and declares no data variables.
 */
public abstract class FragmentChatInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBackNavigator;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomEditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the 12 views in the order received. The three LinearLayout parameters sit next to each
   * other, so swapping two of them still compiles but binds llSearch or llFriends to the wrong
   * container.
   */
  protected FragmentChatInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivSearch, LinearLayout llBackNavigator, LinearLayout llFriends,
      LinearLayout llSearch, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout rlSearch, CustomEditText searchEt, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivSearch = ivSearch;
    this.llBackNavigator = llBackNavigator;
    this.llFriends = llFriends;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.searchEt = searchEt;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root as part of this call.
   */
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatInboxBinding>inflateInternal(inflater, R.layout.fragment_chat_inbox, root, attachToRoot, component);
  }

  /**
   * Leaves the root view without a parent, so the caller decides where it goes.
   */
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatInboxBinding>inflateInternal(inflater, R.layout.fragment_chat_inbox, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_chat_inbox, using the default component.
   */
  public static FragmentChatInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result's type is chosen from the layout id, and the cast succeeds only if that layout
    // maps to a subclass of this one.
    return (FragmentChatInboxBinding)bind(component, view, R.layout.fragment_chat_inbox);
  }
}
