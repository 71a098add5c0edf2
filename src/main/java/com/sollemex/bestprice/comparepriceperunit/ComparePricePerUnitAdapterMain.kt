/*
 * Binds each product row of a shared, mutable list to an editable form and keeps that row's price
 * per unit current while the user types. onBindViewHolder fills the fields from the model,
 * attaches text watchers once per position and arms a long press that asks before deleting. The
 * watchers write every edit back into dataList, recompute the ratios and refresh the result label.
 * Removal is passed to the registered OnClickListener rather than done here.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.basiccalculator.InputLogic
import com.sollemex.bestprice.databinding.ComparePricePerUnitItemFormBinding

class ComparePricePerUnitAdapterMain(
    private val mContext: Context,
    private val dataList: ArrayList<ComparePricePerUnitDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClick: OnClickListener? = null
    private val tagName = "CppuAdapterMain"
    /**
     * Makes the automatic focus on row 0's name field happen only on the first bind, so later
     * rebinds of row 0 do not move the focus there again.
     */
    private var isFirstRun = true
    /**
     * Positions whose holder already received watchers, so setWatcher attaches them once per
     * position rather than stacking a new set on every rebind.
     */
    val listOfAddedEditTextWatcher = ArrayList<Int>()

    //region interface
    interface OnClickListener {
        fun requireRemoveAt(position: Int)
    }
    //endregion

    //region RecyclerView.Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ComparePricePerUnitItemFormBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.setView(position)
                holder.setWatcher(position)
                holder.setEventOnClick(position)
                // Focus is requested only when row 0 is bound and only on the first bind.
                if (position == 0 && isFirstRun) {
                    isFirstRun = false
                    SetFocusOnEditText.focusTo(holder.binding.etProductName)
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size
    //endregion

    //region calculation
    private fun calculation(position: Int) {
        // A missing price or size counts as 0, so a half-filled row still yields numbers.
        val productPrice = dataList[position].productPrice ?: 0.0
        val productSize = dataList[position].productSize ?: 0.0
        var pricePerUnit = 0.0
        var unitPerPrice = 0.0
        // Each ratio is computed only when its divisor is nonzero and otherwise stays 0, e.g.
        // price 50 and size 200 give pricePerUnit 0.25 and unitPerPrice 4, while size 0 leaves
        // pricePerUnit 0.
        if (productPrice != 0.0) unitPerPrice = productSize / productPrice
        if (productSize != 0.0) pricePerUnit = productPrice / productSize
        dataList[position].apply {
            this.unitPerPrice = unitPerPrice
            this.pricePerUnit = pricePerUnit
        }
    }

    private fun setResult(tvPrintOut: TextView, position: Int) {
        val value = dataList[position].pricePerUnit ?: 0.0
        // Whole values go through the Int overload, so 1200.0 is formatted as an integer instead
        // of a fractional value.
        tvPrintOut.text = if(NumberFormat.canBeIntNumber(value)){
            NumberFormat.addCommaToNumber(value.toInt())
        }else{
            NumberFormat.addCommaToNumber(value)
        }
    }

    private fun showDialogConfirmationBeforeDelete(position: Int) {
        var message = mContext.getString(R.string.text_confirmation_require_delete)
        // Item numbers shown to the user start at 1, so position 0 is item 1.
        val itemNo = "${position+1}"
        // An unnamed row is identified by its item label plus number, the same text used as the
        // name field's hint.
        val itemName = if(dataList[position].productName.isNotEmpty()){
                dataList[position].productName
            }else{
                mContext.getString(R.string.text_item) + itemNo
            }
        message += " $itemName "
        message += mContext.getString(R.string.text_confirmation_true_or_false)
        val dialogConfirmation = DialogConfirmation(message)
        // The cast requires the adapter's context to be a FragmentActivity and throws otherwise.
        dialogConfirmation.show((mContext as FragmentActivity).supportFragmentManager, tagName)
        dialogConfirmation.onClickListener(object : DialogConfirmation.OnClickListener {
            override fun onClickYes() {
                // Uses the position captured when the dialog was opened, not the row's current
                // place.
                onClick?.requireRemoveAt(position)
            }

            override fun onClickNo() {
                //Nothing to do.
            }
        })
    }
    //endregion

    //region fun onClickListener
    fun onClickListener(obj: OnClickListener) {
        onClick = obj
    }
    //endregion

    //region inner class ViewHolder(*)
    inner class ViewHolder(val binding: ComparePricePerUnitItemFormBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setView(position: Int) {
        val productSize = dataList[position].productSize
            // Null or zero is shown as an empty field, so the hint is visible instead of a 0.
            val size = if (productSize == null || productSize == 0.0) {
                ""
            }else{
                if(NumberFormat.canBeIntNumber(productSize)){
                    NumberFormat.addCommaToNumber(productSize.toInt())
                }else{
                    NumberFormat.addCommaToNumber(productSize)
                }
            }

            val productPrice = dataList[position].productPrice
            val price = if (productPrice == null || productPrice == 0.0) {
                ""
            }else{
                if(NumberFormat.canBeIntNumber(productPrice)){
                    NumberFormat.addCommaToNumber(productPrice.toInt())
                }else{
                    NumberFormat.addCommaToNumber(productPrice)
                }
            }

            // An empty name is set explicitly, so the field never keeps text from an earlier bind.
            if (dataList[position].productName.isNotEmpty()) {
                binding.etProductName.setText(dataList[position].productName)
            }else {
                binding.etProductName.setText("")
            }
            val itemNo = "${position+1}"
            val itemHint = mContext.getString(R.string.text_item) + itemNo
            binding.etProductName.hint = itemHint
            // On rebinds the watchers are already attached, so these setText calls run them,
            // writing the parsed values back into dataList and reformatting the text.
            binding.etProductSize.setText(size)
            binding.etProductPrice.setText(price)
            setResult(binding.tvPricePerUnit, position)
            // Only the last row's size field offers Done on the keyboard; every other row offers
            // Next.
            if(position == dataList.size-1){
                binding.etProductSize.imeOptions = EditorInfo.IME_ACTION_DONE
            }else{
                binding.etProductSize.imeOptions = EditorInfo.IME_ACTION_NEXT
            }
        }

        fun setWatcher(position: Int) {
            // Watchers added here are never removed, so each one stays bound to the position it
            // was created with.
            if (!listOfAddedEditTextWatcher.contains(position)) {
                listOfAddedEditTextWatcher.add(position)
                binding.etProductName.addTextChangedListener(
                    InnerCustomTextWatcher(
                        editText = binding.etProductName,
                        editTextName = "etProductName",
                        position = position,
                        textView = null
                    )
                )
                binding.etProductPrice.addTextChangedListener(
                    InnerCustomTextWatcher(
                        editText = binding.etProductPrice,
                        editTextName = "etProductPrice",
                        position = position,
                        textView = binding.tvPricePerUnit
                    )
                )
                binding.etProductSize.addTextChangedListener(
                    InnerCustomTextWatcher(
                        editText = binding.etProductSize,
                        editTextName = "etProductSize",
                        position = position,
                        textView = binding.tvPricePerUnit
                    )
                )
            }
        }

        fun setEventOnClick(position: Int) {
            // The position is captured at bind time and is refreshed only when the row is bound
            // again.
            binding.llTableBody.setOnLongClickListener {
                showDialogConfirmationBeforeDelete(position)
                // Returning true consumes the long press.
                true
            }
        }

    }
    //endregion

    //region inner class InnerCustomTextWatcher(*)
    inner class InnerCustomTextWatcher(val editText: EditText,
                                       val editTextName: String,
                                       val position: Int,
                                       val textView: TextView?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null change is ignored and leaves the model untouched.
            if(s == null) return
            if (editTextName == "etProductName") {
                dataList[position].productName = s.toString()
            } else {
                // Commas are stripped before parsing, and text that still fails to parse, such as
                // an empty field, is stored as 0.0.
                val value = NumberFormat.removeCommaOnNumber(s.toString())
                if (editTextName == "etProductPrice") {
                    try {
                        dataList[position].productPrice = value.toDouble()
                    } catch (_: Exception) {
                        dataList[position].productPrice = 0.0
                    }
                } else if (editTextName == "etProductSize") {
                    try {
                        dataList[position].productSize = value.toDouble()
                    } catch (_: Exception) {
                        dataList[position].productSize = 0.0
                    }
                }
                // Only price and size edits reach this point, so a name edit never triggers a
                // recalculation.
                calculation(position)
                if (textView != null) {
                    setResult(textView, position)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (editTextName != "etProductName") {
                // The watcher detaches itself before setText so that the reformatting does not run
                // this watcher again, and it reattaches afterwards.
                editText.removeTextChangedListener(this)
                val targetString = InputLogic.addCommaBetweenNumber(s.toString())
                InputLogic.toastAlertIfAvailable(mContext)
                editText.setText(targetString)
                editText.addTextChangedListener(this)
            }
            // setText moves the caret, so it is put back at the end of the text for continued
            // typing.
            editText.setSelection(editText.text.toString().length)
        }
    }
    //endregion

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
