package com.t.book.core.presentation.base.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view through the binding's static bind(View) and forgets it when the view
 * is destroyed.
 */
class ViewBindingDelegate<B : ViewBinding>(
    private val fragment: Fragment,
    private val bindingClass: Class<B>
) : ReadOnlyProperty<Fragment, B> {

    private var binding: B? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): B {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as B
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // A view already being destroyed is bound without keeping the binding.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            binding = newBinding
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return newBinding
    }
}
