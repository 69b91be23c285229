/*
 * View model that holds a lazily created ContentApi and an ArticleContent LiveData. Neither is
 * filled here.
 */
package com.velviza.shangnaxue.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velviza.shangnaxue.data.entity.ArticleContent
import app.activity.BaseViewModel
import app.api.ContentApi

class PrivacyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * createInstance runs only on first access of repository.
     */
    val repository: ContentApi by lazy { ContentApi.createInstance() }
    val article = MutableLiveData<ArticleContent>()

}
