/*
 * Holds a single integer constant, _all, set to zero.
 */
package com.selnonor.aurum.mipay.merchant;

public class BR {
  public static final int _all = 0;
}
