/*
 * Binds one product comment per row: avatar, name, time and text, a four-column grid of the
 * comment's images that opens a full-screen preview on tap, and a row of five star icons set from
 * the rating. Each bind builds a fresh ImageAdapter for the nested list. The click listener reads
 * that adapter's own data, so the preview shows the images of the comment the row was last bound
 * to.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.GoodsDetailsBean
import com.rentano.diaoyuren.utils.loadHeadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EvaluateAdapter : BaseQuickAdapter<GoodsDetailsBean.CommentList, BaseViewHolder>(R.layout.item_list_evaluate) {
    override fun convert(helper: BaseViewHolder, item: GoodsDetailsBean.CommentList) {
        val head=helper.getView<ImageView>(R.id.iv_head)
        head.loadHeadImage(item.avatar)
        helper.setText(R.id.tv_nickname,item.username)
            .setText(R.id.tv_time,item.create_time)
            .setText(R.id.tv_content,item.content)
        val rv=helper.getView<RecyclerView>(R.id.rv_img)
        // The nested RecyclerView gets a new GridLayoutManager with span count 4 on every bind, so
        // images fill rows of four: seven images take two rows, four then three.
        rv.layoutManager= GridLayoutManager(mContext,4)
        val imageAdapter=ImageAdapter()
        rv.adapter=imageAdapter
        imageAdapter.setNewData(item.images)
        // On tap, every URL in the nested adapter's data becomes one ImageInfo, used as both
        // original and thumbnail. The tapped cell's position becomes the preview's start index, so
        // tapping the third image opens the preview at index 2 of the full list.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val imgList=ArrayList<ImageInfo>()
            for (i in 0 until imageAdapter.data!!.size){
                val imageInfo=ImageInfo()
                imageInfo.originUrl=imageAdapter.data!![i]
                imageInfo.thumbnailUrl=imageAdapter.data!![i]
                imgList.add(imageInfo)
            }
            // The download button is turned off and the adapter's mContext is passed before
            // start(), with all builder calls chained on the shared ImagePreview instance.
            ImagePreview.instance.setShowDownButton(false)
                .setContext(mContext)
                .setIndex(position)
                .setImageInfoList(imgList)
                .start()
        }
        // star sets how many of iv_1 to iv_5 get xing_huang, in order, and the rest get xing_hui:
        // star 3 gives iv_1 to iv_3 xing_huang and iv_4, iv_5 xing_hui. A value outside 0 to 5
        // matches no branch and sets no star image.
        when(item.star){
            0->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            1->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            2->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            3->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            4->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            5->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_4,R.mipmap.xing_huang)
                    .setImageResource(R.id.iv_5,R.mipmap.xing_huang)
            }
        }
    }


}
