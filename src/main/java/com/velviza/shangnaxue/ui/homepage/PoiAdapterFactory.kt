package com.velviza.shangnaxue.ui.homepage

import app.adapter.PoiAdapter

/**
 * Serves as the initializer for a lazily created PoiAdapter, returning a new adapter each time it
 * runs.
 */
object PoiAdapterFactory: () -> PoiAdapter {
    override fun invoke(): PoiAdapter {
       return PoiAdapter()
    }
}
