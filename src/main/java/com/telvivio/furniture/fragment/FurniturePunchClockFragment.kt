/*
 * Drives a map-based punch-clock screen that shows a ticking clock, the current location from the
 * map base class, and one optional photo that is saved locally and uploaded. A tap on the punch
 * button asks the presenter for the task's auditing status. The presenter answers through
 * showAuditingStatus, which builds the punch request from the host activity's fields plus the
 * stored location and photoUrl. The result then goes to the activity through showPunchClock.
 * photoUrl and uploadSeq are shared by the album result, the upload callback and the delete
 * dialog, so that only the newest upload can set the URL.
 */
package com.telvivio.furniture.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps2d.model.BitmapDescriptor
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarinex.album.AlbumHelper
import com.quarinex.album.AlbumMediaOptions
import com.quarinex.album.model.Photo
import com.quarinex.common.base.BSMapFragment
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.utils.ImageFileUtils
import com.quarinex.component.file.MediaFileUtils
import com.quarinex.component.util.gaode.KidLocation
import com.quarinex.fileupdownload.KWFileUpDownloadApi
import com.quarinex.fileupdownload.file.KWFileType
import com.telvivio.furniture.R
import com.telvivio.furniture.activity.FurniturePunchClockActivity
import com.telvivio.furniture.model.FurniturePunchClockModel
import com.telvivio.furniture.model.FurnitureUpdatePunchClock
import com.telvivio.furniture.presenter.FPunchClockMapPresenter
import com.telvivio.furniture.presenter.FPunchClockMapView
import listener.ConfirmDialogListener
import transfer.DownloadInfo2
import fileupload.UploadCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.furniture_punch_clock_fragment.*
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class FurniturePunchClockFragment :
    BSMapFragment<FPunchClockMapView, FPunchClockMapPresenter>(),
    FPunchClockMapView, View.OnClickListener, BSMapFragment.LocationResultListener {

    /**
     * Reused by the clock tick in onViewCreated. Each tick resets its time first, so only its
     * fields are read, never its starting instant.
     */
    private val calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Options for picking exactly one photo. They are built once, the first time the album is
     * opened.
     */
    private val albumOptions by lazy {
        AlbumMediaOptions.Builder()
            .selectPhotoOnly()
            .setMultiPhoto(false)
            .setMaxCount(1)
            .build()
    }
    /**
     * Remote URL of the uploaded photo. It is null while nothing is picked, while an upload is
     * pending or has failed, and after a delete.
     */
    private var photoUrl: String? = null
    /**
     * Upload generation counter. Each new pick and each delete raises it, and an upload callback
     * applies its URL only when its captured number still matches. For example, pick A (seq 1) and
     * then B (seq 2): A's late success sees 1 != 2 and is dropped.
     */
    private var uploadSeq = 0
    /**
     * Last fix from onLocationSuccess. Until one arrives, the punch sends an empty address and the
     * coordinate ",".
     */
    private var location: KidLocation? = null
    /**
     * Ticker subscription, created in onViewCreated and disposed in onDestroy.
     */
    private lateinit var disposable: Disposable

    override fun getLayoutId() = R.layout.furniture_punch_clock_fragment

    override fun createPresenter() = FPunchClockMapPresenter()

    /**
     * Called by the presenter after loadAuditingStatus. The coordinate is written longitude first,
     * then latitude, for example "120.1,30.2".
     */
    override fun showAuditingStatus(auditingStatusId: String) {
        // Status "12" ends the flow here with a toast and sends no request. Any other value,
        // including an empty one, goes on to the punch.
        if (auditingStatusId == "12") {
            showToast("当前项目单财务已审核，不支持补卡")
            return
        }
        // Each null field from the activity becomes an empty string or empty list. Only photoUrl
        // stays nullable, so a punch without a photo or before the upload returns sends a null
        // photo.
        presenter?.updatePunchClock(
            FurnitureUpdatePunchClock(
                deliveryTaskId = (activity as FurniturePunchClockActivity).deliveryTaskId
                    ?: "",
                driverWorkerId = (activity as FurniturePunchClockActivity).driverWorkerId ?: "",
                wholesalerId = (activity as FurniturePunchClockActivity).wholesalerId ?: "",
                driverWorkerName = (activity as FurniturePunchClockActivity).driverWorkerName
                    ?: "",
                customerTel = (activity as FurniturePunchClockActivity).customerTel ?: "",
                contractIdList = (activity as FurniturePunchClockActivity).contractIdList
                    ?: listOf(),
                address = location?.address ?: "",
                photoUrl = photoUrl,
                coordinate = "${location?.longitude ?: ""},${location?.latitude ?: ""}",
                remarks = ""
            )
        )
    }

    /**
     * Hands the presenter's punch result to the host activity, which the cast requires to be a
     * FurniturePunchClockActivity.
     */
    override fun showPunchClock(model: FurniturePunchClockModel) {
        (activity as FurniturePunchClockActivity).showPunchSuccess(model)
    }

    /**
     * One listener serves the three views wired in onViewCreated. A null view or any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_punch_btn -> {
                // Only this branch checks the host type. Under any other activity, the tap does
                // nothing.
                if (activity is FurniturePunchClockActivity) {
                    // Missing task or wholesaler ids are passed as empty strings. The reply comes
                    // back in showAuditingStatus.
                    presenter?.loadAuditingStatus((activity as FurniturePunchClockActivity).deliveryTaskId ?: "",
                        (activity as FurniturePunchClockActivity).wholesalerId ?: "")
                }
            }
            R.id.ll_select_pic -> {
                // Opens the gallery with the single-photo options. The pick comes back in
                // onActivityResult under the activity's ALBUM_PICTURE request code.
                AlbumHelper.createSelectionCreator()
                    .setOptions(albumOptions)
                    .startGalleryForResult(
                        activity,
                        (activity as FurniturePunchClockActivity).ALBUM_PICTURE,
                    )
            }
            R.id.iv_del_pic -> {
                // Asks for confirmation before removing the picked photo. Cancel leaves the views,
                // the URL and the counter as they were.
                BaseConfirmDialog
                    .newInstance(
                        "是否确认删除？",
                        true,
                        true,
                        "取消",
                        "确定",
                        object : ConfirmDialogListener {
                            override fun onConfirm() {
                                // This clears only the stored URL and swaps the views back. The
                                // saved file and any upload still running are left alone; a late
                                // success callback no longer sets the URL.
                                photoUrl = null
                                uploadSeq++
                                cv_pic_detail.visibility = View.GONE
                                ll_select_pic.visibility = View.VISIBLE
                            }

                            override fun onCancel() {
                            }
                        },
                    )
                    .show(activity!!.supportFragmentManager, null)
            }
        }
    }

    /**
     * Acts only on the album request code. The base class still sees every result first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == (activity as FurniturePunchClockActivity).ALBUM_PICTURE) {
            val photo: Photo? = AlbumHelper.getFirstSelectedPhoto(data)
            // When no photo comes back, the views, the URL and the upload counter stay unchanged.
            if (photo != null) {
                cv_pic_detail.visibility = View.VISIBLE
                ll_select_pic.visibility = View.GONE
                // The picked image is decoded and saved again to a new .jpg path. That copy, not
                // the original URI, is what gets shown and uploaded.
                val bitmap: Bitmap? = ImageFileUtils.decodeBitmapFromUri(activity, photo.mediaUriOfPath)
                val file = MediaFileUtils.createFilePath(activity, null, ".jpg")
                ImageFileUtils.saveBitmap(bitmap, file)
                Glide.with(activity!!)
                    .load(file)
                    .placeholder(R.drawable.icon_user_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_pic)
                // photoUrl is set only on success, through showUrl. Until then, or after a
                // failure, a punch goes out with a null photo.
                photoUrl = null
                // Captures this upload's generation. Any later pick or delete raises uploadSeq and
                // makes this callback's URL stale.
                val seq = ++uploadSeq
                KWFileUpDownloadApi.getInstance().uploadManager.startUpload(
                    KWFileType.PHOTO,
                    file,
                    object : UploadCallback {
                        override fun onUploadSucceed(info: DownloadInfo2?) {
                            // The loading indicator is hidden on every success, even a stale one.
                            hideLoadingProgress()
                            if (seq == uploadSeq) showUrl(info?.url)
                        }

                        override fun onUploadCanceled(info: DownloadInfo2?) {
                        }

                        override fun onUploadProgress(
                            info: DownloadInfo2?,
                            totalSize: Long,
                            currentSize: Long,
                            progress: Int,
                        ) {
                            // The indicator is shown again on each progress report, not once at
                            // the start.
                            showLoadingProgress()
                        }

                        override fun onUploadTaskCreated(info: DownloadInfo2?, sid: String?) {
                        }

                        override fun onUploadFailed(info: DownloadInfo2?, code: Int, error: String?) {
                            // The picture stays on screen. Only the toast signals the failure, and
                            // photoUrl keeps the null set before the upload.
                            hideLoadingProgress()
                            showToast("上传失败")
                        }
                    }
                )
            }
        }
    }

    /**
     * Stores the fix for the next punch and shows its address. The location icon is enabled after
     * a fix and disabled on an error or a denied permission.
     */
    override fun onLocationSuccess(location: KidLocation?) {
        this.location = location
        requireView().findViewById<TextView>(R.id.tv_location).text =
            this.location?.address ?: ""
        requireView().findViewById<ImageView>(R.id.iv_location).isEnabled = true
    }

    /**
     * Shows the error text but keeps any earlier location, so a later punch still sends that older
     * address and coordinate.
     */
    override fun onLocationError(errmsg: String?) {
        requireView().findViewById<TextView>(R.id.tv_location).text = errmsg
        requireView().findViewById<ImageView>(R.id.iv_location).isEnabled = false
    }

    override fun onPermissionDenied(errmsg: String?) {
        requireView().findViewById<TextView>(R.id.tv_location).text = "没有开启定位权限"
        requireView().findViewById<ImageView>(R.id.iv_location).isEnabled = false
    }

    /**
     * Reached only from the success callback of the newest upload. A null url leaves the punch
     * without a photo.
     */
    override fun showUrl(url: String?) {
        photoUrl = url
    }

    /**
     * Stops the one-second ticker so that it no longer writes to the clock text.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Marker icon the map base class draws at the current location.
     */
    override fun getLocationDrawable(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.furniture_map_car_location)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_select_pic).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_del_pic).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_punch_btn).setOnClickListener(this)
        // Registers this fragment as the base class's location listener, which feeds
        // onLocationSuccess and the two error callbacks.
        setListener(this)

        // Refresh the displayed clock from the system time on every tick
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The first tick fires one second after subscribing, so the clock text is not set
                // before then. An error in a tick is dropped by IgnoreErrorConsumer, and the
                // stream ends.
                calendar.timeInMillis = System.currentTimeMillis()
                val time =
                    String.format(
                        "%02d:%02d:%02d",
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND),
                    )
                requireView().findViewById<TextView>(R.id.tv_clock).text = time
            }, IgnoreErrorConsumer)

    }
}
