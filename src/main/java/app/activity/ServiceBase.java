package app.activity;

import fe.c_2;

/**
 * Base that gathers the listed generated service interfaces.
 */
public abstract class ServiceBase implements be.d_2, c_2.b_2, he.a_2 {
}
