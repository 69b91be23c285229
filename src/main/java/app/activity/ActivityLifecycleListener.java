/*
 * Keeps an ActivityStack in step with the platform's activity lifecycle once registered as
 * application callbacks: creation adds an activity, resume marks it current, pause clears the
 * current mark, and destruction removes it. Start, stop and state-save events are ignored.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public ActivityStack activityStack;

    public ActivityLifecycleListener(ActivityStack activityStack) {
        this.activityStack = activityStack;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityStack.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Checks identity first so a paused activity clears the current mark only if no other
        // activity has already been recorded as current.
        if (activityStack.getCurrentActivity() == activity) {
            activityStack.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.removeActivities(activity);
    }
}
