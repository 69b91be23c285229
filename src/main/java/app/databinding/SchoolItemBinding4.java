/*
 * Abstract data-binding class that keeps five views: two ImageViews, a SchoolItemView and two
 * TextViews. The superclass constructor first links the binding to its root view, and this
 * constructor then only stores the views it is given, doing no lookup or inflation itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.school.SchoolItemView;

public abstract class SchoolItemBinding4 extends ViewDataBinding {
   public final ImageView ivBg;

   public final ImageView ivHeader;

   public final SchoolItemView schoolItem;

   public final TextView nameText;

   public final TextView addressText;

   public SchoolItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView ivBg, ImageView ivHeader, SchoolItemView schoolItem, TextView nameText, TextView addressText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.ivBg = ivBg;
     this.ivHeader = ivHeader;
     this.schoolItem = schoolItem;
     this.nameText = nameText;
     this.addressText = addressText;
   }
 }
