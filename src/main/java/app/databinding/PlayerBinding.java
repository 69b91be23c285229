/*
 * Declares a data-binding base holding a root ConstraintLayout, a cover image view and an
 * ExoPlayer PlayerView. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores the three views; the class has no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView coverImage, com.google.android.exoplayer2.ui.PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.playerView = playerView;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
}
