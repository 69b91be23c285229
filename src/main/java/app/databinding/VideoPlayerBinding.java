/*
 * Binds a video player layout to PlayerBinding's fields. mapBindings fills a four-slot array, slot
 * 0 for the root and slots 1 to 3 from VIEWS_WITH_IDS; the array constructor casts those into
 * PlayerBinding's parameters, keeps slot 0 as rootLayout3, attaches the binding to the root and
 * marks it dirty. No variable is bound, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;

public class VideoPlayerBinding extends PlayerBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.playerView, 1);
        VIEWS_WITH_IDS.put(R.id.playerLayout, 2);
        VIEWS_WITH_IDS.put(R.id.playerCoverIcon, 3);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    public long dirtyFlags = -1;
    public VideoPlayerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow PlayerBinding's parameter order, not slot order: slot 2 (playerLayout)
        // as a ConstraintLayout, slot 3 (playerCoverIcon) as an ImageView, then slot 1
        // (playerView) as an ExoPlayer PlayerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 0, replacing the initial -1, before calling requestRebind().
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
