/*
 * Lists the user's saved addresses in one of two modes, which the view model reads from the
 * launching intent. In select mode, tapping an address returns it to the caller and closes the
 * screen. Otherwise the tap opens AddressEditActivity with that address. The list reloads on every
 * resume, and each list emitted by the addresses LiveData is submitted to the adapter.
 */
package com.velviza.shangnaxue.ui.user

import app.address.AddressAdapter
import app.address.AddressViewModel
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.ListNavBinding

class MyAddressActivity : BaseActivity() {

    private lateinit var binding: ListNavBinding
    private lateinit var viewModel: AddressViewModel
    private val adapter by lazy { AddressAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_address)
        viewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        // selectMode has to be set here, before any click reaches the handler that checks it.
        viewModel.readSelectMode(intent)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // This reloads whenever the screen returns to the front, so changes made in the edit
        // screen show up.
        viewModel.loadAddresses()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { v, i, item ->
            if (viewModel.selectMode) {
                val result = Intent()
                // The picked address goes back under the key "address", and the activity finishes
                // right away.
                result.putExtra("address", item)
                setResult(RESULT_CANCELED, result)
                finish()
            } else {
                val bundle = Bundle()
                // Outside select mode, the tapped address is passed as a Parcelable under
                // "my_address".
                bundle.putParcelable("my_address", item)
                val intent = Intent(this, AddressEditActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        binding.titleText.setOnClickListener {
            // This opens the edit screen without any address extra.
            startActivity(Intent(this, AddressEditActivity::class.java))
        }
        viewModel.addresses.observe(this) { adapter.submitList(it) }
    }
}
