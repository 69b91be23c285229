package app.activity;

import be.b_2;

/**
 * Base that gathers the listed generated fragment interfaces.
 */
public abstract class FragmentBase implements b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, he.a_2 {
}
