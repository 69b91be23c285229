/*
 * Shows a school's enrollment text as HTML in a WebView. onCreate reads the "id" argument and asks
 * the view model to load it before any view exists. onViewCreated then sets up the WebView and
 * observes enrollmentLiveData, so each EnrollmentInfo the view model emits is drawn by
 * bindContent.
 */
package com.velviza.shangnaxue.ui.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebViewBaseBinding
import app.schooldetail.SchoolDetailViewModel2
import app.share.wrapHtml
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.EnrollmentInfo
import com.velviza.shangnaxue.R

class FragmentSchoolEnrollment : BaseFragment() {
    private lateinit var viewModel: SchoolDetailViewModel2
    private var enrollmentId = ""
    private lateinit var binding: WebViewBaseBinding

    private fun configureWebView() {
        val wvSettings = binding.webView.settings
        wvSettings.javaScriptEnabled = true
        wvSettings.useWideViewPort = false
        wvSettings.domStorageEnabled = false
        wvSettings.setAppCacheEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelProvider(this)
        viewModel = factory.get(SchoolDetailViewModel2::class.java)
        // If there are no arguments or no "id" key, the id is empty, and it is still passed to
        // loadEnrollment.
        enrollmentId = arguments?.getString("id") ?: ""
        viewModel.loadEnrollment(enrollmentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_enrollment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()

        // The observer is tied to viewLifecycleOwner, so a recreated view gets a fresh observer
        // and LiveData sends it the latest value again.
        viewModel.enrollmentLiveData.observe(viewLifecycleOwner) { data -> bindContent(data) }
    }

    private fun bindContent(data: EnrollmentInfo?) {
        // A null info or null content leaves the WebView as it was, showing whatever it last
        // loaded.
        val content = data?.content ?: return
        binding.webView.loadDataWithBaseURL(null, content.wrapHtml(), "text/html;charset=utf-8", "UTF-8", null)
    }

    companion object {
        /**
         * The argument key must stay "id" because onCreate reads that same key.
         */
        fun newInstance(id: String): FragmentSchoolEnrollment {
            val bundle = Bundle()
            bundle.putString("id", id)
            val fragment = FragmentSchoolEnrollment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
