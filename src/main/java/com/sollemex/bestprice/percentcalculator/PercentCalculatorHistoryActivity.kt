/*
 * Shows saved percent-calculator history grouped by category. A JSON map from category name to
 * CategoryModel is read from custom preferences. Its keys become a horizontal category strip, with
 * pinned ones first and the first one selected, and the selected category's entries fill a
 * vertical list. dataHM holds the data; dataList and categoryList are the lists the two adapters
 * hold, so they are refilled in place and then followed by notifyDataSetChanged. Deleting an entry
 * or clearing a category edits dataHM, refreshes the view and writes the whole map back to
 * preferences.
 */
package com.sollemex.bestprice.percentcalculator

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorHistoryBinding

class PercentCalculatorHistoryActivity : AppCompatActivity() {

    /**
     * Created on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { PercentCalculatorHistoryBinding.inflate(layoutInflater) }
    private val tagName = "PCHistory"
    private val mContext = this
    private val AD_PAGE_NUMBER = 8
    private val DEFAULT_DATA_JSON = ""
    /**
     * Assigned in onCreate, because string resources can only be read once the activity has been
     * created.
     */
    private var DEFAULT_CATEGORY_KEY_NAME = ""
    /**
     * Preference key under which the whole category map is stored as one JSON string.
     */
    private val PREF_KEY_NAME_FOR_STORING_DATA = "dataHMJson"


    private lateinit var bs: BannerShow


    private var pchDataAdapter: PercentCalculatorHistoryDataAdapter? = null
    private var pchCategoryAdapter: PercentCalculatorHistoryCategoryAdapter? = null
    private val dataList = ArrayList<PercentCalculatorDataModel>()
    private val categoryList = ArrayList<PercentCalculatorCategoryDataModel>()
    /**
     * Replaced by loadData, changed in place by deletes, and serialized whole by saveDataToJson.
     */
    private var dataHM = HashMap<String, CategoryModel>()
    /**
     * Key into dataHM for the category on screen. It starts as the default name and is overwritten
     * by addSelectionOnFirstItem when stored data loads.
     */
    private var selectedKeyName = ""
    private var selectedKeyPosition = 0

    /**
     * The adapters must be set before loadData, because loadData notifies them. The empty-state
     * check runs last, so the alert shows when nothing was loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        DEFAULT_CATEGORY_KEY_NAME = getString(R.string.text_default_category_name)
        selectedKeyName = DEFAULT_CATEGORY_KEY_NAME

        setAd()
        showSmallBannerAd()
        setDataAdapter()
        setCategoryAdapter()
        loadData()
        setEventOnClick()
        setMotionOnClick()
        setEventOnNoHistoryData()
    }

    private fun setSnapHelper() {
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvCategory)
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }

    /**
     * After the ad closes, the next popup is loaded before the caller's callback runs.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }

    private fun setDataAdapter() {
        pchDataAdapter = PercentCalculatorHistoryDataAdapter(mContext, dataList)
        binding.rvHistoryData.adapter = pchDataAdapter
        binding.rvHistoryData.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        pchDataAdapter?.listener(object : PercentCalculatorHistoryDataAdapter.Listener {
            override fun onClickDelete(position: Int) {
                // The position matches the index in the map's list, because dataList is an
                // in-order copy of that list. If the key is missing, the safe calls remove
                // nothing.
                dataHM[selectedKeyName]?.data?.removeAt(position)
                loadDataOnSelectKey()
                saveDataToJson()
            }
        })
    }

    private fun setCategoryAdapter() {
        pchCategoryAdapter = PercentCalculatorHistoryCategoryAdapter(mContext, categoryList)
        binding.rvCategory.adapter = pchCategoryAdapter
        binding.rvCategory.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        pchCategoryAdapter?.listener(object : PercentCalculatorHistoryCategoryAdapter.Listener {
            override fun onClickCategory(position: Int) {
                // Exactly one category stays flagged: all flags are cleared, then the tapped one
                // is set, and both lists are refreshed.
                selectedKeyName = categoryList[position].name
                selectedKeyPosition = position

                clearSelectionOnCategory()
                categoryList[position].isSelected = true
                loadDataOnSelectKey()
                reloadCategoryData()
            }
        })
    }

    private fun clearSelectionOnCategory() {
        categoryList.forEach {
            it.isSelected = false
        }
    }

    /**
     * Precondition: selectedKeyName must be a key in dataHM, otherwise the !! throws.
     */
    private fun loadDataOnSelectKey() {
        dataList.clear()
        dataList.addAll(dataHM[selectedKeyName]!!.data)
        reloadData()
        setEventOnNoHistoryData()
    }

    /**
     * If the preference is absent, the default value comes back, nothing is parsed and both lists
     * stay empty.
     */
    private fun loadData() {
        val preferences: SharedPreferences = PreferenceSDK.customPrefs(mContext)
        val jsonHMData = preferences.getString(PREF_KEY_NAME_FOR_STORING_DATA, DEFAULT_DATA_JSON)

        if (jsonHMData != DEFAULT_DATA_JSON) {
            val gson = Gson()
            dataHM = gson.fromJson(
                jsonHMData,
                object : TypeToken<HashMap<String?, CategoryModel?>?>() {}.type
            )

            categoryList.clear()
            val halfSorted = ArrayList<PercentCalculatorCategoryDataModel>()

            var isFetchData = false
            dataList.clear()
            // Each map key becomes one unselected category; isFetchData stays false only for an
            // empty map, and then neither adapter is refreshed.
            for (key in dataHM.keys) {
                halfSorted.add(
                    PercentCalculatorCategoryDataModel(
                        key,
                        false,
                        dataHM[key]?.property?.canDelete!!,
                        dataHM[key]?.property?.isPinned!!
                    )
                )
                isFetchData = true
            }
            // Sorting also sets selectedKeyName to the first category, which loadDataOnSelectKey
            // then reads.
            categoryList.addAll(sortingPinnedCategoryFirst(halfSorted.toTypedArray()))

            if (isFetchData) {
                reloadCategoryData()
                loadDataOnSelectKey()
            }
        }

    }

    /**
     * Stable split that keeps the original order within each group. For example, A (unpinned), B
     * (pinned), C (unpinned) becomes B, A, C.
     */
    private fun sortingPinnedCategoryFirst(dataInArr: Array<PercentCalculatorCategoryDataModel>): Array<PercentCalculatorCategoryDataModel> {
        val pinnedArr = ArrayList<PercentCalculatorCategoryDataModel>()
        val notPinnedArr = ArrayList<PercentCalculatorCategoryDataModel>()
        val pinnedFirstArr = ArrayList<PercentCalculatorCategoryDataModel>()

        dataInArr.forEach {
            if (it.isPinned) {
                pinnedArr.add(it)
            } else {
                notPinnedArr.add(it)
            }
        }
        pinnedFirstArr.addAll(pinnedArr)
        pinnedFirstArr.addAll(notPinnedArr)

        return addSelectionOnFirstItem(pinnedFirstArr.toTypedArray())
    }

    /**
     * Only index 0 is marked selected; return@forEachIndexed just moves on to the next index, so
     * the other items keep their flags. An empty array selects nothing.
     */
    private fun addSelectionOnFirstItem(dataInArr: Array<PercentCalculatorCategoryDataModel>): Array<PercentCalculatorCategoryDataModel> {
        dataInArr.forEachIndexed {index, item->
            if (index == 0 && dataInArr.isNotEmpty()) {
                item.isSelected = true
                selectedKeyName = item.name
                selectedKeyPosition = index
                return@forEachIndexed
            }
        }
        return dataInArr
    }

    private fun reloadData() {
        pchDataAdapter?.notifyDataSetChanged()
    }

    private fun reloadCategoryData() {
        pchCategoryAdapter?.notifyDataSetChanged()
    }


    /**
     * Swaps between the pressed and normal images on down and up. Returning false lets the event
     * go on to the click listeners set in setEventOnClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMotionOnClick() {
        binding.btnClear.setOnTouchListener { _, me ->
            if (me.action == MotionEvent.ACTION_UP) {
                binding.btnClear.setImageResource(R.mipmap.btn_delete_all)
            } else if (me.action == MotionEvent.ACTION_DOWN) {
                binding.btnClear.setImageResource(R.mipmap.btn_delete_all_on_click)
            }
            false
        }
        binding.btnShowGraph.setOnTouchListener { _, me ->
            if (me.action == MotionEvent.ACTION_UP) {
                binding.btnShowGraph.setImageResource(R.mipmap.btn_show_graph)
            } else if (me.action == MotionEvent.ACTION_DOWN) {
                binding.btnShowGraph.setImageResource(R.mipmap.btn_show_graph_on_click)
            }
            false
        }
    }

    /**
     * Shows either the alert card or the list, depending on whether dataList is empty. The alert
     * text is the not-found text followed by the history title.
     */
    private fun setEventOnNoHistoryData() {
        if (dataList.size == 0) {
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.rvHistoryData.visibility = View.GONE
            val notFoundText = getString(R.string.text_alert_for_not_found)
            val historyTitle = getString(R.string.app_sub_title_name_calculate_history)
            val message = notFoundText + historyTitle
            binding.tvAlertOnNoAnyItem.text = message
        } else {
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
            binding.rvHistoryData.visibility = View.VISIBLE
        }
    }

    private fun setEventOnClick() {
        binding.cvBtnBack.setOnClickListener {
            finish()
        }
        binding.btnClear.setOnClickListener {
            confirmationFormToDeleteData()
        }
        // The graph dialog opens only after the full-screen ad is closed.
        binding.btnShowGraph.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showDialogGraph()
                }
            })
        }
    }

    /**
     * Returns a new list in reverse order, for example a, b, c gives c, b, a. An empty array gives
     * an empty list.
     */
    private fun getRevertedDataList(listData: Array<PercentCalculatorDataModel>): ArrayList<PercentCalculatorDataModel> {
        val reverted = ArrayList<PercentCalculatorDataModel>()
        if (listData.isNotEmpty()) {
            for (i in listData.size - 1 downTo 0) {
                reverted.add(listData[i])
            }
        }
        return reverted
    }

    internal fun showDialogGraph() {
        // A missing key gives an empty array through orEmpty, so the dialog still receives data,
        // in reversed order.
        val revertedDataList = getRevertedDataList(dataHM[selectedKeyName]?.data.orEmpty().toTypedArray())
        try {
            val dialogGraph =
                PercentCalculatorHistoryDialogGraph(
                    selectedKeyName,
                    revertedDataList.toTypedArray()
                )
            dialogGraph.show(supportFragmentManager, tagName)
        } catch (e: Exception) {
            // Failures while building or showing the dialog are only logged.
            MyAlert.log(tagName, "e=$e")
        }
    }

    private fun confirmationFormToDeleteData() {
        val txConfirm = getString(R.string.text_confirmation_before_delete_data)
        val dialogConfirm = DialogConfirmation(txConfirm)
        dialogConfirm.show(supportFragmentManager, tagName)
        // Only Yes clears data; No leaves everything as it is.
        dialogConfirm.onClickListener(object : DialogConfirmation.OnClickListener {
            override fun onClickYes() {
                clearDataOnSelected()
            }

            override fun onClickNo() {

            }
        })
    }


    private fun clearDataOnSelected() {
        try {
            // The list is cleared in place, so the category key stays in the map with no entries.
            dataHM[selectedKeyName]!!.data.clear()
            loadDataOnSelectKey()
            saveDataToJson()
            setEventOnNoHistoryData()
        } catch (e: Exception) {
            MyAlert.log(tagName, "e=$e")
        }
    }

    private fun saveDataToJson() {
        val gson = Gson()
        // The whole map, with every category, is written over the previously stored value.
        val jsonText: String = gson.toJson(dataHM)
        PreferenceSDK.set(
            PreferenceSDK.customPrefs(mContext),
            PREF_KEY_NAME_FOR_STORING_DATA,
            jsonText
        )
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Callback used to run code once the full-screen ad has closed.
     */
    interface ClosedAdListener {
        fun onClosedAd()
    }


}
