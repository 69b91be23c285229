/*
 * Shows a full-width dialog holding a single bitmap, with one view whose tap calls onCloseListener
 * with the dialog. A null bitmap is passed straight to setImageBitmap, which leaves the image view
 * empty. Back presses and outside taps are disabled, so the listener or the caller has to dismiss
 * it.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.activity.BaseDialog
import app.databinding.CourseItemBinding
import com.velviza.shangnaxue.R

class ImageDialog(
    context: Context,
    private val bitmap: Bitmap?
) : BaseDialog(context, R.style.customDialog) {

    private lateinit var mBinding: CourseItemBinding

    var onCloseListener: (dialog: Dialog) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to come before
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        mBinding = CourseItemBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // 窗口属性：全宽，自适应高度
        window?.attributes = window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width  = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.setBackgroundDrawableResource(R.color.tip_dialog)

        // “点击外面不能关闭”相关设置
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 关闭按钮：点击后回调 onCloseListener
        mBinding.courseItemPrice.setOnClickListener {
            onCloseListener(this)
        }

        // 显示图片
        mBinding.courseItemImg.setImageBitmap(bitmap)
    }
}
