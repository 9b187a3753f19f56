/*
 * Builds the profile screen from the customer profile cached in PrefUtils. It loads the profile
 * picture, shows role-specific menu rows based on userType, and wires each row to launch its
 * activity. The sub-agent and merchant management rows also check the stored authorization flag
 * and the STOCK_TRANSFER service. Changing the password goes through a PIN dialog, then a bottom
 * sheet. Logout reports the device to the server through the activity-scoped HomeViewModel, clears
 * the stored preferences and returns to login.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AddRolesActivity
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.MerchantTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentStockHistoryActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.TopupAuthorisationActivity
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.databinding.FragmentProfileBinding
import com.selnonor.aurum.mipay.merchant.models.Services
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class ProfileFragment : Fragment() {
    /**
     * activityViewModels scopes this view model to the host activity, so every fragment of that
     * activity shares the same instance.
     */
    private val homeViewModel : HomeViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Created in onViewCreated; its callbacks reach back through this field to dismiss the same
     * dialog.
     */
    private var lockScreenDialog: LockScreenDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar comes back whenever the fragment returns
        // to the front, even if another screen changed it.
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null if the profile, ptResponse or services is missing; the later "== true" checks then
        // fail, and the user gets the no_service toast.
        val services: ArrayList<Services>? = PrefUtils.getCustomerProfile(requireActivity())?.ptResponse?.services
        // Read once per view creation, so the click handlers keep this value until the view is
        // rebuilt.
        val isAuthorized:Boolean = PrefUtils.isAuthorized(requireActivity())

        // onSuccess dismisses the PIN dialog and only then opens the change-password sheet;
        // onClose just dismisses it.
        lockScreenDialog =  LockScreenDialogFragment(object : LockScreenDialogFragment.CloseListener{
            override fun onClose() {
                UtilFunctions.logger("lockscreenDialog")
                lockScreenDialog?.dismiss()
            }
            override fun onSuccess() {
                lockScreenDialog?.dismiss()
                ChangePasswordBottomSheet.newInstance().show(requireActivity().supportFragmentManager, "change password")

            }
        },false)
        // Each tap shows the same dialog instance under the "LoginPin" tag.
        binding.profileChangepwdTv.setOnClickListener{
            lockScreenDialog?.show(requireActivity().supportFragmentManager, "LoginPin")


        }


        UtilFunctions.logger(ApiClient.IMG_URL+PrefUtils.getCustomerProfile(requireActivity())?.profilePicture)


        val imgUri =
            Uri.parse(ApiClient.IMG_URL).buildUpon().appendEncodedPath(PrefUtils.getCustomerProfile(requireActivity())?.profilePicture)
                .build().toString()
        // With the activity as Glide's context, the request follows the activity's lifecycle; the
        // placeholder shows while loading and is reused as the error image.
        Glide.with(requireActivity())
            .load(ApiClient.IMG_URL+PrefUtils.getCustomerProfile(requireActivity())?.profilePicture)
            .placeholder(R.drawable.user_placeholder)
            .error(R.drawable.user_placeholder)
            .fitCenter()
            .into(binding.profileImageView)


        binding.profilepageLogoutTv.setOnClickListener{

            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(getString(R.string.are_you_sure_to_logout)).setCancelable(false)
                .setPositiveButton(getString(R.string.logout)
                ) { dialog, id ->
                    // Unregister this device from push messages, clear stored data and go back to login
                    val androidId: String  = android.provider.Settings.Secure.getString(
                        requireActivity().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )
                    // Sent through the shared view model while the stored preferences still exist,
                    // because they are cleared a few lines below.
                    homeViewModel.sendFcmToServer("-1", androidId)

                    // LoginActivity is started first, then the preferences are wiped, and finish
                    // removes this activity so Back cannot return to the profile.
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                    PrefUtils.clear(requireContext())
                    requireActivity().finish()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                    // If user click no then dialog box is canceled.
                    dialog.cancel()
                }
            // With setCancelable(false), Back and outside taps do nothing; only the logout or
            // cancel button closes the dialog.
            val alert = builder.create()
            alert.show()

        }

        // This code only ever sets rows to VISIBLE, so unlisted rows keep their layout visibility.
        // AGENT and USER_AGENT get sub-agent top-up, sub-agent management and merchant management.
        // SUBAGENT and USER_SUBAGENT get merchant top-up and stock history. The merchant branch
        // changes nothing.
        if (PrefUtils.getCustomerProfile(requireActivity())?.userType == "AGENT"||PrefUtils.getCustomerProfile(requireActivity())?.userType == "USER_AGENT"){
            binding.profilepageSubagentTopupView.visibility = View.VISIBLE
            binding.profilepageSubagentTopup.visibility = View.VISIBLE
            binding.profileManageSubAgentsTv.visibility = View.VISIBLE
            binding.profileManagesubagentView.visibility = View.VISIBLE
            binding.profileManageMerchantTv.visibility = View.VISIBLE
            binding.profileManageMerchantView.visibility = View.VISIBLE
        } else if (PrefUtils.getCustomerProfile(requireActivity())?.userType == "SUBAGENT"||
            PrefUtils.getCustomerProfile(requireActivity())?.userType == "USER_SUBAGENT"){
            binding.profilepageMerchantTopupView.visibility = View.VISIBLE
            binding.profilepageMerchantTopup.visibility = View.VISIBLE
            binding.profileSubagentstockhistoryTv.visibility = View.VISIBLE
            binding.profilepageSubagentstockhistoryView.visibility = View.VISIBLE

        } else if (PrefUtils.getCustomerProfile(requireActivity())?.userType == "MERCHANT"||PrefUtils.getCustomerProfile(requireActivity())?.userType == "USER_MERCHANT"){
         }

        // Listeners are attached whatever the role; a row can only be tapped if it is visible.
        binding.profileSubagentstockhistoryTv.setOnClickListener{
            val intent = Intent(requireActivity(), SubAgentStockHistoryActivity::class.java)
             startActivity(intent)
        }

        binding.profileManagestaffTv.setOnClickListener{
            startActivity(Intent(requireActivity(),AddRolesActivity::class.java))
        }

        binding.profileManageSubAgentsTv.setOnClickListener{
            // There are two gates. If isAuthorized is false, the not_authorised toast shows
            // whatever the services are. If it is true but services is null or lacks
            // STOCK_TRANSFER, the no_service toast shows.
            if (isAuthorized) {
                if (services?.any { it.serviceName == "STOCK_TRANSFER" } == true) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            SubAgentsManagementActivity::class.java
                        )
                    )
                } else{
                    UtilFunctions.showToast(requireActivity(), getString(R.string.no_service))
                }
                }
                 else {
                UtilFunctions.showToast(
                    requireActivity(), getString(R.string.not_authorised)
                )
            }
        }
        // Same two gates as sub-agent management: the authorization flag first, then the
        // STOCK_TRANSFER service.
        binding.profileManageMerchantTv.setOnClickListener{
            if (isAuthorized) {
                if (services?.any { it.serviceName == "STOCK_TRANSFER" } == true) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            MerchantManagementActivity::class.java
                        )
                    )
                }
                else{
                    UtilFunctions.showToast(requireActivity(), getString(R.string.no_service))
                }
                }
            else {
                UtilFunctions.showToast(
                    requireActivity(), getString(R.string.not_authorised)
                )
            }
        }

        binding.profilepageSubagentTopup.setOnClickListener{
            startActivity(Intent(requireActivity(), SubAgentTopupActivity::class.java))
        }

        // This row has no role, authorization or service check in this fragment.
        binding.profilepageSubagentTopupAuthorisation.setOnClickListener{
            startActivity(Intent(requireActivity(), TopupAuthorisationActivity::class.java))
        }


        binding.profilepageMerchantTopup.setOnClickListener{
            startActivity(Intent(requireActivity(), MerchantTopupActivity::class.java))        }

        // The version is passed as a format argument to the appversion string resource.
        binding.profileAppversion.text = getString(R.string.appversion,"3.9")
    }
}
