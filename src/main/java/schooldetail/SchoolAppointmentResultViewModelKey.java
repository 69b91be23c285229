/*
 * A javax.inject Provider of a single constant String, the class name of one view model.
 */
package schooldetail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolAppointmentResultViewModelKey implements Provider<String> {

    /**
     * checkNotNullFromProvides passes the literal straight through, because it is never null.
     */
    public static String key(){
        // Full class name; it must match the view model class exactly.
        return Preconditions.checkNotNullFromProvides("com.velviza.shangnaxue.ui.school.SchoolAppointmentResultViewModel");
    }

    @Override
    public String get() {
        return key();
    }
}
