/*
 * Screen for starting a bank-to-bank transfer. onCreate asks the activity-scoped BankViewModel for
 * cards and banks, then wires the PUSH and PULL buttons to one shared builder. That builder packs
 * the typed amount and the chosen mode into a TransferModel and opens LoadBanksCardsListSheet with
 * it.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityBankTransferBinding
import com.selnonor.aurum.mipay.merchant.fragments.bank.LoadBanksCardsListSheet
import com.selnonor.aurum.mipay.merchant.models.TransferModel
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class BankTransferActivity : AppCompatActivity() {
    private val bankViewModel : BankViewModel by viewModels()
    private lateinit var binding: ActivityBankTransferBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every onCreate, including when the activity is recreated after a rotation, so
        // the fetch can repeat.
        bankViewModel.getCardsAndBanks()
        binding.bankTransferToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.banktransferPush.setOnClickListener {
            selectCardtotransfer("PUSH")
        }
        binding.banktransferPull.setOnClickListener {
           selectCardtotransfer("PULL")
        }

    }

    private fun selectCardtotransfer(transferType:String){
        val transferModel = TransferModel().apply {
            // The amount is read as raw text at click time, with no parsing or checks, so whatever
            // is in the field is passed on unchanged.
            amount = binding.banktransferAmount.text.toString()
            txnType = "BANK_TO_BANK"
            mode = transferType
        }
        // The transfer type is fixed to BANK_TO_BANK and only the mode differs between the two
        // buttons.
        LoadBanksCardsListSheet.newInstance(transferModel).show(supportFragmentManager,"LoadCardsBanks")
    }
}
