/*
 * Shows one prayer passed in as a JSON navigation argument and lets the user change its flags,
 * edit it or delete it. The constructor sets up two lazy holders, one for a PrayerEditViewModel
 * and one for the navigation arguments, and both resolve on first use inside initializeView.
 * initializeView checks that every required child view exists, builds the binding, and parses the
 * prayer. It then fills the widgets from the prayer's fields and attaches listeners. All of those
 * listeners share the one parsed Prayer instance, so a change made through one of them is seen by
 * the rest. Navigation requests coming back from the view model through its LiveData are turned
 * into forward navigation or a back-stack pop.
 */
package ralleno.cear.my10.components.prayers;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import androidx.core.content.ContextCompat;

import app.base.BaseFragment;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.databinding.FragmentPrayerDetailsBinding;

import kotlin.jvm.internal.Reflection;

import app.disciple.OwnerProviderLambda;

import org.adventist.cear.my10.R;

import app.disciple.ui.LazyInitFactory;

import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import app.prayer.details.AnsweredToggleClickListener;
import app.prayer.details.DetailsOptionClickListener;
import app.prayer.details.DetailsPrayerFragmentArgs;
import app.prayer.details.PrayerAvatarClickListener;
import app.prayer.details.PrayerEditViewModel;

import kotlin.Lazy;

import app.prayer.details.DetailsToAddPrayerAction;

import androidx.lifecycle.ViewModelStoreOwner;

import app.checks.NullChecks;

import model.Prayer;

import android.widget.CompoundButton;

import androidx.collection.ArrayMap;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Detail screen whose whole setup happens in initializeView; the binding field stays null until
 * that method succeeds, so nothing may read it earlier.
 */
public final class DetailsPrayerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in initializeView from the views found there; every later widget access in
     * this class goes through it, so reading it before that method has run gives null.
     */
    public FragmentPrayerDetailsBinding binding;
    /**
     * Holds the PrayerEditViewModel; it is created on the first getValue call and the same
     * instance is returned on every later call.
     */
    public final Lazy viewModelLazy;
    /**
     * Reads DetailsPrayerFragmentArgs lazily from the Bundle that its provider lambda supplies;
     * the arguments are only parsed when getValue is first called in initializeView.
     */
    public final NavArgsLazy navArgsLazy;

    /**
     * Hands the layout id to BaseFragment and wires the two lazy holders; no view or argument is
     * touched here, because the fragment has no view and may not have its arguments yet.
     */
    public DetailsPrayerFragment() {
        super(R.layout.fragment_prayer_details, null);
        // Provider lambda that yields the ViewModelStoreOwner the view model is looked up against;
        // it is only called when the lazy value is first requested.
        final OwnerProviderLambda ownerProvider = new OwnerProviderLambda(this, 26);

        // LazyThreadSafetyMode.NONE skips locking, so the first getValue must come from the same
        // thread as later ones (here the main thread through initializeView and the listeners).
        // The initializer asks getKoinViewModel for a PrayerEditViewModel bound to the owner the
        // provider returns.
        this.viewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, () -> NullChecks.getKoinViewModel((ViewModelStoreOwner) ownerProvider.invoke(), PrayerEditViewModel.class, null, null));
        // The args class is passed as a Kotlin class so NavArgsLazy can build
        // DetailsPrayerFragmentArgs by reflection from the Bundle the second provider lambda
        // returns.
        this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailsPrayerFragmentArgs.class), new OwnerProviderLambda(this, 24));
    }

    /**
     * Forces the lazy holder on first call, so the view model is only created once something needs
     * it: the LiveData observer, a menu action, or the priority checkbox.
     */
    public final PrayerEditViewModel getViewModel() {
        return (PrayerEditViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Receives the inflated root and must find every required child before anything else runs.
     * Each lookup first stores its id in missingId, so when a lookup fails the throw at the end
     * names exactly the first absent view. On success it fills the screen and returns early.
     */
    @Override
    public final void initializeView(final View view) {
        // The app bar is only checked for presence and is not kept; a missing app bar still aborts
        // setup with its id in the error.
        int missingId = R.id.details_prayer_app_bar;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.details_prayer_avatar_iv;
            // Kept for the binding; each found view that the binding needs is held in a local
            // until the binding can be built with all of them at once.
            final ImageView imageView = ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.details_prayer_description_tv;
                final TextView textView = ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    missingId = R.id.details_prayer_god_answered_cb;
                    final RadioButton radioButton = ViewBindings.findChildViewById(view, missingId);
                    if (radioButton != null) {
                        missingId = R.id.details_prayer_god_answered_info_iv;
                        // The answered info icon is only checked here and is not passed to the
                        // binding, which is why its click listener further down looks it up from
                        // the root again.
                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = R.id.details_prayer_god_answered_iv;
                            final ImageView imageView2 = ViewBindings.findChildViewById(view, missingId);
                            if (imageView2 != null) {
                                missingId = R.id.details_prayer_god_answered_label_tv;
                                final TextView textView2 = ViewBindings.findChildViewById(view, missingId);
                                if (textView2 != null) {
                                    missingId = R.id.details_prayer_high_priority_cb;
                                    final CheckBox checkBox = ViewBindings.findChildViewById(view, missingId);
                                    if (checkBox != null) {
                                        missingId = R.id.details_prayer_high_priority_info_iv;
                                        final ImageView imageView3 = ViewBindings.findChildViewById(view, missingId);
                                        if (imageView3 != null) {
                                            missingId = R.id.details_prayer_high_priority_iv;
                                            final ImageView imageView4 = ViewBindings.findChildViewById(view, missingId);
                                            if (imageView4 != null) {
                                                missingId = R.id.details_prayer_high_priority_label_tv;
                                                final TextView textView3 = ViewBindings.findChildViewById(view, missingId);
                                                if (textView3 != null) {
                                                    missingId = R.id.details_prayer_high_priority_ll;
                                                    // The high-priority row and the three object
                                                    // containers below are presence checks only; none of
                                                    // them reach the binding.
                                                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                        missingId = R.id.details_prayer_name_tv;
                                                        final TextView textView4 = ViewBindings.findChildViewById(view, missingId);
                                                        if (textView4 != null) {
                                                            missingId = R.id.details_prayer_object_consl;
                                                            if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                                missingId = R.id.details_prayer_object_ll;
                                                                if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                                    missingId = R.id.details_prayer_object_separator;
                                                                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                                        missingId = R.id.details_prayer_object_text_tv;
                                                                        final TextView textView5 = ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView5 != null) {
                                                                            missingId = R.id.details_prayer_pray_status_iv;
                                                                            final ImageView imageView5 = ViewBindings.findChildViewById(view, missingId);
                                                                            if (imageView5 != null) {
                                                                                missingId = R.id.details_prayer_stop_praying_cb;
                                                                                final RadioButton radioButton2 = ViewBindings.findChildViewById(view, missingId);
                                                                                if (radioButton2 != null) {
                                                                                    missingId = R.id.details_prayer_stop_praying_info_iv;
                                                                                    final ImageView imageView6 = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (imageView6 != null) {
                                                                                        missingId = R.id.details_prayer_stop_praying_label_tv;
                                                                                        final TextView textView6 = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (textView6 != null) {
                                                                                            missingId = R.id.details_prayer_tb;
                                                                                            final Toolbar toolbar = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (toolbar != null) {
                                                                                                // The root must be a LinearLayout, or this cast
                                                                                                // throws ClassCastException even after every child
                                                                                                // was found.
                                                                                                final LinearLayout rootView = (LinearLayout)view;
                                                                                                // The binding takes its views by position, so this
                                                                                                // argument order has to match its constructor
                                                                                                // exactly. Putting the wrong view in a slot of the
                                                                                                // same type (for example swapping the two
                                                                                                // RadioButtons) would compile and then drive the
                                                                                                // wrong widget.
                                                                                                this.binding = new FragmentPrayerDetailsBinding(imageView, textView, radioButton, imageView2, textView2, checkBox, imageView3, imageView4, textView3, textView4, textView5, imageView5, radioButton2, imageView6, textView6, toolbar);
                                                                                                // Toolbar and label texts go through I18n.t with the
                                                                                                // resource string as its key, so the same resource
                                                                                                // string can show a translated value at run time.
                                                                                                final I18n i18n = this.getI18n();
                                                                                                final String string = this.getString(R.string.i18_prayer_title);
                                                                                                toolbar.setTitle(i18n.t(string));
                                                                                                final FragmentPrayerDetailsBinding binding = this.binding;
                                                                                                final TextView detailsPrayerObjectTextTv = binding.detailsPrayerObjectTextTv;
                                                                                                // translateTextView (from BaseFragment) applies the
                                                                                                // same translation to fixed labels; the object title
                                                                                                // and the three option labels are set this way.
                                                                                                this.translateTextView(detailsPrayerObjectTextTv, R.string.i18_prayer_object_title);
                                                                                                final FragmentPrayerDetailsBinding binding2 = this.binding;
                                                                                                final TextView detailsPrayerGodAnsweredLabelTv = binding2.detailsPrayerGodAnsweredLabelTv;
                                                                                                this.translateTextView(detailsPrayerGodAnsweredLabelTv, R.string.i18_prayer_detail_answered);
                                                                                                final FragmentPrayerDetailsBinding binding3 = this.binding;
                                                                                                final TextView detailsPrayerHighPriorityLabelTv = binding3.detailsPrayerHighPriorityLabelTv;
                                                                                                this.translateTextView(detailsPrayerHighPriorityLabelTv, R.string.i18_prayer_detail_priority);
                                                                                                final FragmentPrayerDetailsBinding binding4 = this.binding;
                                                                                                final TextView detailsPrayerStopPrayingLabelTv = binding4.detailsPrayerStopPrayingLabelTv;
                                                                                                this.translateTextView(detailsPrayerStopPrayingLabelTv, R.string.i18_prayer_detail_stop);
                                                                                                // First access to the nav args lazy holder; the
                                                                                                // Bundle is parsed into DetailsPrayerFragmentArgs
                                                                                                // here, and its prayerEntity is a JSON text, not an
                                                                                                // object.
                                                                                                final DetailsPrayerFragmentArgs detailsPrayerFragmentArgs = (DetailsPrayerFragmentArgs)this.navArgsLazy.getValue();
                                                                                                final String prayerEntity = detailsPrayerFragmentArgs.prayerEntity;

                                                                                                // Gson rebuilds a Prayer from the argument JSON.
                                                                                                // From here on this one instance is the screen's
                                                                                                // state: later edits mutate it and send it back to
                                                                                                // the view model.
                                                                                                final Object parsed = new Gson().fromJson(prayerEntity, Prayer.class);
                                                                                                final Prayer prayerEntity2 = (Prayer)parsed;
                                                                                                // The view's lifecycle owner is used so the observer
                                                                                                // is detached when the view is destroyed and a
                                                                                                // recreated view does not add a second one.
                                                                                                this.getViewModel().getLiveData().observe(this.getViewLifecycleOwner(), destination -> {
                                                                                                    // -4323 (BaseFragment's back) leaves the screen; any other value is an action to follow.
                                                                                                    if (destination == null || destination.intValue() != -4323) {
                                                                                                        NavHostFragment.findNavController(this).navigate(destination);
                                                                                                    } else {
                                                                                                        NavHostFragment.findNavController(this).popBackStack();
                                                                                                    }
                                                                                                });
                                                                                                // Decides what the name line shows: a disciple's
                                                                                                // name taken from nested JSON, or the raw object
                                                                                                // content for every other object type.
                                                                                                String objectContent;
                                                                                                switch (prayerEntity2.objectType) {
                                                                                                    case DISCIPLE: {
                                                                                                        // For disciple prayers, objectContent is itself JSON
                                                                                                        // of a DisciplePrayerItem, so it is parsed a second
                                                                                                        // time to read the name and avatar.
                                                                                                        final DisciplePrayerItem disciplePrayerItem = (DisciplePrayerItem)new Gson().fromJson(prayerEntity2.objectContent, DisciplePrayerItem.class);
                                                                                                        // A null avatar hides the image view; any non-null
                                                                                                        // value is handed to Glide as the load source.
                                                                                                        if (disciplePrayerItem.getAvatar() != null) {
                                                                                                            final FragmentPrayerDetailsBinding binding6 = this.binding;
                                                                                                            View avatarView = (ImageView)binding6.detailsPrayerAvatarIv;
                                                                                                            // Glide's retriever hands out request managers that
                                                                                                            // are tied to a lifecycle; the code below picks the
                                                                                                            // narrowest lifecycle it can find for the avatar
                                                                                                            // view.
                                                                                                            final RequestManagerRetriever retriever = Glide.get(avatarView.getContext()).getRequestManagerRetriever();
                                                                                                            final char[] chars = new char[0];
                                                                                                            // Pick the request manager of the fragment or activity hosting the avatar view
                                                                                                            RequestManager requestManager;
                                                                                                            // Lifecycle-bound managers are only chosen on the
                                                                                                            // main thread; on any other thread the application
                                                                                                            // context is used, so the load is not tied to this
                                                                                                            // screen.
                                                                                                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                                                                                                // A view without a Context cannot be matched to any
                                                                                                                // host, so this case is turned into an explicit
                                                                                                                // NullPointerException with its own message.
                                                                                                                if (avatarView.getContext() == null) {
                                                                                                                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                                                                                                                }
                                                                                                                // Only an Activity context can lead to a fragment;
                                                                                                                // any other Context falls through to the
                                                                                                                // application-wide manager in the branches below.
                                                                                                                final Activity activity = avatarView.getContext() instanceof Activity ? (Activity) avatarView.getContext() : null;
                                                                                                                if (activity != null) {
                                                                                                                    // Only a FragmentActivity exposes the support
                                                                                                                    // fragment manager needed to map views back to
                                                                                                                    // fragments; a plain Activity uses the application
                                                                                                                    // context instead.
                                                                                                                    if (activity instanceof FragmentActivity) {
                                                                                                                        final FragmentActivity fragmentActivity = (FragmentActivity)activity;
                                                                                                                        // Temporary map from each added fragment's root view
                                                                                                                        // to that fragment, built just for this lookup and
                                                                                                                        // cleared afterwards.
                                                                                                                        final ArrayMap<View, Fragment> viewToFragment = new ArrayMap<>();
                                                                                                                        viewToFragment.clear();
                                                                                                                        // Fragments without a view are skipped, since they
                                                                                                                        // cannot contain the avatar; only top-level
                                                                                                                        // fragments of the support manager are listed here.
                                                                                                                        for (Fragment added : (List<Fragment>) fragmentActivity.getSupportFragmentManager().getFragments()) if (added.getView() != null) viewToFragment.put(added.getView(), added);
                                                                                                                        // The activity's content view is where the upward
                                                                                                                        // walk stops: the loop ends on reaching it without
                                                                                                                        // checking it against the map.
                                                                                                                        final View contentView = fragmentActivity.findViewById(android.R.id.content);
                                                                                                                        Fragment fragment = null;
                                                                                                                        // Walks from the avatar up through its parents and
                                                                                                                        // stops at the first view that is a fragment root.
                                                                                                                        // For example, if the avatar sits inside this
                                                                                                                        // fragment's LinearLayout root, and that root is the
                                                                                                                        // view of an added top-level fragment, that fragment
                                                                                                                        // is found. The loop reuses avatarView, which is why
                                                                                                                        // the load below targets the binding's image view
                                                                                                                        // and not this variable.
                                                                                                                        for (; !avatarView.equals(contentView); avatarView = (View)avatarView.getParent()) {
                                                                                                                            fragment = (Fragment)viewToFragment.getOrDefault(avatarView, null);
                                                                                                                            // Also stops when the parent is not a View (the top
                                                                                                                            // of the hierarchy), so the cast in the loop step
                                                                                                                            // never sees a non-View parent.
                                                                                                                            if (fragment != null || !(avatarView.getParent() instanceof View)) {
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        viewToFragment.clear();
                                                                                                                        // A matched fragment's manager ties the request to
                                                                                                                        // that fragment's lifecycle; otherwise the
                                                                                                                        // activity's lifecycle is used.
                                                                                                                        requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        // An Activity that is not a FragmentActivity gets
                                                                                                                        // the application-scoped manager, so the request is
                                                                                                                        // not stopped with this screen.
                                                                                                                        requestManager = retriever.get(avatarView.getContext().getApplicationContext());
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    // A non-Activity context, for example a wrapped one,
                                                                                                                    // also gets the application-scoped manager.
                                                                                                                    requestManager = retriever.get(avatarView.getContext().getApplicationContext());
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                // The off-main-thread branch; the application-scoped
                                                                                                                // manager is the only one picked here.
                                                                                                                requestManager = retriever.get(avatarView.getContext().getApplicationContext());
                                                                                                            }
                                                                                                            // circleCropTransform makes Glide crop the loaded
                                                                                                            // avatar into a circle before it is shown.
                                                                                                            final RequestBuilder requestBuilder = requestManager.load(disciplePrayerItem.getAvatar()).apply(RequestOptions.circleCropTransform());
                                                                                                            // Loads into the binding's avatar view directly,
                                                                                                            // because the local view variable may have been
                                                                                                            // moved up the hierarchy by the walk above.
                                                                                                            requestBuilder.into((ImageView)this.binding.detailsPrayerAvatarIv);
                                                                                                        } else {
                                                                                                            // No avatar for this disciple, so the image slot is
                                                                                                            // removed from layout instead of showing an empty
                                                                                                            // view.
                                                                                                            final FragmentPrayerDetailsBinding binding7 = this.binding;
                                                                                                            ((ImageView)binding7.detailsPrayerAvatarIv).setVisibility(View.GONE);
                                                                                                        }
                                                                                                        // The disciple's name, not the raw JSON, is what the
                                                                                                        // name line shows.
                                                                                                        objectContent = disciplePrayerItem.getName();
                                                                                                        break;
                                                                                                    }
                                                                                                    // Every non-disciple object type has no avatar, so
                                                                                                    // the image is hidden and objectContent is shown as
                                                                                                    // plain text.
                                                                                                    default: {
                                                                                                        final FragmentPrayerDetailsBinding binding5 = this.binding;
                                                                                                        ((ImageView)binding5.detailsPrayerAvatarIv).setVisibility(View.GONE);
                                                                                                        objectContent = prayerEntity2.objectContent;
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                final FragmentPrayerDetailsBinding binding8 = this.binding;
                                                                                                // Set after the switch so both branches share this
                                                                                                // one assignment of the name line.
                                                                                                binding8.detailsPrayerNameTv.setText(objectContent);
                                                                                                final FragmentPrayerDetailsBinding binding9 = this.binding;
                                                                                                final ImageView imageView7 = (ImageView)binding9.detailsPrayerPrayStatusIv;
                                                                                                // The pray icon is fixed; only its tint changes with
                                                                                                // the prayer's status.
                                                                                                imageView7.setImageResource(R.drawable.ic_prayer_pray);
                                                                                                final Context requireContext = this.requireContext();
                                                                                                // findCurrentStage returns a color resource id,
                                                                                                // which ContextCompat turns into a color value used
                                                                                                // to tint the icon.
                                                                                                imageView7.setColorFilter(ContextCompat.getColor(requireContext, prayerEntity2.prayStatus.findCurrentStage()));
                                                                                                // The listener gets the shared prayer, this fragment
                                                                                                // and the icon itself, so it can act on the same
                                                                                                // instance and update the icon it was clicked on.
                                                                                                imageView7.setOnClickListener(new PrayerAvatarClickListener(prayerEntity2, this, imageView7));
                                                                                                // The icon is shown only while the prayer is still
                                                                                                // open: isStopped false and isAnswered false show
                                                                                                // it; either flag true (for example answered but not
                                                                                                // stopped) removes it.
                                                                                                NullChecks.setVisibleOrGone(imageView7, !prayerEntity2.isStopped && !prayerEntity2.isAnswered);
                                                                                                // Kotlin isBlank is true for empty text and for
                                                                                                // whitespace only, so a description of "   " hides
                                                                                                // the view just like "" does.
                                                                                                if (StringsKt.isBlank(prayerEntity2.text)) {
                                                                                                    final FragmentPrayerDetailsBinding binding10 = this.binding;
                                                                                                    binding10.detailsPrayerDescriptionTv.setVisibility(View.GONE);
                                                                                                }
                                                                                                else {
                                                                                                    final FragmentPrayerDetailsBinding binding11 = this.binding;
                                                                                                    // Non-blank text is shown as is; the view keeps
                                                                                                    // whatever visibility the layout gave it.
                                                                                                    binding11.detailsPrayerDescriptionTv.setText(prayerEntity2.text);
                                                                                                }
                                                                                                final FragmentPrayerDetailsBinding binding12 = this.binding;
                                                                                                final ImageView detailsPrayerGodAnsweredIv = (ImageView)binding12.detailsPrayerGodAnsweredIv;
                                                                                                // The answered badge icon follows isAnswered
                                                                                                // directly: true shows it, false removes it from
                                                                                                // layout.
                                                                                                NullChecks.setVisibleOrGone(detailsPrayerGodAnsweredIv, prayerEntity2.isAnswered);
                                                                                                // Checked states are set here, before any listener
                                                                                                // is attached further down, so filling the screen
                                                                                                // does not fire the priority listener and save the
                                                                                                // prayer again.
                                                                                                final FragmentPrayerDetailsBinding binding13 = this.binding;
                                                                                                ((RadioButton)binding13.detailsPrayerGodAnsweredCb).setChecked(prayerEntity2.isAnswered);
                                                                                                final FragmentPrayerDetailsBinding binding14 = this.binding;
                                                                                                final ImageView detailsPrayerHighPriorityIv = (ImageView)binding14.detailsPrayerHighPriorityIv;
                                                                                                // Same rule as the answered badge, driven by
                                                                                                // isHighPriority.
                                                                                                NullChecks.setVisibleOrGone(detailsPrayerHighPriorityIv, prayerEntity2.isHighPriority);
                                                                                                // The checkbox is set while it has no change
                                                                                                // listener yet; if this line ran after that listener
                                                                                                // was attached, opening the screen would call
                                                                                                // updatePrayer.
                                                                                                final FragmentPrayerDetailsBinding binding15 = this.binding;
                                                                                                ((CheckBox)binding15.detailsPrayerHighPriorityCb).setChecked(prayerEntity2.isHighPriority);
                                                                                                // The stop-praying radio button mirrors isStopped
                                                                                                // and gets its click listener only later.
                                                                                                final FragmentPrayerDetailsBinding binding16 = this.binding;
                                                                                                ((RadioButton)binding16.detailsPrayerStopPrayingCb).setChecked(prayerEntity2.isStopped);
                                                                                                // The toolbar's navigation icon and the three info
                                                                                                // icons share DetailsOptionClickListener; the
                                                                                                // integer passed with this fragment tells the
                                                                                                // instances apart.
                                                                                                final FragmentPrayerDetailsBinding binding17 = this.binding;
                                                                                                ((Toolbar)binding17.detailsPrayerTb).setNavigationOnClickListener(new DetailsOptionClickListener(this, 0));
                                                                                                final FragmentPrayerDetailsBinding binding18 = this.binding;
                                                                                                final Toolbar toolbar2 = (Toolbar)binding18.detailsPrayerTb;
                                                                                                // The menu has to be inflated before getMenu can
                                                                                                // find its items to translate their titles.
                                                                                                toolbar2.inflateMenu(R.menu.menu_details_prayer);
                                                                                                final FragmentPrayerDetailsBinding binding19 = this.binding;
                                                                                                final Menu menu = ((Toolbar)binding19.detailsPrayerTb).getMenu();
                                                                                                MenuItem item;
                                                                                                // getMenu is checked for null before findItem, and a
                                                                                                // missing item leaves its title untranslated instead
                                                                                                // of failing.
                                                                                                if (menu != null) {
                                                                                                    item = menu.findItem(R.id.action_edit_pray);
                                                                                                }
                                                                                                else {
                                                                                                    item = null;
                                                                                                }
                                                                                                // The edit item's title is replaced with the
                                                                                                // translated text for the edit resource string.
                                                                                                if (item != null) {
                                                                                                    final I18n i18n2 = this.getI18n();
                                                                                                    final String string2 = this.getString(R.string.i18_prayer_menu_edit);
                                                                                                    item.setTitle(i18n2.t(string2));
                                                                                                }
                                                                                                final FragmentPrayerDetailsBinding binding20 = this.binding;
                                                                                                // Same lookup as for edit, now for the delete item.
                                                                                                final Menu menu2 = ((Toolbar)binding20.detailsPrayerTb).getMenu();
                                                                                                MenuItem item2;
                                                                                                if (menu2 != null) {
                                                                                                    item2 = menu2.findItem(R.id.action_delete_pray);
                                                                                                }
                                                                                                else {
                                                                                                    item2 = null;
                                                                                                }
                                                                                                // Translates the delete title only when the item
                                                                                                // exists in the inflated menu.
                                                                                                if (item2 != null) {
                                                                                                    final I18n i18n3 = this.getI18n();
                                                                                                    final String string3 = this.getString(R.string.i18_prayer_menu_delete);
                                                                                                    item2.setTitle(i18n3.t(string3));
                                                                                                }
                                                                                                // Replaces the toolbar's default overflow icon with
                                                                                                // the edit menu drawable.
                                                                                                final FragmentPrayerDetailsBinding binding21 = this.binding;
                                                                                                ((Toolbar)binding21.detailsPrayerTb).setOverflowIcon(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_edit_prayer_menu));
                                                                                                // Every menu click returns true, so it counts as
                                                                                                // handled; ids other than edit and delete do
                                                                                                // nothing.
                                                                                                final FragmentPrayerDetailsBinding binding22 = this.binding;
                                                                                                ((Toolbar)binding22.detailsPrayerTb).setOnMenuItemClickListener(menuItem -> {
                                                                                                    // Edit opens the add screen on this prayer; delete removes it (the prayers list offers an undo) and leaves.
                                                                                                    if (menuItem.getItemId() == R.id.action_edit_pray) {
                                                                                                        // The add screen gets only the prayer id; the second
                                                                                                        // argument is null.
                                                                                                        NavHostFragment.findNavController(this).navigate(new DetailsToAddPrayerAction(prayerEntity2.id, null));
                                                                                                    } else if (menuItem.getItemId() == R.id.action_delete_pray) {
                                                                                                        // delete runs before the back request, so the prayer
                                                                                                        // is already handed to the view model when the
                                                                                                        // screen is left.
                                                                                                        this.getViewModel().delete(prayerEntity2);
                                                                                                        // Sends the same back value that the LiveData
                                                                                                        // observer above treats as a request to pop the back
                                                                                                        // stack.
                                                                                                        this.getViewModel().onOptionSelected(-4323);
                                                                                                    }
                                                                                                    return true;
                                                                                                });
                                                                                                // The answered info icon has no binding field, so it
                                                                                                // is looked up from the root; the presence check
                                                                                                // above means this lookup returns a view.
                                                                                                final FragmentPrayerDetailsBinding binding23 = this.binding;
                                                                                                ((ImageView)view.findViewById(R.id.details_prayer_god_answered_info_iv)).setOnClickListener(new DetailsOptionClickListener(this, 1));
                                                                                                final FragmentPrayerDetailsBinding binding24 = this.binding;
                                                                                                ((ImageView)binding24.detailsPrayerHighPriorityInfoIv).setOnClickListener(new DetailsOptionClickListener(this, 2));
                                                                                                final FragmentPrayerDetailsBinding binding25 = this.binding;
                                                                                                ((ImageView)binding25.detailsPrayerStopPrayingInfoIv).setOnClickListener(new DetailsOptionClickListener(this, 3));
                                                                                                // The answered and stop-praying radio buttons share
                                                                                                // AnsweredToggleClickListener and the shared prayer;
                                                                                                // the integer tells which of the two flags an
                                                                                                // instance handles.
                                                                                                final FragmentPrayerDetailsBinding binding26 = this.binding;
                                                                                                ((RadioButton)binding26.detailsPrayerGodAnsweredCb).setOnClickListener(new AnsweredToggleClickListener(this, prayerEntity2, 0));
                                                                                                final FragmentPrayerDetailsBinding binding27 = this.binding;
                                                                                                ((RadioButton)binding27.detailsPrayerStopPrayingCb).setOnClickListener(new AnsweredToggleClickListener(this, prayerEntity2, 1));
                                                                                                // Unlike the radio buttons, the checkbox reacts to
                                                                                                // checked-state changes, including ones made in code
                                                                                                // from now on.
                                                                                                final FragmentPrayerDetailsBinding binding28 = this.binding;
                                                                                                ((CheckBox)binding28.detailsPrayerHighPriorityCb).setOnCheckedChangeListener((buttonView, isChecked) -> {
                                                                                                    // Mutates the shared prayer before saving, so the
                                                                                                    // edit action, the toggles and the pray-status
                                                                                                    // listener all see the new priority.
                                                                                                    prayerEntity2.isHighPriority = isChecked;
                                                                                                    // Each toggle saves at once through the view model;
                                                                                                    // there is no separate save step on this screen.
                                                                                                    this.getViewModel().updatePrayer(prayerEntity2);
                                                                                                });
                                                                                                // The success path has to return here, or it would
                                                                                                // fall through to the missing-view exception below.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId still holds the id that failed, and
        // getResourceName renders it as package:type/entry, so a missing toolbar reports the
        // details_prayer_tb entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
