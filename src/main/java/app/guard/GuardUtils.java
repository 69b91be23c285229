/*
 * Evaluates a boolean check, using the shared checker when one is set and the caller's default
 * otherwise, and rethrows any failure unchecked through RxJava's Exceptions.propagate.
 */
package app.guard;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.BooleanSupplier;

/**
 * 检查工具类，优先使用已设置的检查器
 */

public final class GuardUtils {
    public static volatile BooleanSupplier checker;

    public static boolean check(BooleanSupplier defaultChecker) {
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");

        // Read once into a local, so the null test and the call both see the same checker even if
        // the volatile field changes in between.
        BooleanSupplier aChecker = checker;

        try {
            return aChecker == null ? defaultChecker.getAsBoolean() : aChecker.getAsBoolean();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
