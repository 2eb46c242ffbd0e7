/*
 * Shows a withdrawal dialog with a QR image and account name, 80% of the screen wide over a dimmed
 * background. The QR data travels in the arguments bundle and is reread on each access, while the
 * result callback lives only on the instance. The download button checks storage permissions,
 * possibly through an explanation dialog, then saves the displayed image off the main thread. The
 * copy button puts the name on the clipboard. Both paths end in dismissWithResult, which closes
 * the dialog and reports a string resource id to the callback.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nortevio.support.core.utils.ToastUtils
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.favorite.WalletTracker
import com.soltetec.newstar.module.redpack.entity.WechatQrcode
import com.soltetec.newstar.module.redpack.permission.PhotoAlbumPermissionDialog
import com.soltetec.newstar.provider.permission.PermissionHelper2
import com.soltetec.newstar.provider.permission.requestStoragePermission
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.soltetec.newstar.support.utils.DensityUtil
import com.soltetec.newstar.support.utils.ImageUtils
import com.soltetec.newstar.support.widget.RoundedDrawable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *@Description 包含公众号信息的提现Dialog
 **/
@SuppressLint("SetTextI18n")
class EnCashDialogFragment : DialogFragment() {

    companion object {
        // The QR data goes into the arguments; the callback is set on the instance and is not saved.
        fun newInstance(wechatQrcode: WechatQrcode?, callback: (resId: Int) -> Unit): EnCashDialogFragment {
            return EnCashDialogFragment().apply {
                this.callback = callback
                arguments = Bundle().apply { putParcelable("wechatQrcode", wechatQrcode) }
            }
        }
    }

    // Set by newInstance; a dialog that the framework restores after recreation has none.
    private var callback: ((resId: Int) -> Unit)? = null

    private val wechatQrcode: WechatQrcode?
        get() = arguments?.getParcelable("wechatQrcode")

    /**
     * Window sizing is applied in onStart, once the dialog window exists; the width uses the same
     * 0.8 factor as CashWidget.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let { window->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wradio = DensityUtil.getScreenWidth(resources)*0.8
            window.setLayout(wradio.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.attributes.dimAmount = 0.55f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cash_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two bottom corners get a 4f radius.
        val bottomLayout = requireView().findViewById<View>(R.id.bottom_bg)
        bottomLayout.background = ShapeDrawables
            .createBuilder(requireContext())
            .setRadiusBottomRight(4f)
            .setRadiusBottomLeft(4f)
            .setFillColor(requireContext().color(R.color.color_F5F5F5))
            .build()
        setClickListeners()
        bindQrCode()
    }

    private fun bindQrCode() {
        val wechatQrcode = this.wechatQrcode
        // Without QR data the dialog falls back to a bundled error image and the generic
        // account-name string.
        if (wechatQrcode == null) {
            requireView().findViewById<ImageView>(R.id.qr_image).setImageResource(R.mipmap.qr_code_wechat_error)
            requireView().findViewById<MediumBoldTextView>(R.id.center_tip).text = "${resources.getString(R.string.wechat_official_accounts)}"
        } else {
            // The current time in the query makes the URL differ on every bind, so a loader cache
            // keyed on the full URL cannot return an earlier image.
            requireView().findViewById<ImageView>(R.id.qr_image).bindSrcUrl("${wechatQrcode.pic}?currentTime=${System.currentTimeMillis()}")
            requireView().findViewById<MediumBoldTextView>(R.id.center_tip).text = "【${wechatQrcode.name}】"
        }
    }


    private fun setClickListeners() {
        requireView().findViewById<TextView>(R.id.down_text).setOnClickListener {
            checkPermissionAndSave()
        }
        requireView().findViewById<TextView>(R.id.copy_text).setOnClickListener {
            copyWechatName()
        }
    }

    private fun copyWechatName() {
        // Copies the bare name, without the brackets shown in center_tip; without QR data it
        // copies the same generic string bindQrCode displays.
        val name = wechatQrcode?.name ?: "${resources.getString(R.string.wechat_official_accounts)}"
        dismiss()
        WalletTracker.copyWithdrawName()
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", name)
        clipboard.setPrimaryClip(clip)
        dismissWithResult(R.string.copy_success_for_wechart)
    }

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun checkPermissionAndSave() {
        // The tracking event fires on every tap, before any permission check.
        WalletTracker.downloadWithdrawQr()

        // Before API 23 storage permissions are granted at install, so the save runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var shouldRequestPermission = false
            // One missing permission of the two is enough to ask; the loop stops at the first one
            // not granted.
            for (per in storagePermissions) {
                if (!PermissionHelper2.getInstance(context).isGranted(per)) {
                    shouldRequestPermission = true
                    break
                }
            }
            if (shouldRequestPermission) {
                // The explanation dialog comes first; its confirm action requests the permissions
                // and passes saveQrImage as the callback. With no activity, nothing happens.
                activity?.let {
                    val onSure: () -> Unit = {
                        requestStoragePermission(it, { saveQrImage() })
                    }
                    PhotoAlbumPermissionDialog(it, onSure).show()
                }
            } else saveQrImage()
        } else {
            saveQrImage()
        }
    }

    private fun saveQrImage() {
        val qrImage = requireView().findViewById<ImageView>(R.id.qr_image)
        val drawable = qrImage.drawable
        // No drawable means there is nothing to save; the dialog stays open and only a toast
        // reports failure.
        if (drawable == null) {
            ToastUtils.showToast(requireActivity(), R.string.two_code_save_fail)
            return
        }

        // Bitmap conversion and the JPEG write run on the io scheduler, and an exception from
        // either reaches the error consumer, which reports the failure string. The subscription is
        // tied to the activity's lifecycle, not the fragment's.
        Observable.just(drawable).doOnNext {
            val bitmap = RoundedDrawable.drawableToBitmap(it)
            ImageUtils.saveJpegToCameraDir(requireActivity(), bitmap)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(requireActivity())))
            .subscribe({
                dismissWithResult(R.string.two_code_save_success)
            }, {
                dismissWithResult(R.string.two_code_save_fail)
            })
    }

    /**
     * Dismisses before invoking the callback; when the callback is null, as after recreation, the
     * result id is dropped.
     */
    private fun dismissWithResult(resId: Int) {
        dismiss()
        callback?.invoke(resId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
