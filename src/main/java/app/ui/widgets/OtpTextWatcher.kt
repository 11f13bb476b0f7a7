/*
 * Text watcher shared by the phone and OTP fields of OtpLoginFragment: kind 0 selects phone
 * handling and any other value selects OTP handling. Only onTextChanged does any work.
 */
package app.ui.widgets

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.melvelio.aravali.R

class OtpTextWatcher(val fragment: OtpLoginFragment, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> fragment.binding?.apply {
                bgPhoneTextField.visibility = View.GONE
                bottomMargin.visibility = View.GONE
                cancelBtnImg.visibility = View.VISIBLE
                errorMessage.visibility = View.GONE
                // Every text change passes the full current text to the fragment for checking.
                fragment.verifyPhoneNumber(s.toString())
            }
            else -> {
                fragment.binding?.otpTextField?.setLineColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                fragment.apply {
                    // Exactly four characters enable the button and submit at once by clicking
                    // continue; any other length, or null text, disables it again.
                    if (s?.length == 4) {
                        enableOTPButton()
                        binding?.continueBtn?.performClick()
                    } else {
                        disableOTPButton()
                    }
                }
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {
    }
}
