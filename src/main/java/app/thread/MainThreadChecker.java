/*
 * Reports whether the caller is on the Android main thread by comparing its Looper with the main
 * Looper, with the answer routed through GuardUtils.check via a shared BooleanSupplier.
 */
package app.thread;

import android.os.Looper;

import app.guard.GuardUtils;

import io.reactivex.functions.BooleanSupplier;

/**
 * Checker线程校验工具，用于判断当前是否主线程，返回结果通过GuardUtils.check()自动判定。
 */
public class MainThreadChecker {

    public static final BooleanSupplier mainThreadCheck =
            () -> MainThreadChecker.checkMainLooper();

    public static boolean isMainThread() {
        return GuardUtils.check(mainThreadCheck);
    }

    // 纯逻辑，不含 GuardUtils 调用
    public static boolean checkMainLooper() throws Exception {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
