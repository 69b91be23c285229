/*
 * Completable that signals onSubscribe and onComplete to every subscriber at once; being
 * stateless, one shared EMPTY instance serves all callers.
 */
package rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableEmpty extends Completable {

    public static final Completable EMPTY = new CompletableEmpty();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
