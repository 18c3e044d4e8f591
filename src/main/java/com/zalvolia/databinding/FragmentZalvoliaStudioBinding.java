/*
 * Holds typed handles to fourteen views of fragment_zalvolia_studio and supplies static factories
 * that inflate the layout or wrap a view already inflated from it. The two- and three-argument
 * factories fill in DataBindingUtil's default component. They pass through to deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal. A concrete subclass
 * gathers the views and calls the constructor with them in its parameter order, which follows the
 * field names rather than on-screen position.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Base type for fragment_zalvolia_studio; each public field is a view with an id, filled once by the
 * subclass constructor and never reassigned.
 */
public abstract class FragmentZalvoliaStudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView backImg;

  /**
   * Shares the ConstraintLayout type with headerLayout, so swapping those two constructor
   * arguments compiles and silently crosses the handles.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gridLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gridVideos;

  /**
   * Typed as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View gridView;

  @NonNull
  public final TextView headerImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchedt;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  /**
   * The subclass casts its mapped view to this exact type, so the view in the layout must be of
   * this class or a subclass, or construction throws ClassCastException.
   */
  @NonNull
  public final com.zalvolia.trendingVideos.ZalvoliaStudioRecyclerView trendingVideos;

  /**
   * Order is by name with uppercase before lowercase: searchLayout precedes searchedt, addImg is
   * first and trendingVideos last. The subclass must supply views in exactly this sequence.
   */
  protected FragmentZalvoliaStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImg, ImageView backImg,
      androidx.constraintlayout.widget.ConstraintLayout gridLayout,
      androidx.recyclerview.widget.RecyclerView gridVideos, View gridView, TextView headerImg,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout, ProgressBar progressBar,
      ImageView searchClose, ImageView searchImg, RelativeLayout searchLayout, EditText searchedt,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      com.zalvolia.trendingVideos.ZalvoliaStudioRecyclerView trendingVideos) {
    // The base is set up before any field is assigned, and the local field count is passed to it
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.backImg = backImg;
    this.gridLayout = gridLayout;
    this.gridVideos = gridVideos;
    this.gridView = gridView;
    this.headerImg = headerImg;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.searchClose = searchClose;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.searchedt = searchedt;
    this.swipeToRefresh = swipeToRefresh;
    this.trendingVideos = trendingVideos;
  }

  @NonNull
  public static FragmentZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout params are ignored until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentZalvoliaStudioBinding>inflateInternal(inflater, R.layout.fragment_zalvolia_studio, null, false, component);
  }

  @NonNull
  public static FragmentZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZalvoliaStudioBinding>inflateInternal(inflater, R.layout.fragment_zalvolia_studio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZalvoliaStudioBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZalvoliaStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws when the view was not inflated from fragment_zalvolia_studio, because the layout id is
    // checked against the view's tag.
    return (FragmentZalvoliaStudioBinding)bind(component, view, R.layout.fragment_zalvolia_studio);
  }
}
