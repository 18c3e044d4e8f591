/*
 * Binds the single RecyclerView of PostCoolDealCategoryActivity by id and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and a second unbind throws because
 * target is nulled first.
 */
package com.zalvolia.NewPost;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;

public class PostCoolDealCategoryActivity_ViewBinding implements Unbinder {
  private PostCoolDealCategoryActivity target;

  public PostCoolDealCategoryActivity_ViewBinding(PostCoolDealCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostCoolDealCategoryActivity_ViewBinding(PostCoolDealCategoryActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks filterRecyclerView or that view is not a RecyclerView.
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterRecyclerView, "field 'filterRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostCoolDealCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
  }
}
