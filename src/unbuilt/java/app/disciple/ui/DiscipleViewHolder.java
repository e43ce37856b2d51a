package app.disciple.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.divider.BaseViewHolder;

import model.DiscipleData;

import org.adventist.cear.my10.R;

public final class DiscipleViewHolder extends BaseViewHolder {
    @Override
    public final void bind(int position, Object viewModel) {
        // Items bound here must be DiscipleData, otherwise this cast throws.
        DiscipleData discipleData = (DiscipleData) viewModel;
        View itemView = this.view;
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(itemView.getContext());
        // Falls back to the placeholder drawable when there is no avatar source.
        Object avatar = discipleData.firstName == null ? Integer.valueOf(R.drawable.ic_avatar_placeholder) : discipleData.firstName;
        // firstName is the image source. The request option differs depending on whether it is
        // null, so the placeholder and a loaded image can be styled apart.
        new com.bumptech.glide.m_2(requestManager.a, requestManager, Drawable.class, requestManager.b).D(avatar).x(discipleData.firstName == null ? com.bumptech.glide.request.e_2.w() : com.bumptech.glide.request.e_2.x()).E(o3.d_2.b()).B((ImageView) itemView.findViewById(R.id.disciple_item_avatar_iv));
        View findViewById = itemView.findViewById(R.id.disciple_item_avatar_iv);
        va.d_2.j("findViewById(...)", findViewById);
        // Only the placeholder gets avatar_smaller_padding on all four sides. A loaded image gets
        // zero padding, which also clears padding left over from a recycled row.
        int p = discipleData.firstName == null ? (int) itemView.getResources().getDimension(R.dimen.avatar_smaller_padding) : 0;
        findViewById.setPadding(p, p, p, p);
        ((TextView) itemView.findViewById(R.id.disciple_item_name)).setText(discipleData.searchName);
    }

    public DiscipleViewHolder(View view) {
        super(view);
    }
}
