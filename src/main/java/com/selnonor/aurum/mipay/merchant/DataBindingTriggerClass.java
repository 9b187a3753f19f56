/*
 * Declares an empty public class with no fields or methods.
 */
package com.selnonor.aurum.mipay.merchant;

public class DataBindingTriggerClass {
}
