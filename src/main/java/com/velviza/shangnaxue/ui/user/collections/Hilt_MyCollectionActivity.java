/*
 * Gives MyCollectionActivity a component that is created on first use and injects the activity's
 * fields from it. The constructor registers a context-available listener whose inject call casts
 * the generated component to ListActivityInjector and injects this activity, at most once.
 * generatedComponent and componentManager both go through componentManagerInstance, which builds
 * one ActivityComponentManager per instance under a lock. The default view model factory is
 * wrapped so view models can also come from that component.
 */
package com.velviza.shangnaxue.ui.user.collections;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.velviza.shangnaxue.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.list.ListActivityInjector;

/**
 * Base for MyCollectionActivity that injects its dependencies once a context exists and backs view models
 * with its component.
 */
public abstract class Hilt_MyCollectionActivity extends BaseActivity
    implements GeneratedComponentManager {
  /**
   * Written only inside the lock; volatile so a thread that reads it as non-null outside the lock
   * also sees the finished manager.
   */
  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyCollectionActivity() {
    super();
    // Called from the constructor, so the listener is registered before the activity's context
    // becomes available.
    injectWhenContextAvailable();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies once a context becomes available to the activity.
   */
  public final void injectWhenContextAvailable() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener()  {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Builds a new manager on each call; componentManagerInstance calls it at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so later calls do nothing even if this
      // injection throws.
      injected = true;
      ((ListActivityInjector) generatedComponent()).inject(UnsafeCasts.<MyCollectionActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInstance() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // keeps two threads that both saw null from each creating a manager.
    if (componentManagerHolder == null) {
      synchronized (componentManagerLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }
}
