/*
 * Fills a punch-clock success screen, reached through the "punchclocksuccess" route, with the time
 * text and the first photo from its arguments. The arguments are read once in onViewCreated. A
 * missing time shows as empty text, and a missing or empty photo leaves the image view as laid
 * out.
 */
package com.telvivio.furniture.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.component.imageloader.ImageLoadHelper
import com.quarinex.router.util.TextUtils
import com.telvivio.furniture.R
import annotations.Route

@Route(path = ["punchclocksuccess"])
class FurniturePunchClockSuccessFragment : BSBaseFragment<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {
    override fun getLayoutId() = R.layout.furniture_punch_clock_success_activity

    override fun createPresenter() = BSBasePresenterImpl<BSBaseView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_time).text = arguments?.getString("time") ?: ""
        (arguments?.getString("photoUrl") ?: "").split(",").getOrNull(0)?.apply {
            // photoUrl may hold several comma-separated URLs, and only the first is loaded. For
            // example, "a.jpg,b.jpg" loads a.jpg, while "" splits into one empty string and stops
            // here.
            if (TextUtils.isEmpty(this)) {
                return
            }
            ImageLoadHelper.loadWithGlideDefault(
                mContext,
                this,
                requireView().findViewById<ImageView>(R.id.img_photo),
                0,
            )
        }
    }
}
