/*
 * Connects the act_main layout to a LoginViewModel and exposes the login button and the showDataTv
 * text view as fields. The static inflate methods build a binding from a LayoutInflater, and the
 * bind methods build one from a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which take it as
 * an Object. The concrete subclass implements setViewModel to store the model and schedule a
 * rebind.
 */
package com.up72.sandan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up72.sandan.R;
import com.up72.sandan.jetpack.model.viewmodel.LoginViewModel;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final TextView showDataTv;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and it stays null until
   * a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class may register listeners for.
   * The two views arrive already resolved from the inflated layout.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton login, TextView showDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.showDataTv = showDataTv;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_main through DataBindingUtil, so the returned object
    // is the binding for that layout and not a plain view.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the layout is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an act_main layout, because bind picks the
    // binding class from the layout id.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
