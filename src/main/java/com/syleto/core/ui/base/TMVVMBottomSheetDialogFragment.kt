/*
 * Gives bottom sheets the same binding and view-model setup as the other fragment bases by
 * delegating to a FragmentScreen. onCreateView inflates and binds, then onViewCreated runs the
 * view model's onCreate before setupViews.
 */
package com.syleto.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.viewmodel.base.BaseViewModel2
import kotlin.reflect.KClass

/**
 * Bottom-sheet base of the MVVM screens, wired as [TMVVMFragment].
 */
abstract class TMVVMBottomSheetDialogFragment<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) :
    BottomSheetDialogFragment() {

    private val screen = FragmentScreen<B, V>(this, classViewModel)

    /**
     * Reading this before onCreateView throws, since the binding is set there.
     */
    val binding: B
        get() = screen.binding

    val viewModel: V
        get() = screen.viewModel

    abstract val languageCode: String

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        screen.createView(inflater, container, getLayoutId())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes first so setupViews sees a view model that has finished onCreate.
        viewModel.onCreate()
        setupViews()
    }


    /**
     * Registers only if not already registered, so repeated calls do nothing.
     */
    fun registerEventBus() = screen.registerEventBus()

    fun unregisterEventBus() = screen.unregisterEventBus()
}
