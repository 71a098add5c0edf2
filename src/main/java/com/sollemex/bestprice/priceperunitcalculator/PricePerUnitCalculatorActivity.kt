/*
 * Runs a price-per-unit screen. The user enters a size and a price, and each calculate or history
 * tap first shows a full-screen popup. Only the popup's close callback goes on to divide price by
 * size, or to open the history dialog. A successful result is shown in a collapsible card and
 * prepended to dataList. dataList is mirrored as a Gson JSON array in shared preferences under one
 * key and reloaded before the history dialog opens. isShowResult and onFirstStartApp hold the
 * card's expand state and whether it has been revealed yet.
 */
package com.sollemex.bestprice.priceperunitcalculator

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.CustomTextWatcher
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.LayoutManager
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.SoftKeyboardManager
import com.sollemex.bestprice.databinding.PricePerUnitCalculatorBinding

class PricePerUnitCalculatorActivity : AppCompatActivity() {

    /**
     * Lazy, so inflation waits until onCreate first touches it through setContentView, when
     * layoutInflater is usable.
     */
    private val binding: PricePerUnitCalculatorBinding by lazy {
        PricePerUnitCalculatorBinding.inflate(layoutInflater)
    }

    private val tagName: String = "PricePerUnitCalculator"
    private val mContext = this
    /**
     * Passed to showPopupBanner for both popups on this screen, the one before calculating and the
     * one before history.
     */
    private val AD_PAGE_NUMBER: Int = 3
    private lateinit var bs: BannerShow

    /**
     * Newest entry sits at index 0. This same list object is serialized by saveDataToJson and
     * handed to the history dialog.
     */
    private val dataList = arrayListOf<PricePerUnitDataModel>()
    private val KEY_OF_DATALIST: String = "PPUCHistoryData"
    /**
     * Acts as the "nothing stored" marker in loadDataFromJson and is the value clearDataToJson
     * writes, so a cleared store loads as no data.
     */
    private val VALUE_OF_DATALIST_DEFAULT: String = ""

    /**
     * Stays true until the first valid calculation reveals the result card and its toggle button.
     */
    private var onFirstStartApp: Boolean = true
    /**
     * Read by the toggle's click and touch handlers to choose between the collapse and expand
     * icons.
     */
    private var isShowResult: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setAd()
        showSmallBannerAd()

        SetFocusOnEditText.focusTo(binding.etPrice)
        setEventOnInputText()
        setEventOnClick()
        setMotionOnClick()
        // The stored history is loaded first, so a result saved before the dialog opens keeps it.
        loadDataFromJson()
    }


    private fun setAd() {
        // A popup is requested up front, and showFullScreenAdAndListener requests the next one
        // after every close.
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }

    /**
     * 要求 廣告關閉後再作事件
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        // The given action runs only inside this close callback, so calculation and the history
        // dialog wait until the popup reports it has closed.
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                // The next popup is requested before the action runs, so the following tap has a
                // fresh request behind it.
                bs.loadPopupBanner()

                closedAdListener.onClosedAd()
            }
        })
    }


    /**
     * 監聽輸入的 input
     */
    private fun setEventOnInputText() {
        binding.etSize.addTextChangedListener(CustomTextWatcher(mContext, binding.etSize, "etSize"))
        binding.etPrice.addTextChangedListener(CustomTextWatcher(mContext, binding.etPrice, "etPrice"))
    }

    private fun setMotionOnClick() {
        // These touch listeners only swap pressed and resting images. Returning false leaves the
        // event unconsumed, so the click listeners set in setEventOnClick still fire.
        binding.btnCalculate.setOnTouchListener { _, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP) binding.btnCalculate.setImageResource(R.mipmap.btn_calculate)
            else if(motionEvent.action == MotionEvent.ACTION_DOWN) binding.btnCalculate.setImageResource(R.mipmap.btn_calculate_on_click)

            return@setOnTouchListener false
        }
        binding.btnHistory.setOnTouchListener { _, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP) binding.btnHistory.setImageResource(R.mipmap.btn_watch_history)
            else if(motionEvent.action == MotionEvent.ACTION_DOWN) binding.btnHistory.setImageResource(R.mipmap.btn_watch_history_on_click)

            return@setOnTouchListener false
        }

        binding.cvBtnShowHideCvResult.setOnTouchListener { _, motionEvent ->
            if(isShowResult) {
                if(motionEvent.action == MotionEvent.ACTION_UP) binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)
                else if(motionEvent.action == MotionEvent.ACTION_DOWN) binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close_on_click)
            } else {
                if(motionEvent.action == MotionEvent.ACTION_UP) binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)
                else if(motionEvent.action == MotionEvent.ACTION_DOWN) binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open_on_click)
            }

            return@setOnTouchListener false
        }
    }

    private fun setEventOnClick() {
        binding.cvBtnBack.setOnClickListener {
            finish()
        }

        binding.cvBtnShowHideCvResult.setOnClickListener {
            setShowOrHideResult()
        }

        binding.btnCalculate.setOnClickListener {
            checkUserInput()
        }

        binding.btnHistory.setOnClickListener {
            showFullScreenAdAndListener(object: ClosedAdListener{
                override fun onClosedAd() {
                    showDialogHistory()
                }
            })
        }
    }

    private fun showFullScreenAdBeforeCalculation() {
        showFullScreenAdAndListener(object: ClosedAdListener {
            override fun onClosedAd() {
                calculateInputValue()
            }
        })
    }

    /**
     * 輸入不可為空
     */
    private fun checkUserInput() {
        val size = binding.etSize.text.toString()
        val price = binding.etPrice.text.toString()

        // Only emptiness is checked here. Text such as "." passes, the popup is shown, and the
        // text is only rejected afterwards in calculateInputValue.
        if(size.isNotEmpty() && price.isNotEmpty()) {
            showFullScreenAdBeforeCalculation()
        } else { // 輸入有空，忽略計算
            val msgWhenInputNull = getString(R.string.text_alert_when_no_input_size_and_price)
            MyAlert.toast(mContext, msgWhenInputNull)
        }
    }

    private fun calculateInputValue() {
        val sizeString = binding.etSize.text.toString()
        val priceString = binding.etPrice.text.toString()

        val sizeStringRemoveComma = NumberFormat.removeCommaOnNumber(sizeString)
        val priceStringRemoveComma = NumberFormat.removeCommaOnNumber(priceString)

        // convert string value to double type; text that is no number, such as ".", counts as 0
        val size = sizeStringRemoveComma.toDoubleOrNull() ?: 0.0
        val price = priceStringRemoveComma.toDoubleOrNull() ?: 0.0

        // Zero and negative values are refused, so calculate never divides by zero or yields a
        // negative unit price.
        if(size > 0 && price > 0) {
            // For example, size 500 and price 120 give 120 / 500 = 0.24 before rounding.
            val result = calculate(size, price)
            val round2_result = NumberFormat.double2d(result)

            // The fields are cleared only after a valid calculation, so rejected input stays in
            // place for editing.
            clearInput()

            // save input for history
            val historyData = PricePerUnitDataModel(price, size, round2_result)
            // Prepending keeps the newest entry first, and the whole list is then rewritten to
            // preferences.
            dataList.add(0, historyData)
            saveDataToJson()

            // Values with no fractional part go through the Int overload and others through the
            // Double overload. The same choice is made for price and the rounded result.
            var formatSize = if (NumberFormat.canBeIntNumber(size)) {
                NumberFormat.addCommaToNumber(size.toInt())
            } else {
                NumberFormat.addCommaToNumber(size)
            }
            var formatPrice = if (NumberFormat.canBeIntNumber(price)) {
                NumberFormat.addCommaToNumber(price.toInt())
            } else {
                NumberFormat.addCommaToNumber(price)
            }
            var formatResult = if (NumberFormat.canBeIntNumber(round2_result)) {
                NumberFormat.addCommaToNumber(round2_result.toInt())
            } else {
                NumberFormat.addCommaToNumber(round2_result)
            }

            // show user input and result
            binding.tvCalculatedResult.text = formatResult
            binding.tvProductPrice.text = formatPrice
            binding.tvProductSize.text = formatSize

            // show result
            setShowResult()

            // adjust the result card margin to the formatted size
            LayoutManager.setCvResultMargin(mContext, binding.cvResult, formatSize)

            // first start app, show cvResult & cvBtnShowHideCvResult
            if(onFirstStartApp) {
                // The card starts hidden and is made visible once here. After that, only its inner
                // rows are toggled.
                binding.cvResult.visibility = View.VISIBLE
                binding.cvBtnShowHideCvResult.visibility = View.VISIBLE
                onFirstStartApp = false
            }

            SoftKeyboardManager.hide(this)
        } else { // 輸入的值無法計算: 0
            val msgWhenSizeOrPriceEqualsZero = getString(R.string.text_alert_when_input_size_or_price_is_zero)
            MyAlert.toast(mContext, msgWhenSizeOrPriceEqualsZero)
        }
    }

    /**
     * Each branch's setter updates the row visibility, the icon and isShowResult together, so the
     * three stay in step.
     */
    private fun setShowOrHideResult() {
        if (isShowResult) {
            setHideResult()
        } else {
            setShowResult()
        }
    }

    /**
     * Only the inner rows collapse; cvResult and the toggle button stay visible so the rows can be
     * reopened.
     */
    private fun setHideResult() {
        binding.tvTitleResult.visibility = View.GONE
        binding.llProductPrice.visibility = View.GONE
        binding.llProductSize.visibility = View.GONE
        binding.llProductPricePerUnit.visibility = View.GONE
        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)

        isShowResult = false
    }

    private fun setShowResult() {
        binding.tvTitleResult.visibility = View.VISIBLE
        binding.llProductPrice.visibility = View.VISIBLE
        binding.llProductSize.visibility = View.VISIBLE
        binding.llProductPricePerUnit.visibility = View.VISIBLE
        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)

        isShowResult = true
    }

    private fun saveDataToJson() {
        val gson = Gson()
        // The full list is serialized on every save, so after a save the stored JSON matches
        // dataList entry for entry.
        val json: String = gson.toJson(dataList)
        val prefs: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(prefs, KEY_OF_DATALIST, json)
    }

    private fun loadDataFromJson() {
        val prefs: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        val jsonString = prefs.getString(KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)

        // Only a stored value other than the default replaces dataList; otherwise the list in
        // memory is left as it is.
        if (jsonString != VALUE_OF_DATALIST_DEFAULT) {
            // Clearing first stops a reload, such as each opening of the history dialog, from
            // appending duplicate entries.
            dataList.clear()
            // Parsed as an array and copied into the existing list, because dataList is a val
            // whose object is shared with the dialog.
            val dataList_new = Gson().fromJson(jsonString, Array<PricePerUnitDataModel>::class.java)
            dataList.addAll(dataList_new)
        }
    }

    private fun clearInput() {
        binding.etSize.text.clear()
        binding.etPrice.text.clear()
    }

    private fun clearDataToJson() {
        val prefs: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        // Resets only the stored JSON under the history key.
        PreferenceSDK.set(prefs, KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)
    }

    fun showDialogHistory() {
        // Reloaded from preferences first, and then the activity's own dataList object is handed
        // to the dialog.
        loadDataFromJson()

        val dialogHistory = PricePerUnitDialogHistory(dataList)
        dialogHistory.show(supportFragmentManager, tagName)
        // The listener is attached after show is called. The dialog's clear button resets the
        // stored history through clearDataToJson.
        dialogHistory.listener(object : PricePerUnitDialogHistory.Listener {
            override fun onClickClearBtn() {
                clearDataToJson()
            }
        })
    }

    /**
     * callback
     *
     */
    interface ClosedAdListener {
        /**
         * Invoked from the popup's close callback after the next popup has been requested.
         */
        fun onClosedAd()
    }

    /**
     * Calculate price per unit
     *
     * @param productSize
     * @param productPrice
     *
     * @return price per unit
     *
     */
    private fun calculate(productSize: Double, productPrice: Double): Double = productPrice / productSize

}
