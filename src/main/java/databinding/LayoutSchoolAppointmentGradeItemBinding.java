/*
 * Turns layout_school_appointment_grade_item into a typed binding, either by inflating it with or
 * without a parent or by binding a view tree already built from it. Every path runs through
 * DataBindingUtil with the default component, which returns the implementation registered for the
 * layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the layout_school_appointment_grade_item layout, as the data binding compiler generates it.
 */
public abstract class LayoutSchoolAppointmentGradeItemBinding extends ViewDataBinding {
  protected LayoutSchoolAppointmentGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSchoolAppointmentGradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the new tree; the tree is added to root only when
    // attachToRoot is true and root is non-null.
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_appointment_grade_item, root, attachToRoot);
  }

  @NonNull
  public static LayoutSchoolAppointmentGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_appointment_grade_item, null, false);
  }

  public static LayoutSchoolAppointmentGradeItemBinding bind(@NonNull View view) {
    return (LayoutSchoolAppointmentGradeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_school_appointment_grade_item);
  }
}
