/*
 * Sets a RippleDrawable's radius across Android versions and builds a tint color filter that
 * matches a drawable's current state.
 */
package app.ripple;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * {@link RippleDrawable} 工具类
 */

public final class RippleUtils {

    /**
     * The annotation only quiets lint, so callers must still be on API 21 or later, where
     * RippleDrawable first exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        // API 23 added the public setRadius; on API 21 and 22 the hidden setMaxRadius is called
        // through reflection, and a failed lookup or call becomes an IllegalStateException that
        // carries the cause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rippleDrawable.setRadius(radius);
        } else {
            try {
                // 低版本通过反射调用隐藏的 setMaxRadius
                Method method = RippleDrawable.class.getDeclaredMethod("setMaxRadius", int.class);
                method.invoke(rippleDrawable, radius);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
            }
        }
    }

    /**
     * 按 drawable 当前状态创建着色过滤器
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // With no tint list or no mode there is nothing to apply, so null is returned instead of a
        // filter.
        if (tint == null || tintMode == null)
            return null;

        // The color follows the drawable's state set, such as pressed or focused; a state the list
        // cannot resolve gives transparent.
        final int color = tint.getColorForState(drawable.getState(),Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
