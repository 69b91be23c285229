/*
 * Base fragment that keeps its host as an AppCompatActivity and reports page start and end plus
 * resume and pause to Umeng analytics. This fits the manual page-collection mode set in
 * App.initUmeng.
 */
package com.velviza.shangnaxue.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import dialog.LoadingIndicator

open class BaseFragment : Fragment() {

    /**
     * Set in onAttach; the cast throws ClassCastException when the host is not an
     * AppCompatActivity.
     */
    lateinit var baseActivity: AppCompatActivity

    /**
     * Lazy and built from baseActivity, so first use before onAttach throws.
     */
    val loadingIndicator: LoadingIndicator by lazy {
        LoadingIndicator.create(baseActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as AppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        // The runtime class's simple name is the page name, so each subclass is tracked
        // separately.
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(context)
    }
}
