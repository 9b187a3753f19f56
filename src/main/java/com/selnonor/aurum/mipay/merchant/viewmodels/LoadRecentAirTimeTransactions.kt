package com.selnonor.aurum.mipay.merchant.viewmodels

import com.selnonor.aurum.mipay.merchant.utils.PrefUtils

suspend fun HomeViewModel.loadRecentAirTimeTransactions(walletNo: String) {
    val authToken = PrefUtils.getAuthToken(mApplication)
    // Pages hold 10 entries, so the count already loaded gives the next zero-based page, e.g. 20
    // loaded asks for page 2.
    var page = recentTxnList.size / 10
    val response = repo.getRecentAirTimeTransactions(authToken, walletNo, page)
    response?.let {
        if(it.code == 100){
            it.recentTxn.apply {
                if(isNotEmpty()){
                    // Captured before adding so observers get the index of the first new entry.
                    var lastPosi = recentTxnList.size
                    recentTxnList.addAll(this)
                    // Set in the same main-thread step as the addAll, so the list shown never
                    // holds rows its adapter has not been told of.
                    this@loadRecentAirTimeTransactions.lastPosition.value = lastPosi
                }
            }
            // A page with fewer than 10 entries is the last one
            if (it.recentTxn.size < 10 || it.recentTxn == null || !it.recentTxn.isNotEmpty()){
                listCompleted = true
                progressBar.postValue(false)
            }
        }
    }
    // Cleared even when the response is null or the code is not 100, so a failed request does not
    // block the next load.
    loading = false
}
