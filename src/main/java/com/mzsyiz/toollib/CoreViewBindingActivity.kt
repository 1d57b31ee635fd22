/*
 * The subclass must extend this class directly with concrete type arguments, or the cast on
 * genericSuperclass fails. For X : CoreViewBindingActivity<ActZxzhBinding, BaseViewModel>,
 * argument 1 gives BaseViewModel. The binding becomes the content, and vm is set before doInit,
 * doEvent and observeViewModel run in that order.
 */
package com.mzsyiz.toollib

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** An activity shown through its binding, with the view model of its second type argument. */
abstract class CoreViewBindingActivity<VB : ViewBinding, VM : ViewModel> : FragmentActivity() {
    lateinit var binding: VB
    lateinit var vm: VM

    abstract fun getViewBinding(): VB
    abstract fun doInit()
    abstract fun doEvent()
    abstract fun observeViewModel()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        val type = javaClass.genericSuperclass as ParameterizedType
        vm = ViewModelProvider(this)[type.actualTypeArguments[1] as Class<VM>]
        doInit()
        doEvent()
        observeViewModel()
    }
}
