package disciple.prayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import model.Prayer
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.ItemPrayerBinding

/**
 * The rows of the profile's prayer dialog: one disciple's open prayers, each with its request and
 * its pray icon tinted by the prayer's stage. The icon hands the prayer to [onActivate] (prayed
 * today), the card to [onDetails].
 */
class DisciplePrayerAdapter : RecyclerView.Adapter<DisciplePrayerAdapter.ViewHolder>() {
    val items = ArrayList<Prayer>()
    var onActivate: ((Prayer) -> Unit)? = null
    var onDetails: ((Prayer) -> Unit)? = null

    class ViewHolder(val binding: ItemPrayerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPrayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prayer = items[position]
        holder.binding.apply {
            // The subject is the disciple whose profile hosts the dialog, so only the request shows.
            prayerItemObjectTextTv.visibility = View.GONE
            prayerItemAvatarIv.visibility = View.GONE
            prayerItemDescriptionTv.visibility = View.GONE
            prayerItemNameTv.text = prayer.text
            prayerItemGodAnsweredIv.visibility = if (prayer.isAnswered) View.VISIBLE else View.GONE
            prayerItemHighPriorityIv.visibility = if (prayer.isHighPriority) View.VISIBLE else View.GONE
            prayerItemPrayStatusIv.setImageResource(R.drawable.ic_prayer_pray)
            prayerItemPrayStatusIv.setColorFilter(ContextCompat.getColor(root.context, prayer.prayStatus.findCurrentStage()))
            prayerItemPrayStatusIv.setOnClickListener { onActivate?.invoke(prayer) }
            prayerItemCv.setOnClickListener { onDetails?.invoke(prayer) }
        }
    }
}
