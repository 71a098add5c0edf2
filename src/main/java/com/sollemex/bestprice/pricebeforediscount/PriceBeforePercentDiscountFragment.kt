/*
 * Works out a product's price before a percent discount from its discounted price, keeps every
 * result in a history list that is saved as JSON in shared preferences, and shows that history in
 * a dialog. Pressing calculate first checks that both fields are non-empty, then shows a
 * full-screen ad, and only when the ad's close callback fires does calculateInputValue validate
 * the range, compute, prepend the record, persist the list and fill the result card. The history
 * button takes the same ad-first path before reloading the stored list and opening the dialog.
 * dataList, isShowResult and onFirstStartApp are shared across these steps, and bs must be set by
 * setAd before any ad is shown.
 */
package com.sollemex.bestprice.pricebeforediscount

import android.app.Activity
import android.content.SharedPreferences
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
import com.sollemex.bestprice.databinding.PriceBeforePercentDiscountBinding

/**
 * The host Activity is used for ads, preferences and toasts, and it is also cast to
 * FragmentActivity to show the history dialog.
 */
class PriceBeforePercentDiscountFragment : Fragment() {
    /**
     * requireActivity is called on every access, so this throws if the fragment is not attached to
     * an Activity.
     */
    val mContext: Activity get() = requireActivity()
    /**
     * Set in setAd during onViewCreated; any ad call made before that fails because the property
     * is lateinit.
     */
    private lateinit var bs : BannerShow
    /**
     * Inflated lazily on first access, which happens in onCreateView, and then reused for the
     * fragment's lifetime.
     */
    private val binding by lazy{ PriceBeforePercentDiscountBinding.inflate(layoutInflater) }

    private val tagName = "PbpdActivity"

    private val AD_PAGE_NUMBER = 5

    /**
     * Newest record first, because each result is inserted at index 0; the same list object is
     * handed to the history dialog.
     */
    private val dataList = ArrayList<PriceBeforePercentDiscountDataModel>()

    private val KEY_OF_DATALIST = "PbpdHistoryData"
    /**
     * Writing this default back is how the history is cleared, and loadDataFromJson treats a
     * stored value equal to it as having no history.
     */
    private val VALUE_OF_DATALIST_DEFAULT = ""

    /**
     * Becomes false after the first valid calculation, so the result card and its toggle button
     * are made visible only once.
     */
    private var onFirstStartApp = true

    /**
     * True while the four result rows are visible; it picks both the toggle action and which arrow
     * icon the touch listener draws.
     */
    private var isShowResult = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the listeners are attached, since every calculate and history click goes
        // through bs.
        setAd()

        setEventOnInputText()
        setEventOnClick()
        setMotionOnClick()
        // The stored history is loaded first, so a result saved before the dialog opens keeps it.
        loadDataFromJson()
    }

    override fun onResume() {
        super.onResume()

        SetFocusOnEditText.focusTo(binding.etPercentDiscount)
    }

    private fun setAd(){
        bs = BannerShow(mContext, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    interface ClosedAdListener {
        fun onClosedAd()
    }

    /**
     * The follow-up action runs only from the ad's close callback, so calculation and the history
     * dialog wait until the ad is dismissed.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                // A fresh popup banner is requested each time one closes, before the caller's
                // action runs.
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }

    private fun setEventOnInputText(){
        binding.etPercentDiscount.addTextChangedListener(CustomTextWatcher(mContext, binding.etPercentDiscount, "etSize"))
        binding.etPrice.addTextChangedListener(CustomTextWatcher(mContext, binding.etPrice, "etPrice"))
    }

    /**
     * These listeners only swap pressed and released images; returning false leaves the event
     * unconsumed so the click listeners still fire.
     */
    private fun setMotionOnClick(){
        binding.btnCalculate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP)
                binding.btnCalculate.setImageResource(R.mipmap.btn_calculate)
            else if(motionEvent.action == MotionEvent.ACTION_DOWN)
                binding.btnCalculate.setImageResource(R.mipmap.btn_calculate_on_click)

            false
        }

        binding.btnHistory.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP)
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history)
            else if(motionEvent.action == MotionEvent.ACTION_DOWN)
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history_on_click)

            false
        }

        // The arrow drawn depends on the current state: close arrows while results are shown,
        // reversed open arrows while they are hidden.
        binding.cvBtnShowHideCvResult.setOnTouchListener { view, motionEvent ->

            if (isShowResult) {
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)
                else if (motionEvent.action == MotionEvent.ACTION_DOWN)
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close_on_click)
            }

            else{

                if (motionEvent.action == MotionEvent.ACTION_UP)
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)
                else if (motionEvent.action == MotionEvent.ACTION_DOWN)
                    binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open_on_click)
            }

            false
        }
    }

    private fun setEventOnClick(){
        binding.cvBtnShowHideCvResult.setOnClickListener {
            setShowOrHideResult()
        }

        binding.btnCalculate.setOnClickListener {
            checkUserInput()
        }

        binding.btnHistory.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener{
                override fun onClosedAd() {
                    showDialogHistory()
                }
            })
        }
    }

    /**
     * Only emptiness is checked here; the numeric range is checked after the ad, in
     * calculateInputValue.
     */
    private fun checkUserInput(){
        val percentDiscount =  binding.etPercentDiscount.text.toString()
        val productPrice = binding.etPrice.text.toString()

        if(productPrice.isNotEmpty() && percentDiscount.isNotEmpty()){
            showFullScreenAdBeforeCalculation()
        }
        else{
            MyAlert.toast(mContext, getString(R.string.text_alert_when_no_input_price_and_percent_discount))
        }
    }

    private fun showFullScreenAdBeforeCalculation(){
        showFullScreenAdAndListener(object : ClosedAdListener{
            override fun onClosedAd() {
                calculateInputValue()
            }
        })
    }

    private fun calculateInputValue(){
        val percentDiscountStr =  binding.etPercentDiscount.text.toString()
        val productPriceStr = binding.etPrice.text.toString()

        val percentDiscountWithoutComma =  NumberFormat.removeCommaOnNumber(percentDiscountStr)
        val productPriceWithoutComma = NumberFormat.removeCommaOnNumber(productPriceStr)

        val percentDiscountDouble = percentDiscountWithoutComma.toDouble()
        val productPriceDouble = productPriceWithoutComma.toDouble()

        // Both values must be strictly positive, and the discount below 100%. On failure the input
        // is kept and only a toast is shown.
        if(percentDiscountDouble > 0 && percentDiscountDouble < 100 && productPriceDouble > 0){

            // For a discounted price of 80 at 20 percent, 80 / (1 - 0.2) = 100.
            val calculateResult = calculate(percentDiscountDouble, productPriceDouble)
            val calculatedResult2d = NumberFormat.double2d(calculateResult)

            // The fields can be cleared here because both values were already parsed into doubles
            // above.
            clearInput()

            val data = PriceBeforePercentDiscountDataModel(
                productPriceDouble,
                percentDiscountDouble,
                calculatedResult2d
            )

            // The whole list, including the new record at the front, is rewritten to preferences
            // on every calculation.
            dataList.add(0, data)
            saveDataToJson()

            // Whole values drop their decimals through toInt, so 20.0 is shown as "20", while 12.5
            // keeps its fraction.
            val percentDiscountStrResult = if(NumberFormat.canBeIntNumber(percentDiscountDouble)) NumberFormat.addCommaToNumber(percentDiscountDouble.toInt()) else NumberFormat.addCommaToNumber(
                percentDiscountDouble)

            val productPriceStrResult =  if(NumberFormat.canBeIntNumber(productPriceDouble)) NumberFormat.addCommaToNumber(productPriceDouble.toInt()) else NumberFormat.addCommaToNumber(
                productPriceDouble)

            val calculatedResult2dStrResult = if(NumberFormat.canBeIntNumber(calculatedResult2d)) NumberFormat.addCommaToNumber(calculatedResult2d.toInt()) else NumberFormat.addCommaToNumber(
                calculatedResult2d)

            binding.tvCalculatedResult.text = calculatedResult2dStrResult
            binding.tvProductPrice.text = productPriceStrResult
            binding.tvPercentDiscount.text = percentDiscountStrResult

            // Forces the result rows visible even if the user had collapsed them before this
            // calculation.
            setShowResult()

            if(onFirstStartApp){

                binding.cvResult.visibility = View.VISIBLE
                binding.cvBtnShowHideCvResult.visibility = View.VISIBLE

                onFirstStartApp = false
            }

            SoftKeyboardManager.hide(mContext)
        }
        else{
            MyAlert.toast(mContext, getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero))
        }
    }

    private fun setShowOrHideResult(){
        if(isShowResult)
            setHideResult()
        else
            setShowResult()
    }

    /**
     * Only the rows and the arrow change; the card and its toggle button stay visible so the
     * result can be reopened.
     */
    private fun setHideResult(){
        binding.tvTitleResult.visibility = View.GONE
        binding.llProductPrice.visibility = View.GONE
        binding.llPercentDiscount.visibility = View.GONE
        binding.llPriceAfterDiscount.visibility = View.GONE

        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)

        isShowResult = false
    }

    private fun setShowResult(){
        binding.tvTitleResult.visibility = View.VISIBLE
        binding.llProductPrice.visibility = View.VISIBLE
        binding.llPercentDiscount.visibility = View.VISIBLE
        binding.llPriceAfterDiscount.visibility = View.VISIBLE

        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)

        isShowResult = true
    }

    private fun saveDataToJson(){
        val dataListJson: String = Gson().toJson(dataList)
        val sp: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(sp, KEY_OF_DATALIST, dataListJson)
    }

    /**
     * Replaces the in-memory list only when something other than the default is stored; otherwise
     * dataList keeps its current contents.
     */
    private fun loadDataFromJson(){
        val sp: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        val dataListJson = sp.getString(KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)

        if (dataListJson != VALUE_OF_DATALIST_DEFAULT) {
            dataList.clear()
            // Gson parses the JSON into an array, which is then copied into the existing list so
            // its object identity is unchanged.
            val arrFromJson = Gson().fromJson(dataListJson, Array<PriceBeforePercentDiscountDataModel>::class.java)
            dataList.addAll(arrFromJson)
        }
    }

    private fun clearInput(){
        binding.etPercentDiscount.text.clear()
        binding.etPrice.text.clear()
    }

    /**
     * Only the stored JSON is reset here; the in-memory dataList is not touched by this method.
     */
    private fun clearDataToJson(){
        val sp: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(sp, KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)
    }

    internal fun showDialogHistory(){
        // The list is reloaded from preferences before the dialog is built, so the dialog receives
        // what was last saved.
        loadDataFromJson()

        val dialogHistory = PriceBeforePercentDiscountDialogHistory(dataList)

        dialogHistory.show((mContext as FragmentActivity).supportFragmentManager, tagName)

        // The listener is registered after show is called; the clear button's only effect here is
        // resetting the saved JSON.
        dialogHistory.listener(object : PriceBeforePercentDiscountDialogHistory.Listener{
            override fun onClickClearBtn() {
                clearDataToJson()
            }
        })
    }

    /**
     * A discounted price equals the original times (1 - p/100), so the original is the discounted
     * price divided by that factor; the caller keeps p strictly between 0 and 100, so the divisor
     * is always positive and below 1.
     */
    private fun calculate(percentDiscount: Double, productPrice: Double): Double{
        return productPrice /( 1 - (percentDiscount/100) )
    }

}
