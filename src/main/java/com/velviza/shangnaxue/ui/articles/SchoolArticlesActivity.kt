/*
 * Shows one school's articles. onCreate reads the "school_id" extra, using an empty string if it
 * is missing, then loadArticles fills content_frame with an ArticlesFragment built on
 * SchoolArticleSource for that id.
 */
package com.velviza.shangnaxue.ui.articles

import android.os.Bundle

import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity

import app.databinding.FrameNavBinding

import app.article.SchoolArticleSource

class SchoolArticlesActivity : BaseActivity() {

    private lateinit var mBinding: FrameNavBinding

    private var schoolId = ""

    // Puts the school's article list into the fragment container
    fun loadArticles() {
        // replace swaps out any fragment already in content_frame, so calling this again does not
        // stack fragments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame, ArticlesFragment.create(
                    SchoolArticleSource(
                        schoolId
                    )
                )
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FrameNavBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        schoolId = intent.extras?.getString("school_id") ?: ""
        loadArticles()
    }
}
