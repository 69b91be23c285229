/*
 * Function object creating a new ContentApi on each call, used as a lazy initializer.
 */
package app.address

import app.api.ContentApi

object GoodsRepoProvider : () -> ContentApi {

    override fun invoke(): ContentApi {
        return ContentApi()
    }
}
