package com.syleto.core.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.base.BaseViewModel2
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus

/**
 * What the MVVM fragment bases share: the binding inflated from the layout id, the view model it
 * takes as variable 14, and the fragment's event-bus registration.
 */
class FragmentScreen<B : ViewDataBinding, V : BaseViewModel2>(
    private val fragment: Fragment,
    private val classViewModel: KClass<V>,
) {
    lateinit var binding: B

    /** Takes the fragment's arguments as its saved state. */
    val viewModel: V by lazy { ViewModelProvider(fragment)[classViewModel.java].also { it.savedState = fragment.arguments } }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.setVariable(TMVVMActivity.VIEW_MODEL_VARIABLE, viewModel)
        return binding.root
    }

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().unregister(fragment)
        }
    }
}
