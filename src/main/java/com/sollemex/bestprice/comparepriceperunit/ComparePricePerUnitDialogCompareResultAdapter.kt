/*
 * Turns the compared rows into RecyclerView items. Any row flagged isBestPrice gets the highlight
 * layout and every other row gets the normal one. getItemViewType picks the layout and, as a side
 * effect, passes the row's note to the single registered Listener. It always does this for
 * best-price rows, and for other rows only when the note is not empty. onBindViewHolder formats
 * the numeric fields the same way for both holder types, then fills the product name, price, size
 * and price per unit.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.databinding.ComparePricePerUnitItemFormResultHighlightBinding
import com.sollemex.bestprice.databinding.ComparePricePerUnitItemFormResultNormalBinding

class ComparePricePerUnitDialogCompareResultAdapter(
    private val mContext: Context,
    private val dataList: Array<ComparePricePerUnitDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. The highlight type is chosen by the isBestPrice flag and not by position,
     * so several rows, or none, can get it.
     */
    private var TYPE_FIRST_ITEM = 0
    private val TYPE_OTHER_ITEM = 1

    /**
     * Null until listener() is called; notes reported before then are skipped by the safe call.
     */
    private var listener: Listener? = null

    /**
     * Holds the highlight layout used for rows flagged isBestPrice.
     */
    class FirstItemViewHolder(val binding: ComparePricePerUnitItemFormResultHighlightBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OtherItemViewHolder(val binding: ComparePricePerUnitItemFormResultNormalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any code other than TYPE_FIRST_ITEM falls through to the normal layout. Inflating with
         * attachToParent false leaves it to RecyclerView to add the view.
         */
        if (viewType == TYPE_FIRST_ITEM) {
            val binding =
                ComparePricePerUnitItemFormResultHighlightBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            return FirstItemViewHolder(binding)
        }

        val binding =
            ComparePricePerUnitItemFormResultNormalBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        return OtherItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches format identically and differ only in the binding type, so a formatting
        // change has to be made in both.
        if (holder is FirstItemViewHolder) {
            // ถ้าไม่มีค่า ให้แสดงเป็นค่าว่าง
            val pricePerUnit: String =
                if (dataList[position].pricePerUnit == null) ""
                // ถ้าค่าเป็นจำนวนเต็มได้ ให้แสดงแบบ int
                else {
                    val pricePerUnitDouble = dataList[position].pricePerUnit!!
                    if (NumberFormat.canBeIntNumber(pricePerUnitDouble))
                        NumberFormat.addCommaToNumber(pricePerUnitDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(pricePerUnitDouble)
                }
            val unitPerPrice: String =
                if (dataList[position].unitPerPrice == null) ""
                else {
                    val unitPerPriceDouble = dataList[position].unitPerPrice!!
                    if (NumberFormat.canBeIntNumber(unitPerPriceDouble))
                        NumberFormat.addCommaToNumber(unitPerPriceDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(unitPerPriceDouble)
                }
            val productPrice: String =
                if (dataList[position].productPrice == null) ""
                else {
                    val productPriceDouble = dataList[position].productPrice!!
                    if (NumberFormat.canBeIntNumber(productPriceDouble))
                        NumberFormat.addCommaToNumber(productPriceDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(productPriceDouble)
                }
            val productSize: String =
                if (dataList[position].productSize == null) ""
                else {
                    val productSizeDouble = dataList[position].productSize!!
                    if (NumberFormat.canBeIntNumber(productSizeDouble))
                        NumberFormat.addCommaToNumber(productSizeDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(productSizeDouble)
                }

            val binding = holder.binding

            binding.tvProductName.text = dataList[position].productName
            binding.tvProductPrice.text = productPrice
            binding.tvProductSize.text = productSize
            binding.tvPricePerUnit.text = pricePerUnit
        } else if (holder is OtherItemViewHolder) {
            // ถ้าไม่มีค่า ให้แสดงเป็นค่าว่าง
            val pricePerUnit: String =
                if (dataList[position].pricePerUnit == null) ""
                // ถ้าค่าเป็นจำนวนเต็มได้ ให้แสดงแบบ int
                else {
                    val pricePerUnitDouble = dataList[position].pricePerUnit!!
                    if (NumberFormat.canBeIntNumber(pricePerUnitDouble))
                        NumberFormat.addCommaToNumber(pricePerUnitDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(pricePerUnitDouble)
                }
            val unitPerPrice: String =
                if (dataList[position].unitPerPrice == null) ""
                else {
                    val unitPerPriceDouble = dataList[position].unitPerPrice!!
                    if (NumberFormat.canBeIntNumber(unitPerPriceDouble))
                        NumberFormat.addCommaToNumber(unitPerPriceDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(unitPerPriceDouble)
                }
            val productPrice: String =
                if (dataList[position].productPrice == null) ""
                else {
                    val productPriceDouble = dataList[position].productPrice!!
                    if (NumberFormat.canBeIntNumber(productPriceDouble))
                        NumberFormat.addCommaToNumber(productPriceDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(productPriceDouble)
                }
            val productSize: String =
                if (dataList[position].productSize == null) ""
                else {
                    val productSizeDouble = dataList[position].productSize!!
                    if (NumberFormat.canBeIntNumber(productSizeDouble))
                        NumberFormat.addCommaToNumber(productSizeDouble.toInt())
                    else
                        NumberFormat.addCommaToNumber(productSizeDouble)
                }

            val binding = holder.binding

            binding.tvProductName.text = dataList[position].productName
            binding.tvProductPrice.text = productPrice
            binding.tvProductSize.text = productSize
            binding.tvPricePerUnit.text = pricePerUnit
        }
    }

    /**
     * One item per array element; an empty array shows no rows, so getItemViewType is never called
     * and no note is reported.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the position as the id, so an id follows the slot in the list, not the row's data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with rows A (best, note "x"), B (not best, note "") and C (not best, note "y"),
        // A reports "x", B reports nothing and C reports "y". RecyclerView may ask for a row's
        // type more than once, so the same note can be reported again.
        if (dataList[position].isBestPrice) {
            listener?.onFoundBestPriceNote(dataList[position].noteOfBestPrice)
            return TYPE_FIRST_ITEM
        } else {
            if (dataList[position].noteOfBestPrice.isNotEmpty()) listener?.onFoundBestPriceNote(
                dataList[position].noteOfBestPrice
            )
            return TYPE_OTHER_ITEM
        }
    }

    /**
     * Holds only one listener; a second call replaces the first.
     */
    fun listener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Receives each note that getItemViewType reports, possibly several times for the same row.
     */
    interface Listener {
        fun onFoundBestPriceNote(noteOfBestPrice: String)
    }
}
