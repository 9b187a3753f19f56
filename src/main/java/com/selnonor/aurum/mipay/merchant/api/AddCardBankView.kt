/*
 * Empty subclass of TransactionClass that adds no members of its own.
 */
package com.selnonor.aurum.mipay.merchant.api

class AddCardBankView: TransactionClass()
