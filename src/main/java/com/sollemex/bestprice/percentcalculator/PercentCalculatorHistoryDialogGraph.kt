/*
 * Shows a full-screen dialog with a bar chart of the percent price changes in the given history
 * entries, one bar per entry, labelled by its note. In onCreateView the chart is built first:
 * getChartData fills three index-aligned lists (bar entries, bar colours and x labels), then
 * getLowestData finds the smallest and largest bar values that createChart uses to set the y-axis
 * floors. onViewCreated then wires the close and share buttons and picks between the chart and a
 * "not found" card. Each bar's sign is the reverse of the stored change, so price drops appear as
 * positive green bars and price rises as negative red bars.
 */
package com.sollemex.bestprice.percentcalculator

import android.app.Activity
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.R
import com.sollemex.bestprice.ShareCapScreen
import com.sollemex.bestprice.databinding.PercentCalculatorHistoryDialogGraphBinding
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Both constructor arguments have defaults, so the fragment can also be built with no arguments,
 * which leaves the title empty and the list empty.
 */
class PercentCalculatorHistoryDialogGraph(
    private val categoryName:String = "",
    private val dataList:Array<PercentCalculatorDataModel> = emptyArray()
):DialogFragment() {
    /**
     * requireContext throws if the fragment is not attached, so this is only read between attach
     * and detach.
     */
    private val mContext: Context get() = requireContext()
    /**
     * The binding is inflated lazily on first use, which happens in onCreateView through
     * setChartCategoryName, and the same view is reused after that.
     */
    private val binding by lazy {
        PercentCalculatorHistoryDialogGraphBinding.inflate(layoutInflater)
    }

    private val tagName = "pchDialogGraph"

    /**
     * Both bounds are bar values, already sign-flipped, filled by getLowestData and read only by
     * createChart.
     */
    private var lowestData:Double = 0.0
    private var highestData:Double = 0.0

    /**
     * The three lists share an index, so entry i, colour i and label i describe the same history
     * item.
     */
    private val chartDataList:ArrayList<BarEntry> = ArrayList()
    private val chartColors:ArrayList<Int> = ArrayList()
    private val chartXLabels:ArrayList<String> = ArrayList()

    companion object {
        private const val TEXT_LABEL_MAX_LENGTH = 11
        private const val REPLACE_EXCEEDED_TEXT = ".."
    }

    private val tfD = Typeface.DEFAULT

    /**
     * Stretches the dialog window to the full screen and gives it the full_trans colour as
     * background, so only the layout's own views are drawn.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }

        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        setChartCategoryName()
        setChart()

        return binding.root
    }

    /**
     * onCreateView has already run by now, so when the fragment is restored with an empty list the
     * chart step has done nothing and the dialog closes here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }

        setEventOnClick()
        setMotionOnClick()
        setEventOnNoHistoryData()

    }

    private fun setChartCategoryName(){
        binding.tvCategoryName.text = categoryName
    }

    /**
     * Each listener swaps the button image on press and release, then returns false, so the touch
     * still reaches the click listeners set in setEventOnClick.
     */
    private fun setMotionOnClick(){

        binding.btnClose.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            false
        }

        binding.btnExportData.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.btnExportData.setImageResource(R.mipmap.btn_share_green)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnExportData.setImageResource(R.mipmap.btn_share_green_on_click)
            }
            false
        }

    }

    /**
     * With no entries, the card shows two joined strings and the chart is hidden; otherwise the
     * chart is shown and the card is hidden.
     */
    private fun setEventOnNoHistoryData(){
        if(dataList.isEmpty()){
            val alertMsg = getString(R.string.text_alert_for_not_found) + getString(R.string.app_sub_title_name_calculate_history)
            binding.tvAlertOnNoAnyItem.text = alertMsg
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.bcBarChart.visibility = View.GONE
        }else{
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
            binding.bcBarChart.visibility = View.VISIBLE
        }
    }

    private fun setEventOnClick(){

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnExportData.setOnClickListener {
            MyAlert.toast(mContext,"ส่งออกข้อมูล...")

            // The cast assumes the fragment's context is the hosting Activity, and the capture
            // covers the whole dialog layout, including the chart.
            ShareCapScreen().takeScreenshot(mContext as Activity,binding.root)
        }
    }

    /**
     * getLowestData indexes into the sorted list without a size check, so it and createChart run
     * only when the chart lists are non-empty.
     */
    private fun setChart(){
        getChartData()

        if(chartDataList.isNotEmpty()) {
            getLowestData()

            MyAlert.log(tagName,"lowestData=$lowestData")
            createChart(binding.bcBarChart)
        }
    }

    /**
     * The list is sorted by descending change, so the first entry gives the most negative bar and
     * the last entry gives the most positive bar. For changes of +10 and -3, the bars are -10 and
     * +3, so lowestData is -10 and highestData is 3.
     */
    private fun getLowestData(){

        val sortedData = dataList.sortedByDescending { it.pricePercentChange }

        lowestData = if(sortedData[0].pricePercentChange <= 0.0){
            abs(sortedData[0].pricePercentChange)
        }else{
            -abs(sortedData[0].pricePercentChange)
        }

        val lastIndex = sortedData.size-1
        highestData = if(sortedData[lastIndex].pricePercentChange <= 0.0){
            abs(sortedData[lastIndex].pricePercentChange)
        }else{
            -abs(sortedData[lastIndex].pricePercentChange)
        }

    }

    /**
     * The lists are appended to, not cleared, so they stay aligned with dataList only if this runs
     * once per instance. Each entry's x value is its array index, so the bars sit at 0, 1, 2, and
     * so on.
     */
    private fun getChartData(){
        var dataNo = 1
        for (position in dataList.indices) {
            chartXLabels.add(checkTextLabel(dataList[position].note, dataNo))
            dataNo++

            val dataVal: Double = dataList[position].pricePercentChange
            // A zero or negative change becomes a non-negative green bar, and a positive change
            // becomes a negative red bar. For example, -4.5 draws +4.5 and +2 draws -2.
            if (dataVal <= 0.0) {
                chartDataList.add(BarEntry(position.toFloat(), abs(dataVal).toFloat()))
                chartColors.add(
                    ContextCompat.getColor(
                        mContext,
                        R.color.green
                    )
                )
            } else {
                chartDataList.add(BarEntry(position.toFloat(), (-abs(dataVal)).toFloat()))
                chartColors.add(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_low_2
                    )
                )
            }
        }
    }

    /**
     * An empty or blank note becomes the list-number text followed by the 1-based item number. A
     * note longer than 11 characters keeps its first 9 characters plus "..", so "Sugar 1kg pack"
     * becomes "Sugar 1kg..".
     */
    private fun checkTextLabel(inputTextLabel:String, dataNo:Int):String{
        val no = mContext.getString(R.string.text_list_no)

        //Trim input
        var currentTextLabel = inputTextLabel.trim()


        //Check input Text
        if(currentTextLabel.isEmpty()){
            currentTextLabel = no+dataNo
        }else if(currentTextLabel.length > TEXT_LABEL_MAX_LENGTH){
            currentTextLabel = currentTextLabel.substring(0, TEXT_LABEL_MAX_LENGTH - REPLACE_EXCEEDED_TEXT.length)+ REPLACE_EXCEEDED_TEXT
        }


        return currentTextLabel
    }

    /**
     * The axis value is truncated to an int and clamped to the label range. With 5 labels, -0.4
     * maps to label 0 and 7.2 maps to label 4, so no axis value can index outside chartXLabels.
     */
    private fun vf():ValueFormatter {
        return object: ValueFormatter(){
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val intVal = max(value.toInt(),0)
                return chartXLabels[min(intVal,chartXLabels.size-1)]
            }
        }
    }

    /**
     * The extra offsets leave 65 units of room on the right and 10 at the bottom. Scaling is
     * turned off, so the pinch-zoom flag has no visible effect.
     */
    private fun createChart(funcBC: BarChart) {
        funcBC.setExtraOffsets(0f, 0f, 65f, 10f)
        funcBC.setDrawBarShadow(false)
        //set true, if we want the values, represented by the bars, to be drawn in the view.
        funcBC.setDrawValueAboveBar(true)
        funcBC.description.isEnabled = false

        funcBC.setPinchZoom(true)
        funcBC.setDrawGridBackground(false)
        funcBC.setScaleEnabled(false)
        funcBC.isDoubleTapToZoomEnabled = false
        funcBC.setFitBars(true)

        funcBC.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        val xAxis = funcBC.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.textSize = 16f
        xAxis.labelCount = chartXLabels.size

        xAxis.valueFormatter = vf()

        val absMinData = abs(lowestData)
        val absMaxData = abs(highestData)

        val yAxisLeft = funcBC.axisLeft
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawGridLines(true)

        // When the lowest bar is zero or above, both axes start at 0. Otherwise the left axis
        // floor is set only when the tallest bar's magnitude is larger than the lowest bar's: with
        // bars -2 and +15, both floors become -30.
        if(lowestData >= 0.0){
            yAxisLeft.axisMinimum = 0.0f
        }else{
            if(absMaxData > absMinData) {
                yAxisLeft.axisMinimum = -(absMaxData.toFloat() * 2)
            }
        }

        val yAxisRight = funcBC.axisRight
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawGridLines(true)
        if(lowestData >= 0.0){
            yAxisRight.axisMinimum = 0.0f
        }else{
            // Without that condition, the right axis keeps a fixed floor of -40, while the left
            // axis keeps the chart library's automatic minimum.
            yAxisRight.axisMinimum = -40f
            if(absMaxData > absMinData) {
                yAxisRight.axisMinimum = -(absMaxData.toFloat() * 2)
            }
        }

        val legend = funcBC.legend
        legend.isEnabled = true

        // The legend is built by hand with one red and one green square, matching the two bar
        // colours from getChartData rather than the single data set.
        val legendEntries = ArrayList<LegendEntry>()
        legendEntries.add(getALegendEntry(
                mContext.getString(R.string.text_price_increase_user_take_loss),
                mContext.getColor(R.color.red_low_2)))

        legendEntries.add(getALegendEntry(
                mContext.getString(R.string.text_price_discount_user_take_profit),
                mContext.getColor(R.color.green)))

        legend.setCustom(legendEntries)

        legend.isWordWrapEnabled = true

        val dataSet = BarDataSet(chartDataList, categoryName)
        dataSet.setValueTextSize(18f)

        dataSet.setColors(chartColors)

        dataSet.valueFormatter = vfAboveBar()

        val data = BarData(dataSet)
        // Bars sit at whole-number x positions, so a width of 0.8 leaves a 0.2 gap between
        // neighbours.
        data.barWidth = 0.80f

        funcBC.data = data
        funcBC.invalidate()
    }

    /**
     * A title entry gets a zero-size form, so only its label is drawn; otherwise the square is 10
     * by 10. The zero dash pattern is passed as the line effect for the form.
     */
    private fun getALegendEntry(label:String,formColor:Int, isTitle:Boolean=false):LegendEntry{
        return LegendEntry(label,Legend.LegendForm.SQUARE,
            if(isTitle) 0f else 10f,
            if(isTitle) 0f else 10f,
            DashPathEffect(floatArrayOf(0f,0f),0f),formColor)
    }

    /**
     * The label above each bar shows the sign-flipped bar value, formatted by
     * NumberFormat.addCommaToNumber and followed by a percent sign.
     */
    private fun vfAboveBar():ValueFormatter {
        return object: ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                return NumberFormat.addCommaToNumber(value.toDouble()) + "%"
            }
        }
    }


}
