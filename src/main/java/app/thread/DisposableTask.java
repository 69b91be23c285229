/*
 * Disposable base whose doDispose runs at most once and on the Android main thread: an atomic flag
 * guards dispose, which calls doDispose inline or posts it to the main scheduler.
 */
package app.thread;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 可取消任务基类
 * 子类实现doDispose()完成具体资源释放
 */
public abstract class DisposableTask implements Disposable {

    public final AtomicBoolean disposed = new AtomicBoolean();

    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (MainThreadChecker.isMainThread()) {
                doDispose();
            } else {
                // The flag is already true at this point, so isDisposed reports true before the
                // posted doDispose has run.
                AndroidSchedulers.mainThread().scheduleDirect(this::doDispose);
            }
        }
    }

    /**
     * 子类实现：释放资源，只执行一次，主线程调用
     */
    public abstract void doDispose();
}
