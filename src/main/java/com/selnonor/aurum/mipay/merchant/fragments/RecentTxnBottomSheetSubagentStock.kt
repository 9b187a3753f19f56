package com.selnonor.aurum.mipay.merchant.fragments

import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList

/**
 * Bottom sheet that shows the details of one sub-agent stock transfer history entry, as
 * RecentTxnBottomSheetStock does, in its own layout.
 */
class RecentTxnBottomSheetSubagentStock(
    recentTxn: StockHistoryList = StockHistoryList(),
) : RecentTxnBottomSheetStock(recentTxn, R.layout.bottomsheet_subagent_stocktransfer) {

    companion object {
        /**
         * Creates the sheet for the given history entry.
         */
        fun newInstance(transaction: StockHistoryList): RecentTxnBottomSheetSubagentStock {
            // As in the parent, the entry is held only by the constructor, so the parent's
            // onCreate closes a recreated sheet.
            return RecentTxnBottomSheetSubagentStock(transaction)
        }
    }
}
