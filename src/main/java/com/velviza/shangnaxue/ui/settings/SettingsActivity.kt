/*
 * Shows the settings screen by inflating activity_settings through data binding and wiring the
 * navigation bar and five text rows to open the address, about, child info and account security
 * screens or a logout confirmation. When AppConfig.isLocalConfigEnabled() is true, five divider
 * views also get listeners that build a digit string in clickSequence, and tapping them as 1, 4,
 * 3, 2 opens LocalConfigActivity. onCreate must assign the binding before bindClickListeners runs,
 * which then calls bindSecretCodeListeners.
 */
package com.velviza.shangnaxue.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.address.UserPrefs
import app.databinding.NavigationBarBinding2
import app.network.AppConfig
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.user.AccountSecurityActivity
import com.velviza.shangnaxue.ui.user.MyAddressActivity
import com.velviza.shangnaxue.ui.user.child.ChildInfoActivity
import dialog.MessageDialog

class SettingsActivity : BaseActivity() {

    private lateinit var mBinding: NavigationBarBinding2

    /**
     * Only a match or a dividerFive tap clears this string, so a stray tap blocks the sequence
     * until it is reset.
     */
    private var clickSequence = ""

    private fun openChildInfo(view: View) {
        startActivity(Intent(this, ChildInfoActivity::class.java))
    }

    private fun showLogoutDialog(view: View) {
        MessageDialog.Builder(this@SettingsActivity)
            .setTitle(getString(R.string.signOutAreYouSure))
            .setPositiveButton(0, "取消") { dialog -> dialog.dismiss() }
            .setNegativeButton(0, "确定") {
                    // The button set through setNegativeButton carries the confirm label and is
                    // the one that logs out.
                    dialog ->
                dialog.dismiss()
                UserPrefs.logout()
                // Runs after UserPrefs.logout(), so the screen closes only once the stored session
                // has been cleared.
                finish() // 注销后自动结束当前页面
            }
            .build()
            .show()
    }

    private fun openAccountSecurity(view: View) {
        startActivity(Intent(this, AccountSecurityActivity::class.java))
    }

    // 点击序列2：追加并判断序列
    private fun appendDigitTwoAndCheck(view: View) {
        clickSequence += "2"
        // Whole-string equality: taps 1, 4, 3, 2 give "1", "14", "143", "1432" and match, but
        // "21432" never matches until dividerFive clears it.
        if (clickSequence == "1432") {
            // Cleared before launching, so coming back to this screen starts from an empty
            // sequence.
            clickSequence = "" // 重置序列
            startActivity(Intent(this, LocalConfigActivity::class.java))
        }
    }

    // 点击序列1
    private fun appendDigitOne(view: View) {
        clickSequence += "1"
    }

    // 点击序列3
    private fun appendDigitThree(view: View) {
        clickSequence += "3"
    }

    // 点击序列4
    private fun appendDigitFour(view: View) {
        clickSequence += "4"
    }

    // 重置点击序列
    private fun resetClickSequence(view: View) {
        clickSequence = ""
    }

    private fun openMyAddress(view: View) {
        startActivity(Intent(this, MyAddressActivity::class.java))
    }

    private fun openAboutUs(view: View) {
        startActivity(Intent(this, com.velviza.shangnaxue.ui.user.AboutUsActivity::class.java))
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be set here before bindClickListeners reads it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        mBinding.lifecycleOwner = this
        bindClickListeners()
    }


    /**
     * 绑定进入本地配置页的隐藏点击序列事件
     */
    private fun bindSecretCodeListeners() {
        // When the check is false, the dividers get no listeners and clickSequence stays empty.
        if (!AppConfig.isLocalConfigEnabled()) return
        // 绑定点击监听
        mBinding.dividerOne.setOnClickListener { view ->
            appendDigitOne(view)
        }

        mBinding.dividerTwo.setOnClickListener { view ->
            appendDigitTwoAndCheck(view)
        }

        mBinding.dividerThree.setOnClickListener { view ->
            appendDigitThree(view)
        }

        mBinding.dividerFour.setOnClickListener { view ->
            appendDigitFour(view)
        }

        // dividerFive clears the sequence so a mistyped code can be entered again.
        mBinding.dividerFive.setOnClickListener { view ->
            resetClickSequence(view)
        }
    }
    private fun bindClickListeners() {
        mBinding.navigationBar.onBackClickListener = {
            finish()
        }
        mBinding.navigationBar.setTitle(getString(R.string.about_setting))
        mBinding.actionText.setOnClickListener {view ->
            openMyAddress(view)
        }
        mBinding.titleText.setOnClickListener {view ->
            openAboutUs(view)
        }
        mBinding.tipText.setOnClickListener {view ->
            openChildInfo(view)
        }
        mBinding.footerText.setOnClickListener { view ->
            showLogoutDialog(view)
        }
        mBinding.subtitleText.setOnClickListener { view ->
            openAccountSecurity(view)
        }


        bindSecretCodeListeners()
    }


}
