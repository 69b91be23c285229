/*
 * Abstract data-binding class that keeps four views of an inflated layout: a ChipGroup, an
 * ImageView and two TextViews. The superclass constructor links the binding to its root view. The
 * static inflate methods build instances from the layout resource layout_school_act_item through
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.R;

public abstract class ChipFilterBinding3 extends ViewDataBinding {
   public final ChipGroup check;

   public final ImageView image;

   public final TextView text;

   public final TextView text2;

   public ChipFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
       ChipGroup check, ImageView image, TextView text, TextView text2) {
     super(_bindingComponent, _root, _localFieldCount);
     this.check = check;
     this.image = image;
     this.text = text;
     this.text2 = text2;
   }

   public static ChipFilterBinding3 inflate(LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChipFilterBinding3 inflate(LayoutInflater inflater,
       Object component) {
     // Inflates with no parent and attachToParent false, so the caller must add the returned root
     // to a view hierarchy itself.
     return ViewDataBinding.inflateInternal(inflater, R.layout.layout_school_act_item, null, false, component);
   }
 }
