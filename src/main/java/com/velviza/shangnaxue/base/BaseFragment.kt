package com.velviza.shangnaxue.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import dialog.LoadingIndicator

open class BaseFragment : Fragment() {

    lateinit var mContext: AppCompatActivity

    /**
     * Lazy and built from mContext, so first use before onAttach throws.
     */
    val viewModel: LoadingIndicator by lazy {
        LoadingIndicator.create(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity.
        mContext = context as AppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        // Pages are named by the simple class name. Start and end are paired across onResume and
        // onPause.
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(context)
    }
}
