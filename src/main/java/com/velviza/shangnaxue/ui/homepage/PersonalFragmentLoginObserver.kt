package com.velviza.shangnaxue.ui.homepage

import ext.showToast

internal object PersonalFragmentLoginObserver : (String) -> Unit {
    override fun invoke(msg: String) {
        msg.showToast()
    }
}
