/*
 * Works like CoreViewBindingActivity, split over two callbacks. onCreateView builds the binding
 * and returns its root. onViewCreated then resolves vm, scoped to this fragment rather than its
 * activity, and runs doInit, doEvent and observeViewModel. So binding is usable in all three
 * hooks, and each new view of the fragment gets a new binding and another run of the hooks.
 */
package com.mzsyiz.toollib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** A fragment shown through its binding, with the view model of its second type argument. */
abstract class CoreViewBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var vm: VM

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun doInit()
    abstract fun doEvent()
    abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        vm = ViewModelProvider(this)[type.actualTypeArguments[1] as Class<VM>]
        doInit()
        doEvent()
        observeViewModel()
    }
}
