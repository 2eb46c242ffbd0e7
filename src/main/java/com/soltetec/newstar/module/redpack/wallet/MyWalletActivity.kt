/*
 * Runs the wallet screen. On create it records entry with the source extra, loads the withdrawable
 * bonus into a text view, and puts the reward history into R.id.wallet_container. Withdrawing
 * first asks the server to check. Only an allowed check leads to a second request for the QR code
 * and then the dialog, and any refusal is shown as a toast. The two tabs swap fragments in the
 * same container through replaceFragment. Each network result is observed on the main thread and
 * bound to the activity's lifecycle with AutoDispose, so the subscription is disposed with the
 * activity.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.favorite.WalletTracker
import com.soltetec.newstar.module.redpack.util.formatPrice
import com.soltetec.newstar.provider.device.DeviceIdHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * The wallet screen (我的钱包): the amount that can be withdrawn (the bonus info), 去提现 (the server
 * checks the withdrawal; when it allows it, the dialog with the official account's QR code), and
 * the reward history (for the bonus id it was opened with) or the withdrawal history below.
 */
class MyWalletActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_BONUS_ID = "bonus_id"

        /**
         * Builds the intent with the source and bonus id extras. A context that is not an
         * Activity, such as the application, has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
         * is added. From an Activity the wallet joins the caller's task.
         */
        @JvmStatic
        fun start(context: Context, source: String, bonusId: String) {
            val intent = Intent(context, MyWalletActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_BONUS_ID, bonusId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        // A missing source extra is tracked as an empty string.
        WalletTracker.enterMyWallet(intent.getStringExtra(EXTRA_SOURCE) ?: "")
        findViewById<TextView>(R.id.wallet_withdraw_text).setOnClickListener {
            WalletTracker.clickGoWithdraw()
            checkWithdraw()
        }
        findViewById<TextView>(R.id.wallet_reward_tab).setOnClickListener { showRewardHistory() }
        findViewById<TextView>(R.id.wallet_cash_tab).setOnClickListener {
            WalletTracker.clickWithdrawRecord()
            replaceFragment(EnCashHistoryFragment())
        }
        // Both calls run on every onCreate, including after recreation, and replacing the
        // container discards any fragment the manager restored there.
        fetchBonus()
        showRewardHistory()
    }

    private fun showRewardHistory() {
        // Observable.just emits its single value synchronously on the calling thread to
        // OpenRewardConsumer, which receives this activity; errors go to ErrorDropConsumer.
        Observable.just(0L).subscribe(OpenRewardConsumer(this), ErrorDropConsumer)
    }

    private fun fetchBonus() {
        // The filter drops responses that are unsuccessful or carry no data, so the bonus text
        // keeps whatever it already showed. Request errors go to ErrorIgnoreConsumer.
        ApiFactory.getNewStockApi().getBonusInfo(DeviceIdHelper.getDeviceId())
            .filter { it.isNewSuccess && it.data != null }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer {
                findViewById<TextView>(R.id.wallet_bonus_text).text = formatPrice(it.data.withdrawBonus)
            }, ErrorIgnoreConsumer)
    }

    /**
     * A withdrawal the server refuses shows its message; an allowed one opens the dialog, with the
     * official account's QR code or, where that can't be had, without it.
     */
    private fun checkWithdraw() {
        ApiFactory.getNewStockApi().checkWithdraw()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer { result ->
                val check = result.data
                // Only a successful response whose data has flag set opens the dialog. Otherwise
                // the check's errorMsg is toasted, falling back to the response msg when the data
                // or its errorMsg is null. For example, a success with flag false and errorMsg "X"
                // toasts "X".
                if (result.isNewSuccess && check != null && check.flag) {
                    showEnCashDialog()
                } else {
                    showToast(check?.errorMsg ?: result.msg)
                }
            }, ErrorSwallowConsumer)
    }

    private fun showEnCashDialog() {
        // The possibly absent QR data is wrapped in a list because RxJava 2 streams cannot emit
        // null. An unsuccessful answer or an error becomes an empty list, so firstOrNull passes
        // null and the dialog still opens without the code.
        ApiFactory.getNewStockApi().getWechatQrcode()
            .map { if (it.isNewSuccess && it.data != null) listOf(it.data) else emptyList() }
            .onErrorReturn { emptyList() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer { qrcode ->
                EnCashDialogFragment.newInstance(qrcode.firstOrNull()) { resId -> showToast(getString(resId)) }
                    .show(supportFragmentManager, "en_cash")
            }, ErrorSwallowConsumer)
    }

    /**
     * Null or empty text shows no toast, so a refusal that carries no message is silent.
     */
    private fun showToast(text: String?) {
        if (!text.isNullOrEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets a tab tap that comes after onSaveInstanceState go ahead
        // instead of throwing IllegalStateException. The change can be lost if the activity is
        // then restored.
        supportFragmentManager.beginTransaction().replace(R.id.wallet_container, fragment).commitAllowingStateLoss()
    }
}
