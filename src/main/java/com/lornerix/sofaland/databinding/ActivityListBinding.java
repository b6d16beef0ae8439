/*
 * Gives typed access to the views of the activity_list layout, a RelativeLayout root holding
 * ImageViews, a ListView, a SwipeRefreshLayout, a TextView and two further layouts. inflate
 * creates the tree and passes its root to bind. bind resolves each required view in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a returned instance has
 * no unset field. The root is exposed twice, through getRoot and as listLayout.
 */
package com.lornerix.sofaland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornerix.sofaland.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgItem;

  /**
   * The same object as rootView; bind sets it by casting the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ListView listOne;

  @NonNull
  public final RelativeLayout lyoutTitle;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final TextView title;

  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgItem, @NonNull RelativeLayout listLayout, @NonNull ListView listOne,
      @NonNull RelativeLayout lyoutTitle, @NonNull ImageView refresh,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout stateItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bgItem = bgItem;
    this.listLayout = listLayout;
    this.listOne = listOne;
    this.lyoutTitle = lyoutTitle;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.stateItem = stateItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here because LayoutInflater would then return the parent instead of
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_item;
      ImageView bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root itself is
      // taken by a cast, which throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout listLayout = (RelativeLayout) rootView;

      id = R.id.list_one;
      ListView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.lyout_title;
      RelativeLayout lyoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and listLayout are the same RelativeLayout, so getRoot() and listLayout return
      // one object.
      return new ActivityListBinding((RelativeLayout) rootView, back, bgItem,
          listLayout, listOne, lyoutTitle, refresh, refreshLayout, stateItem,
          title);
    }
    // For example, an absent list_one makes the message end in id/list_one, and later ids such as
    // title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
