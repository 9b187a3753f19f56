/*
 * Gives the two navigation actions from the account listing that carry no arguments, to bank
 * search and to adding an APS card. Each call returns a new ActionOnlyNavDirections holding only
 * the action id.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class AccountListingFragmentDirections private constructor() {
  companion object {
    fun actionAccountListingToSearchBank(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountListing_to_searchBank)

    fun actionAccountListingToAddApsCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountListing_to_addApsCard)
  }
}
