package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with the school picture and the title, date, author and count texts. Same-typed text parameters must be passed in declared
 * order.
 */
public abstract class CourseCardBinding extends ViewDataBinding {
    
    public final ImageView ivSchoolPic;
    
    public final TextView titleText;
    
    public final TextView dateText;
    
    public final TextView authorText;
    
    public final TextView countText;

    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSchoolPic
        , TextView titleText
        , TextView dateText
        , TextView authorText
        , TextView countText
    ) {
        // Stores the arguments without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSchoolPic = ivSchoolPic;
        this.titleText = titleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.countText = countText;
    }

}
