package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.model.GoalTime

/**
 * The goal times of the goal time sheet, one row each ("N mins"). Tapping a row marks it as the only
 * selected one and hands it to [onSelect].
 */
class GoalTimeAdapter(
    private val context: Context,
    private val goalTimes: ArrayList<GoalTime>,
    private val onSelect: (GoalTime) -> Unit,
) : RecyclerView.Adapter<GoalTimeAdapter.ViewHolder>() {

    class ViewHolder(val tvGoalTime: TextView) : RecyclerView.ViewHolder(tvGoalTime)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goal_time, parent, false) as TextView)

    override fun getItemCount(): Int = goalTimes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goalTime = goalTimes[position]
        holder.tvGoalTime.text = "${goalTime.timeValue} mins"
        holder.tvGoalTime.isSelected = goalTime.isSelected
        holder.tvGoalTime.setOnClickListener {
            goalTimes.forEach { it.isSelected = it === goalTime }
            notifyDataSetChanged()
            onSelect(goalTime)
        }
    }
}
