/*
 * Shows a full-screen dialog where the user picks one sub-agent or merchant from a paged list,
 * then hands the pick to a listener. The list lives in the activity-scoped HomeViewModel. On view
 * creation the fragment empties the list and asks for page 0, and the EndlessScroller asks for
 * later pages until listCompleted is set. LiveData from the view model drives row redraws
 * (lastPosition) and the spinner (progressBar). A text watcher filters the same list locally by
 * phone or first name, and a row click calls userDialogListner and then closes the dialog.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.UsersListDialogAdapter
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUsersListDialogBinding
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.utils.EndlessScroller
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.util.Locale

/**
 * Acts as its own adapter click listener, so a tapped row comes back through userClickListner
 * below.
 */
class UsersListDialogFragment : DialogFragment(), UsersListDialogAdapter.OnAdapterUserClickListner {


    /**
     * Assigned in onCreateView; because it is lateinit, any use before that throws.
     */
    lateinit var binding: FragmentUsersListDialogBinding
    /**
     * The caller sets this before showing the dialog; when it is null, a selection just closes the
     * dialog.
     */
    var userDialogListner: UserDialogListner? = null
    var userPositionDialogListner: UserPositionDialogListner? = null
    /**
     * Holds the same list object the adapter first receives. The search therefore always filters
     * the full loaded set, not the currently filtered rows, and also covers rows the view model
     * later puts into that list.
     */
    private var usersList: List<UserDetails>? = null

    /**
     * Scoped to the activity, so the list, page state and LiveData outlive this dialog and are
     * shared with other fragments of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val usersListDialogAdapter = UsersListDialogAdapter()

    /**
     * The dialog window exists by onStart, so sizing it here makes the dialog fill the screen in
     * both directions.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUsersListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared list can still hold rows from an earlier opening. It is emptied, and
        // lastPosition is reset to 0, before page 0 is requested so that old and new rows do not
        // mix.
        homeViewModel.userDetailsList.clear()
        homeViewModel.lastPosition.postValue(0)
        usersListDialogAdapter.userClickListner = this
        usersListDialogAdapter.submitList(homeViewModel.userDetailsList)
        // The search filters the same rows.
        usersList = homeViewModel.userDetailsList

        // Profiles without a subAgentId list the sub-agents of their agentId; profiles with one
        // list merchants under the customer id. onLoadMore uses the same test to pick its request.
        if (PrefUtils.getCustomerProfile(requireActivity())?.subAgentId == null){
            homeViewModel.getSubAgentsByAgentIdList(PrefUtils.getCustomerProfile(requireActivity())?.agentId,0)
        }else{
            homeViewModel.getMerchantBySubAgentIdList(PrefUtils.getCustomerId(requireActivity()),0)
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.usersListDialogRecyclerView.layoutManager = layoutManager
        binding.usersListDialogRecyclerView.adapter = usersListDialogAdapter

        // The adapter holds the view model's list object itself, so each non-null value redraws
        // every row to show what that list now contains. A null value is treated as a failed load
        // and shows the error toast.
        homeViewModel.lastPosition.observe(viewLifecycleOwner) {
            if (it != null) {
                usersListDialogAdapter.notifyDataSetChanged()
            } else {
                showToast(getString(R.string.error_msg))
            }
        }

        binding.usersListDialogRecyclerView.addOnScrollListener(object :
            EndlessScroller(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

                // listCompleted being true means no more pages are requested. The spinner
                // is hidden here because no further response will arrive to clear it.
                if (!homeViewModel.listCompleted){
                    // The next page of the same list that page 0 loaded: merchants when the profile has a subAgentId.
                    if (PrefUtils.getCustomerProfile(requireActivity())?.subAgentId == null){
                        homeViewModel.getSubAgentsByAgentIdList(PrefUtils.getCustomerProfile(requireActivity())?.agentId,page)
                    }else{
                        homeViewModel.getMerchantBySubAgentIdList(PrefUtils.getCustomerId(requireActivity()),page)
                    }
                } else {
                    binding.usersListDialogProgressBar.visibility = View.GONE
                }

            }
        })

        // Follows the view model's loading flag: true shows the spinner and false hides it.
        homeViewModel.progressBar.observe(this) { showProgress ->
            if (showProgress) {
                binding.usersListDialogProgressBar.visibility = View.VISIBLE
            } else {
                binding.usersListDialogProgressBar.visibility = View.GONE
            }
        }

        val usersListDialogRecyclerView = binding.usersListDialogRecyclerView
        // The same layout manager the scroll listener watches, so scrolling to the end loads the
        // next page.
        usersListDialogRecyclerView.layoutManager = layoutManager
        usersListDialogRecyclerView.adapter = usersListDialogAdapter

        // Filtering runs locally over usersList; no request is made while typing.
        binding.usersListDialogSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Digits search by phone number, anything else by first name
                val isNumber = TextUtils.isDigitsOnly(s.toString())
                // For the text 98, rows whose phone contains 98 are kept. For the text Jo, both
                // the text and each first name are lowercased, so John matches.
                if (isNumber){
                    val data = usersList?.filter {
                        it.phone.toString().lowercase(Locale.ROOT).contains(
                            binding.usersListDialogSearchEt.text.toString().lowercase(Locale.ROOT)
                        )
                    }
                    // toList gives the adapter its own list instance holding only the filtered
                    // rows.
                    usersListDialogAdapter.submitList(data?.toList())
                }else {
                    val data = usersList?.filter {
                        it.firstName.toString().lowercase(Locale.ROOT).contains(
                            binding.usersListDialogSearchEt.text.toString().lowercase(Locale.ROOT)
                        )
                    }
                    usersListDialogAdapter.submitList(data?.toList())
                }

                // When the box is cleared or holds only spaces, the unfiltered list replaces
                // whatever the filter above submitted.
                if (binding.usersListDialogSearchEt.text.toString().trim().isBlank()) {
                    usersListDialogAdapter.submitList(usersList)
                }

            }

        })

    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The listener runs synchronously, so the host handles the chosen row before the dialog is
     * dismissed.
     */
    override fun userClickListner(userDetails: UserDetails) {
        userDialogListner?.onUserDialogListner(userDetails)
        dismiss()
    }


    companion object {
        /**
         * Takes no arguments; the caller sets the listener fields on the returned instance.
         */
        @JvmStatic
        fun newInstance() = UsersListDialogFragment()
    }

    /**
     * Implemented by the host to receive the user picked from the list.
     */
    interface UserDialogListner {
        fun onUserDialogListner(userDetails: UserDetails)
    }

    interface UserPositionDialogListner {
        fun onUserPositionDialogListner(position: Int)
    }

}
