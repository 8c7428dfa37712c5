/*
 * Connects the activity_router layout to a LoginViewModel and exposes the article RecyclerView and
 * the SwipeRefreshLayout as fields. The static inflate methods create a binding from a
 * LayoutInflater, and the bind methods create one from an existing view. Overloads without a
 * component fall through to the deprecated ones with DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel.
 */
package com.up72.sandan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.up72.sandan.R;
import com.up72.sandan.jetpack.model.viewmodel.LoginViewModel;

public abstract class ActivityRouterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final SwipeRefreshLayout swRefreshArticle;

  /**
   * Holds the model last given to setViewModel. getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes the resolved RecyclerView and SwipeRefreshLayout here, together with the
   * number of observable fields it watches.
   */
  protected ActivityRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArticle, SwipeRefreshLayout swRefreshArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticle = rvArticle;
    this.swRefreshArticle = swRefreshArticle;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_router and returns its binding rather than a
    // plain view.
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, null, false, component);
  }

  public static ActivityRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_router layout, since bind chooses the
    // binding class by layout id.
    return (ActivityRouterBinding)bind(component, view, R.layout.activity_router);
  }
}
