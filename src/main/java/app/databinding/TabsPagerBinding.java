/*
 * Abstract data-binding base holding a title TextView, a TabLayout, a subtitle TextView and a
 * ViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

  public final ViewPager fragPager;

  public final TabLayout fragTabs;

  public final TextView fragTitle;

  public final TextView pagerSubtitle;

  /**
   * Arguments are positional: textView becomes fragTitle and textView2 becomes pagerSubtitle.
   * Swapping the two TextViews compiles but shows each text in the other's view.
   */
  public TabsPagerBinding(Object obj, View view, int i10, TextView textView,
      TabLayout tabLayout, TextView textView2, ViewPager viewPager) {
      super(obj, view, i10);
      this.fragTitle = textView;
      this.fragTabs = tabLayout;
      this.pagerSubtitle = textView2;
      this.fragPager = viewPager;
  }
}
