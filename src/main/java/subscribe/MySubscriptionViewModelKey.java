/*
 * A Provider<String> whose value is the constant class name of one view model.
 */
package subscribe;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySubscriptionViewModelKey implements Provider<String> {

    /**
     * Dagger's not-null check wraps a literal, so it always returns that literal.
     */
    public static String key(){
        // Full class name; it must match the view model class exactly.
        return Preconditions.checkNotNullFromProvides("com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionViewModel");
    }

    @Override
    public String get() {
        return key();
    }
}
