/*
 * Holds three int property ids, 0 to 2, named by DataBinderMapperImpl's lookup table.
 */
package com.pelmerel.books;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int handler = 2;
}
