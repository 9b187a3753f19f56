/*
 * Lets a signing-up corporate user pick one signatory from a list in the activity-shared SignUpVM,
 * or skip the step. The adapter reports a tap through onSignatorySelected, which stores the pick
 * and posts to selectedSignatory. That observer enables "next", which marks the pick as operator
 * and calls updateSignatory. The reply comes back through authorisedSignatory, which either opens
 * LoginActivity or restores the button with a message.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.adapters.AuthorizeSignatoryAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpAuthorizeSignatoryBinding
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class KycCorpAuthorizeSignatoryFragment : Fragment(),
    AuthorizeSignatoryAdaptor.SignatorySelectedListner {
    private lateinit var binding: FragmentKycCorpAuthorizeSignatoryBinding
    /**
     * Scoped to the host activity, so the list and replies live in the same instance the other
     * signup screens use.
     */
    private val signUpVM: SignUpVM by activityViewModels()
    private var authorizeSignatoryAdaptor = AuthorizeSignatoryAdaptor()
    /**
     * A default object until a row is tapped; "next" stays disabled while signatoryPicked is
     * false, so this placeholder is not sent from the button.
     */
    private var selectedSignatory = SignatoriesToAuthorize()
    private var signatoryPicked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKycCorpAuthorizeSignatoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is requested each time the view is built and arrives through the
        // signatoriesToAuthorize observer below.
        signUpVM.getsignatoriestoAuthorise()
        // Set before the list is shown so row taps reach onSignatorySelected.
        authorizeSignatoryAdaptor.signatorySelectedListner = this
        binding.kycCorpAuthoriseRecyclerview.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = authorizeSignatoryAdaptor
        }
        signUpVM.signatoriesToAuthorize.observe(viewLifecycleOwner) { list ->
            authorizeSignatoryAdaptor.submitList(list.toMutableList())
        }
        // Once a signatory is picked, enable "next" to submit it as the operator
        signUpVM.selectedSignatory.observe(viewLifecycleOwner, Observer {
            binding.kycCorpAuthoriseNext.apply {
                // The shared LiveData can redeliver an old "selected" value when the view is
                // rebuilt, so the flag decides whether the button is enabled.
                isEnabled = signatoryPicked
                // The click reads selectedSignatory when it fires, so the newest pick is the one
                // sent.
                setOnClickListener {
                    // Hiding "next" while the request runs stops double submission; both failure
                    // branches below make it visible again.
                    binding.kycCorpAuthoriseProgressbar.visibility = View.VISIBLE
                    binding.kycCorpAuthoriseNext.visibility = View.GONE
                    // Changes the adapter's own object before sending.
                    selectedSignatory.operator = true
                    selectedSignatory.signatoryType = "1"
                    signUpVM.updateSignatory(selectedSignatory)
                }
            }
        })
        // This path shows the success layout locally, with no server call and no navigation.
        binding.unauthorisedButton.setOnClickListener {
            Toast.makeText(requireActivity(), "SignUp Complete", Toast.LENGTH_SHORT).show()
            binding.kycCorpAuthoriseLayout.visibility = View.GONE
            binding.kycCorpAuthoriseSuccessLayout.visibility = View.VISIBLE
        }
        signUpVM.authorisedSignatory.observe(viewLifecycleOwner, Observer {response->
            if (response != null) {
                when(response.code){
                    // Only code 100 counts as success; finishing the activity keeps the user from
                    // going back into signup.
                    100 ->{
                        startActivity(Intent(requireActivity(),LoginActivity::class.java))
                        requireActivity().finish()
                    }
                    else -> {
                        binding.kycCorpAuthoriseProgressbar.visibility = View.GONE
                        binding.kycCorpAuthoriseNext.visibility = View.VISIBLE
                        Toast.makeText(requireActivity(),response.message, Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                binding.kycCorpAuthoriseProgressbar.visibility = View.GONE
                binding.kycCorpAuthoriseNext.visibility = View.VISIBLE
                Toast.makeText(requireActivity(), getString(R.string.error_msg), Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onSignatorySelected(signatory: SignatoriesToAuthorize) {
        this.selectedSignatory = signatory
        this.signatoryPicked = true
        // postValue delivers on the main thread later, and the observer ignores the string, so any
        // posted value just re-runs it.
        signUpVM.selectedSignatory.postValue("selected")
    }
}
