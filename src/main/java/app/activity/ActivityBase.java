/*
 * Declares an abstract type that joins the homepage, list, screen and page injector interfaces
 * with Hilt's activity component and its view-model and fragment-builder entry points, so one
 * implementation can inject those activities and hand out fragment components.
 */
package app.activity;

import app.homepage.HomepageActivityInjector;
import app.list.ListActivityInjector;
import app.page.PageActivityInjector;
import app.screen.ScreenActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityBase implements HomepageActivityInjector, ListActivityInjector, ScreenActivityInjector, PageActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
