/*
 * Runs a shake-to-draw red pack. On create it loads a sound and schedules a shake hint followed by
 * the red pack dialog. While resumed it reads the accelerometer: a strong reading starts the
 * animation and sound, and the next calm reading sends the draw request, whose result goes to the
 * view. The flags requesting and hasBonus, plus any stored bonusId, allow only one request in
 * flight and none after a success. The sensor is registered in onResume and removed in onPause,
 * and the player is released on the context's ON_DESTROY.
 */
package com.soltetec.newstar.module.redpack.persent

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.provider.device.DeviceIdHelper
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RedPackagePresent constructor(model: RedPackageContract.Model2, view: RedPackageContract.View2) :
    NBActivityPresenter<RedPackageContract.Model2, RedPackageContract.View2>(model, view), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set when a shake starts and cleared on the first calm reading, which is what fires
     * requestBonus.
     */
    private var sensorTriggered: Boolean = false
    private var bonusEntity: RedPackBonusEntity? = null
    private var hasBonus: Boolean = false
    private var lastSensorTime: Long = 0
    /**
     * Readings closer together than this many milliseconds are dropped.
     */
    private val SHAKE_DELAY_MS: Int = 130
    /**
     * Elapsed time of the last draw, set on a successful response or a network error but not on an
     * unsuccessful response.
     */
    private var requestDuration: Long = 0
    private var requestDone: Boolean = false
    /**
     * Set on any strong reading and never cleared; it only suppresses the shake hint.
     */
    private var shakeTriggered: Boolean = false
    private var requesting: Boolean = false

    override fun onCreate(args: Bundle?) {
        super.onCreate(args)

        // 初始化播放器
        mediaPlayer = MediaPlayer.create(view.getContext(), R.raw.red_pack_media)
        (view.getContext() as LifecycleOwner).lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun releasePlayer() {
                mediaPlayer.release()
            }
        })

        // 延迟提示摇一摇并展示弹窗
        scheduleRevealDialog()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        // x 轴加速度，单位 m/s^2
        val x = event.values[0]
        // y 轴加速度，单位 m/s^2
        val y = event.values[1]
        // Readings are ignored while the dialog is up or the page is inactive, and the throttle
        // clock only advances past this check.
        if (!view.isDialogShowing() && !view.isPageInactive()) {
            val now = System.currentTimeMillis()
            // Example: lastSensorTime 1000 and now 1100 gives 100 < 130, so the reading is
            // skipped.
            if ((now - lastSensorTime) < SHAKE_DELAY_MS) {
                return
            }
            lastSensorTime = now
            // Only x and y are checked against 14 m/s²; x 3 and y 15 takes the shake branch, while
            // x 3 and y 9 is calm.
            if (!(Math.abs(x) > 14) && !(Math.abs(y) > 14)) {
                // A calm reading matters only right after a shake; otherwise it is ignored.
                if (!sensorTriggered) {
                    return
                }
                sensorTriggered = false
                // 停止摇动后请求红包
                requestBonus()
            } else {
                shakeTriggered = true
                // 开始摇动，触发摇一摇动画和音效
                if (!sensorTriggered && !requesting && !hasBonus && !view.isDialogShowing()) {
                    sensorTriggered = true
                    view.onShakeStart()
                    playSound()
                }
            }
        }
    }

    fun requestBonus() {
        // A stored bonusId blocks new draws, even if hasBonus is false.
        if (requesting || hasBonus || !TextUtils.isEmpty(bonusEntity?.bonusId)) {
            return
        }
        // 调用开启红包接口
        requesting = true
        val now = System.currentTimeMillis()
        // Responses arrive on the main thread, and AutoDispose drops the subscription with the
        // presenter's lifecycleOwner.
        ApiFactory.getNewStockApi().drawBonus(DeviceIdHelper.getDeviceId(), view.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribe(
                {
                    requesting = false
                    requestDone = true
                    // Both the success flag and non-null data are required; otherwise hasBonus
                    // stays false, so a later shake can retry.
                    if (it.isNewSuccess() && it.data != null) {
                        requestDuration = System.currentTimeMillis() - now
                        hasBonus = true
                        bonusEntity = it.data
                        // 成功返回展示奖励
                        view.showBonus(bonusEntity)
                        // 通知红包加载完成
                        view.onBonusLoaded()
                    } else {
                        showErrorToast()
                        hasBonus = false
                        // 请求失败
                        view.showBonus(null)
                    }
                },
                {
                    requesting = false
                    requestDone = true
                    showErrorToast()
                    requestDuration = System.currentTimeMillis() - now
                    hasBonus = false
                    // 请求失败
                    view.showBonus(null)
                })
    }

    private fun showErrorToast() {
        CustomToastUtils.showCenterToast("获取红包失败，请稍候重试～")
    }

    /**
     * 延时提示摇一摇，之后再展示红包弹窗
     */
    private fun scheduleRevealDialog() {
        // After 3 seconds the hint appears only if the user has not shaken yet, no dialog is
        // showing and the page is active.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // 还未摇动过手机时，提示摇一摇
                if (!shakeTriggered && !view.isDialogShowing() && !view.isPageInactive()) {
                    view.showShakeHint()
                }
            }
            .flatMap {
                // 再延时 3 秒
                Observable.timer(3000, TimeUnit.MILLISECONDS)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.getContext() as LifecycleOwner)))
            .subscribe {
                view.showRedPackDialog()
            }
    }

    /**
     * Example: 350 gives 200, 120 gives 120, and before any response it stays 0.
     */
    fun getCappedRequestDuration(): Long {
        return Math.min(requestDuration, 200)
    }

    private fun playSound() {
        mediaPlayer.run {
            // Starts the sound only when it is not already playing, so repeated shakes do not
            // restart it.
            val playerHolder: MediaPlayer? = if (isPlaying) {
                null
            } else {
                this
            }
            playerHolder?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // The manager is fetched once from the application, but the accelerometer is looked up
        // again on every resume.
        if (sensorManager == null) {
            sensorManager = NBApplication.getInstance().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        // Unregistering first stops readings from reaching the view while it is paused.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
