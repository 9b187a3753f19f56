/*
 * Builds the argument-free navigation action from bank search to adding a bank account, reachable
 * only through the companion function.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class SearchBankFragmentDirections private constructor() {
  companion object {
    fun actionSearchBankToAddBankAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchBank_to_addBankAccount)
  }
}
