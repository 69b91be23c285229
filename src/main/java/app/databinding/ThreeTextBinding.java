/*
 * Abstract data-binding class that stores three TextViews handed to its constructor after
 * ViewDataBinding's constructor has linked the binding component and root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
   public final TextView firstText;

   public final TextView secondText;

   public final TextView thirdText;

   public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView firstText, TextView secondText, TextView thirdText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.firstText = firstText;
     this.secondText = secondText;
     this.thirdText = thirdText;
   }
 }
