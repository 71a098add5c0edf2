/*
 * Reformats an EditText's text after each edit: when operators are allowed it hands the text to
 * InputLogic, otherwise it reformats a plain number itself. The watcher detaches itself while it
 * writes the new text, reattaches afterward, then puts the cursor at the end.
 */
package com.sollemex.bestprice

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.sollemex.bestprice.basiccalculator.InputLogic

class CustomTextWatcher(private val mContext: Context, private val editText: EditText,
                        tag: String, private val isContainOperator: Boolean = true): TextWatcher {

    private var tagName = "CustomTextWatcher"
    init {
        if(tag.isNotEmpty()){
            tagName = tag
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

        // setText would fire this watcher again and loop, so it stays detached until the new text
        // is written.
        editText.removeTextChangedListener(this)

        if(isContainOperator){
            if(s != null){
                val strInput = s.toString()
                val editedTextFromInput = InputLogic.addCommaBetweenNumber(strInput)
                InputLogic.toastAlertIfAvailable(mContext)
                editText.setText(editedTextFromInput)
            }
        }else{

            // Commas are stripped first so the length check and toLong see bare digits. Text
            // ending in '.', such as "12.", is left as typed so a fraction can follow.
            val strInput = NumberFormat.removeCommaOnNumber(s.toString())
            if(strInput.isNotEmpty()){

                val lastChar = strInput.substring(strInput.length - 1, strInput.length)
                MyAlert.log(tagName, "lastChar=$lastChar")

                if(lastChar != "."){ // if last input is no '.'

                    val newNumber = if(!strInput.contains('.')){ // if no dot

                        if(strInput.length <= InputLogic.LIMIT_NUMBER_LENGTH) { // no exceed limit
                            NumberFormat.addCommaToNumber(strInput.toLong())
                        }else{ // exceed limit
                            // Only one character is trimmed, so this brings a text that is a
                            // single digit over the limit, as after one keystroke, back to the
                            // limit.
                            val removeLastCharFromInput = strInput.substring(0, strInput.length - 1)
                            val limitedNumber = NumberFormat.addCommaToNumber(removeLastCharFromInput.toLong())
                            MyAlert.toast(mContext, mContext.getString(R.string.text_alert_when_input_is_maximum))
                            limitedNumber
                        }

                    }else{ // if there is dot
                        // The part before the first dot is formatted and the part after it is kept
                        // as typed; with "1234.5", "1234" goes to addCommaToNumber and "5" follows
                        // the dot.
                        val dotSplit =  strInput.split('.')
                        val part1 = dotSplit[0]
                        val part2 = dotSplit[1]
                        // no digits before the dot, e.g. ".5", stay as they are
                        (if (part1.isEmpty()) "" else NumberFormat.addCommaToNumber(part1.toLong())) + '.' + part2
                    }

                    editText.setText(newNumber)

                }else if(strInput.length == 1 && lastChar == "."){ // a lone dot is cleared
                    editText.setText("")
                }
            }
        }

        editText.addTextChangedListener(this)
        editText.setSelection(editText.text.toString().length) // set cursor for last position
    }
}
