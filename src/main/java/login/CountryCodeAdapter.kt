package login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import countries.CountryDetails

/**
 * The country code sheet's list: a row a country, "name (+code)". A tap hands the country's dialling code to
 * the screen that opened the sheet, as the fragment result [REQUEST_KEY] of the activity ([KEY_DIAL_CODE]).
 */
class CountryCodeAdapter(private val context: Context) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {
    private val countries = ArrayList<CountryDetails>()

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun updateCountryCodeList(list: List<CountryDetails>) {
        countries.clear()
        countries.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        countries.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.textView.text = "${country.name} (${country.dialCode})"
        holder.textView.setOnClickListener {
            (context as? FragmentActivity)?.supportFragmentManager
                ?.setFragmentResult(REQUEST_KEY, bundleOf(KEY_DIAL_CODE to country.dialCode))
        }
    }

    companion object {
        const val REQUEST_KEY = "country_code"
        const val KEY_DIAL_CODE = "dial_code"
    }
}
