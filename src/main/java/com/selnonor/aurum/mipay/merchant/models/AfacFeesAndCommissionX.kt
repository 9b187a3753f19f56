/*
 * Declares an empty class; instances hold no fields or data.
 */
package com.selnonor.aurum.mipay.merchant.models

class AfacFeesAndCommissionX
