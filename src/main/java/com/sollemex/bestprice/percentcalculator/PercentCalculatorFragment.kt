/*
 * Computes how far a price moved from an old value to a new one, both as an amount and as a
 * percent, and records each result under a category the user picks. All records live in one map
 * from category name to CategoryModel. Gson turns that map into JSON and stores it under a single
 * preference key. loadData reads the map back, and loadCategory rebuilds the visible category list
 * with pinned entries first. Each edit writes the whole map back. The category list object is
 * shared with the RecyclerView adapter and the edit dialog, so it is changed in place and followed
 * by notifyDataSetChanged. Both calculating and opening history run only after a full-screen popup
 * ad has closed.
 */
package com.sollemex.bestprice.percentcalculator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.CustomTextWatcher
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SoftKeyboardManager
import com.sollemex.bestprice.databinding.PercentCalculatorBinding
import java.lang.reflect.Type
import kotlin.math.abs

class PercentCalculatorFragment : Fragment() {
    /**
     * Calls requireActivity on every access, so reading it while the fragment is not attached
     * throws IllegalStateException.
     */
    private val mContext: Activity get() = requireActivity()
    /**
     * The lazy value is created once per fragment instance, so every call of onCreateView returns
     * the same root view.
     */
    private val binding by lazy { PercentCalculatorBinding.inflate(layoutInflater) }
    private val tagName = "PercentCalculator"
    private val AD_PAGE_NUMBER = 5
    private lateinit var bs: BannerShow

    /**
     * Set by showHistory and cleared by onResume, so the stored data is reloaded only when coming
     * back from the history screen.
     */
    private var isUsedHistory = false
    private var pcCategoryAdapter: PercentCalculatorCategoryAdapter? = null
    /**
     * The same list instance is handed to the adapter and to the edit dialog, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private val categoryList = ArrayList<PercentCalculatorCategoryDataModel>()
    /**
     * Index into categoryList of the category that new results are saved under; only
     * setCategorySelection changes it.
     */
    private var selectedCategoryPosition = 0
    /**
     * Category names are the map keys, and categoryList entries are matched to their data by name.
     */
    private var dataHM = HashMap<String, CategoryModel>()
    /**
     * Filled from a string resource in onViewCreated, before loadData, which may create a category
     * under this name.
     */
    private var DEFAULT_CATEGORY_KEY_NAME = ""
    private val DEFAULT_DATA_JSON = ""
    private val PREF_KEY_NAME_FOR_STORING_DATA = "dataHMJson"



    /**
     * Keeps onResume from reloading during the first start, since onViewCreated has just loaded
     * the data.
     */
    private var isFirstRun = true
    /**
     * The result card and its show/hide button are revealed on the first successful calculation of
     * this fragment instance, then left alone.
     */
    private var onFirstStartApp = true
    /**
     * Read by both the touch listener (which pressed icon to draw) and the click handler (whether
     * to show or hide).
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

        // Must run before loadData, because loadCategory uses this name when no data is stored
        // yet.
        DEFAULT_CATEGORY_KEY_NAME = getString(R.string.text_default_category_name)
        setAd()
        // Exposes the old price field through the companion's firstEditText(); onDestroyView
        // clears it again.
        firstEditText = binding.etOldPrice
        setEventOnInputText()
        setEventOnClick()
        setMotionOnClick()
        // The adapter is built here and built again at the end of loadCategory, which replaces
        // this one.
        setCategoryAdapter()
        loadData()
        isFirstRun = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The static field must not keep this view, and so its activity, once the view is gone.
        if (firstEditText == binding.etOldPrice) firstEditText = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation is skipped because the data was loaded moments earlier
        // in onViewCreated.
        if (!isFirstRun) {
            if (isUsedHistory) {
                isUsedHistory = false
                loadData()
            }
        }
    }

    private fun setAd() {
        // bs is lateinit and is set only here, so nothing that shows an ad may run before
        // onViewCreated.
        bs = BannerShow(mContext, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    /**
     * When the ad closes, the next banner is loaded first and then the deferred action runs. The
     * action depends entirely on onAdClosed being called.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }

    interface ClosedAdListener {
        fun onClosedAd()
    }

    /**
     * When the stored string differs from DEFAULT_DATA_JSON (the fallback for a missing key),
     * dataHM is replaced wholesale by the parsed map. Otherwise the current map is kept. The
     * TypeToken gives Gson the generic map type that erasure would otherwise hide.
     */
    private fun loadData() {
        val loadedJsonDataHM =
            PreferenceSDK.customPrefs(mContext)
                .getString(PREF_KEY_NAME_FOR_STORING_DATA, DEFAULT_DATA_JSON)
        if (loadedJsonDataHM != DEFAULT_DATA_JSON) {
            val mapType: Type = object : TypeToken<HashMap<String?, CategoryModel?>?>() {}.type
            dataHM = Gson().fromJson(loadedJsonDataHM, mapType)
        }
        loadCategory()
    }

    /**
     * Serializes the entire map on every change, so each save rewrites all categories and their
     * full history.
     */
    private fun saveDataToJson() {
        val gson = Gson()
        val jsonStr = gson.toJson(dataHM)
        PreferenceSDK.set(
            PreferenceSDK.customPrefs(mContext),
            PREF_KEY_NAME_FOR_STORING_DATA,
            jsonStr
        )
    }

    private fun setEventOnInputText() {
        binding.etOldPrice.addTextChangedListener(CustomTextWatcher(mContext, binding.etOldPrice, "etOldPrice"))
        binding.etNewPrice.addTextChangedListener(CustomTextWatcher(mContext, binding.etNewPrice, "etNewPrice"))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMotionOnClick() {
        // Each touch listener swaps the pressed and released images and returns false, so the
        // event is not consumed and the click listener still fires.
        binding.btnCalculate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.apply {
                    btnCalculate.setImageResource(R.mipmap.btn_calculate)
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.apply {
                    btnCalculate.setImageResource(R.mipmap.btn_calculate_on_click)
                }
            }
            false
        }
        binding.btnHistory.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.apply {
                    btnHistory.setImageResource(R.mipmap.btn_watch_history)
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.apply {
                    btnHistory.setImageResource(R.mipmap.btn_watch_history_on_click)
                }
            }
            false
        }
        binding.btnEditCategory.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.apply {
                    btnEditCategory.setImageResource(R.mipmap.btn_manage_category_red)
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.apply {
                    btnEditCategory.setImageResource(R.mipmap.btn_manage_category_red_on_click)
                }
            }
            false
        }
        // The icon pair depends on isShowResult at touch time. The click that follows ACTION_UP
        // then flips the state and sets the final icon.
        binding.cvBtnShowHideCvResult.setOnTouchListener { _, event ->
            if (isShowResult) {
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

        binding.btnCalculate.setOnClickListener {
            checkUserInput()
        }
        // History opens only from the ad-closed callback, never directly.
        binding.btnHistory.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showHistory()
                }

            })

        }
        binding.btnEditCategory.setOnClickListener {
            showDialogEditCategory()
        }
        binding.cvBtnShowHideCvResult.setOnClickListener {
            setShowOrHideResult()
        }


    }

    private fun setShowOrHideResult() {
        if (isShowResult) {
            setHideResult()
        } else {
            setShowResult()
        }
    }

    private fun setShowResult() {
        binding.tvTitleResult.visibility = View.VISIBLE
        binding.llCalculatedResult.visibility = View.VISIBLE
        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_for_close)
        isShowResult = true
    }

    private fun setHideResult() {
        binding.tvTitleResult.visibility = View.GONE
        binding.llCalculatedResult.visibility = View.GONE
        binding.ivBtnShowHideCvResult.setImageResource(R.mipmap.btn_v_reverse_for_open)
        isShowResult = false
    }

    /**
     * Setting isUsedHistory makes the next onResume reload data, so changes made on the history
     * screen show up on return.
     */
    internal fun showHistory() {
        isUsedHistory = true
        startActivity(Intent(mContext, PercentCalculatorHistoryActivity::class.java))
    }

    private fun showDialogEditCategory() {
        // The dialog receives categoryList itself, so the removals and additions below are
        // immediately visible to it; requireReloadData refreshes its view.
        val pcDialogEditCategory = PercentCalculatorDialogEditCategory(categoryList)
        pcDialogEditCategory.show(
            (mContext as FragmentActivity).supportFragmentManager,
            tagName
        )
        pcDialogEditCategory.listener(object :
            PercentCalculatorDialogEditCategory.Listener {
            // The record is removed from dataHM and saved only when the name is a key. The list
            // entry is removed either way.
            override fun onClickDelete(position: Int) {
                if (dataHM.containsKey(categoryList[position].name)) {
                    dataHM.remove(categoryList[position].name)
                    saveDataToJson()
                }
                categoryList.removeAt(position)
                pcDialogEditCategory.requireReloadData()
                reloadCategoryData()
            }

            // Names already present in dataHM are ignored. A new category gets a default Property
            // and an empty record list, and is appended at the end until the dialog closes and the
            // list is re-sorted.
            override fun onClickAdd(newName: String) {
                if (!dataHM.containsKey(newName)) {
                    val newCategory = PercentCalculatorCategoryDataModel(newName)
                    categoryList.add(newCategory)
                    pcDialogEditCategory.requireReloadData()
                    reloadCategoryData()

                    dataHM[newName] = (CategoryModel(CategoryModel.Property(), ArrayList()))
                    saveDataToJson()
                }
            }

            // Pinning updates both the stored Property and the list item. The item's position
            // stays the same until onClickCloseDialog re-sorts.
            override fun onClickPin(position: Int) {
                dataHM[categoryList[position].name]?.property?.isPinned = true
                saveDataToJson()

                categoryList[position].isPinned = true
                pcDialogEditCategory.requireReloadData()
                reloadCategoryData()
            }

            override fun onClickNotPin(position: Int) {
                dataHM[categoryList[position].name]?.property?.isPinned = false
                saveDataToJson()

                categoryList[position].isPinned = false
                pcDialogEditCategory.requireReloadData()
                reloadCategoryData()
            }

            override fun onClickCloseDialog() {

                // The list is copied first because it is cleared before the sorted result is added
                // back, which would otherwise empty the source.
                val allCategoryInArrayList = ArrayList<PercentCalculatorCategoryDataModel>()
                allCategoryInArrayList.addAll(categoryList)
                categoryList.clear()
                categoryList.addAll(sortingPinnedCategoryFirst(allCategoryInArrayList.toTypedArray()))
                reloadCategoryData()
                // After re-sorting, selection always returns to the first entry, whatever was
                // selected before.
                setCategorySelection(0)
            }

        })


    }


    /**
     * Only emptiness is checked here. Numeric parsing and the positive-value check happen after
     * the ad closes, in calculateInputValue.
     */
    private fun checkUserInput() {

        val oldPriceInputValue = binding.etOldPrice.text.toString()
        val newPriceInputValue = binding.etNewPrice.text.toString()

        if (oldPriceInputValue.isNotEmpty() && newPriceInputValue.isNotEmpty()) {

            showFullScreenAdBeforeCalculation()

        } else {
            val message = getString(R.string.pc_text_alert_when_no_input_price)
            MyAlert.toast(mContext, message)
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
     * Re-reads the fields after the ad closes. For old 10,000 and new 12,500: change = 2,500 and
     * percent = (1.25 - 1) * 100 = 25, shown red with the "up" title. For old 200 and new 150:
     * change = -50 and percent = -25, shown as 50 and 25 in green with the "down" title.
     */
    private fun calculateInputValue() {
        val oldPriceInputValue = binding.etOldPrice.text.toString()
        val newPriceInputValue = binding.etNewPrice.text.toString()
        val noteInputValue = binding.etNote.text.toString()

        val oldPriceRemoveComma = NumberFormat.removeCommaOnNumber(oldPriceInputValue)
        val newPriceRemoveComma = NumberFormat.removeCommaOnNumber(newPriceInputValue)

        val calOldPrice = oldPriceRemoveComma.toDouble()
        val calNewPrice = newPriceRemoveComma.toDouble()

        // Both prices must be positive. This also keeps the division in
        // calculatePricePercentChange away from zero.
        if (calOldPrice > 0 && calNewPrice > 0) {


            val priceChange = calculatePriceChange(calOldPrice, calNewPrice)
            val roundedPriceChange = NumberFormat.double2d(priceChange)

            val pricePercentChange = calculatePricePercentChange(calOldPrice, calNewPrice)
            val roundedPricePercentChange = NumberFormat.double2d(pricePercentChange)


            // With no categories, nothing is saved or shown and the inputs stay as typed.
            if (categoryList.size >= 1) {

                // The newest record goes to index 0, so each category's list runs from newest to
                // oldest.
                if (dataHM.containsKey(categoryList[selectedCategoryPosition].name)) {
                    dataHM[categoryList[selectedCategoryPosition].name]?.data?.add(
                        0,
                        PercentCalculatorDataModel(
                            calOldPrice,
                            calNewPrice,
                            noteInputValue,
                            roundedPriceChange,
                            roundedPricePercentChange
                        )
                    )
                } else {
                    dataHM[categoryList[selectedCategoryPosition].name] = CategoryModel(
                        CategoryModel.Property(),
                        arrayListOf(
                            PercentCalculatorDataModel(
                                calOldPrice,
                                calNewPrice,
                                noteInputValue,
                                roundedPriceChange,
                                roundedPricePercentChange
                            )
                        )
                    )
                }
                saveDataToJson()


                binding.apply {
                    tvOldPrice.text = oldPriceInputValue
                    tvNewPrice.text = newPriceInputValue

                    // Unsigned values are displayed; setTitleText and the text colour carry the
                    // direction.
                    val unsignedCalPriceChange = abs(roundedPriceChange)
                    val unsignedCalPricePercentChange = abs(roundedPricePercentChange)

                    // Whole values such as 25.0 go through the Int overload of addCommaToNumber,
                    // and others through the Double overload.
                    if (NumberFormat.canBeIntNumber(unsignedCalPriceChange)) {
                        tvPriceChange.text =
                            NumberFormat.addCommaToNumber(unsignedCalPriceChange.toInt())
                    } else {
                        tvPriceChange.text =
                            NumberFormat.addCommaToNumber(unsignedCalPriceChange)
                    }

                    if (NumberFormat.canBeIntNumber(unsignedCalPricePercentChange)) {
                        tvPricePercentChange.text =
                            NumberFormat.addCommaToNumber(unsignedCalPricePercentChange.toInt())
                    } else {
                        tvPricePercentChange.text =
                            NumberFormat.addCommaToNumber(unsignedCalPricePercentChange)
                    }
                    setTitleText(tvTitleOfPriceChange, roundedPriceChange)
                    setTextColorOnNotEqualZero(tvPriceChange, roundedPriceChange)
                    setTextColorOnNotEqualZero(tvPricePercentChange, roundedPricePercentChange)

                    setShowResult()


                }
                // Runs once per fragment instance, on the first result that is saved.
                if (onFirstStartApp) {
                    binding.cvResult.visibility = View.VISIBLE
                    binding.cvBtnShowHideCvResult.visibility = View.VISIBLE
                    onFirstStartApp = false
                }
                // The keyboard is hidden and the fields cleared only after a result has been
                // stored and displayed.
                SoftKeyboardManager.hide(mContext)
                clearInput()
            }
        } else {
            val message = getString(R.string.pc_text_alert_when_input_price_is_zero)
            MyAlert.toast(mContext, message)
        }
    }

    /**
     * A fall (negative) is green, a rise (positive) is red_low, and no change is blue.
     */
    private fun setTextColorOnNotEqualZero(textView: TextView, resultValue: Double) {
        if (resultValue < 0) {
            textView.setTextColor(mContext.getColor(R.color.green))
        } else if (resultValue > 0) {
            textView.setTextColor(mContext.getColor(R.color.red_low))
        } else {
            textView.setTextColor(mContext.getColor(R.color.blue))
        }
    }

    /**
     * A change of exactly zero gets the "down" title, even though its colour is blue.
     */
    private fun setTitleText(textView: TextView, priceChange: Double) {
        if (priceChange <= 0) {
            textView.text = getString(R.string.pc_title_text_for_result_title_price_change_down)
        } else {
            textView.text = getString(R.string.pc_title_text_for_result_title_price_change_up)
        }
    }

    /**
     * Writes DEFAULT_DATA_JSON, which loadData treats the same as having no stored data.
     */
    private fun clearData() {
        PreferenceSDK.set(
            PreferenceSDK.customPrefs(mContext),
            PREF_KEY_NAME_FOR_STORING_DATA,
            DEFAULT_DATA_JSON
        )
    }

    private fun clearInput() {
        binding.apply {
            etOldPrice.text.clear()
            etNewPrice.text.clear()
            etNote.text.clear()
        }

    }

    /**
     * Selects the category whose name equals DEFAULT_CATEGORY_KEY_NAME, or index 0 if there is
     * none.
     */
    private fun setSeletionToDefault() {
        var isNotFoundDefaultTitle = true
        for (i in categoryList.indices) {
            if (categoryList[i].name == DEFAULT_CATEGORY_KEY_NAME) {
                setCategorySelection(i)
                isNotFoundDefaultTitle = false
                break
            }
        }
        if (isNotFoundDefaultTitle) {
            setCategorySelection(0)
        }
    }

    /**
     * With stored categories, the list is rebuilt from the map keys, sorted with pinned first, and
     * the first entry is selected. With none, a default category is created, saved and selected.
     * Within each group, the order follows HashMap iteration, which is neither alphabetical nor
     * insertion order.
     */
    private fun loadCategory() {
        categoryList.clear()

        if (dataHM.size >= 1) {
            val allCategoryInArrayList = ArrayList<PercentCalculatorCategoryDataModel>()
            for (nameCategory in dataHM.keys) {
                allCategoryInArrayList.add(
                    PercentCalculatorCategoryDataModel(
                        nameCategory,
                        canDelete = dataHM[nameCategory]?.property?.canDelete!!,
                        isPinned = dataHM[nameCategory]?.property?.isPinned!!
                    )
                )

            }
            categoryList.addAll(sortingPinnedCategoryFirst(allCategoryInArrayList.toTypedArray()))
            setCategorySelection(0)
        } else {
            categoryList.add(PercentCalculatorCategoryDataModel(DEFAULT_CATEGORY_KEY_NAME))
            dataHM[DEFAULT_CATEGORY_KEY_NAME] = (CategoryModel(CategoryModel.Property(), ArrayList()))
            saveDataToJson()
            setSeletionToDefault()
        }

        setCategoryAdapter()

    }

    /**
     * A stable partition: pinned items keep their relative order and come first. For example, [A,
     * B*, C, D*] becomes [B*, D*, A, C].
     */
    private fun sortingPinnedCategoryFirst(dataInArr: Array<PercentCalculatorCategoryDataModel>): Array<PercentCalculatorCategoryDataModel> {
        var pinnedData = ArrayList<PercentCalculatorCategoryDataModel>()
        var unpinnedData = ArrayList<PercentCalculatorCategoryDataModel>()
        var retData = ArrayList<PercentCalculatorCategoryDataModel>()
        dataInArr.forEach {
            if (it.isPinned) {
                pinnedData.add(it)
            } else {
                unpinnedData.add(it)
            }
        }
        retData.addAll(pinnedData)
        retData.addAll(unpinnedData)

        return retData.toTypedArray()
    }

    /**
     * Each call builds a new adapter over the same categoryList and routes taps to
     * setCategorySelection.
     */
    private fun setCategoryAdapter() {
        pcCategoryAdapter =
            PercentCalculatorCategoryAdapter(mContext, categoryList)
        binding.apply {
            recyclerView.adapter = pcCategoryAdapter
            recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        pcCategoryAdapter?.listener(object :
            PercentCalculatorCategoryAdapter.Listener {
            override fun onSelected(position: Int) {
                setCategorySelection(position)
            }
        })
    }

    /**
     * Every flag is cleared before one is set. If the index is out of range, the exception is
     * logged, no item stays selected, and selectedCategoryPosition still holds the bad index.
     */
    private fun setCategorySelection(position: Int) {
        selectedCategoryPosition = position
        for (i in categoryList.indices) {
            categoryList[i].isSelected = false
        }
        try {
            categoryList[selectedCategoryPosition].isSelected = true

        } catch (e: Exception) {
            MyAlert.log(tagName, "e=${e}")
        }
        reloadCategoryData()
    }

    private fun reloadCategoryData() {
        pcCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * A positive result means the price went up.
     */
    private fun calculatePriceChange(oldPrice: Double, newPrice: Double): Double {
        return newPrice - oldPrice
    }

    /**
     * Ratio minus one, as a percent. Old 80 and new 100 give 25.0, and old 100 and new 80 give
     * -20.0. oldPrice must not be zero; the caller ensures it is positive.
     */
    private fun calculatePricePercentChange(oldPrice: Double, newPrice: Double): Double {
        return ((newPrice / oldPrice) - 1) * 100
    }

    /**
     * The static field outlives any single fragment. onViewCreated sets it, and onDestroyView
     * releases it.
     */
    companion object {
        private var firstEditText: EditText? = null

        fun firstEditText(): EditText? {
            return firstEditText
        }
    }
}
