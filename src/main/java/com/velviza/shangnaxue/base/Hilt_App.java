/*
 * Hilt's base for App. componentManager builds the application component lazily from
 * AppComponentImpl, using this application as the context module, and generatedComponent returns
 * it. onCreate injects before the rest of startup runs, and the injected flag makes inject run the
 * component's init on App at most once.
 */
package com.velviza.shangnaxue.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.activity.AppInitializer;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for App that holds the application component, built from AppComponentImpl on first use,
 * and injects App with it at the start of onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module is the one input the builder requires; the other modules default.
      return AppComponentImpl.builder()
          .contextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  /**
   * Guards inject so that a second call does nothing.
   */
  public boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected before App's own onCreate body runs, so it already sees the component.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is set before init runs, so a call made again during init does not inject twice.
    if (!injected) {
      injected = true;
      ((AppInitializer) generatedComponent()).init(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
