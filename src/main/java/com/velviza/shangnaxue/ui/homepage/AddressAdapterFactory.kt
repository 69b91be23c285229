/*
 * Serves as the initializer for a lazily created AddressAdapter, returning a new adapter each time
 * it runs.
 */
package com.velviza.shangnaxue.ui.homepage

import app.adapter.AddressAdapter

object AddressAdapterFactory: () -> AddressAdapter {
    override fun invoke(): AddressAdapter {
        return AddressAdapter()
    }
}
