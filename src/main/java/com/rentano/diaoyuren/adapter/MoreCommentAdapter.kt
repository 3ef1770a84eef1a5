/*
 * Binds one comment row: the avatar through loadHeadImage, then name, time and text, then a nested
 * four-column grid of the comment's images, then a row of five star views driven by the star
 * string. Each bind builds a fresh ImageAdapter for the inner RecyclerView and gives it
 * item.images. Tapping any image collects every URL in that inner adapter into ImageInfo entries
 * and opens ImagePreview at the tapped position. mContext, held by BaseQuickAdapter, serves both
 * as the grid's layout context and as the preview's context.
 */
package com.rentano.diaoyuren.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.MoreCommentBean
import com.rentano.diaoyuren.utils.loadHeadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MoreCommentAdapter : BaseQuickAdapter<MoreCommentBean.DataBean, BaseViewHolder>(R.layout.item_list_more_comment) {

    override fun convert(helper: BaseViewHolder, item: MoreCommentBean.DataBean) {
        val widget = helper.getView<ImageView>(R.id.iv_head)
        loadHeadImage(widget,item.avatar)
        helper.setText(R.id.tv_name,item.username)
            .setText(R.id.tv_time,item.create_time)
            .setText(R.id.tv_content,item.content)

        val mRecyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        // A new layout manager and a new adapter are attached on every bind, so a recycled row
        // never shows the previous comment's images.
        mRecyclerView.layoutManager = GridLayoutManager(mContext,4)

        val mAdapter = ImageAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(item.images)
        // The listener reads mAdapter.data at tap time rather than item.images, so it reflects
        // whatever that inner adapter holds at that moment.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val imageUrls = ArrayList<ImageInfo>()
            for (i in mAdapter.data.indices) {
                val imageInfo = ImageInfo()
                imageInfo.originUrl = mAdapter.data[i]
                // Both fields get the same URL, so no separate thumbnail is supplied.
                imageInfo.thumbnailUrl = mAdapter.data[i]
                imageUrls.add(imageInfo)
            }
            ImagePreview.instance
                .setShowDownButton(false)
                .setContext(mContext)
                .setIndex(position)
                .setImageInfoList(imageUrls)
                //开启预览
                .start()

        }

        // A value N from "0" to "5" sets the first N of iv_1..iv_5 to xing_huang and the rest to
        // xing_hui, so "3" gives three xing_huang followed by two xing_hui. Any other value,
        // including null, matches no branch and leaves the five views showing what they had
        // before.
        when(item.star){
            "0"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            "1"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            "2"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            "3"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_hui)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            "4"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_hui)
            }
            "5"->{
                helper.setImageResource(R.id.iv_1,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_2,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_3,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_4,R.mipmap.xing_huang)
                helper.setImageResource(R.id.iv_5,R.mipmap.xing_huang)
            }
        }
    }
}
