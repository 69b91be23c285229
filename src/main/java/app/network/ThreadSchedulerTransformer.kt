/*
 * Runs an Observable's subscription and disposal on the io scheduler and delivers its items on the
 * Android main thread.
 */
package app.network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ThreadSchedulerTransformer {

    fun <T> schedulerTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.schedule() }
    }

    private fun <T> Observable<T>.schedule(): ObservableSource<T> {
        // subscribeOn acts on upstream regardless of its position, so the Retrofit call itself
        // runs on io.
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
    }
}
