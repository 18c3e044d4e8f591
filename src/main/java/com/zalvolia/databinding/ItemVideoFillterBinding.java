/*
 * Declares the typed view handles and the two bindable variables, presenter and obj, for a video
 * filter menu item. The inflate overloads pass R.layout.item_video_fillter to inflateInternal, and
 * the overloads without a component fall back to DataBindingUtil.getDefaultComponent(). bind casts
 * an existing view's binding to this type. The concrete subclass implements setPresenter and
 * setObj and turns the stored values into view updates.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.trendingVideos.FillterVideoModel;
import com.zalvolia.trendingVideos.VideoFillterFragment;

/**
 * Callers get an instance through inflate or bind and then set obj and presenter on it; the
 * concrete subclass handles dirty tracking and updating the views.
 */
public abstract class ItemVideoFillterBinding extends ViewDataBinding {
  /**
   * The item's image view; the subclass finds it by its view id.
   */
  @NonNull
  public final SimpleDraweeView ivMenuItemImageAdapter;

  /**
   * The root layout of the item.
   */
  @NonNull
  public final LinearLayout menuParentLayout;

  /**
   * A nested layout that the subclass finds by its view id.
   */
  @NonNull
  public final LinearLayout moreMenuLayout;

  /**
   * The text view that the subclass fills with obj's name.
   */
  @NonNull
  public final AppCompatTextView tvMenuItemNameAdapter;

  /**
   * Stored only by setPresenter and read back through getPresenter.
   */
  @Bindable
  protected VideoFillterFragment mPresenter;

  /**
   * The model whose name is shown; the subclass sets it through setObj.
   */
  @Bindable
  protected FillterVideoModel mObj;

  /**
   * Each view argument is stored as-is. The subclass picks them from its bindings array in the
   * order image, root, nested layout, text.
   */
  protected ItemVideoFillterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivMenuItemImageAdapter, LinearLayout menuParentLayout,
      LinearLayout moreMenuLayout, AppCompatTextView tvMenuItemNameAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuItemImageAdapter = ivMenuItemImageAdapter;
    this.menuParentLayout = menuParentLayout;
    this.moreMenuLayout = moreMenuLayout;
    this.tvMenuItemNameAdapter = tvMenuItemNameAdapter;
  }

  /**
   * Implemented by the subclass, which stores the value and can also schedule a rebind.
   */
  public abstract void setPresenter(VideoFillterFragment presenter);

  public VideoFillterFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Implemented by the subclass, which records a dirty flag so the next rebind refreshes the text.
   */
  public abstract void setObj(FillterVideoModel obj);

  public FillterVideoModel getObj() {
    return mObj;
  }

  @NonNull
  public static ItemVideoFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_fillter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemVideoFillterBinding>inflateInternal(inflater, R.layout.item_video_fillter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, forwarding through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_fillter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ItemVideoFillterBinding>inflateInternal(inflater, R.layout.item_video_fillter, null, false, component);
  }

  public static ItemVideoFillterBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVideoFillterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view, checked against R.layout.item_video_fillter, and
    // casts the result to this type.
    return (ItemVideoFillterBinding)bind(component, view, R.layout.item_video_fillter);
  }
}
