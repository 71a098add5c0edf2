/*
 * Turns each category in a shared list into a row with its name, a delete button and a pin toggle,
 * and reports taps by position to a Listener without changing the list. Rows whose canDelete is
 * false show a default-value image and ignore delete taps. Pinned rows get the blue background,
 * and their pin tap reports unpin; other rows report pin. Redraws are triggered from outside
 * through notifyDataSetChanged after the owner has changed the list.
 */
package com.sollemex.bestprice.percentcalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorDialogEditCategoryItemBinding

class PercentCalculatorDialogEditCategoryAdapter(
    private val mContext: Context,
    private val dataList: ArrayList<PercentCalculatorCategoryDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tagName = "PCDECAdapter"

    class ViewHolder(val binding: PercentCalculatorDialogEditCategoryItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface Listener
    {
        fun onClickDelete(position: Int)
        fun onClickPin(position: Int)
        fun onClickNotPin(position: Int)
    }

    private var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = PercentCalculatorDialogEditCategoryItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder)
        {
            with (holder) {

                // Holders are recycled, so every view property and listener is set again on each
                // bind; each click closure captures the position being bound now.
                binding.tvCategoryName.text = dataList[position].name

                if (!dataList[position].canDelete)
                {
                    binding.btnDelete.setImageResource(R.mipmap.btn_default_value)
                }
                else
                {
                    binding.btnDelete.setImageResource(R.mipmap.btn_delete)
                }

                // canDelete is checked again at tap time, so an undeletable row never reports a
                // delete.
                binding.btnDelete.setOnClickListener { view ->
                    if (dataList[position].canDelete)
                    {
                        listener?.onClickDelete(position)
                    }
                }

                if (!dataList[position].isPinned)
                {
                    binding.btnPin.setBackgroundColor(
                        mContext.getColor(R.color.sky_for_result_zone)
                    )
                }
                else
                {
                    binding.btnPin.setBackgroundColor(
                        mContext.getColor(R.color.blue)
                    )
                }

                // The tap reads isPinned when it happens: pinned sends onClickNotPin, unpinned
                // sends onClickPin.
                binding.btnPin.setOnClickListener { view ->
                    if (dataList[position].isPinned)
                    {
                        listener?.onClickNotPin(position)
                    }
                    else
                    {
                        listener?.onClickPin(position)
                    }
                }

                // The touch listener is replaced on each bind with this row's canDelete, so a
                // recycled holder does not keep the previous row's pressed-image behaviour.
                setMotionOnClick(holder.binding, dataList[position].canDelete)

            }
        }


    }

    private fun setMotionOnClick(
        binding: PercentCalculatorDialogEditCategoryItemBinding,
        canDelete: Boolean
    ) {
        // Only deletable rows swap to the pressed image; returning false lets the click listener
        // still run.
        binding.btnDelete.setOnTouchListener { view, motionEvent ->

            if (canDelete)
            {
                if (motionEvent.action == MotionEvent.ACTION_UP)
                {
                    binding.btnDelete.setImageResource(R.mipmap.btn_delete)
                }
                else if (motionEvent.action == MotionEvent.ACTION_DOWN)
                {
                    binding.btnDelete.setImageResource(R.mipmap.btn_delete_on_click)
                }
            }

            false
        }
    }

    /**
     * The row count follows the shared list at the moment it is read, which is why the owner's
     * changes show up after a reload.
     */
    override fun getItemCount(): Int
        = dataList.size

    fun listener(obj: Listener)
    {
        this.listener = obj
    }
}
