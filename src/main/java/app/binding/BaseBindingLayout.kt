package app.binding

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A custom view that inflates getLayoutId() through data binding into itself and then calls
 * bindViews(). A view with styleable attributes (getStyleableId() not null) calls setupView from
 * its own init, once its fields hold their defaults, so readAttributes is not overwritten.
 */
abstract class BaseBindingLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun bindViews()

    open fun getStyleableId(): IntArray? = null

    open fun readAttributes(array: TypedArray) {
    }

    init {
        if (getStyleableId() == null) {
            setupView(attrs)
        }
    }

    fun setupView(attrs: AttributeSet?) {
        val styleable = getStyleableId()
        if (styleable != null && attrs != null) {
            val array = context.obtainStyledAttributes(attrs, styleable)
            try {
                readAttributes(array)
            } finally {
                array.recycle()
            }
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        bindViews()
    }
}
