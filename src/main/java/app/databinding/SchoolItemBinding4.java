package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.school.SchoolItemView;

/**
 * Base for the school item layout; subclasses supply the five views and the binding logic.
 */
public abstract class SchoolItemBinding4 extends ViewDataBinding {
   public final ImageView img;

   public final ImageView img2;

   public final SchoolItemView item2;

   public final TextView text;

   public final TextView text2;

   public SchoolItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView img, ImageView img2, SchoolItemView item2, TextView text, TextView text2) {
     super(_bindingComponent, _root, _localFieldCount);
     this.img = img;
     this.img2 = img2;
     this.item2 = item2;
     this.text = text;
     this.text2 = text2;
   }
 }
