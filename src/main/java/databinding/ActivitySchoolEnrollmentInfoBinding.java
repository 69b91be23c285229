/*
 * Offers the inflate and bind entry points for the activity_school_enrollment_info layout through
 * DataBindingUtil. Each entry point returns this abstract type. It declares no view fields, so
 * callers reach the content only through the root view.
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
 * Data-binding base for the activity_school_enrollment_info layout, as the data binding compiler generates it.
 */
public abstract class ActivitySchoolEnrollmentInfoBinding extends ViewDataBinding {
  protected ActivitySchoolEnrollmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, the root and the observed-field count up to ViewDataBinding. No other
    // state is kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchoolEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // resulting view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_enrollment_info, root, attachToRoot);
  }

  @NonNull
  public static ActivitySchoolEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller is responsible for attaching getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.activity_school_enrollment_info, null, false);
  }

  public static ActivitySchoolEnrollmentInfoBinding bind(@NonNull View view) {
    // Uses the default component. The cast assumes view is the root of
    // activity_school_enrollment_info.
    return (ActivitySchoolEnrollmentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_school_enrollment_info);
  }
}
