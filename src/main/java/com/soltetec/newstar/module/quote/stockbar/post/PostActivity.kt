/*
 * Composes a post for one stock's bar and sends it through the presenter, which answers through
 * the StockBarPostView calls. The emotion controller is built along with the activity, tied to the
 * input row and the content field in onCreate, and its fragment is placed in the emotion
 * container. Sending disables the send button until the presenter answers: success closes the
 * page, and failure enables the button again.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.lorneza.data.Stock
import com.nortevio.appframework.BaseActivity
import com.nortevio.ytxemotionkeyboard.EmotionPostController
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.soltetec.newstar.R

/**
 * 发帖: a title and a content (with the emotion post keyboard and its 500-character count) for the
 * stock's bar, sent through StockBarPostPresenter; a sent post closes the page.
 */
class PostActivity : BaseActivity<StockBarPostPresenter>(), StockBarPostView {

    private lateinit var stock: Stock
    private lateinit var titleInput: EditText
    private lateinit var contentInput: EditText
    private lateinit var sendView: View
    private val emotionController = EmotionPostController.Builder().createFragment().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a stock extra an empty Stock is used, so the post goes out with an empty code
        // and market instead of failing here.
        stock = intent.getParcelableExtra(EXTRA_STOCK) ?: Stock()
        setContentView(R.layout.activity_stock_bar_post)
        titleInput = findViewById(R.id.et_title)
        contentInput = findViewById(R.id.et_content)
        sendView = findViewById(R.id.tv_send)
        emotionController.attachView(findViewById(R.id.ll_input))
        emotionController.attachEditText(contentInput, true)
        supportFragmentManager.beginTransaction().replace(R.id.fl_emotion, emotionController.postFragment).commit()
        sendView.setOnClickListener { submit() }
    }

    override fun createPresenter(): StockBarPostPresenter = StockBarPostPresenter(this)

    private fun submit() {
        val content = contentInput.text.toString()
        // As the emotion input refuses it: an empty or blank post is not sent.
        if (StringUtils.isEmpty(content) || StringUtils.isBlank(content)) {
            return
        }
        // Only the content is checked, so an empty title is sent as it is. A null code or market
        // becomes an empty string.
        presenter.submitPost(stock.code ?: "", stock.market ?: "", content, titleInput.text.toString())
    }

    override fun showLoading() {
        // Disabling the button stops a second tap from sending the same post again while the first
        // is in flight.
        sendView.isEnabled = false
    }

    override fun showPostSuccess() {
        finish()
    }

    override fun showPostError() {
        sendView.isEnabled = true
    }

    companion object {
        const val EXTRA_STOCK = "stock"

        @JvmStatic
        fun start(context: Context, stock: Stock) {
            context.startActivity(Intent(context, PostActivity::class.java).putExtra(EXTRA_STOCK, stock))
        }

        /** The name the HK index page calls. */
        @JvmStatic
        fun launch(context: Context, stock: Stock) = start(context, stock)

        /** The name the individual stock page calls. */
        @JvmStatic
        fun startPost(context: Context, stock: Stock) = start(context, stock)
    }
}
