package app.disciple.ui;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.ceremony.state.CeremonyDialogResult;
import app.checks.NullChecks;
import app.belvilia.DiscipleProgressFragment;
import app.belvilia.PromoteDiscipleDialog;
import kotlin.jvm.functions.Function1;
import org.adventist.cear.my10.databinding.FragmentDiscipleListBinding;
import org.adventist.cear.my10.databinding.FragmentStatBinding;

import ralleno.cear.my10.components.discipleList.DiscipleListFragment;
import ralleno.cear.my10.components.stat.StatFragment;

import org.adventist.cear.my10.R;

/**
 * Observer shared by four owners. `kind` decides both what `owner` is cast to and what the emitted
 * value must be: 0 is DiscipleListFragment with a String URL, 1 is DiscipleProgressFragment and 2
 * is PromoteDiscipleDialog, both with a CeremonyDialogResult. Any other value means StatFragment
 * with a String URL. A mismatched pair fails with ClassCastException on the first emission.
 */
public final class DiscipleObserver implements Observer {

    // Selects which owner type this observer serves
    public final int kind;
    public final Fragment owner;

    public DiscipleObserver(Fragment obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        String urlImage;

        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;

        // The owner and kind are read once into locals, and each branch casts only its own pair.
        int i = this.kind;
        Fragment obj2 = this.owner;

        switch (i) {
            case 0: {
                DiscipleListFragment fragment = (DiscipleListFragment) obj2;
                String str = (String) obj;

                urlImage = str;
                int defaultIndex = DiscipleListFragment.defaultIndex;
                NullChecks.checkNotNullParameter("this$0", fragment);

                // Every URL emission starts a fresh request for the avatar view, so a later value
                // replaces the earlier image.
                RequestBuilder glideRequest = Glide.with(fragment.requireContext())
                        .load(urlImage).diskCacheStrategy(strategy);

                RequestBuilder builder2 = glideRequest.skipMemoryCache(true);

                builder2 = builder2.placeholder(R.drawable.ic_disciple_avatar_placeholder);

                RequestBuilder builder5 = builder2.apply(RequestOptions.circleCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade());

                FragmentDiscipleListBinding binding = fragment.binding;
                // If an emission arrives while binding is null, no load runs and an exception is
                // thrown. Either throwUninitialized throws, or the throw null after it does.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                builder5.into((ImageView) binding.discipleListAvatarIv);
                return;
            }
            case 1: {
                DiscipleProgressFragment progressFragment = (DiscipleProgressFragment) obj2;
                CeremonyDialogResult result = (CeremonyDialogResult) obj;

                int progressMarker = DiscipleProgressFragment.EMPTY_INDEX;
                NullChecks.checkNotNullParameter("this$0", progressFragment);
                Function1 clickListener = progressFragment.clickListener;
                // The listener is optional. With none set, the completion flag is dropped without
                // error.
                if (clickListener != null) {
                    clickListener.invoke(result.isCompleted);
                }
                return;
            }
            case 2: {

                PromoteDiscipleDialog promoteDialog = (PromoteDiscipleDialog) obj2;
                CeremonyDialogResult result = (CeremonyDialogResult) obj;

                int promoteMarker = PromoteDiscipleDialog.DEFAULT_STEP;
                NullChecks.checkNotNullParameter("this$0", promoteDialog);
                Function1 promotionListener = promoteDialog.promotionListener;
                if (promotionListener != null) {
                    promotionListener.invoke(result.isCompleted);
                }
                return;
            }
            // Every kind other than 0 to 2 lands here, so an unexpected kind is treated as
            // StatFragment.
            default: {
                StatFragment fragment = (StatFragment) obj2;
                String str = (String) obj;

                int statMarker = StatFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("this$0", fragment);

                urlImage = str;
                RequestBuilder builder3 = Glide.with(fragment.requireContext())
                        .load(urlImage).diskCacheStrategy(strategy);

                builder3 = builder3.skipMemoryCache(true);

                RequestBuilder builder5 = builder3.placeholder(R.drawable.ic_disciple_avatar_placeholder);

                RequestBuilder builder8 = builder5.apply(RequestOptions.circleCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade());

                FragmentStatBinding binding = fragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                builder8.into((ImageView) binding.statAvatarIv);
                return;
            }
        }
    }
}
