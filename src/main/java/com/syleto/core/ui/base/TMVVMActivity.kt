package com.syleto.core.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.base.BaseViewModel2
import kotlin.reflect.KClass

/**
 * Activity base of the MVVM screens: inflates [getLayoutId] through data binding, gives the binding
 * its view model (variable 14) and forwards the lifecycle to that view model.
 */
abstract class TMVVMActivity<B : ViewDataBinding, V : BaseViewModel2>(private val classViewModel: KClass<V>) :
    AppCompatActivity() {

    lateinit var binding: B

    /** Takes the intent's extras as its saved state. */
    val viewModel: V by lazy { ViewModelProvider(this)[classViewModel.java].also { it.savedState = intent.extras } }

    /** The language the screen's resources are shown in. */
    abstract val languageCode: String

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Back press, through the dispatcher; finishes unless a screen handles it. */
    open fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleSupport.apply(this, languageCode)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        binding.setVariable(VIEW_MODEL_VARIABLE, viewModel)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        viewModel.onCreate()
        initView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** The data-binding variable id under which every layout takes its view model. */
        const val VIEW_MODEL_VARIABLE = 14
    }
}
