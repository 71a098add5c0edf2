/*
 * Computes a price after a percentage discount and keeps a history of the results. A tap on
 * calculate goes through checkUserInput, then a full-screen ad. Only when that ad closes does
 * calculateInputValue read, validate and compute the inputs, fill the result card and put the
 * record at the front of dataList, which is then written as JSON to preferences. The history
 * button also waits for an ad to close, reloads dataList from preferences and hands it to a dialog
 * whose clear button resets the stored JSON. Touch listeners only swap button images, while
 * isShowResult and onFirstStartApp track the state of the result card.
 */
package com.sollemex.bestprice.priceafterpercentdiscount

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.CustomTextWatcher
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.SoftKeyboardManager
import com.sollemex.bestprice.databinding.PriceAfterPercentDiscountBinding

class PriceAfterPercentDiscountFragment : Fragment() {
    /**
     * Resolved through requireActivity on every access, so it throws IllegalStateException if used
     * while the fragment is not attached to an activity.
     */
    val mContext: Activity get() = requireActivity()

    /**
     * Inflated once, on first use in onCreateView, with the fragment's own inflater; every later
     * view reference goes through this same binding.
     */
    private val binding by lazy {
        PriceAfterPercentDiscountBinding.inflate(layoutInflater)
    }
    private val tagName = "PapdActivity"

    /**
     * Assigned in setAd during onViewCreated; any ad call made before that would fail on the
     * uninitialised lateinit.
     */
    private lateinit var bs: BannerShow

    /**
     * Passed unchanged to showPopupBanner with each ad request.
     */
    private val AD_PAGE_NUMBER = 5

    /**
     * Newest first, because calculateInputValue inserts at index 0; the history dialog is given
     * this list itself.
     */
    private val dataList = ArrayList<PriceAfterPercentDiscountDataModel>()
    private val KEY_OF_DATALIST = "PapdHistoryData"
    /**
     * Written back by clearDataToJson, and treated by loadDataFromJson as nothing stored, in which
     * case dataList is left as it is.
     */
    private val VALUE_OF_DATALIST_DEFAULT = ""

    /**
     * Stays true until the first accepted calculation, which is when the result card and its
     * toggle button are made visible.
     */
    private var onFirstStartApp = true
    /**
     * Mirrors whether the result rows are visible; only setShowResult and setHideResult change it,
     * and the toggle's touch and click handlers read it to choose the image and the action.
     */
    private var isShowResult = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAd()

        setEventOnInputText()

        setEventOnClick()

        setMotionOnClick()

        // The stored history is loaded first, so a result saved before the dialog opens keeps it.
        loadDataFromJson()
    }


    override fun onResume() {
        super.onResume()

        // Focus moves to the price field every time the fragment resumes, not only when it is
        // first shown.
        SetFocusOnEditText.focusTo(binding.etPrice)
    }


    private fun setAd() {
        bs = BannerShow(mContext, GetUuid.getUuid(mContext))

        bs.loadPopupBanner()
    }

    /**
     * Shows the pop-up ad and holds back the caller's work until the ad is dismissed; the next ad
     * is requested before the callback runs, so one is ready for the following button press.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()

                //ปิดJันแบนเนอร์ค้างไว้เสร็จสิ้น
                closedAdListener.onClosedAd()
            }
        })
    }

    /**
     * Callback for work that has to wait until the full-screen ad has been closed.
     */
    interface ClosedAdListener {
        fun onClosedAd()
    }


    private fun setEventOnInputText() {
        // etSize is the percent-discount field, as calculateInputValue reads it; each watcher
        // receives its field and a label string.
        binding.etSize.addTextChangedListener(CustomTextWatcher(mContext, binding.etSize, "etSize"))

        binding.etPrice.addTextChangedListener(CustomTextWatcher(mContext, binding.etPrice, "etPrice"))
    }


    /**
     * ACTION_DOWN sets the pressed image and ACTION_UP restores the normal one.
     */
    private fun setMotionOnClick() {
        //ปุ่มแคลคูเลท
        binding.btnCalculate.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnCalculate.setImageResource(R.mipmap.btn_calculate)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnCalculate.setImageResource(R.mipmap.btn_calculate_on_click)
            }
            // Returning false leaves the touch unconsumed, so the click listener set in
            // setEventOnClick still fires after ACTION_UP.
            false
        }


        //ปุ่มดูทำวัติ
        binding.btnHistory.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history_on_click)
            }
            false
        }


        //ปุ่มเช็คถูก
        binding.cvBtnShowHideCvResult.setOnTouchListener { view, event ->
            if (isShowResult) {
                // isShowResult is read before the click toggles it. While the rows are shown, the
                // close images are used; while they are hidden, the reverse open images are used.
                // setHideResult or setShowResult then sets the final image.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close_on_click)
                }
            } else {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open_on_click)
                }
            }
            false
        }
    }

    private fun setEventOnClick() {
        //ปุ่มเช็คถูก
        binding.cvBtnShowHideCvResult.setOnClickListener {
            setShowOrHideResult()
        }


        //ปุ่มแคลคูเลท
        binding.btnCalculate.setOnClickListener {
            checkUserInput()
        }


        //ปุ่มดูทำวัติ
        binding.btnHistory.setOnClickListener {
            // The history dialog opens only after the ad has been dismissed.
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {

                    showDialogHistory()
                }
            })
        }


        binding.etPrice.setOnClickListener {
            MyAlert.log(tagName, "binding.etPrice.setOnClickListener")
            // Lets the price field bring up the soft keyboard when it gains focus after a tap.
            binding.etPrice.showSoftInputOnFocus = true
        }
    }


    private fun checkUserInput() {
        val percentDiscountText = binding.etSize.text.toString()
        val priceText = binding.etPrice.text.toString()

        // Only checks that both fields contain text; the numeric range check waits until after the
        // ad, in calculateInputValue.
        if (percentDiscountText.length > 0 && priceText.length > 0) {
            showFullScreenAdBeforeCalculation()
        } else {
            MyAlert.toast(mContext, getString(R.string.text_alert_when_no_input_price_and_percent_discount))
        }
    }

    private fun showFullScreenAdBeforeCalculation() {
        showFullScreenAdAndListener(object : ClosedAdListener {
            override fun onClosedAd() {
                calculateInputValue()
            }
        })
    }


    /**
     * Reads both fields again once the ad closes, so the values used are whatever the fields hold
     * at that moment.
     */
    private fun calculateInputValue() {
        val percentDiscount = binding.etSize.text.toString()
        val price = binding.etPrice.text.toString()

        //1. แปลง String ให้เป็นตัวเลข
        val percentDiscountRAC = NumberFormat.removeCommaOnNumber(percentDiscount) //RemovedAllComma
        val priceRAC = NumberFormat.removeCommaOnNumber(price)
        val discountPercent = percentDiscountRAC.toDouble()
        val productPrice = priceRAC.toDouble()

        //3. ตรวจสอบ ถ้า input ใส่ค่า 0 (or a discount over 100%, which gives a negative price)
        if (discountPercent <= 0.0 || discountPercent > 100.0 || productPrice <= 0.0) {
            // Rejected input stays in the fields because clearInput runs only after this check;
            // for example, 0 %, 150 % or a price of 0 all end here.
            MyAlert.toast(mContext, getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero))
            return
        }

        //4. ประมวนผล
        var cResult = calculate(discountPercent, productPrice)
        // calculate has already written tvDiscounted as a side effect; its result passes through
        // NumberFormat.double2d before it is shown and stored.
        cResult = NumberFormat.double2d(cResult)

        //6. ล้างทุก input เพื่อเตรียมเข้าใหม่อีกรอบ
        clearInput()

        //7. เพิ่มข้อมูลเก็บในทำวัติ
        dataList.add(0, PriceAfterPercentDiscountDataModel(productPrice, discountPercent, cResult))
        // The whole list, older entries included, is serialized again on every accepted
        // calculation.
        saveDataToJson()

        //8. ตั้งค่าและแสดงผลออกไป
        val discountPercentText = if (NumberFormat.canBeIntNumber(discountPercent)) {
            // Values that NumberFormat.canBeIntNumber accepts are formatted through the Int
            // overload and the rest through the Double overload; the same split is used for all
            // three numbers and in setDiscountedView.
            NumberFormat.addCommaToNumber(discountPercent.toInt())
        } else NumberFormat.addCommaToNumber(discountPercent)

        val productPriceText = if (NumberFormat.canBeIntNumber(productPrice)) {
            NumberFormat.addCommaToNumber(productPrice.toInt())
        } else NumberFormat.addCommaToNumber(productPrice)

        val cResultText = if (NumberFormat.canBeIntNumber(cResult)) {
            NumberFormat.addCommaToNumber(cResult.toInt())
        } else NumberFormat.addCommaToNumber(cResult)

        binding.tvCalculatedResult.text = cResultText
        binding.tvProductPrice.text = productPriceText
        binding.tvPercentDiscount.text = discountPercentText

        //เนื่องจากอาจมีการ false ค่า isShowResult ไปทำให้การแสดงผลผิดพลาด เวลาเปิดแบน จึงต้องระบุให้แสดงทั้งหมดนี้ เพื่อให้ส่วนต่าง ๆ แสดงทั้งหมด 1st time
        setShowResult() //ตั้งค่าอีกรอบ ( ให้แสดงกรอบและผลลัพ )
        // Only the first accepted calculation in this fragment instance makes the card and its
        // toggle visible; later calculations rely on setShowResult above.
        if (onFirstStartApp) {
            binding.cvResult.visibility = View.VISIBLE
            binding.cvBtnShowHideCvResult.visibility = View.VISIBLE

            onFirstStartApp = false //เข้าแล้ว
        }

        //อย่าให้ขึ้น ซอฟคีย์บอร์ด ทันที
        SoftKeyboardManager.hide(mContext)
    }


    /**
     * Bound to the toggle card's click, so each tap flips the rows between shown and hidden.
     */
    private fun setShowOrHideResult() {
        if (isShowResult) {
            setHideResult()
        } else {
            setShowResult() //ตั้งค่าอีกรอบ ( ให้แสดงกรอบและผลลัพ )
        }
    }

    private fun setHideResult() {
        binding.tvTitleResult.visibility = View.GONE
        binding.llProductPrice.visibility = View.GONE
        binding.llPercentDiscount.visibility = View.GONE
        binding.llPriceAfterDiscount.visibility = View.GONE

        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)

        isShowResult = false
    }

    private fun setShowResult() {
        binding.tvTitleResult.visibility = View.VISIBLE
        binding.llProductPrice.visibility = View.VISIBLE
        binding.llPercentDiscount.visibility = View.VISIBLE
        binding.llPriceAfterDiscount.visibility = View.VISIBLE

        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)

        isShowResult = true
    }


    /**
     * Example: 20 % off 150 gives toDecrease = 0.2 × 150 = 30, and the method returns 120. It
     * writes the discount amount to tvDiscounted before returning, so calling it always changes
     * that view.
     */
    private fun calculate(percentDiscount: Double, productPrice: Double): Double {
        val toDecrease = (percentDiscount / 100) * productPrice
        setDiscountedView(toDecrease)

        return productPrice - toDecrease
    }

    /**
     * Shows the unrounded discount amount, using the same Int or Double formatting split as the
     * other results.
     */
    private fun setDiscountedView(discount: Double) {
        val discountText: String

        if (NumberFormat.canBeIntNumber(discount)) {
            MyAlert.log(tagName, "discount canBeIntNumber")
            discountText = NumberFormat.addCommaToNumber(discount.toInt())
        } else {
            MyAlert.log(tagName, "discount ! canBeIntNumber")
            discountText = NumberFormat.addCommaToNumber(discount)
        }

        binding.tvDiscounted.text = discountText
    }


    private fun saveDataToJson() {
        // Stored as a JSON array of data models under KEY_OF_DATALIST, replacing whatever was
        // stored there before.
        val jsonData = Gson().toJson(dataList)
        val prefs = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(prefs, KEY_OF_DATALIST, jsonData)
    }

    private fun loadDataFromJson() {
        val prefs = PreferenceSDK.customPrefs(mContext)
        val jsonData = prefs.getString(KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)

        // When the stored string equals the default, dataList is not touched, so entries already
        // in memory stay.
        if (jsonData != VALUE_OF_DATALIST_DEFAULT) {
            dataList.clear() //เคลียร์ข้อมูล dataList ที่อาจจะมีค่าเพราะการรีเปิดแอปใหม่ก่อน

            val arrFromJson = Gson().fromJson(
                jsonData,
                Array<PriceAfterPercentDiscountDataModel>::class.java
            )
            // Array order is kept, so the newest record stays at index 0.
            dataList.addAll(arrFromJson)
        }
    }


    private fun clearInput() {
        binding.etSize.text.clear()
        binding.etPrice.text.clear()
    }


    private fun clearDataToJson() {
        val prefs = PreferenceSDK.customPrefs(mContext)
        // Only the stored preference value is written here; dataList itself is not changed.
        PreferenceSDK.set(prefs, KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT) //เคลียร์ข้อมูลในไฟล์ Json
    }


    internal fun showDialogHistory() {
        // dataList is refreshed from preferences before it is handed to the dialog.
        loadDataFromJson()

        val dialogHistory = PriceAfterPercentDiscountDialogHistory(dataList)
        dialogHistory.show((mContext as FragmentActivity).supportFragmentManager, tagName)
        // The clear listener is attached after show(), and a click on it resets only the stored
        // JSON.
        dialogHistory.listener(object : PriceAfterPercentDiscountDialogHistory.Listener {
            override fun onClickClearBtn() {
                clearDataToJson()
            }
        })
    }

}
