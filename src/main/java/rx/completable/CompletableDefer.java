/*
 * Completable that calls the supplier anew on each subscription and subscribes the observer to the
 * source it returns, so each subscriber can get a fresh source.
 */
package rx.completable;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class CompletableDefer extends Completable {

    public final Callable<? extends CompletableSource> supplier;

    public CompletableDefer(Callable<? extends CompletableSource> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompletableSource c;

        try {
            // A null result or a thrown exception goes to the observer as onSubscribe with an
            // empty disposable then onError; fatal errors are rethrown instead by throwIfFatal.
            c = ObjectHelper.requireNonNull(supplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        c.subscribe(observer);
    }

}
