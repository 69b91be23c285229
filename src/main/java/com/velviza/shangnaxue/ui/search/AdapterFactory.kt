/*
 * Supplies a new SchoolAdapter on each call, usable as a lazy initializer.
 */
package com.velviza.shangnaxue.ui.search

import app.listing.SchoolAdapter

object AdapterFactory : (() -> SchoolAdapter) {
    override operator fun invoke(): SchoolAdapter {
        return SchoolAdapter()
    }
}
