/*
 * Integer ids of the binding variables; id 0, _all, stands for every variable at once.
 */
package com.velviza.shangnaxue;

/**
 * The app's data binding variable ids, as the data binding compiler generates them.
 */
public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int handler = 2;
}
