/*
 * A search bar view that inflates its own layout, watches the text input through a debounced Rx
 * stream and reports edits, cancels, selector taps and stock fills to a single InputListener. Text
 * edits pass through a 300 ms debounce onto the main thread and into DebouncedTextConsumer. That
 * consumer toggles the clear controls and forwards the text only while type is below 1. Clicks on
 * the clear icon, cancel label, selector and stock display are routed through onClick. Child views
 * are looked up through a lazy id cache that both paths share.
 */
package com.belromex.android.simulatetrade.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import com.soltetec.android.kotlin.ext.hide
import com.belromex.android.simulatetrade.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Acts as its own click listener for four child views. Its TextWatcher callbacks are empty, so
 * text handling runs through the Rx stream instead.
 */
class StockSearchInput : RelativeLayout, TextWatcher, View.OnClickListener {
    private lateinit var mContext: Context
    private var tvCancel: TextView? = null
    private var ivCancel: ImageView? = null
    private var etInput: TextView? = null
    private var tvSearchStockName: TextView? = null
    private var tvSearchStockSymbol: TextView? = null
    private var rlSearchStockShow: RelativeLayout? = null

    private var cancelText: String? = "取消"
    private var textColor: Int? = null
    private var textSize: Int = 12
    private var inputListener: InputListener? = null
    private var rlSelect: RelativeLayout? = null
    private var searchText = ""
    private var type = -1


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, 0) {
        // mContext must be assigned before initAttrs, which reads the attributes through it;
        // initView then inflates and wires the children.
        mContext = context
        initAttrs(context, attrs)
        initView()

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.stock_input_search)
        // getString yields null when the attribute is absent, which replaces the default label.
        cancelText = typeArray.getString(R.styleable.stock_input_search_tv_cancel)
        textColor = typeArray.getColor(R.styleable.stock_input_search_tv_color, context.resources.getColor(R.color.simulate_262D40))
        // Falls back to 14 pixels when no size is given.
        textSize = typeArray.getDimensionPixelSize(R.styleable.stock_input_search_tv_size, 14)
        // The TypedArray must be recycled once it has been read.
        typeArray.recycle()
    }

    private fun initView() {
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // findViewById on this view finds them.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_input_search_view, this, true)
        etInput = view.findViewById(R.id.et_input)
        ivCancel = view.findViewById(R.id.img_cancel)
        rlSelect = view.findViewById(R.id.rl_select)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvSearchStockName = view.findViewById(R.id.tv_search_stock_name)
        tvSearchStockSymbol = view.findViewById(R.id.tv_search_stock_symbol)
        rlSearchStockShow = view.findViewById(R.id.rl_search_stock_show)
        etInput?.addTextChangedListener(this)
        ivCancel?.setOnClickListener(this)
        tvCancel?.setOnClickListener(this)
        rlSearchStockShow?.setOnClickListener(this)
        rlSelect?.setOnClickListener(this)
        // Subscribing last ensures etInput has already been found.
        bindSearchInput()
    }

    private fun bindSearchInput() {
        val input = etInput
        if (input != null) {
            // textChanges emits the current text on subscribe as well as on every edit. debounce
            // keeps only the last value after 300 ms of quiet, and observeOn moves handling back
            // to the main thread, because debounce emits on a computation thread.
            input.textChanges()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DebouncedTextConsumer(input, this), ThrowableIgnorer())
        }
    }


    /**
     * Receives each debounced emission but reads the live text of textView rather than the emitted
     * value.
     */
    private class DebouncedTextConsumer(private val textView: TextView, private val input: StockSearchInput) : Consumer<Any> {

        override fun accept(text: Any) {
            handleText(text as CharSequence)
        }

        private fun handleText(text: CharSequence) {
            // Only type values below 1 (the default -1 and 0) react; with type 1, typing produces
            // no callbacks and no control changes.
            if (input.type < 1) {
                if (TextUtils.isEmpty(textView.text.toString())) {
                    (input.getCachedView(R.id.img_cancel) as ImageView).hide()
                    input.inputListener?.onInputChanged("")
                } else {
                    // In type 0 mode, a non-empty query hides the selector.
                    if (input.type == 0) {
                        input.rlSelect?.visibility = View.GONE
                    }
                    (input.getCachedView(R.id.img_cancel) as ImageView).visibility = View.VISIBLE
                    (input.getCachedView(R.id.tv_cancel) as TextView).visibility = View.VISIBLE
                    input.inputListener?.onInputChanged(textView.text.toString())
                }
            }

        }
    }

    // Errors from the text change stream are ignored
    private class ThrowableIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_cancel -> {
                // The clear still reaches the Rx stream, so about 300 ms later the clear icon is
                // hidden and onInputChanged("") fires when type is below 1.
                etInput?.text = ""
            }
            R.id.tv_cancel -> {
                // Only this view's empty watcher is detached. The Rx binding has its own watcher,
                // so the cleared text is still delivered to the debounced consumer.
                etInput?.removeTextChangedListener(this)
                etInput?.text = ""
                etInput?.addTextChangedListener(this)
                inputListener?.onCancel()
            }
            R.id.rl_select -> {
                inputListener?.onSelectClick()
            }

            R.id.rl_search_stock_show -> {
                if ((getCachedView(R.id.rl_search_stock_show) as RelativeLayout).visibility == View.VISIBLE) {
                    // Proceeds when at least one of symbol or name is non-empty.
                    if (!(TextUtils.isEmpty((getCachedView(R.id.tv_search_stock_symbol) as TextView).text.toString())
                                    && TextUtils.isEmpty((getCachedView(R.id.tv_search_stock_name) as TextView).text.toString()))) {

                        (getCachedView(R.id.rl_search_stock_show) as RelativeLayout).visibility = View.GONE
                        (getCachedView(R.id.et_input) as EditText).visibility = View.VISIBLE

                        (getCachedView(R.id.et_input) as EditText?)?.isFocusable = true
                        (getCachedView(R.id.et_input) as EditText?)?.isFocusableInTouchMode = true
                        (getCachedView(R.id.et_input) as EditText?)?.requestFocus()
                        // E.g. symbol ABC and name Alpha give the text "ABC Alpha"; with one part
                        // empty, the leading or trailing space remains.
                        val symbol = (getCachedView(R.id.tv_search_stock_symbol) as TextView).text.toString() + " " + (getCachedView(R.id.tv_search_stock_name) as TextView).text.toString()
                        (getCachedView(R.id.et_input) as EditText).setText(symbol)
                        val length = (getCachedView(R.id.et_input) as EditText?)?.text?.length
                        // Places the cursor after the last character so that further typing
                        // appends.
                        if (length != null) (getCachedView(R.id.et_input) as EditText?)?.setSelection(length)
                        // The filled text also goes through the debounced stream, so
                        // onInputChanged may follow this callback.
                        inputListener?.onStockFilled()
                    }

                }
            }

        }
    }


    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * All callbacks arrive on the main thread: onInputChanged from the debounced stream, the
     * others from clicks.
     */
    interface InputListener {
        fun onInputChanged(content: String)
        fun onCancel()
        fun onSelectClick()
        fun onStockFilled()
    }


    fun setInputFocus(boolean: Boolean) {

        // Passing true changes nothing. Passing false makes the input unfocusable and hides both
        // cancel controls, but only when the cancel label is visible.
        if (!boolean) {
            (getCachedView(R.id.et_input) as EditText?)?.isFocusable = false
            (getCachedView(R.id.et_input) as EditText?)?.isFocusableInTouchMode = false
            if ((getCachedView(R.id.tv_cancel) as TextView).visibility == View.VISIBLE) {
                (getCachedView(R.id.tv_cancel) as TextView).hide()
                (getCachedView(R.id.img_cancel) as ImageView).hide()
            }
        }
    }

    /**
     * Replaces any earlier listener, which then receives all four callbacks, not only cancel.
     */
    fun setInputCancelClick(inputListener: InputListener) {
        this.inputListener = inputListener
    }

    fun setType(type: Int) {
        this.type = type
        // Values other than 0 and 1 are stored but leave the selector as it is.
        if (type == 0) {
            (getCachedView(R.id.rl_select) as RelativeLayout).visibility = View.VISIBLE
        } else if (type == 1) {
            (getCachedView(R.id.rl_select) as RelativeLayout).visibility = View.GONE
        }
    }


    /**
     * Created on first lookup; maps view ids to views found under this layout.
     */
    private var cacheView: HashMap<Int, View?>? = null

    // Looks up a child view by id and caches the result
    fun getCachedView(id: Int): View? {
        if (cacheView == null) cacheView = HashMap()
        var view = cacheView?.get(id)
        // A stored null counts as a miss, so an id that is not found is looked up again on each
        // call.
        if (view == null) {
            view = findViewById(id)
            cacheView?.put(id, view)
        }
        return view
    }
}
