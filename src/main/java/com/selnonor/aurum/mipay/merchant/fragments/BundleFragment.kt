/*
 * Shows a vertical list backed by a new BundlePackAdaptor. The fragment supplies no data, so the
 * rows are whatever the adapter builds.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.adapters.BundlePackAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentBundleBinding

/**
 * A tab of BrowsePlanActivity: the list of bundles.
 */
class BundleFragment : Fragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only valid once the view
     * exists.
     */
    private lateinit var binding: FragmentBundleBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBundleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same adapter class as the other plan tabs, with a new instance for each view
        // creation.
        binding.bundlefragmentRecyclerview.apply {
            adapter = BundlePackAdaptor()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
