/*
 * Holds the views of one subject row for DiscipleAdapter: the binding, whose overlay avatar marks
 * selection, and the name and avatar views taken from it once at construction. The adapter
 * reference lets the bind and click code read and update the shared selectedPosition.
 */
package app.prayer.subjects;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemSubjectBinding;

public final class DiscipleViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION;
    public final DiscipleAdapter adapter;
    public final ItemSubjectBinding binding;
    public final TextView nameView;
    public final ImageView avatarView;

    static {
        DEFAULT_POSITION = 0;
    }

    public DiscipleViewHolder(DiscipleAdapter discipleAdapter, ItemSubjectBinding itemDiscipleBinding) {
        // The binding's root LinearLayout becomes the holder's itemView.
        super((LinearLayout) itemDiscipleBinding.rootView);
        this.adapter = discipleAdapter;
        this.binding = itemDiscipleBinding;
        TextView textView = (TextView) itemDiscipleBinding.itemDiscipleNameTv;
        NullChecks.checkNotNullExpressionValue("itemDiscipleNameTv", textView);
        this.nameView = textView;
        ImageView imageView = (ImageView) itemDiscipleBinding.itemDiscipleAvatarIv;
        NullChecks.checkNotNullExpressionValue("itemDiscipleAvatarIv", imageView);
        this.avatarView = imageView;
    }
}
