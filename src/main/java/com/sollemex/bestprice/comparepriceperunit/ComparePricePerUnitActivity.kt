/*
 * Lets the user enter rows of product price and size, picks the lowest price per unit, and keeps
 * past comparisons as JSON in shared preferences. Three lists hold the state: dataList backs the
 * on-screen form adapter, sortedDataList holds the last result, and sortedData2dList is the
 * history with the newest entry at index 0. A calculation waits until a full-screen ad closes;
 * then incomplete rows are dropped, best rows are marked, the result is saved and shown in a
 * dialog, and the form resets to two blank rows. Picking a history entry to edit sets isEditorMode
 * and editOnPosition, so the next calculation overwrites that entry instead of adding one.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.ComparePricePerUnitBinding
import kotlin.math.abs

class ComparePricePerUnitActivity : AppCompatActivity() {
    private val binding: ComparePricePerUnitBinding by lazy {
        ComparePricePerUnitBinding.inflate(layoutInflater)
    }
    private lateinit var cppuAdapterMain: ComparePricePerUnitAdapterMain
    private lateinit var bs: BannerShow

    private val tagName = "ComparePricePerUnit"
    private val mContext = this

    private val AD_PAGE_NUMBER = 4

    /**
     * Rows that the form adapter shows and edits in place; the adapter gets this same list
     * instance, so changes made here appear after reloadData.
     */
    private val dataList = arrayListOf<ComparePricePerUnitDataModel>()
    /**
     * Copy of dataList's rows from the last calculation; the result dialog receives this list.
     */
    private val sortedDataList = arrayListOf<ComparePricePerUnitDataModel>()
    /**
     * History of results, one array per calculation, newest first; it is serialized whole under
     * KEY_OF_DATALIST.
     */
    private val sortedData2dList = arrayListOf<Array<ComparePricePerUnitDataModel>>()

    /**
     * Sentinel meaning no history entry is being edited.
     */
    private val DEFAULT_POSITION = -1
    private var isEditorMode = false
    private var editOnPosition = DEFAULT_POSITION

    private val KEY_OF_DATALIST: String = "CPPUHistoryData"
    /**
     * loadDataFromJson skips parsing when the stored value equals this default, and getString also
     * returns it when the key is absent.
     */
    private val VALUE_OF_DATALIST_DEFAULT: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // bs is lateinit, so setAd has to run before showSmallBannerAd or any other ad call.
        setAd()
        showSmallBannerAd()
        // The form starts with two blank rows, the fewest a comparison accepts.
        createForm(2)
        cppuAdapterMain = ComparePricePerUnitAdapterMain(mContext, dataList)
        binding.recyclerView.adapter = cppuAdapterMain
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        setEventOnClick()
        setMotionOnClick()
        setShowOrHideCvAlertOnNoAnyItem()
        // This registers on cppuAdapterMain, so it must come after the adapter is created.
        setEventOnCallback()
        // The stored history is loaded first, so a comparison saved before the dialog opens keeps it.
        loadDataFromJson()
    }

    /**
     * Appends numberOfForm rows with price and size 0.0; a count of 0 adds none, and rows left at
     * 0.0 are later removed by clearNullToZero.
     */
    private fun createForm(numberOfForm: Int) {
        for (i in 0 until numberOfForm) {
            dataList.add(ComparePricePerUnitDataModel(productPrice = 0.0, productSize = 0.0))
        }
    }

    override fun onResume() {
        super.onResume()
        MyAlert.log(tagName, "onResume()")

        // An edit request can arrive through the "isEditorMode" and "editOnPosition" preference
        // keys; both are reset below, so each request is applied only once.
        val preferences: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        val isFullScrRequireEditorMode = preferences.getBoolean("isEditorMode", false)
        val storedEditPosition = preferences.getInt("editOnPosition", DEFAULT_POSITION)
        MyAlert.log(tagName, "isFullScrRequireEditorMode=$isFullScrRequireEditorMode")
        if (isFullScrRequireEditorMode && storedEditPosition != DEFAULT_POSITION) {
            PreferenceSDK.set(preferences, "isEditorMode", false)
            PreferenceSDK.set(preferences, "editOnPosition", DEFAULT_POSITION)
            isEditorMode = isFullScrRequireEditorMode
            editOnPosition = storedEditPosition
            MyAlert.log(tagName, "editOnPosition=$editOnPosition")

            dataList.clear()
            // The history entry's row objects are added to the form list, so the form and the
            // history array hold the same rows.
            dataList.addAll(sortedData2dList[editOnPosition])

            reloadData()
            setShowOrHideCvAlertOnNoAnyItem()
        }
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }

    /**
     * On close, the next popup is preloaded before the callback runs, so history and calculation
     * proceed only once the ad is dismissed.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }

    /**
     * The empty-form card shows only when dataList has no rows; callers invoke this after each
     * change in the list's size.
     */
    private fun setShowOrHideCvAlertOnNoAnyItem() {
        if (dataList.size > 0) {
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
        } else {
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
        }
    }

    /**
     * Each listener swaps the pressed or normal image and returns false, so the touch is not
     * consumed and the click listeners from setEventOnClick still fire.
     */
    private fun setMotionOnClick() {
        binding.btnCalculate.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnCalculate.setImageResource(R.mipmap.btn_compare)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnCalculate.setImageResource(R.mipmap.btn_compare_on_click)
            }
            false
        }

        binding.btnHistory.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history_font_white)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnHistory.setImageResource(R.mipmap.btn_watch_history_font_white_on_click)
            }
            false
        }

        binding.btnAddItem.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnAddItem.setImageResource(R.mipmap.btn_add_blue)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnAddItem.setImageResource(R.mipmap.btn_add_blue_on_click)
            }
            false
        }

        // Elevation drops to 0 while pressed and returns to 5 on release.
        binding.cvAlertOnNoAnyItem.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.cvAlertOnNoAnyItem.cardElevation = 5F
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.cvAlertOnNoAnyItem.cardElevation = 0F
            }
            false
        }
    }

    private fun setEventOnClick() {
        binding.cvBtnBack.setOnClickListener { finish() }

        binding.btnHistory.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showDialogHistory()
                }
            })
        }

        binding.btnCalculate.setOnClickListener {
            checkUserInput()
        }

        binding.btnAddItem.setOnClickListener {
            createForm(1)
            setShowOrHideCvAlertOnNoAnyItem()
            reloadData()
        }

        binding.cvAlertOnNoAnyItem.setOnClickListener {
            createForm(1)
            setShowOrHideCvAlertOnNoAnyItem()
            reloadData()
        }
    }

    /**
     * Removes rows whose price or size is null or 0.0, and sets an unset pricePerUnit to 0.0.
     * After a removal the indices shift, so the pass restarts recursively and the current loop
     * breaks; for example, sizes 5, 0, 0 take three passes: two remove a row at index 1, and the
     * last finds nothing.
     */
    private fun clearNullToZero() {
        for (i in 0 until dataList.size) {
            if (dataList[i].productPrice == null || dataList[i].productSize == null || dataList[i].productPrice == 0.0 || dataList[i].productSize == 0.0) {
                dataList.removeAt(i)
                clearNullToZero()
                break
            }
            if (dataList[i].pricePerUnit == null) {
                dataList[i].pricePerUnit = 0.0
            }
        }
    }

    /**
     * A blank name becomes the item label plus the row's 1-based position; j counts every row, so
     * the third row gets 3 even when earlier rows have names.
     */
    private fun checkAndSetProductNameIfNull() {
        var j = 1
        for (i in 0 until dataList.size) {
            if (dataList[i].productName.isEmpty()) {
                dataList[i].productName = mContext.getString(R.string.text_item) + j
            }
            j++
        }
    }

    /**
     * Numbers rows 1 to n in dataList order, because sortedDataList is filled by a plain copy of
     * dataList.
     */
    private fun putNumberToWinnerAndLoser() {
        var j = 1
        for (i in 0 until sortedDataList.size) {
            sortedDataList[i].productNo = j
            j++
        }
    }

    /**
     * At least two complete rows must remain after the cleanup before the ad and the calculation
     * run.
     */
    private fun checkUserInput() {
        clearNullToZero()

        if (dataList.size >= 2) {
            showFullScreenAdBeforeCalculation()
        } else {
            val alert = getString(R.string.text_alert_for_adding_item_more_than_one)
            MyAlert.toast(mContext, alert)

            addNewFormAfterCheckUserInput()
        }
    }

    /**
     * Tops the form back up: one remaining row gets one more, giving two, and an empty form gets
     * two.
     */
    private fun addNewFormAfterCheckUserInput() {
        if (dataList.size >= 1) {
            createForm(1)
        } else {
            createForm(2)
        }
        reloadData()
    }

    private fun showFullScreenAdBeforeCalculation() {
        showFullScreenAdAndListener(object : ClosedAdListener {
            override fun onClosedAd() {
                calculateInputValue()
            }
        })
    }

    /**
     * Names are filled before findBestPrice because the summary text uses productName. While
     * editing, the result replaces the entry at editOnPosition and edit mode ends; otherwise it is
     * inserted at index 0. The history is saved before the dialog is shown.
     */
    private fun calculateInputValue() {
        checkAndSetProductNameIfNull()
        findBestPrice()

        sortedDataList.clear()
        sortedDataList.addAll(dataList)
        putNumberToWinnerAndLoser()

        if (isEditorMode) {
            if (editOnPosition != DEFAULT_POSITION) {
                sortedData2dList[editOnPosition] = sortedDataList.toTypedArray()
            }
            isEditorMode = false
        } else {
            sortedData2dList.add(0, sortedDataList.toTypedArray())
        }

        saveDataToJson()
        showDialogCompareResult()

        // Clearing dataList leaves the dialog's rows intact, since the dialog holds
        // sortedDataList, a separate list.
        dataList.clear()
        createForm(2)
        reloadData()
    }

    /**
     * Sorts a copy by pricePerUnit ascending, counts the ties at the lowest price, then writes
     * flags and notes back onto dataList's rows.
     */
    private fun findBestPrice() {
        val tmpDataListSorted = dataList.sortedBy { it.pricePerUnit }.toTypedArray()

        val counterBestPrice = counterBestPrice(tmpDataListSorted)

        //---ตรวจสอบหาราคา Best Price ของสินค้า

        if (tmpDataListSorted.size == counterBestPrice) {
            // All rows tie, for example 2.0, 2.0, 2.0 gives a count of 3, equal to the size; only
            // the note is set, on the first row, and no row is flagged best.
            val note = mContext.getString(R.string.text_case_same_price_per_unit_all)
            dataList[0].noteOfBestPrice = note
        } else {

            if (tmpDataListSorted.size == 2) {
                if (tmpDataListSorted[0].pricePerUnit != null && tmpDataListSorted[1].pricePerUnit != null) {
                    //--- ทำให้เปรียบเทียบ Winner and Loser ของ 2 ข้อมูล
                    val diff: Double = abs(NumberFormat.roundDouble(tmpDataListSorted[0].pricePerUnit!!) - NumberFormat.roundDouble(tmpDataListSorted[1].pricePerUnit!!))
                    val diffText = NumberFormat.addCommaToNumber(diff)

                    val cheaperThan = mContext.getString(R.string.text_cheaper_than)
                    val summary = tmpDataListSorted[0].productName + " " + cheaperThan + " " + tmpDataListSorted[1].productName + " = " + diffText + " " + mContext.getString(R.string.text_currency)
                    // The sorted array holds the same rows, so the winner in dataList is the same
                    // object, whatever the names.
                    if (dataList[0] === tmpDataListSorted[0]) {
                        dataList[0].isBestPrice = true
                        dataList[0].noteOfBestPrice = summary
                    } else {
                        dataList[1].isBestPrice = true
                        dataList[1].noteOfBestPrice = summary
                    }
                }

            } else if (tmpDataListSorted.size > 2) {
                saveBestPriceToDataList(tmpDataListSorted)
            }
        }
    }

    /**
     * Flags every row whose pricePerUnit equals the lowest and joins their names with spaces in
     * dataList order; the joined names go only on the last flagged row. Example: A 1.0, B 2.0, C
     * 1.0 flags A and C, and C's note is "A C".
     */
    private fun saveBestPriceToDataList(tmpDataListSorted: Array<ComparePricePerUnitDataModel>) {
        var name = ""
        var lastBestPriceIndex = -1
        for (i in dataList.indices) {
            if (dataList[i].pricePerUnit == tmpDataListSorted[0].pricePerUnit) {
                dataList[i].isBestPrice = true
                name += dataList[i].productName + " "
                lastBestPriceIndex = i
            }
        }
        if (lastBestPriceIndex != -1) {
            dataList[lastBestPriceIndex].noteOfBestPrice = name.trim()
        }
    }

    /**
     * Returns how many rows at the start of the sorted array share the first row's pricePerUnit,
     * stopping at the first different or null value; 1.0, 1.0, 2.0 gives 2. As a side effect it
     * resets every row's flag and note before findBestPrice sets new ones.
     */
    private fun counterBestPrice(tmpDataListSorted: Array<ComparePricePerUnitDataModel>): Int {
        //---Counter Best Price
        var previousData = 0.0
        var pivot = 0
        var counterBestPrice = 0
        // Every row is reset, because the loop below stops at the first price above the lowest.
        for (data in dataList) {
            data.isBestPrice = false
            data.noteOfBestPrice = ""
        }
        for (i in tmpDataListSorted.indices) {
            if (i == 0 && tmpDataListSorted[i].pricePerUnit != null) {
                previousData = tmpDataListSorted[i].pricePerUnit!!//รับค่าปัจจุบันไปเตรียมเช็คว่า ตัวถัดไปค่าเท่ากับอันนี้ไหม
                pivot = 1
                counterBestPrice += 1
            }
            // pivot stays 0 only when the first price is null, and then the count is 0.
            if (pivot == 0) break
            if (i != 0) {
                if (tmpDataListSorted[i].pricePerUnit != null) {
                    if (previousData == tmpDataListSorted[i].pricePerUnit!!) {
                        counterBestPrice += 1
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
        }
        return counterBestPrice
    }

    /**
     * Writes the whole history as one JSON string, replacing the previous stored value.
     */
    private fun saveDataToJson() {
        val gson = Gson()
        val jsonString = gson.toJson(sortedData2dList)
        val preferences: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(preferences, KEY_OF_DATALIST, jsonString)
    }

    /**
     * Replaces the in-memory history with the stored one; when the stored value is the empty
     * default, the list is left as it is.
     */
    private fun loadDataFromJson() {
        val preferences: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        val jsonString = preferences.getString(KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)

        if (jsonString != VALUE_OF_DATALIST_DEFAULT) {
            sortedData2dList.clear()
            val gson = Gson()
            val data = gson.fromJson(jsonString, Array<Array<ComparePricePerUnitDataModel>>::class.java)
            sortedData2dList.addAll(data)
        }
    }

    /**
     * Stores the empty default, so later loads skip parsing.
     */
    private fun clearDataToJson() {
        val preferences: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(preferences, KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)
    }

    private fun setEventOnCallback() {
        cppuAdapterMain.onClickListener(object : ComparePricePerUnitAdapterMain.OnClickListener {
            // Emptying the form while editing ends edit mode, so the next calculation adds a new
            // history entry instead of overwriting one.
            override fun requireRemoveAt(position: Int) {
                dataList.removeAt(position)
                if (dataList.size == 0 && isEditorMode) {
                    isEditorMode = false
                }
                setShowOrHideCvAlertOnNoAnyItem()
                reloadData()
            }
        })
    }

    internal fun showDialogHistory() {
        // Reloads from preferences first, and the dialog then receives sortedData2dList itself
        // rather than a copy.
        loadDataFromJson()

        val cppuDialogHistory = ComparePricePerUnitDialogHistory(sortedData2dList)
        cppuDialogHistory.show(supportFragmentManager, tagName)

        cppuDialogHistory.onCallback(object : ComparePricePerUnitDialogHistory.OnCallback {
            // Does the same as the edit path in onResume, but takes the position straight from the
            // dialog.
            override fun onClickEdit(position: Int) {
                isEditorMode = true
                editOnPosition = position

                dataList.clear()
                dataList.addAll(sortedData2dList[position])

                reloadData()
                setShowOrHideCvAlertOnNoAnyItem()
            }

            override fun onClickClear() {
                // Only the stored JSON is reset here, and edit mode ends so the next calculation
                // adds a new entry.
                isEditorMode = false
                clearDataToJson()
            }

            override fun onClickDelete(position: Int) {
                // The entry being edited moves up when an earlier one goes, and edit mode ends
                // when it goes itself.
                if (position < editOnPosition) editOnPosition--
                else if (position == editOnPosition) isEditorMode = false
                // Saves sortedData2dList, the list passed to the dialog, as it stands when this
                // callback runs.
                saveDataToJson()
            }
        })
    }

    private fun showDialogCompareResult() {
        val cppuDialogCompareResult = ComparePricePerUnitDialogCompareResult(sortedDataList)
        cppuDialogCompareResult.show(supportFragmentManager, tagName)
    }

    private fun reloadData() {
        // Refreshes the whole list, because callers add, remove or replace rows without tracking
        // positions.
        cppuAdapterMain.notifyDataSetChanged()
    }

    /**
     * Callback run once a full-screen ad has closed.
     */
    interface ClosedAdListener {
        fun onClosedAd()
    }
}
