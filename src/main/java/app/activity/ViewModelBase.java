package app.activity;

import dagger.hilt.android.internal.managers.b_2;

/**
 * Base that joins AppInitializer with the listed generated interfaces.
 */
public abstract class ViewModelBase implements AppInitializer, ce.a_2.a_3, b_2.b_3, he.a_2 {
}
