package com.rentano.diaoyuren.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.utils.loadImageNoUrl

/**
 * The album grid: one cell per picked image with a delete mark, then an add cell while fewer than
 * nine are picked. The add cell sits at position list.size.
 */
class AlbumAdapter(private val context: Context, private var list: MutableList<LocalMedia>?) : BaseAdapter() {
    /**
     * Stays null until set, so tapping a delete mark before then does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /** The delete mark of the image at position was tapped. */
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun bindList(list: MutableList<LocalMedia>?) {
        this.list = list
        notifyDataSetChanged()
    }

    private val size: Int
        get() = list?.size ?: 0

    /**
     * Three picked gives four cells, the last being the add cell; nine picked gives nine cells and
     * no add cell.
     */
    override fun getCount(): Int = if (size < 9) size + 1 else size

    /**
     * The add cell's position is past the end of the list, so it yields null.
     */
    override fun getItem(position: Int): LocalMedia? = list?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Views are reused, so each branch below resets the image and the delete mark's
        // visibility.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_album, parent, false)
        val iv = view.findViewById<ImageView>(R.id.iv)
        val del = view.findViewById<ImageView>(R.id.iv_del)
        if (position == size) {
            iv.setImageResource(android.R.drawable.ic_input_add)
            del.visibility = View.GONE
        } else {
            iv.loadImageNoUrl(list!![position].compressPath)
            del.visibility = View.VISIBLE
            // The listener is replaced on each bind, so it always carries the current position.
            del.setOnClickListener { onItemClickListener?.onItemClick(position) }
        }
        return view
    }
}
