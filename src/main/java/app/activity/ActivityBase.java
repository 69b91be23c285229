package app.activity;

import app.homepage.HomepageActivityInjector;
import app.list.ListActivityInjector;
import app.page.PageActivityInjector;
import app.screen.ScreenActivityInjector;

/**
 * Base that gathers the activity injector interfaces and the listed generated interfaces in one
 * type.
 */
public abstract class ActivityBase implements HomepageActivityInjector, ListActivityInjector, ScreenActivityInjector, PageActivityInjector, be.a_2, fe.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, he.a_2 {
}
