package com.raltaza.prephome;

/**
 * The data-binding property and variable ids the code reads, with the values of
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * These values must equal the ones DataBinderMapperImpl.InnerBrLookup uses, or a setVariable
   * call will not match the intended variable.
   */
  public static final int password = 1;

  public static final int subEvent = 2;

  public static final int username = 6;
}
