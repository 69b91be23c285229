/*
 * Abstract data-binding base that stores its one RecyclerView argument in the field ad after
 * passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

  public final RecyclerView ad;

  public RecyclerBinding4(Object obj, View view, int i10, RecyclerView recyclerView) {
      super(obj, view, i10);
      this.ad = recyclerView;
  }
}
