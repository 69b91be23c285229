/*
 * Holds a single LiveAdView as the public adView field, stored by the constructor after the base
 * binding state is passed up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.ad.LiveAdView;

public abstract class LiveAdBinding extends ViewDataBinding {
    @NonNull
    public final LiveAdView adView;

    public LiveAdBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LiveAdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
