/*
 * Keeps one live room's video playing in a draggable overlay window after the user leaves the room
 * screen. show() resets state and subscribes to room info messages. It then builds window params
 * from the shared SuperPlayerGlobalConfig float rect, inflates the card, starts or reattaches the
 * player, adds the card to the WindowManager and binds listeners. Room messages and player
 * callbacks switch the card between playback and a blurred cover "complete" layout. Drags move the
 * window and snap it to a side edge. close() writes the window geometry back to the shared rect so
 * the next show() reopens there, and undoes the layout registration, the room subscription and the
 * EventBus registration.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.RectF
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.nortevio.logutil.LogUtil
import com.nortevio.ytxemotionkeyboard.util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.screenWidth
import com.soltetec.newstar.base.provider.eventbus.FlagEvent
import com.soltetec.newstar.base.support.util.FloatingView
import com.soltetec.newstar.base.support.util.FloatingViewManager
import com.soltetec.newstar.base.support.util.LayoutChangeListener
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PlayerCache
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.livemain.SuperPlayerListenerAdapter
import com.soltetec.newstar.liveroom.message.LiveMessageSubscriptions
import com.soltetec.newstar.liveroom.support.DragableCardView
import com.soltetec.newstar.liveroom.support.widget.float_.FloatLiveRoomErrorView
import com.soltetec.newstar.liveroom.support.widget.float_.FloatLiveRoomNetChangeView
import com.soltetec.newstar.provider.permission.dialog.AudioPermissionDialog
import com.soltetec.newstar.support.widget.BlurTransformation
import com.soltetec.player.example.support.FloatTCVisionControllerView
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.event.FloatLiveVideoEvent
import com.sina.ggt.mqttprovider.listener.LiveRoomMessageListener
import com.sina.ggt.mqttprovider.live.LiveSubscription
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import kotlin.math.sqrt

/**
 * 悬浮小窗管理
 */
class FloatLiveRoomManager private constructor() : FloatingView {

    /**
     * Taken from the application context in initWindowParams; null until the first show().
     */
    private var windowManager: WindowManager? = null
    /**
     * Holds the live window position. The touch listener and offsetPosition change x/y in place
     * and pass it to updateViewLayout, and close() copies it into the global float rect.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    private var playerView: SuperPlayerView? = null
    private var closeButton :AppCompatImageView? = null
    private var completeLayout: RelativeLayout? = null
    private var completeImage: ImageView? = null
    private var guideLayout: RelativeLayout? = null
    private var guideImage: ImageView? = null
    private var completeHint :TextView? = null

    /**
     * Root of the inflated overlay. It is the view added to and removed from the window and the
     * target of the drag listener.
     */
    private var cardView: DragableCardView? = null

    private var liveRoom: NewLiveRoom? = null

    /**
     * isComplete and isResumed work as opposite latches: showCompleteLayout sets isComplete and
     * clears isResumed, and resumePlayback does the reverse. Each body therefore runs once per
     * state change even when room messages repeat the same state.
     */
    private var isComplete = false
    private var isResumed = false
    /**
     * True only between a successful addView and the matching removeView.
     */
    private var isShowing = false
    /**
     * Stored by show(). showCompleteLayout, showGuide, close and ctx dereference it with !!, so
     * they require show() to have run first.
     */
    private var context :Context? = null
    /**
     * Falls back to the room's videoCover when show() gets a null or empty cover.
     */
    private var coverUrl :String? = null
    private var permissionDialog: AudioPermissionDialog? = null

    /**
     * Kept for matching against PlayerCache in initPlayer and onCompletion.
     */
    private var videoUrl: String? = null

    /**
     * Only one room subscription is held at a time; subscribeRoom cancels the previous one before
     * replacing it.
     */
    private var subscription: LiveSubscription? = null

    /**
     * Set by the player's onError and cleared by each show().
     */
    private var errorOccurred = false

    //是否第一次悬浮
    private val guideKey ="float_live_room_file_name_key"


    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }
    fun isShowing(): Boolean {
        return isShowing
    }

    fun setErrorOccurred(errorOccurred: Boolean) {
        this.errorOccurred = errorOccurred
    }

    companion object {
        /**
         * Volatile so that, with the double-checked lock below, another thread never sees a partly
         * built instance. After the block the returned value is never null.
         */
        @Volatile
        private var instance: FloatLiveRoomManager? = null
        fun  getInstance(): FloatLiveRoomManager? {
            if (instance == null) {
                synchronized(FloatLiveRoomManager::class.java) {
                    if (instance == null) {
                        instance = FloatLiveRoomManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * An overlay that is already showing is closed with stopPlay=true first, so only one card
     * exists. initWindowParams must run before initPlayer, because initPlayer ends in addToWindow,
     * which uses layoutParams. Failures in player setup are only printed; if addView throws,
     * isShowing stays false. A null room subscribes with empty roomId and periodNo.
     */
    fun show(context :Context,videoUrl : String?, coverUrl : String?, liveRoom: NewLiveRoom?) {
        if (isShowing) {
            close(true)
        }
        // The check is needed because EventBus throws if the same subscriber is registered twice,
        // and show() can run again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        this.context = context
        this.liveRoom = liveRoom
        this.coverUrl = coverUrl
        // For example, coverUrl "" with a room whose videoCover is set ends up using videoCover.
        if (coverUrl.isNullOrEmpty()) {
            this.coverUrl = liveRoom?.videoCover
        }
        isComplete = false
        errorOccurred = false
        subscribeRoom(liveRoom?.roomId ?: "", liveRoom?.getPeriodNo() ?: "")
        initWindowParams(context)
        try {
            this.videoUrl = videoUrl
            initPlayer(context, videoUrl)
            bindListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any earlier dialog is dismissed first, so at most one is open. A null context returns
     * without invoking the callback.
     */
    fun checkPermission(context: Context?, callback: (Boolean) -> Unit) {
        context ?: return
        try {
            dismissPermissionDialog()
            permissionDialog = AudioPermissionDialog(context, BooleanCallbackAdapter(callback))
            permissionDialog?.show()
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
    }

    /**
     * Each room info message is handed to the main thread through an Observable subscribed on it,
     * so view changes happen on the UI thread. An ended room or a living text room shows the
     * complete layout. A living video room resumes playback. Any other state is ignored.
     */
    private fun subscribeRoom(roomId: String, periodNo: String) {
        subscription?.unSubscribe()
        subscription = LiveMessageSubscriptions.subscribeRoomInfo(roomId, periodNo, (object : LiveRoomMessageListener() {
            override fun onLiveRoomInfo(liveRoom: NewLiveRoom) {
                super.onLiveRoomInfo(liveRoom)
                Observable.create(Observable.OnSubscribe<Boolean> {
                           if(liveRoom.isLivingEnd()){
                                showCompleteLayout()
                           }else if (liveRoom.isLiving() && liveRoom.isVideo()){
                               resumePlayback()
                           } else if(liveRoom.isLiving() && liveRoom.isText()){
                               showCompleteLayout()
                           }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BooleanSubscriber())

            }
        }))
    }

    /**
     * Stops the player and shows the room cover blurred over it. resumeRequests is needed because
     * close() pauses Glide requests on the same application context. When the room is not living,
     * the hint switches to the replay-complete string.
     */
    private fun showCompleteLayout() {
        if (!isComplete) {
            playerView?.completePlay()
            completeLayout?.setVisibility(View.VISIBLE)
            val appContext = context!!.applicationContext
            Glide.with(appContext).resumeRequests()
            val requestBuilder = Glide.with(appContext).load(coverUrl)
                .placeholder(R.mipmap.ic_live_room_bg_loading)
                .transform(BlurTransformation(radius = 25, sampling = 2))
            requestBuilder.into(completeImage!!)
            isComplete  = true
            isResumed = false
            liveRoom?.let {
                if(!it.isLiving()){
                    completeHint?.setText(R.string.live_room_vod_complete)
                }
            }
        }
    }

    /**
     * Runs only when not already resumed. It restarts the player and hides the complete layout.
     */
    private fun resumePlayback() {
        if (!isResumed) {
            playerView?.resume()
            completeLayout?.setVisibility(View.GONE)
            isResumed = true
            isComplete  = false
        }
    }


    /**
     * Inflates with a null parent because the card is attached straight to the WindowManager, not
     * to a view hierarchy. Views are looked up before showGuide, which uses guideLayout and
     * guideImage.
     */
    private fun initPlayer(context: Context, videoUrl: String?) {
        val inflate = LayoutInflater.from(context)
        cardView = inflate.inflate(R.layout.live_room_floating_video_live_view, null) as DragableCardView
        playerView = cardView?.findViewById(R.id.spv_player)
        completeLayout = cardView?.findViewById(R.id.rl_complete_layout)
        completeImage = cardView?.findViewById(R.id.iv_complete_img)

        closeButton = cardView?.findViewById(R.id.iv_close)
        guideLayout = cardView?.findViewById(R.id.rl_float_guide_view)
        guideImage = cardView?.findViewById(R.id.iv_guide)
        completeHint = cardView?.findViewById(R.id.tv_complete_hint)

        showGuide()

        val model = SuperPlayerModel()
        model.videoURL = videoUrl
        // Sets the audio focus flag before the model is played. openRoom clears it again before
        // closing.
        playerView?.setAudioFocusFlag(true)
        playerView?.let { player ->
            player.setSuperPlayerModel(model)
            // When the shared PlayerCache is already playing this URL, its players are
            // reattached instead of starting a new one, which keeps playback continuous when
            // moving into the floating window.
            if(PlayerCache.getInstance().isCurrentUrl(this.videoUrl,liveRoom?.roomVideo?.config?.aliyunLubo)){
                player.resetVideoViewAndResume(PlayerCache.getInstance().vodPlayer,PlayerCache.getInstance().livePlayer)
            }else{
                player.playWithMode()
            }
        }
        addToWindow()
    }

    /**
     * The stored flag defaults to false, so the guide GIF appears on the first float only. The
     * layout is scheduled to hide after 3000 ms, and the flag is saved as true so later floats
     * skip it.
     */
    private fun showGuide() {
       val isFirst = MmkvPreferenceUtils.getBoolean("mmkv_live_file",guideKey,false)
        guideLayout?.run {
            if(!isFirst){
                setVisibility(View.VISIBLE)
                val appContext = this@FloatLiveRoomManager.context!!.applicationContext
                val requestBuilder = Glide.with(appContext).asGif()
                    .load(R.mipmap.float_live_room_guide as Int?)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                requestBuilder.into(guideImage!!)
                postDelayed(HideViewRunnable(this),3000)
                MmkvPreferenceUtils.putBoolean("mmkv_live_file",guideKey,true)
            }
        }
    }

    private fun addToWindow() {
        // isShowing is set only after addView returns, so close() skips removeView if the add
        // call failed.
        windowManager?.addView(cardView,layoutParams)
        isShowing = true
        // Posted so that the card has been laid out. Otherwise getLocationOnScreen in layoutRectF
        // would report a position before the window is placed.
        cardView?.post(Runnable {
            dispatchLayoutChange()
        })
    }

    /**
     * Saves the current window geometry into the global float rect, which initWindowParams reads
     * on the next show(). If playback already finished, the cached players are stopped. Otherwise
     * the player is paused only when stopPlay is true. Removing the view, releasing the player,
     * pausing Glide, unregistering from EventBus and unsubscribing all come after the null check
     * on playerView.
     */
    fun close(stopPlay: Boolean) {
        val floatViewRect = SuperPlayerGlobalConfig.getInstance().floatViewRect
        layoutParams?.run {
            floatViewRect.x = x
            floatViewRect.y = y
            floatViewRect.width = width
            floatViewRect.height = height
        }
        detachDragListener()

        playerView ?:return
        if(playerView!!.isComplete){
            playerView?.completePlay()
            PlayerCache.stopPlayers(false)
        }else{
            if (stopPlay) {
                playerView?.pause()
            }
        }

        if (isShowing) {
            windowManager?.removeView(cardView)
            isShowing = false
        }

        playerView?.release(false)
        val appContext =context!!.applicationContext
        Glide.with(appContext).pauseRequests()
        EventBus.getDefault().unregister(this)
        subscription?.unSubscribe()
    }

    fun updateLiveState(room: NewLiveRoom?){
        // For example, current room "A" and new room "B" give stopPlay = true and the player is
        // paused, while "A" again keeps it playing. A null room with a non-null current room also
        // gives true.
        val stopPlay = !room?.roomId.equals(liveRoom?.roomId)
       close(stopPlay)
    }

    /**
     * close(false) does not pause the player before the room screen is started from the stored
     * context.
     */
    private fun openRoom(){
        playerView?.setAudioFocusFlag(false)
        close(false)
        OneKeyLoginManager.getInstance().dismiss()
        context ?.run {
            startActivity(
                PopularLiveRoomActivity.createIntent(
                    context!!,
                    "other", liveRoom?.roomId ?: "",
                    liveRoom?.getPeriodNo(), liveRoom, null
                )
            )
        }
    }

    /**
     * Gives the net-change and error tip views the cover as background. onError marks the error
     * and stops every cached player. onCompletion releases the cache entry only when it matches
     * this URL and room config, then shows the complete layout when playback really completed.
     */
    private val playerListener  = object : SuperPlayerListenerAdapter() {
        override fun onShowNetChangeTipView(superPlayerView: SuperPlayerView) {
            super.onShowNetChangeTipView(superPlayerView)
            val view = playerView?.tipsView?.netChangeView
            view?.run {
                val netChangeView = this as FloatLiveRoomNetChangeView
                if (!coverUrl.isNullOrEmpty()){
                    netChangeView.setNetChangeBg(coverUrl)
                }
            }
        }

        override fun onError(superPlayerView: SuperPlayerView, errCode: Int) {
            super.onError(superPlayerView, errCode)
            Log.d("chenkai", "float video manager error happen")
            setErrorOccurred(true);
            PlayerCache.stopAllPlayers();
            (playerView?.controlView as FloatTCVisionControllerView).hideStateView();
            val view = playerView?.tipsView?.getErrorView()
            view?.run {
                val errorView = this as FloatLiveRoomErrorView
                if (!coverUrl.isNullOrEmpty()){
                    errorView.setErrorBg(coverUrl)
                }
            }
        }

        override fun onCompletion(superPlayerView: SuperPlayerView, isComplete: Boolean) {
            super.onCompletion(superPlayerView, isComplete)
            PlayerCache.getInstance()
                .releaseIfMatches(videoUrl, liveRoom?.roomVideo?.config?.aliyunLubo);
            if (isComplete){
                showCompleteLayout()
            }
        }
    }

    /**
     * The close button stops all cached players itself and then calls close(false), so close does
     * not need to pause. The recover layer reopens the room. A reconnect hides the controls and
     * shows the loading tip.
     */
    private fun bindListeners() {
        cardView?.setOnTouchListener(touchListener)
        closeButton?.setOnClickListener({ v->
            PlayerCache.stopAllPlayers();
            close(false)
        })
        val recoverLayer =cardView?.findViewById<View>(R.id.layer_recover)
        recoverLayer?.setOnClickListener({ v->
            openRoom()
        })
        playerView?.setListener(playerListener)
        playerView?.setReconnectListener(object : SuperPlayerView.ReconnectionListener{
            override fun onReconnect() {
                playerView?.controlView?.hide()
                playerView?.tipsView?.showNetLoadingTipView()
            }
        })
    }

    /**
     * TYPE_APPLICATION_OVERLAY is the overlay type required from Android O on; earlier versions
     * use TYPE_PHONE. NOT_TOUCH_MODAL passes touches outside the card to the windows behind it.
     * NOT_FOCUSABLE leaves key input with the app. LEFT|TOP gravity makes x and y offsets from the
     * top-left corner.
     */
    private fun initWindowParams(context: Context) {
        windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams!!.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        layoutParams!!.format = PixelFormat.TRANSLUCENT
        layoutParams!!.gravity = Gravity.LEFT or Gravity.TOP
        val floatViewRect = SuperPlayerGlobalConfig.getInstance().floatViewRect
        layoutParams!!.x = floatViewRect.x
        layoutParams!!.y = floatViewRect.y
        layoutParams!!.width = floatViewRect.width
        layoutParams!!.height = floatViewRect.height
    }

    @Subscribe
    fun onFloatLiveVideoEvent(e: FloatLiveVideoEvent) {
        if (getInstance() != null && getInstance()!!.isShowing()) {
            getInstance()?.close(true)
        }
    }

    @Subscribe()
    fun onFloatLivingStatusEvent(e: FlagEvent) {
        if(e.flag) {
            playerView?.resume()
            PlayerCache.getInstance().vodPlayer?.resume()
        } else {
            playerView?.pause()
            PlayerCache.getInstance().vodPlayer?.pause()
        }
    }

    /**
     * Follows raw screen coordinates between events. It returns moved, so taps, including every
     * ACTION_DOWN (which clears moved), fall through to the view's own handling. Once a drag
     * passes the threshold, it consumes the events.
     */
    inner class FloatTouchListener: View.OnTouchListener {
        private var lastRawX = 0
        private var lastRawY = 0
        private var windowX = 0
        private var windowY = 0
        private  var moved = false


        fun setLastRawX(lastRawX: Int) {
            this.lastRawX = lastRawX
        }

        fun getLastRawY(): Int {
            return lastRawY
        }

        fun setLastRawY(lastRawY: Int) {
            this.lastRawY = lastRawY
        }

        override fun onTouch(view: View, event: MotionEvent ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()
                }

                // Snaps to the side nearer the last finger position. For example, on a 1080 px
                // screen, a release at x=700 is past 540, so x = 1080 − rect width − 15dp. Then it
                // reports the card's on-screen position to the layout listener.
                MotionEvent.ACTION_UP -> {
                    val screenWidth = context?.screenWidth() ?: 0

                    val spaceX = (screenWidth / 2.0).toInt()
                    if (this.lastRawX < spaceX) {
                        //左移动
                        layoutParams?.x= 15.dp
                    } else {
                        layoutParams?.x= screenWidth - SuperPlayerGlobalConfig.getInstance().floatViewRect.width -15.dp;
                    }
                    windowManager?.updateViewLayout(view, layoutParams)
                    layoutChangeListener?.onLayoutChanged(layoutRectF.left.toInt(), layoutRectF.top.toInt())
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // Zero marks "no previous point". detachDragListener resets both values to
                    // zero, and the first MOVE after that then yields a zero delta instead of a
                    // jump.
                    if (lastRawX == 0) {
                        lastRawX = x
                    }
                    if (lastRawY == 0) {
                        lastRawY = y
                    }
                    val deltaX = x - lastRawX
                    val deltaY = y - lastRawY
                    lastRawX = x
                    lastRawY = y
                    // Latches once a single step reaches 2 px. A step of (1,1) gives about 1.41
                    // and does not count, while (2,0) gives exactly 2 and does.
                    if (!moved) {
                        moved = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()) >= 2
                    }
                    layoutParams?.x = this@FloatLiveRoomManager.layoutParams!!.x + deltaX
                    layoutParams?.y = this@FloatLiveRoomManager.layoutParams!!.y + deltaY
                    windowX = this@FloatLiveRoomManager.layoutParams?.x ?:0
                    windowY = this@FloatLiveRoomManager.layoutParams?.y ?:0
                    windowManager?.updateViewLayout(view, this@FloatLiveRoomManager.layoutParams)
                }
            }
            return moved
        }
    }

    private val touchListener: FloatTouchListener = FloatTouchListener()

    /**
     * Lazy, so the height is read from context at first access, which must come after show().
     */
    private val screenHeight by lazy { DensityUtils.getScreenHeight(context) }

    private var layoutChangeListener: LayoutChangeListener? = null

    /**
     * Shifts the window only vertically by y. When a drag is in progress (lastRawY non-zero),
     * lastRawY is shifted by the same amount so the next MOVE delta does not pull the card back.
     * lastRawX is set to x.
     */
    override fun offsetPosition(x: Float, y: Float) {
        layoutParams?.y = (layoutParams?.y ?: 0) + y.toInt()
        windowManager?.updateViewLayout(cardView, layoutParams)
        if (touchListener.getLastRawY() != 0) {
            touchListener.setLastRawX(x.toInt())
            touchListener.setLastRawY(touchListener.getLastRawY() + y.toInt())
        }
    }

    override val ctx: Context
        get() = context!!

    /**
     * Screen coordinates of the card, with zero size if it is absent. For example, a card at
     * (45,300) measuring 540×304 gives RectF(45,300,585,604).
     */
    override val layoutRectF: RectF get() {
        val position = IntArray(2)
        cardView?.getLocationOnScreen(position)
        val rectF = RectF()
        rectF.left = position[0].toFloat()
        rectF.top = position[1].toFloat()
        rectF.right = rectF.left + (cardView?.width ?: 0)
        rectF.bottom = rectF.top + (cardView?.height ?: 0)
        return rectF
    }

    /**
     * Always reports itself as docked to FloatingViewManager.
     */
    override fun isDocked(): Boolean {
        return true
    }

    override fun setLayoutChangeListener(layoutChangeListener: LayoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener
    }

    /**
     * Registers with FloatingViewManager and immediately reports the current position to the
     * listener set through setLayoutChangeListener.
     */
    fun dispatchLayoutChange() {
        FloatingViewManager.addFloatingView(this)
        layoutChangeListener?.onLayoutChanged(layoutRectF.left.toInt(), layoutRectF.top.toInt())
    }

    /**
     * Unregisters from FloatingViewManager and zeroes the drag coordinates. MOVE handling and
     * offsetPosition both treat zero as "no drag in progress".
     */
    fun detachDragListener() {
        FloatingViewManager.removeFloatingView(this)
        touchListener.setLastRawX(0)
        touchListener.setLastRawY(0)
    }
}
