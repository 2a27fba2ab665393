/*
 * Shows a paged list of article materials in the same row layout as the live-room list. Each row
 * loads the article image, shows the title (with a flag drawable in front when contentSubType is
 * "1"), always hides the promotion row, and shows the three counts in shortened form. A click
 * reports to the listener with a label built from the article id and title. It then routes to
 * product_material_list with the model, shareType "2" and the article id.
 */
package com.quarinex.material.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.view.DrawableSpan
import com.quarinex.material.R
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2

import listener.MaterialItemClickListener

class MaterialProductForTextAdapter(context: Context,var listener:MaterialItemClickListener) : KWRecyclerLoadMoreAdapter<MaterialGoodsModel>(context) {

    class MaterialProductItemViewHolder(itemView: View,var listener: MaterialItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val context:Context = itemView.context
        private val clRoot = itemView.findViewById<View>(R.id.cl_root)
        //视频图片
        private val imageView: ImageView = itemView.findViewById(R.id.iv_img)
        //视频名称
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val shareCountView= itemView.findViewById<TextView>(R.id.tv_share_count)
        private val scanCountView=  itemView.findViewById<TextView>(R.id.tv_scan_count)
        private val customerAddCountView= itemView.findViewById<TextView>(R.id.tv_customer_add_count)
        private val promotionLayout = itemView.findViewById<LinearLayout>(R.id.ll_promotion)
        /**
         * The article id and title fill the first two of the six format slots; the live-room slots
         * stay empty.
         */
        private fun formatTrackLabel(artId:String,artName:String) :String{
            val string = clRoot.context.getString(R.string.track_material_item_click)
            return String.format(string,artId,artName,"","","","")
        }



        //格式化数据，当超过一千时显示 x.xk
        private fun formatCount(count:Int):String{
            // Same shortening as the online list: 2050 gives m=2, n=50, value=0, left=50, printing
            // 2.0k+; 3000 prints 3.0k; 800 stays 800.
            val m=count/1000
            val n=count%1000
            if(m==0){
                return  count.toString()
            }
            val value=n/100

            val left=n%100
            if(left>0){
                return  String.format("%d.%dk+",m,value)
            }else{
                return  String.format("%d.%dk",m,value)
            }
        }

        fun bind(position:Int,model: MaterialGoodsModel) {
            ImageLoader2.load(model.articleImg,imageView)
            if (TextUtils.equals(model.contentSubType, "1")) {
                // Only the first space is covered by the span, leaving the second as a gap before
                // the title; a null title is appended as the text null.
                val span: SpannableString =   SpannableString("  " + model.title);
                val flagImage: Drawable = context.getResources().getDrawable(R.drawable.material_icon_video_flag);
                flagImage.setBounds(0, 0, flagImage.getIntrinsicWidth(), flagImage.getIntrinsicHeight());

                val imageSpan = DrawableSpan(flagImage);
                span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameView.text = span
            } else {
                nameView.text = model.title
            }
            // Articles have no start time or state, so the row is hidden on every bind, which also
            // clears any visibility left from earlier use of the view.
            promotionLayout.visibility = View.GONE
            // A missing or non-integer count counts as 0.
            shareCountView.text = "分享${formatCount(model.shareCount?.toIntOrNull() ?: 0)}次"
            scanCountView.text = "扫码${formatCount(model.scanCount?.toIntOrNull() ?: 0)}次"
            customerAddCountView.text = "拉新${formatCount(model.inviteNewerCount?.toIntOrNull() ?: 0)}人"

            // Position and model are captured from this bind, so the click reports the values the
            // row was last bound with.
            clRoot.setOnClickListener {
                listener.onItemClick(
                    position.toString(), formatTrackLabel(model.articleId?:"",model.title?:"")
                )
                val bundle = Bundle()
                bundle.putParcelable("listbean", model)
                bundle.putString("shareType", "2")
                bundle.putString("articleId", model.articleId)
                Router.getInstance().build("product_material_list").with(bundle).navigation(context)
            }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        (holder as? MaterialProductItemViewHolder)?.bind(
            dataPosition,
            data[dataPosition]
        )
    }

    /**
     * Rows share the layout with the online adapter; bind hides its promotion row for articles.
     */
    override fun onCreateItemViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.material_product_for_online_item, viewGroup, false)

        return MaterialProductItemViewHolder(itemView,listener)
    }

}
