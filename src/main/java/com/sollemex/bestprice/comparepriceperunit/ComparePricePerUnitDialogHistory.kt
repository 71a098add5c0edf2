/*
 * Shows a full-screen, transparent-backed dialog that lists history entries, each an array of
 * ComparePricePerUnitDataModel, through ComparePricePerUnitDialogHistoryAdapter. The dialog and
 * the adapter share the same data2dList, so clearing and deleting change that list here and then
 * call reloadData and setEventOnNoHistoryData to refresh the rows and the empty-state card. A
 * caller hears about clear, edit and delete through the OnCallback set with onCallback. Row
 * actions come back through the adapter's OnClickListener. Hide/Show travels from the more-menu
 * dialog through the companion's static slot, which the adapter fills while binding rows.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.ComparePricePerUnitDialogHistoryBinding

/**
 * The list object is handed to the adapter in onCreateView, so removals made here are what the
 * adapter shows after notifyDataSetChanged; the default empty list leads straight to the
 * empty-state card.
 */
class ComparePricePerUnitDialogHistory(val data2dList: ArrayList<Array<ComparePricePerUnitDataModel>> = ArrayList()): DialogFragment() {
    /**
     * requireContext throws IllegalStateException while the fragment is not attached, so this is
     * only usable between attach and detach.
     */
    val mContext: Context get() = requireContext()
    var listener: OnCallback? = null
    /**
     * Inflated on first access, which happens in onCreateView, and then reused for the life of
     * this fragment instance.
     */
    private val binding by lazy { ComparePricePerUnitDialogHistoryBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreateView; setEventOnClick and reloadData read it and would throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var cppuAdapterHistory: ComparePricePerUnitDialogHistoryAdapter
    private val tagName = "DialogHistory"

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists; the transparent drawable replaces the
        // default window background so only the layout's own views show.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        cppuAdapterHistory = ComparePricePerUnitDialogHistoryAdapter(mContext, data2dList)
        binding. recyclerViewHistory.apply {
            adapter = cppuAdapterHistory
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        // The click setup registers on cppuAdapterHistory, which onCreateView has already built by
        // this point.
        setEventOnClick()
        setMotionOnClick()
        setEventOnNoHistoryData()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Only logs the item, then leaves handling to the default implementation.
        MyAlert.log(tagName, "onContextItemSelected()")
        MyAlert.log(tagName, "item=${item}")
        return super.onContextItemSelected(item)
    }

    /**
     * Called at view creation and after every clear or delete; for example, deleting the only
     * entry leaves size 0, so the list is hidden and the card shows the two strings joined with no
     * space between them.
     */
    fun setEventOnNoHistoryData(){
        if(data2dList.size==0){
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.recyclerViewHistory.visibility = View.GONE
            val prefix = getString(R.string.text_alert_for_not_found)
            val suffix = getString(R.string.app_sub_title_name_compare_history)
            binding.tvAlertOnNoAnyItem.text = "$prefix$suffix"
        }else{
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
            binding.recyclerViewHistory.visibility = View.VISIBLE
        }
    }

    private fun setMotionOnClick(){
        // Swaps in the pressed image on ACTION_DOWN and restores it on ACTION_UP; returning false
        // leaves the event unconsumed so the click listeners set in setEventOnClick still fire.
        binding.btnClearHistory.setOnTouchListener { _, event ->
            if(event.action== MotionEvent.ACTION_DOWN){
                binding.btnClearHistory.setImageResource(R.mipmap.btn_clear_on_click)
            }else if(event.action== MotionEvent.ACTION_UP) {
                binding.btnClearHistory.setImageResource(R.mipmap.btn_clear)
            }
            false
        }

        binding.btnClose.setOnTouchListener { _, event ->
            if(event.action== MotionEvent.ACTION_DOWN){
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }else if(event.action== MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            }
            false
        }
    }
    private fun setEventOnClick(){
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The caller is told first, then the shared list is emptied, and only then are the rows
        // and the empty-state card refreshed from the now-empty list.
        binding.btnClearHistory.setOnClickListener {
            listener?.onClickClear()
            data2dList.clear()
            reloadData()
            setEventOnNoHistoryData()
        }

        // Edit and full-screen close this dialog after acting, while the more-menu opens a second
        // dialog and leaves this one open.
        cppuAdapterHistory.listener(object :
            ComparePricePerUnitDialogHistoryAdapter.OnClickListener{
            override fun onClickEdit(position: Int) {
                listener?.onClickEdit(position)
                dismiss()
            }
            override fun onClickShowFullScreen(position: Int) {
                gotoHistoryActivity(position)
                dismiss()
            }
            override fun onClickMoreMenu(position: Int, view: View) {
                showDialogMoreMenu(position)
            }
        })
    }
    /**
     * The entry goes to the next screen as JSON in preferences under "selectedData", with its
     * index under "selectedDataPosition", rather than as Intent extras; an index outside
     * data2dList throws IndexOutOfBoundsException.
     */
    fun gotoHistoryActivity(position: Int){
        val dataString = Gson().toJson(data2dList[position])
        val ps = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(ps, "selectedData", dataString)
        PreferenceSDK.set(ps, "selectedDataPosition", position)
        startActivity(Intent(mContext, ComparePricePerUnitHistoryActivity::class.java))
    }

    private fun showDialogMoreMenu(position: Int){
        val dialogMoreMenu = ComparePricePerUnitDialogMoreMenu()
        dialogMoreMenu.callback(object: ComparePricePerUnitDialogMoreMenu.Callback{
            override fun onClickHideOrShow() {
                // Reaches whichever handler the adapter registered last in the companion slot; if
                // none was registered, the safe call does nothing.
                callbackFromDialogMoreMenu?.onClickHideOrShow(position)
            }
            override fun onClickEdit() {
                listener?.onClickEdit(position)
                dismiss()
            }
            override fun onClickFullScr() {
                gotoHistoryActivity(position)
                dismiss()
            }
            override fun onClickDelete() {
                // The position is the one captured when the menu opened; the entry is removed from
                // the shared list before the caller is told and before the rows are rebound.
                data2dList.removeAt(position)
                listener?.onClickDelete(position)
                reloadData()
                setEventOnNoHistoryData()
            }
        })
        // Casting the context fails with ClassCastException unless the host is a FragmentActivity;
        // the menu is shown through the activity's fragment manager.
        dialogMoreMenu.show((mContext as FragmentActivity).supportFragmentManager, tagName)
    }

//3. Interface callback
    fun reloadData(){
        // Rebinds every visible row from data2dList, which also gives each row's click handlers
        // its current position.
        cppuAdapterHistory.notifyDataSetChanged()
    }

    fun onCallback(obj: OnCallback){
        listener = obj
    }

    /**
     * Positions passed here are indexes into data2dList at the moment of the click.
     */
    interface OnCallback {
        fun onClickClear()
        fun onClickEdit(position: Int)
        fun onClickDelete(position: Int)
    }


//4. Static callback
    interface CallbackFromDialogMoreMenu{
        fun onClickHideOrShow(position: Int)
    }
    companion object{
        /**
         * A single slot shared by every dialog instance; each assignment overwrites the previous
         * handler.
         */
        var callbackFromDialogMoreMenu: CallbackFromDialogMoreMenu? = null
        fun callbackFromDialogMoreMenu(obj: CallbackFromDialogMoreMenu){
            callbackFromDialogMoreMenu = obj
        }
    }
}
