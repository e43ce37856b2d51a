/*
 * Observer callback shared by four screens and chosen by kind. Kind 0 and any kind other than 1 or
 * 2 treat the value as an image URL and build an image request that ends at the avatar ImageView
 * of DiscipleListFragment or StatFragment. Kinds 1 and 2 pass a CeremonyDialogResult's isCompleted
 * flag to a listener held by DiscipleProgressFragment or PromoteDiscipleDialog. The owner must be
 * of the type its kind expects, or the cast throws ClassCastException.
 */
package app.disciple.ui;

import android.widget.ImageView;

import androidx.lifecycle.z0_2;

import app.ceremony.state.CeremonyDialogResult;
import app.checks.NullChecks;
import app.belvilia.DiscipleProgressFragment;
import app.belvilia.PromoteDiscipleDialog;
import functions.UnaryFunction;
import layouts.DiscipleListBinding;
import screens.StatBinding;
import transition.DrawableTransitions;

import ralleno.cear.my10.components.discipleList.DiscipleListFragment;
import ralleno.cear.my10.components.stat.StatFragment;

import org.adventist.cear.my10.R;

public final class DiscipleObserver implements z0_2 {

    // Selects which owner type this observer serves
    public final int kind;
    /**
     * Cast inside b to the screen type that kind selects.
     */
    public final androidx.fragment.app.f0_2 owner;

    public DiscipleObserver(androidx.fragment.app.f0_2 obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void b(Object obj) {
        String urlImage;

        com.bumptech.glide.load.engine.p_2 strategy = com.bumptech.glide.load.engine.q_2.a;

        int i = this.kind;
        androidx.fragment.app.f0_2 obj2 = this.owner;

        // Any kind other than 0, 1 or 2, including negative values, falls to the StatFragment
        // branch.
        switch (i) {
            case 0: {
                DiscipleListFragment fragment = (DiscipleListFragment) obj2;
                String str = (String) obj;

                urlImage = str;
                int defaultIndex = DiscipleListFragment.defaultIndex;
                NullChecks.checkNotNullParameter("this$0", fragment);

                // The request is assembled from the URL, ic_disciple_avatar_placeholder and
                // DrawableTransitions.defaultTransition before the binding is checked, so a
                // missing binding throws only after this setup.
                com.bumptech.glide.m_2 glideRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(fragment.requireContext())
                        .n(urlImage).e(strategy);

                com.bumptech.glide.m_2 builder2 = (com.bumptech.glide.m_2) glideRequest.r();

                builder2 = (com.bumptech.glide.m_2) builder2.f(R.drawable.ic_disciple_avatar_placeholder);

                com.bumptech.glide.m_2 builder5 = builder2.x(com.bumptech.glide.request.e_2.x())
                        .E(DrawableTransitions.defaultTransition());

                DiscipleListBinding binding = fragment.binding;
                // A null binding means the fragment's views are not available. throwUninitialized
                // reports this, and throw null makes sure the method stops here even if that call
                // returns.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                builder5.B((ImageView) binding.avatarView);
                return;
            }
            case 1: {
                DiscipleProgressFragment progressFragment = (DiscipleProgressFragment) obj2;
                CeremonyDialogResult result = (CeremonyDialogResult) obj;

                int progressMarker = DiscipleProgressFragment.progressMarker;
                NullChecks.checkNotNullParameter("this$0", progressFragment);
                UnaryFunction clickListener = progressFragment.clickListener;
                // If no listener is registered, the result is dropped silently.
                if (clickListener != null) {
                    // Only the completion flag reaches the listener; the rest of the result is not
                    // passed on.
                    clickListener.invoke(result.isCompleted);
                }
                return;
            }
            case 2: {

                PromoteDiscipleDialog promoteDialog = (PromoteDiscipleDialog) obj2;
                CeremonyDialogResult result = (CeremonyDialogResult) obj;

                int promoteMarker = PromoteDiscipleDialog.promoteMarker;
                NullChecks.checkNotNullParameter("this$0", promoteDialog);
                UnaryFunction promotionListener = promoteDialog.promotionListener;
                // Same rule as case 1: without a listener, the result is ignored.
                if (promotionListener != null) {
                    promotionListener.invoke(result.isCompleted);
                }
                return;
            }
            default: {
                StatFragment fragment = (StatFragment) obj2;
                String str = (String) obj;

                int statMarker = StatFragment.statMarker;
                NullChecks.checkNotNullParameter("this$0", fragment);

                urlImage = str;
                // Same request setup as case 0, aimed at StatFragment's avatar view.
                com.bumptech.glide.m_2 builder3 = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(fragment.requireContext())
                        .n(urlImage).e(strategy);

                builder3 = (com.bumptech.glide.m_2) builder3.r();

                com.bumptech.glide.m_2 builder5 = (com.bumptech.glide.m_2) builder3.f(R.drawable.ic_disciple_avatar_placeholder);

                com.bumptech.glide.m_2 builder8 = builder5.x(com.bumptech.glide.request.e_2.x())
                        .E(DrawableTransitions.defaultTransition());

                StatBinding binding = fragment.binding;
                // Same null-binding check as case 0.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                builder8.B((ImageView) binding.avatarView);
                return;
            }
        }
    }
}
