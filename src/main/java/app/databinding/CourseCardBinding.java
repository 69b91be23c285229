package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with one image and four text views. Same-typed text parameters must be passed in declared
 * order.
 */
public abstract class CourseCardBinding extends ViewDataBinding {
    
    public final ImageView imageView;
    
    public final TextView textView;
    
    public final TextView textView2;
    
    public final TextView textView3;
    
    public final TextView textView4;

    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
    ) {
        // Stores the arguments without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
