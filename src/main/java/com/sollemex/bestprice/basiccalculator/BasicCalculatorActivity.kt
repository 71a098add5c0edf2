/*
 * Runs a keypad calculator screen whose key handlers edit the text of one EditText, mostly through
 * InputLogic helpers, while the calculate key passes that text, with commas removed, to
 * CalculateLogic. Two flags carry state between taps. isUseCalculateBtn makes the next digit or
 * dot replace a shown result, and isRequireSetZeroOnInput makes the next operator clear an
 * overlong result. errorText is set by a failed calculation and blocks operators, dots, percent
 * and calculation until a digit or clear resets it. Each calculation is put at the front of
 * dataList, and the whole list is saved as JSON in preferences; the history key shows a
 * full-screen ad and then a dialog over the reloaded list.
 */
package com.sollemex.bestprice.basiccalculator

import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.CustomTextWatcher
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.databinding.BasicCalculatorBinding

class BasicCalculatorActivity : AppCompatActivity() {

    // basic setting
    private val binding by lazy { BasicCalculatorBinding.inflate(layoutInflater) }
    private val mContext = this
    private lateinit var bs: BannerShow
    private val AD_PAGE_NUMBER = 6
    private val tagName = "BasicCalculator"

    // data for input
    private var isUseCalculateBtn = false
    /**
     * Set when a result's integer part is longer than InputLogic.LIMIT_NUMBER_LENGTH. The next
     * operator tap then empties the input and resets this flag instead of adding the operator.
     */
    private var isRequireSetZeroOnInput = false

    // data for mistake
    private var errorText = ""

    // data for calculate & history
    private val dataList = arrayListOf<BasicCalculatorDataModel>()
    /**
     * Preference key under which dataList is stored as a JSON array. The empty default stands for
     * "nothing stored", and clearDataToJson writes that default back.
     */
    private val KEY_OF_DATALIST = "BCHistoryData"
    private val VALUE_OF_DATALIST_DEFAULT = ""


    // create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here inflates the lazy binding before setContentView attaches its root,
        // so the field already shows 0.
        setInputByZero()
        setContentView(binding.root)
        // setAd must run before any ad call, because bs is lateinit and would throw
        // UninitializedPropertyAccessException.
        setAd()
        showSmallBannerAd()
        SetFocusOnEditText.focusTo(binding.etInputNumber)
        setHideSoftKeyboard(binding.etInputNumber)
        setEventOnInputText()
        setEventOnClick()
        setMotionOnClick()
        // The stored history is loaded first, so a result saved before the dialog opens keeps it.
        loadDataFromJson()
    }

    // input zero;
    private fun setInputByZero() {
        binding.etInputNumber.setText("0")
    }

    // hide soft keyboard
    private fun setHideSoftKeyboard(mEditText: EditText) {
        // Swapping inputType to TYPE_NULL around the normal touch handling lets the field take
        // focus and place its cursor without opening the soft keyboard. The original type is put
        // back for the next touch, and returning true marks the touch as handled.
        mEditText.setOnTouchListener(View.OnTouchListener { _, event ->
            val inType = mEditText.inputType
            mEditText.inputType = InputType.TYPE_NULL // disable soft input
            mEditText.onTouchEvent(event) // call native handler
            mEditText.inputType = inType // restore input type
            true // consume touch event
        })
    }

    // 設定廣告
    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        // loadPopupBanner is called here once and again after every close in
        // showFullScreenAdAndListener.
        bs.loadPopupBanner()
    }

    // 顯示廣告
    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }

    /**
     * The caller's action runs inside the ad's close callback, after the next popup ad is
     * requested. Opening history therefore waits for the ad to close.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(
            AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
                override fun onAdClosed() {
                    bs.loadPopupBanner()
                    closedAdListener.onClosedAd()
                }
            }
        )
    }

    private fun setEventOnInputText() {
        binding.etInputNumber.addTextChangedListener(
            CustomTextWatcher(
                mContext, binding.etInputNumber, "etInputNumber", true
            )
        )
    }

    private fun setMotionOnClick() {
        // Swaps the history icon between its pressed and normal images. Returning false leaves the
        // tap to the view, so the click listener in setEventOnClick still fires.
        binding.btnHistory.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> binding.btnHistory.setImageResource(R.mipmap.btn_history_font_white)
                MotionEvent.ACTION_DOWN -> binding.btnHistory.setImageResource(R.mipmap.btn_history_font_white_on_click)
            }
            false
        }
    }


    // 設定按鍵的事件
    private fun setEventOnClick() {

        binding.cvBtnBack.setOnClickListener { finish() }

        binding.btnHistory.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showDialogHistory()
                }
            })
        }

        // backspace
        binding.cvBtnBackspace.setOnClickListener {
            binding.cvBtnBackspace.isPressed = true
            delText()
        }

        // backspace clear
        binding.cvBtnBackspace.setOnLongClickListener { clearText() }

        // percent
        binding.cvBtnPercent.setOnClickListener {
            binding.cvBtnPercent.isPressed = true
            addPercent()
        }

        // AC
        binding.cvBtnClear.setOnClickListener {
            binding.cvBtnClear.isPressed = true
            clearText()
        }

        // input 0
        binding.cvBtnNumber0.setOnClickListener {
            binding.cvBtnNumber0.isPressed = true
            // After a calculation, a digit starts a new number, e.g. result 12 then 3 shows 3, not
            // 123. Otherwise the digit is appended.
            if (isUseCalculateBtn) clearInputThenPutNew("0") else addNumber("0")
        }

        // input 1 to 9
        binding.cvBtnNumber1.setOnClickListener {
            binding.cvBtnNumber1.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("1") else addNumber("1")
        }

        binding.cvBtnNumber2.setOnClickListener {
            binding.cvBtnNumber2.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("2") else addNumber("2")
        }

        binding.cvBtnNumber3.setOnClickListener {
            binding.cvBtnNumber3.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("3") else addNumber("3")
        }

        binding.cvBtnNumber4.setOnClickListener {
            binding.cvBtnNumber4.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("4") else addNumber("4")
        }

        binding.cvBtnNumber5.setOnClickListener {
            binding.cvBtnNumber5.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("5") else addNumber("5")
        }

        binding.cvBtnNumber6.setOnClickListener {
            binding.cvBtnNumber6.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("6") else addNumber("6")
        }

        binding.cvBtnNumber7.setOnClickListener {
            binding.cvBtnNumber7.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("7") else addNumber("7")
        }

        binding.cvBtnNumber8.setOnClickListener {
            binding.cvBtnNumber8.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("8") else addNumber("8")
        }

        binding.cvBtnNumber9.setOnClickListener {
            binding.cvBtnNumber9.isPressed = true
            if (isUseCalculateBtn) clearInputThenPutNew("9") else addNumber("9")
        }

        // calculate
        binding.cvBtnCalculate.setOnClickListener {
            binding.cvBtnCalculate.isPressed = true
            // The flag is set even when startCalculation does nothing, so the next digit or dot
            // still replaces the shown text.
            isUseCalculateBtn = true
            // add data to dataList
            startCalculation()
        }

        // 小數點
        binding.cvBtnDot.setOnClickListener {
            binding.cvBtnDot.isPressed = true
            // After a result, a dot starts a fresh "0." instead of going through
            // InputLogic.addDot.
            if (isUseCalculateBtn) clearInputThenPutNew("0.") else addDot()
        }

        // 運算符號點選後，按鍵計算才會失效，在改變狀態值
        binding.cvBtnPlus.setOnClickListener {
            // An overlong result is cleared to an empty field on the first operator tap. The
            // operator is not added, so a second tap is needed to enter it.
            if (isRequireSetZeroOnInput) {
                isRequireSetZeroOnInput = false
                clearInputThenPutNew("")
            } else {
                binding.cvBtnPlus.isPressed = true
                // Clearing the flag means digits typed after the operator are appended to the
                // shown result and operator, not used to replace them.
                isUseCalculateBtn = false
                addOperator('+')
            }
        }
        binding.cvBtnMinus.setOnClickListener {
            if (isRequireSetZeroOnInput) {
                isRequireSetZeroOnInput = false
                clearInputThenPutNew("")
            } else {
                binding.cvBtnMinus.isPressed = true
                isUseCalculateBtn = false
                addOperator('-')
            }
        }

        binding.cvBtnMultiply.setOnClickListener {
            if (isRequireSetZeroOnInput) {
                isRequireSetZeroOnInput = false
                clearInputThenPutNew("")
            } else {
                binding.cvBtnMultiply.isPressed = true
                isUseCalculateBtn = false
                addOperator('\u00d7')
            }
        }

        binding.cvBtnDiv.setOnClickListener {
            if (isRequireSetZeroOnInput) {
                isRequireSetZeroOnInput = false
                clearInputThenPutNew("")
            } else {
                binding.cvBtnDiv.isPressed = true
                isUseCalculateBtn = false
                addOperator('\u00f7')
            }
        }

    }


    // function for input -------------------------------------------------------------------------
    private fun clearInputThenPutNew(putText: String) {
        // Resets both the result flag and the error state, so later keys act on the new text
        // normally.
        isUseCalculateBtn = false
        errorText = ""
        binding.etInputNumber.text.clear()
        binding.etInputNumber.setText(putText)
    }

    // 取得慧面的數字值，進行運算功能
    private fun startCalculation() {
        val originInputText = binding.etInputNumber.text.toString()
        // Commas from the formatted display are removed before parsing. Calculation is skipped
        // while an error message is shown or when the field is empty.
        val inputNumber = NumberFormat.removeCommaOnNumber(originInputText)
        if (errorText == "" && inputNumber.isNotEmpty()) {
            val calculateLogic = CalculateLogic(mContext)
            calculateLogic.putDataString(inputNumber)

            // When CalculateLogic reports no calculation, nothing is shown, recorded or saved.
            if (calculateLogic.isCalulated()) {

                // The close callback is empty, so the result below is written at once, without
                // waiting for the ad.
                showFullScreenAdAndListener(object : ClosedAdListener {
                    override fun onClosedAd() {

                    }
                })
                if (!calculateLogic.isError()) {

                    val num = calculateLogic.getResult()
                    // 如果 .0 就轉換為整數
                    val formattedNum =
                        if (NumberFormat.canBeIntNumberForBasicCalculator(num)) NumberFormat.addCommaToNumber(num.toInt())
                        else NumberFormat.addCommaToNumberForBasicCalculator(num)

                    // 將計算後的結果帶回 EditText 中；結果的整數位數超過上限時，下次按運算符號會先清空輸入
                    if (num.toString().substringBefore(".").length > InputLogic.LIMIT_NUMBER_LENGTH) isRequireSetZeroOnInput =
                        true
                    // The newest entry goes to index 0 and pairs the typed text, commas included,
                    // with the formatted result, e.g. "1,000+2 = 1,002".
                    dataList.add(0, BasicCalculatorDataModel("$originInputText = $formattedNum"))
                    binding.etInputNumber.setText(formattedNum)
                } else {
                    // The message is kept in errorText as well as shown. It blocks operators, dot,
                    // percent and calculation until a digit, the clear key or a new number after a
                    // result resets it.
                    errorText = calculateLogic.getErrorMessage()
                    dataList.add(0, BasicCalculatorDataModel("$originInputText = $errorText"))
                    binding.etInputNumber.setText(errorText)
                }
                // The whole list is rewritten under the same key after every calculation,
                // including failed ones.
                saveDataToJson()
            }
        }
    }


    private fun saveDataToJson() {
        val jsonString = Gson().toJson(dataList)
        val spf = PreferenceSDK.customPrefs(mContext)
        PreferenceSDK.set(spf, KEY_OF_DATALIST, jsonString)
    }

    private fun loadDataFromJson() {
        val spf = PreferenceSDK.customPrefs(mContext)
        val jsonString = spf.getString(KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)
        // An empty stored string leaves dataList as it is. Otherwise the stored array replaces its
        // contents rather than being merged in.
        if (jsonString != VALUE_OF_DATALIST_DEFAULT) {
            dataList.clear()
            val tempList = Gson().fromJson(jsonString, Array<BasicCalculatorDataModel>::class.java)
            dataList.addAll(tempList)
        }
    }

    private fun clearDataToJson() {
        val spf = PreferenceSDK.customPrefs(mContext)
        // Only the stored JSON is reset here; the in-memory dataList is not emptied by this
        // method.
        PreferenceSDK.set(spf, KEY_OF_DATALIST, VALUE_OF_DATALIST_DEFAULT)
    }


    // 增加數字
    private fun addNumber(numberText: String) {
        // While an error is shown, the digit replaces the message instead of being appended to it.
        if (errorText == "") {
            val numText = "${binding.etInputNumber.text}$numberText"
            binding.etInputNumber.setText(numText)
        } else {
            errorText = ""
            binding.etInputNumber.setText(numberText)
        }
    }

    // 增加百分比符號
    private fun addPercent() {
        if (errorText == "") {
            val numText = binding.etInputNumber.text.toString()
            val newStr = InputLogic.addPercent(numText)
            // An empty string from InputLogic leaves the field unchanged. addDot and addOperator
            // below follow the same rule.
            if (newStr.isNotEmpty()) binding.etInputNumber.setText(newStr)
        }
    }

    // 增加小數點
    private fun addDot() {
        if (errorText == "") {
            val numText = binding.etInputNumber.text.toString()
            val newStr = InputLogic.addDot(numText)
            if (newStr.isNotEmpty()) binding.etInputNumber.setText(newStr)
        }
    }

    // 增加運算符號
    private fun addOperator(inputOperatorSign: Char) {
        if (errorText == "") {
            val oldNum = binding.etInputNumber.text.toString()
            val newNum = InputLogic.addOperator(inputOperatorSign.toString(), oldNum)
            if (newNum.isNotEmpty()) binding.etInputNumber.setText(newNum)
        }
    }

    // 移除輸入字串，最多剩下 0
    private fun delText() {
        val numText = binding.etInputNumber.text.toString()
        // Drops the last character. When nothing would remain, the field is reset to 0, so "7"
        // becomes "0" and never empty. errorText is not cleared here.
        val newText = if (numText.isNotEmpty()) numText.substring(0, numText.length - 1) else ""
        if (newText.isNotEmpty()) binding.etInputNumber.setText(newText)
        else setInputByZero()
    }

    // 全部清除數字，剩下 0
    private fun clearText(): Boolean {
        errorText = ""
        setInputByZero()
        // Returning true marks the backspace long press as handled, so the single-character delete
        // click does not also run.
        return true
    }


    internal fun showDialogHistory() {
        // History is reloaded from preferences before the dialog is built. The dialog receives
        // this same dataList instance, and its clear button resets only the stored JSON.
        loadDataFromJson()
        val dialog = BasicCalculatorDialogHistory(dataList)
        dialog.show(supportFragmentManager, tagName)
        dialog.listener(object : BasicCalculatorDialogHistory.Listener {
            override fun onClickClearBtn() {
                clearDataToJson()
            }
        })
    }


    /**
     * Callback run from the full-screen ad's close event.
     */
    interface ClosedAdListener {
        fun onClosedAd()
    }

}
