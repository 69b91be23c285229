/*
 * Offers factory methods that produce a binding for layout_school_appointment_confirm, either by
 * inflating the layout or by wrapping a view tree already inflated from it. All three delegate to
 * DataBindingUtil, which selects the implementation class from the layout id.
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
 * Data-binding base for the layout_school_appointment_confirm layout, as the data binding compiler generates it.
 */
public abstract class LayoutSchoolAppointmentConfirmBinding extends ViewDataBinding {
  protected LayoutSchoolAppointmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSchoolAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_appointment_confirm, root, attachToRoot);
  }

  @NonNull
  public static LayoutSchoolAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_appointment_confirm, null, false);
  }

  public static LayoutSchoolAppointmentConfirmBinding bind(@NonNull View view) {
    // Passes the process-wide default component from DataBindingUtil, so any binding adapters
    // supplied through it are used here.
    return (LayoutSchoolAppointmentConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_school_appointment_confirm);
  }
}
