package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for data-bound layouts with three text views; subclasses supply the views and the binding
 * logic.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
   public final TextView textView2;

   public final TextView textView3;

   public final TextView textView4;

   public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView textView2, TextView textView3, TextView textView4) {
     super(_bindingComponent, _root, _localFieldCount);
     this.textView2 = textView2;
     this.textView3 = textView3;
     this.textView4 = textView4;
   }
 }
