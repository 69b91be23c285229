/*
 * Tracks live activities in insertion order plus the one in the foreground, with adds and removes
 * locked on the class object so all instances share one lock. The list is created lazily on the
 * first add, so every query before that returns early or false.
 */
package app.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈
 */
public class ActivityStack {
    public final String tag = getClass().getSimpleName();
    //页面栈
    public List<Activity> activities;

    //当前页面
    public Activity currentActivity;

    public void removeActivities(Activity... activities) {
        if(null == this.activities){
            return;
        }
        synchronized (ActivityStack.class){
            for (Activity activity : activities) {
                this.activities.remove(activity);
            }
        }
    }

    public void addActivity(Activity activity) {
        if (null == activities) {
            activities = new LinkedList<>();
        }
        synchronized (ActivityStack.class){
            // Skips duplicates, so re-adding the same instance keeps its original position.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /**
     * Finishes every tracked activity whose runtime class equals one of the given classes exactly,
     * so subclasses do not match; entries stay in the list until their destroy callback removes
     * them.
     */
    public void finishActivities(Class<?>... clz){
        if(null == activities) return;
        for(Class<?> _clz:clz){
            for (Activity activity:activities){
               if(activity.getClass().equals(_clz)){
                   activity.finish();
               }
            }
        }
    }

    public boolean containsActivity(Class<?> _clz){
        if(null == activities) return false;
        for (Activity activity:activities){
            if(activity.getClass().equals(_clz)) return true;
        }
        return false;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }
}
