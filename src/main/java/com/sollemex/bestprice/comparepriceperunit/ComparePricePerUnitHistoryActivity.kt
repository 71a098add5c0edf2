/*
 * Shows a list of ComparePricePerUnitDataModel records handed over through shared preferences,
 * together with a small banner ad, an edit button and a screenshot button. onCreate attaches the
 * adapter to dataList before loadData fills that same list, so one notifyDataSetChanged is enough
 * to show the records. loadData reads the stored JSON list and position, then clears both keys,
 * and onSaveInstanceState writes them back so a rebuilt activity finds them again. The edit button
 * hands the selected position back through preferences and finishes.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.ShareCapScreen
import com.sollemex.bestprice.databinding.ComparePricePerUnitHistoryBinding

class ComparePricePerUnitHistoryActivity : AppCompatActivity() {
    private val tagName:String = "CPPUHistory"

    private val binding by lazy { ComparePricePerUnitHistoryBinding.inflate(layoutInflater) }
    private val mContext = this
    private lateinit var bs:BannerShow
    /**
     * The adapter holds this same list instance, so records are added here and then announced with
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private val dataList:ArrayList<ComparePricePerUnitDataModel> = ArrayList()
    private val DEFAULT_DATA_JSON = ""
    /**
     * Marks no selection, since -1 is never a valid list index. loadData loads nothing while the
     * stored position equals it.
     */
    private val DEFAULT_POSITION = -1
    private lateinit var cppuHistoryAdapter: ComparePricePerUnitHistoryAdapter
    private var selectedDataPosition:Int = DEFAULT_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setAd()
        showSmallBannerAd()

        // The adapter must exist before loadData runs, because reloadData uses this lateinit
        // field.
        cppuHistoryAdapter = ComparePricePerUnitHistoryAdapter(mContext, dataList)
        binding.recyclerView.adapter = cppuHistoryAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        setEventOnClick()
        setMotionOnClick()
        loadData()
    }

    /**
     * loadData cleared the stored selection, so it is stored again for the screen that a rotation
     * or a restore rebuilds.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val prefs  = PreferenceSDK.customPrefs(mContext)
        // dataList is written back as a JSON array, the same form that loadData parses.
        PreferenceSDK.set(prefs, "selectedData", Gson().toJson(dataList))
        PreferenceSDK.set(prefs, "selectedDataPosition", selectedDataPosition)
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
    }

    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }

    private fun setMotionOnClick() {
        binding.btnEditItem.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.btnEditItem.setImageResource(R.mipmap.btn_edit_order)
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.btnEditItem.setImageResource(R.mipmap.btn_edit_order_on_click)
            }
            false
        }


        binding.btnExportData.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.btnExportData.setImageResource(R.mipmap.btn_share_green)
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.btnExportData.setImageResource(R.mipmap.btn_share_green_on_click)
            }
            false
        }
    }

    private fun loadData(){
        val prefs  = PreferenceSDK.customPrefs(mContext)
        val selectedDataJson = prefs.getString("selectedData", DEFAULT_DATA_JSON)
        selectedDataPosition = prefs.getInt("selectedDataPosition", DEFAULT_POSITION)
        // The selection is read once, then cleared
        PreferenceSDK.set(prefs, "selectedData", DEFAULT_DATA_JSON)
        PreferenceSDK.set(prefs, "selectedDataPosition", DEFAULT_POSITION)
        // Both keys must be set. A stored list with position -1, or a position with no stored
        // list, shows nothing.
        if(selectedDataJson != DEFAULT_DATA_JSON && selectedDataPosition != DEFAULT_POSITION) {
            // Parsed as an array and appended. Three stored records lead to one reload showing
            // three rows, while an empty array adds nothing and skips the reload.
            val data = Gson().fromJson(selectedDataJson, Array<ComparePricePerUnitDataModel>::class.java)
            dataList.addAll(data)
            if(dataList.size >= 1) {
                reloadData()
            }
        }
    }

    private fun setEventOnClick() {
        binding.cvBtnBack.setOnClickListener {
            this@ComparePricePerUnitHistoryActivity.finish()
        }

        binding.btnEditItem.setOnClickListener {
            val prefs  = PreferenceSDK.customPrefs(mContext)
            // Leaves the editor-mode flag and the selected position set in preferences after this
            // activity closes.
            PreferenceSDK.set(prefs, "isEditorMode", true)
            PreferenceSDK.set(prefs, "editOnPosition", selectedDataPosition)
            this@ComparePricePerUnitHistoryActivity.finish()
        }

        binding.btnExportData.setOnClickListener {
            MyAlert.toast(mContext, "ส่งออกข้อมูล...")
            val cap = ShareCapScreen()
            // Passes the root view, so the capture covers the whole layout, buttons included,
            // rather than the list alone.
            cap.takeScreenshot(mContext, binding.root)
        }
    }

    private fun reloadData(){
        cppuHistoryAdapter.notifyDataSetChanged()
    }
}
