/*
 * Gives callers three ways to get an ActivitySchoolAppointmentBinding: inflate with a parent,
 * inflate without one, or bind to an existing view. All three go through DataBindingUtil with the
 * activity_school_appointment layout id. The class exposes no view fields, so after binding only
 * the root view is reachable.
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
 * Data-binding base for the activity_school_appointment layout, as the data binding compiler generates it.
 */
public abstract class ActivitySchoolAppointmentBinding extends ViewDataBinding {
  protected ActivitySchoolAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The base receives the component, the root and the count of observed fields. This class
    // stores nothing of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchoolAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_appointment, root, attachToRoot);
  }

  @NonNull
  public static ActivitySchoolAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_appointment, null, false);
  }

  public static ActivitySchoolAppointmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. The cast assumes the
    // view is the root of activity_school_appointment.
    return (ActivitySchoolAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_school_appointment);
  }
}
