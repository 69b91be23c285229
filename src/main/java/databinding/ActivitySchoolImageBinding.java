/*
 * Exposes the RecyclerView of the activity_school_image layout and the usual inflate and bind
 * entry points. All of these go through DataBindingUtil with that layout id. A subclass passes the
 * view to the protected constructor, which stores it once in a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the activity_school_image layout, as the data binding compiler generates it.
 */
public abstract class ActivitySchoolImageBinding extends ViewDataBinding {
  /**
   * The only view exposed. The caller must give it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySchoolImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super, so the field is set before the constructor returns and is never
    // reassigned.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySchoolImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_image, root, attachToRoot);
  }

  @NonNull
  public static ActivitySchoolImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_image, null, false);
  }

  public static ActivitySchoolImageBinding bind(@NonNull View view) {
    // Uses the default component. The cast assumes the view is the root of activity_school_image.
    return (ActivitySchoolImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_school_image);
  }
}
