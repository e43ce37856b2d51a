/*
 * Fills one disciple row: it loads the avatar into disciple_item_avatar_iv with Glide, shows
 * searchName as the name and, on tap, navigates to that disciple's profile. Whether firstName is
 * null decides the image source, the transform and the padding together. A null gives a centered
 * placeholder with padding; any other value gives a circular crop with no padding.
 */
package app.disciple.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.checks.NullChecks;
import app.divider.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import model.DiscipleData;

import org.adventist.cear.my10.R;

public final class DiscipleViewHolder extends BaseViewHolder {
    @Override
    public final void bind(int position, Object viewModel) {
        // Adapter items must be DiscipleData, or this cast throws.
        DiscipleData discipleData = (DiscipleData) viewModel;
        View itemView = this.view;
        RequestManager requestManager = Glide.with(itemView.getContext());
        // Falls back to the placeholder drawable when there is no avatar source.
        Object avatar = discipleData.firstName == null ? Integer.valueOf(R.drawable.ic_avatar_placeholder) : discipleData.firstName;
        // Glide cross-fades the new image in, replacing whatever the reused view showed before.
        requestManager.load(avatar).apply(discipleData.firstName == null ? RequestOptions.centerInsideTransform() : RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) itemView.findViewById(R.id.disciple_item_avatar_iv));
        View findViewById = itemView.findViewById(R.id.disciple_item_avatar_iv);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
        // Padding is reset to 0 for real avatars because rows are reused; otherwise a row that
        // once showed the placeholder would keep its inset.
        int p = discipleData.firstName == null ? (int) itemView.getResources().getDimension(R.dimen.avatar_smaller_padding) : 0;
        findViewById.setPadding(p, p, p, p);
        ((TextView) itemView.findViewById(R.id.disciple_item_name)).setText(discipleData.searchName);
        // A tapped row opens that disciple's profile from the screen that shows the level dialog.
        itemView.setOnClickListener(v -> NavHostFragment.findNavController(FragmentManager.findFragment(v))
                .navigate(R.id.belviLiaFragment, new DiscipleListToProfileDirections(discipleData.id).getArguments()));
    }

    /**
     * This signature matches the factory built from DiscipleViewHolder::new in the level dialog.
     */
    public DiscipleViewHolder(View view) {
        super(view);
    }
}
