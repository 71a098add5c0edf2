/*
 * Shows the rows of a price-per-unit comparison in a full-width dialog, with one best-price note
 * under the list. The caller passes the rows through the constructor. onCreateView copies them
 * into an array for ComparePricePerUnitDialogCompareResultAdapter. onViewCreated then wires the
 * close button and registers a listener on that adapter. The adapter reports notes while
 * RecyclerView asks for row types, and each report overwrites tvNoteOfBestPrice, so the last note
 * reported is the one shown.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.ComparePricePerUnitDialogCompareResultBinding

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor, and an
 * instance built through it starts with an empty list.
 */
class ComparePricePerUnitDialogCompareResult(
    private val dataList: ArrayList<ComparePricePerUnitDataModel> = ArrayList()
) : DialogFragment() {
    /**
     * Calls requireContext on every read, which throws if the fragment is not attached, so read it
     * only from lifecycle callbacks or while the view exists.
     */
    private val mContext: Context get() = requireContext()

    /**
     * Inflated on the first read, which happens in onCreateView; every later read returns that
     * same binding.
     */
    private val binding: ComparePricePerUnitDialogCompareResultBinding by lazy {
        ComparePricePerUnitDialogCompareResultBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreateView; showBestPriceNote reads it, so it must not run before
     * onCreateView.
     */
    private lateinit var cppuAdapter: ComparePricePerUnitDialogCompareResultAdapter

    // ตัวแปรสำหรับกำหนดจำนวนตัวอักษรมากสุดของ note best price เพื่อที่จะ auto cut เมื่อถึงจำนวน limit
    private val noteOfBestPriceCharLimit = 34

    override fun onStart() {
        super.onStart()
        // ขนาดสำหรับ dialog
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // ให้ dialog มี background color เป็นแบบโปร่งแสง
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // toTypedArray copies the elements into a new array, so items added to or removed from
        // dataList later are not seen by the adapter.
        cppuAdapter = ComparePricePerUnitDialogCompareResultAdapter(mContext, dataList.toTypedArray())
        val recyclerView = binding.recyclerView
        recyclerView.adapter = cppuAdapter
        // ให้ recyclerView มีทิศทางเป็นแบบ vertical
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        // The listener must be registered here, before RecyclerView lays out its rows, because the
        // adapter reports notes from getItemViewType and skips reports while no listener is set.
        setEventOnClick()
        setMotionOnClick()
        showBestPriceNote()
    }

    // ถ้ามือแตะไป เปลี่ยนเป็นสี on click
    private fun setMotionOnClick() {
        binding.btnClose.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            // Returning false leaves the touch unconsumed, so the click listener still runs and
            // dismisses the dialog.
            false
        })
    }

    private fun setEventOnClick() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun showBestPriceNote() {
        cppuAdapter.listener(object : ComparePricePerUnitDialogCompareResultAdapter.Listener {
            override fun onFoundBestPriceNote(noteOfBestPrice: String) {
                // Example: with three rows and a 40-character note, the first 31 characters are
                // kept, then "... " and text_best_price follow. With two rows, the note is shown
                // whole however long it is.
                if (noteOfBestPrice.length > noteOfBestPriceCharLimit && dataList.size > 2) {
                    val textBestPrice = mContext.getString(R.string.text_best_price)
                    // ตัด noteOfBestPrice แล้วแสดง ... ต่อท้ายด้วย text_best_price
                    val cutNote = (noteOfBestPrice.substring(0, noteOfBestPriceCharLimit - 3) + "... $textBestPrice")
                    binding.tvNoteOfBestPrice.text = cutNote
                } else {
                    // ถ้ามีรายการมากกว่า 2 รายการ ถึงจะต่อท้ายด้วย text_best_price

                    // ถ้าเป็น text_case_same_price_per_unit_all หมายความว่า ทุกรายการมีราคา unit
                    // เท่ากัน ให้แสดงข้อความตามเดิม
                    val textCaseSamePricePerUnitAll =
                        mContext.getString(R.string.text_case_same_price_per_unit_all)
                    // With one or two rows, or when every row has the same unit price, the note is
                    // shown exactly as reported.
                    if (dataList.size > 2 && noteOfBestPrice != textCaseSamePricePerUnitAll) {
                        // ต่อท้าย noteOfBestPrice ด้วย text_best_price
                        val textBestPrice = mContext.getString(R.string.text_best_price)
                        val cutNote = "$noteOfBestPrice $textBestPrice"
                        binding.tvNoteOfBestPrice.text = cutNote
                    } else {
                        binding.tvNoteOfBestPrice.text = noteOfBestPrice
                    }
                }
            }
        })
    }
}
