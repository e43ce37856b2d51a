/*
 * Gives the disciple profile screen typed fields for its views, plus a second set of fields that
 * alias some of them under shorter names. The short constructor takes only the views, derives the
 * root from the toolbar's position and delegates to the full constructor. Only the full
 * constructor assigns fields: first the belviLia names, then the aliases, which refer to the very
 * same view objects. getRoot returns the root fixed at that moment and never looks it up again.
 */
package org.adventist.cear.my10.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_disciple_profile, written as the generator would. */
public final class FragmentDiscipleProfileBinding implements ViewBinding {
    /**
     * Held as a LinearLayout, so a root of any other type fails with a ClassCastException in the
     * short constructor before this field is set.
     */
    private final LinearLayout rootView;
    public final ImageView belviLiaAvatar;
    public final ImageView belviLiaAvatarPlaceholder;
    public final View belviLiaBottomGradient;
    public final CardView belviLiaDroppedCard;
    public final TextView belviLiaDroppedTitle;
    public final TextView belviLiaLevelDescription;
    public final TextView belviLiaLevelTitle;
    public final TextView belviLiaName;
    public final TextView belviLiaOptionConnect;
    public final TextView belviLiaOptionFellowship;
    public final TextView belviLiaOptionPray;
    public final TextView belviLiaOptionStudy;
    public final ConstraintLayout belviLiaOptions;
    public final CardView belviLiaOptionsCard;
    public final View belviLiaOptionsDivider;
    public final TextView belviLiaPromote;
    public final ConstraintLayout belviLiaPromotionSection;
    public final TextView belviLiaRestore;
    public final ImageView belviLiaStepIv;
    public final TabLayout belviLiaTabLayout;
    /**
     * The toolbar is also the anchor from which the short constructor finds the root, so it must
     * sit exactly two levels below that root.
     */
    public final Toolbar belviLiaTb;
    public final TextView belviLiaTime;
    public final ViewPager2 belviLiaVp;

    /** The same views under the names the profile's callbacks and menu handler use. */
    public final ImageView photo;
    /**
     * Each alias is assigned from a belviLia parameter, so both names reach one view, and a change
     * made through either name, such as text or visibility, shows under the other.
     */
    public final ImageView photoPlaceholder;
    public final View photoOverlay;
    public final TextView name;
    public final TextView time;
    /**
     * levelNumber refers to belviLiaLevelTitle and levelTitle refers to belviLiaLevelDescription,
     * so the field called levelTitle here is not the view called belviLiaLevelTitle.
     */
    public final TextView levelNumber;
    public final TextView levelTitle;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    /** The fragment's own lookup passes the views without the root, which holds the app bar of the toolbar. */
    public FragmentDiscipleProfileBinding(ImageView belviLiaAvatar, ImageView belviLiaAvatarPlaceholder, View belviLiaBottomGradient, CardView belviLiaDroppedCard, TextView belviLiaDroppedTitle, TextView belviLiaLevelDescription, TextView belviLiaLevelTitle, TextView belviLiaName, TextView belviLiaOptionConnect, TextView belviLiaOptionFellowship, TextView belviLiaOptionPray, TextView belviLiaOptionStudy, ConstraintLayout belviLiaOptions, CardView belviLiaOptionsCard, View belviLiaOptionsDivider, TextView belviLiaPromote, ConstraintLayout belviLiaPromotionSection, TextView belviLiaRestore, ImageView belviLiaStepIv, TabLayout belviLiaTabLayout, Toolbar belviLiaTb, TextView belviLiaTime, ViewPager2 belviLiaVp) {
        // The root is computed inside the this(...) call because delegation must be the first
        // statement. The toolbar's grandparent is taken as the root. If the toolbar is not
        // attached, the first getParent() returns null and the second call throws a
        // NullPointerException. If the grandparent is not a LinearLayout, the cast throws a
        // ClassCastException.
        this((LinearLayout) belviLiaTb.getParent().getParent(), belviLiaAvatar, belviLiaAvatarPlaceholder, belviLiaBottomGradient, belviLiaDroppedCard, belviLiaDroppedTitle, belviLiaLevelDescription, belviLiaLevelTitle, belviLiaName, belviLiaOptionConnect, belviLiaOptionFellowship, belviLiaOptionPray, belviLiaOptionStudy, belviLiaOptions, belviLiaOptionsCard, belviLiaOptionsDivider, belviLiaPromote, belviLiaPromotionSection, belviLiaRestore, belviLiaStepIv, belviLiaTabLayout, belviLiaTb, belviLiaTime, belviLiaVp);
    }

    /**
     * Arguments are positional and many share a type, so swapping two TextViews compiles but binds
     * the wrong views. A view added to the layout needs a parameter here and in the short
     * constructor's forwarding call, plus an alias assignment if it has an alias.
     */
    public FragmentDiscipleProfileBinding(LinearLayout rootView, ImageView belviLiaAvatar, ImageView belviLiaAvatarPlaceholder, View belviLiaBottomGradient, CardView belviLiaDroppedCard, TextView belviLiaDroppedTitle, TextView belviLiaLevelDescription, TextView belviLiaLevelTitle, TextView belviLiaName, TextView belviLiaOptionConnect, TextView belviLiaOptionFellowship, TextView belviLiaOptionPray, TextView belviLiaOptionStudy, ConstraintLayout belviLiaOptions, CardView belviLiaOptionsCard, View belviLiaOptionsDivider, TextView belviLiaPromote, ConstraintLayout belviLiaPromotionSection, TextView belviLiaRestore, ImageView belviLiaStepIv, TabLayout belviLiaTabLayout, Toolbar belviLiaTb, TextView belviLiaTime, ViewPager2 belviLiaVp) {
        this.rootView = rootView;
        this.belviLiaAvatar = belviLiaAvatar;
        this.belviLiaAvatarPlaceholder = belviLiaAvatarPlaceholder;
        this.belviLiaBottomGradient = belviLiaBottomGradient;
        this.belviLiaDroppedCard = belviLiaDroppedCard;
        this.belviLiaDroppedTitle = belviLiaDroppedTitle;
        this.belviLiaLevelDescription = belviLiaLevelDescription;
        this.belviLiaLevelTitle = belviLiaLevelTitle;
        this.belviLiaName = belviLiaName;
        this.belviLiaOptionConnect = belviLiaOptionConnect;
        this.belviLiaOptionFellowship = belviLiaOptionFellowship;
        this.belviLiaOptionPray = belviLiaOptionPray;
        this.belviLiaOptionStudy = belviLiaOptionStudy;
        this.belviLiaOptions = belviLiaOptions;
        this.belviLiaOptionsCard = belviLiaOptionsCard;
        this.belviLiaOptionsDivider = belviLiaOptionsDivider;
        this.belviLiaPromote = belviLiaPromote;
        this.belviLiaPromotionSection = belviLiaPromotionSection;
        this.belviLiaRestore = belviLiaRestore;
        this.belviLiaStepIv = belviLiaStepIv;
        this.belviLiaTabLayout = belviLiaTabLayout;
        this.belviLiaTb = belviLiaTb;
        this.belviLiaTime = belviLiaTime;
        this.belviLiaVp = belviLiaVp;
        // Aliases are assigned from the same parameters after the belviLia fields and no views are
        // created, so the two sets of fields stay identical objects.
        this.photo = belviLiaAvatar;
        this.photoPlaceholder = belviLiaAvatarPlaceholder;
        this.photoOverlay = belviLiaBottomGradient;
        this.name = belviLiaName;
        this.time = belviLiaTime;
        this.levelNumber = belviLiaLevelTitle;
        this.levelTitle = belviLiaLevelDescription;
        this.toolbar = belviLiaTb;
        this.tabLayout = belviLiaTabLayout;
        this.pager = belviLiaVp;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the stored root, so moving the toolbar later does not change what callers get.
        return rootView;
    }
}
