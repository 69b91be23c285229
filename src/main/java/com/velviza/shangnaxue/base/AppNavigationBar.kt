/*
 * Custom toolbar that inflates navigation_bar into itself and shows a back icon, a title, a more
 * button and a bottom divider. The constructor reads the AppNavigationBar styleable attributes
 * into private fields through loadAttributes, then setViewAttributes copies those fields onto the
 * child views. Defaults come from resources when an attribute is absent. The public setters change
 * the views directly afterwards and leave the stored fields untouched. Back taps go to
 * onBackClickListener if one is set, otherwise to the host AppCompatActivity's onBackPressed.
 */
package com.velviza.shangnaxue.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velviza.shangnaxue.R

class AppNavigationBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0): FrameLayout(context, attributeSet, defStyleAttr){
    private var backButton: ImageView
    private var titleView: TextView
    private var moreButton: Button
    private var divider: View

    private var leftIconVisible: Boolean = true
    private var leftIcon: Drawable? = null
    private var title: CharSequence = ""
    private var titleColor: Int? = null
    private var backgroundColor: Int? = null
    private var dividerVisible: Boolean = true

    var onBackClickListener: ((View)->Unit)? = null

    init {
        // Inflating with this as root attaches the layout's children to the bar, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.navigation_bar, this)

        backButton = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_nav_title)
        moreButton = findViewById(R.id.moreBtn)
        divider = findViewById(R.id.divider)

        backButton.setOnClickListener {
            onBackClicked(it)
        }

        // Order matters: setViewAttributes reads the fields that loadAttributes fills.
        loadAttributes(context, attributeSet)
        setViewAttributes(context)
    }

    private fun setViewAttributes(context: Context) {
        backButton.setImageDrawable(leftIcon)
        backButton.visibility = if (leftIconVisible) View.VISIBLE else View.GONE

        // A missing or empty navTitle falls back to the app name.
        titleView.text = if (title.isEmpty()) resources.getString(R.string.app_name) else title

        // loadAttributes always assigns a non-null colour, so these fallbacks only repeat the same
        // resource defaults.
        titleView.setTextColor(titleColor ?: context.resources.getColor(R.color.appThemeColor))

        setBackgroundColor(backgroundColor ?: context.resources.getColor(R.color.white))

        divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

    fun loadAttributes(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet, R.styleable.AppNavigationBar).apply {
            try {
                // With no navLeftIcon attribute, the back drawable is used.
                leftIcon = getDrawable(R.styleable.AppNavigationBar_navLeftIcon)
                    ?: context.resources.getDrawable(R.drawable.back, context.theme)
                leftIconVisible = getBoolean(R.styleable.AppNavigationBar_navLeftIconVisible, true)
                title = getString(R.styleable.AppNavigationBar_navTitle) ?: ""
                titleColor =
                    getColor(
                        R.styleable.AppNavigationBar_navTitleColor,
                        context.resources.getColor(R.color.appThemeColor)
                    )
                backgroundColor =
                    getColor(
                        R.styleable.AppNavigationBar_navBackgroundColor,
                        context.resources.getColor(R.color.white)
                    )
                dividerVisible = getBoolean(R.styleable.AppNavigationBar_navDividerVisible, true)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    fun setLeftIconResource(rsid: Int) {
        backButton.setImageResource(rsid)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleSize(size: Float) {
        titleView.textSize = size
    }

    fun setNavBackgroundResource(rsid: Int) {
        setBackgroundResource(rsid)
    }

    fun setHasDivider(hasDivider: Boolean) {
        divider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    private fun onBackClicked(view: View) {
        // A set listener replaces the default back behaviour entirely.
        if (onBackClickListener != null) {
            onBackClickListener?.invoke(view)
            return
        }
        // If the view's context is not an AppCompatActivity itself, a tap with no listener does
        // nothing.
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).onBackPressed()
        }
    }
}
