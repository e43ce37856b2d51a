/*
 * Binds one disciple row in a list (avatar, name, status icons and click handlers) and keeps a
 * once-per-second timer that refreshes the stage display while the row is active. bind stores the
 * item so startRefresh can hand it to a DiscipleStageTask, and stopRefresh cancels that timer. The
 * status objects are configured for the recommended level before their current stages are read as
 * color state lists.
 */
package app.disciple.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.checks.NullChecks
import app.divider.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.util.Timer
import model.DiscipleData
import org.adventist.cear.my10.R

class DiscipleViewHolder2(
    view: View,
    val listener: Function3<Any?, View, Any?, Any?>,

) : BaseViewHolder(view) {

    companion object{
        const val VIEW_TYPE=0
    }
    /**
     * Null until startRefresh runs; startRefresh cancels the old timer before replacing it, so
     * this class keeps at most one timer scheduled per holder.
     */
    private var discipleStageTimer: Timer? = null
    private var discipleData:DiscipleData?=null
    override fun bind(position: Int, disciple: Any?) {

        disciple as DiscipleData
        this.discipleData=disciple

        // Falls back to a placeholder drawable when no image is set
        Glide.with(itemView.context)
            .load(disciple.firstName ?: R.drawable.ic_avatar_placeholder)
            .apply(if (disciple.firstName != null) RequestOptions.circleCropTransform() else RequestOptions.centerInsideTransform())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(itemView.findViewById<ImageView>(R.id.disciple_item_avatar_iv))

        // Padding is applied only for the placeholder, so the placeholder sits inset while a
        // loaded image fills the view.
        val avatarPadding =
            if (disciple.firstName != null) 0 else itemView.resources.getDimension(R.dimen.avatar_padding).toInt()
        itemView.findViewById<View>(R.id.disciple_item_avatar_iv).setPadding(
            avatarPadding, avatarPadding, avatarPadding, avatarPadding
        )
        itemView.findViewById<TextView>(R.id.disciple_item_name_tv).text =
            disciple.searchName
        (itemView.findViewById<TextView>(R.id.disciple_item_name_tv).layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (disciple.isActive || disciple.recommendedLevel == 6) {
            NullChecks.hide(itemView.findViewById(R.id.disciple_item_icons_group))
            0.5f
        } else {
            NullChecks.show(itemView.findViewById(R.id.disciple_item_icons_group))
            updateStageIcons(disciple)
           0.0f
        }
        // The more icon reports MORE with the icon view, a tap anywhere on the row reports ITEM.
        setDebouncedClickListener(itemView.findViewById(R.id.disciple_item_more_iv), DiscipleItemClickLambda(this, disciple, 0))
        setDebouncedClickListener(itemView, DiscipleItemClickLambda(this, disciple, 1))
    }

    override fun startRefresh() {
        // Does nothing if bind has not run yet, because there is no stored item to refresh.
        discipleData?.let { item->
            discipleStageTimer?.cancel()
            discipleStageTimer=Timer()
            // The first run happens with no delay, then the task repeats every 1000 ms on the
            // timer's own thread.
            discipleStageTimer!!.schedule(DiscipleStageTask(this, item,0),  0, 1000)
        }

    }

    override fun stopRefresh() {
        discipleStageTimer?.cancel()
    }
    fun updateStageIcons(disciple: DiscipleData) {
        // The connect, fellowship and study statuses are set for the recommended level before
        // their stages are read; the pray status is read as it stands.
        disciple.connectStatus.configureStateForLevel(disciple.recommendedLevel)
        disciple.fellowshipStatus.configureStateForLevel(disciple.recommendedLevel)
        disciple.studyStatus.configureStateForLevel(disciple.recommendedLevel)
        itemView.findViewById<View>(R.id.disciple_item_pray_icon_iv).backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, disciple.prayStatus.findCurrentStage())
        itemView.findViewById<View>(R.id.disciple_item_connect_icon_iv).backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, disciple.connectStatus.findCurrentStage())
        itemView.findViewById<View>(R.id.disciple_item_community_icon_iv).backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, disciple.fellowshipStatus.findCurrentStage())
        itemView.findViewById<View>(R.id.disciple_item_study_icon_iv).backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, disciple.studyStatus.findCurrentStage())
    }
}
