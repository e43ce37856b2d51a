/*
 * A zero-argument function whose kind, fixed at construction, decides what invoke does with target
 * and arg. Kind 0 builds the preferences file for a DataStoreDelegate, and kind 8 builds a
 * StateFactory from a scoped definition's parameters. All other kinds run a side effect through
 * dispatch and return Unit. The types of target and arg are checked only by casts, so a kind
 * paired with the wrong objects throws ClassCastException.
 */
package app.datastore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.l1_2;

import app.ceremony.state.StatCeremonyData;
import app.ceremony.state.StatCeremonyEditViewHolder;
import app.checks.NullChecks;
import app.collections.AdapterRef;
import app.collections.Lambda;
import app.constraints.TrackerController;
import app.constraints.TrackerListener;
import app.cycle.MyActivityAdapter;
import app.disciple.ui.DiscipleLevelItem;
import app.disciple.ui.DiscipleLevelViewHolder;
import app.belvilia.DiscipleTimelineViewHolder;
import app.factory.StateFactory;
import app.functions.Function0;
import app.functions.Function1;
import app.handlers.StringArrayHandler;
import app.host.ListHost;
import app.lang.Unit;
import app.ops.ListOps;
import app.params.ParametersHolder;
import app.scope.ScopedFactory;
import app.text.StringChecks;
import app.trackers.StateTracker;

import ralleno.cear.my10.components.aboutCear.AboutCearFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;
import ralleno.cear.my10.components.belviLia.ZalreNorVHFactory$ClickType;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.ZalreNor;

import java.io.File;
import java.util.List;

import org.adventist.cear.my10.R;

// One lambda class for several actions; the kind selects which one runs.
public final class DispatchRunnable extends Lambda implements Function0 {
    
    /**
     * Choosing a kind also fixes which types target and arg must have; kinds 0 and 8 are handled
     * only in invoke.
     */
    public final int kind;
    
    public final Object target;
    
    public final Object arg;
    
    public DispatchRunnable(int kind, Object target, Object arg) {
        // Arity zero, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    
    /**
     * Handles kinds 1 to 7. Any other kind, including 0 or 8 if dispatch is called directly, falls
     * to the default branch, which expects a ListHost and a List.
     */
    public final void dispatch() {
        switch (kind) {
            case 1:
                StateTracker tracker = ((TrackerController) target).tracker;
                TrackerListener listener = (TrackerListener) arg;
                // getClass() is called only to fail with NullPointerException when tracker is
                // null.
                tracker.getClass();
                NullChecks.checkNotNullParameter("listener", listener);
                synchronized (tracker.lock) {
                    // Removal and the emptiness check happen together under tracker.lock, so
                    // tracking stops only when the last listener leaves. Removing a listener that
                    // is not registered returns false and never stops tracking.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return;
            case 2:
                StringArrayHandler handler = (StringArrayHandler) target;
                String[] values = (String[]) arg;
                String tag = StringArrayHandler.TAG;
                handler.handle(values);
                return;
            case 3:
                Intent intent = new Intent("android.intent.action.VIEW");
                AdapterRef adapterRef = (AdapterRef) target;
                f0_2 fragment = (AboutCearFragment) arg;
                if (!StringChecks.containsText((CharSequence) adapterRef.value, "https://")) {
                    adapterRef.value = "https://" + adapterRef.value;
                }
                // If parsing or starting the activity throws, for example when no app can open the
                // URI, a fixed homepage address is opened instead; a failure in that fallback is
                // not caught.
                try {
                    intent.setData(Uri.parse((String) adapterRef.value));
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    intent.setData(Uri.parse("https://homepage.example"));
                    fragment.startActivity(intent);
                    return;
                }
            case 4:
                DiscipleLevelViewHolder discipleLevelViewHolder = (DiscipleLevelViewHolder) target;
                // Kinds 4 to 6 find one child view in the holder's itemView and pass the item,
                // that view and a click type to moreClickListener; a missing view fails the null
                // check.
                View infoView = discipleLevelViewHolder.itemView.findViewById(R.id_2.disciple_item_info_iv);
                NullChecks.checkNotNullExpressionValue("findViewById(...)", infoView);
                discipleLevelViewHolder.moreClickListener.invoke((DiscipleLevelItem) arg, infoView, DiscipleListLevelItemVHFactory$ClickType.LEVEL_INFO);
                return;
            case 5:
                DiscipleTimelineViewHolder discipleTimelineViewHolder = (DiscipleTimelineViewHolder) target;
                View activityEditView = discipleTimelineViewHolder.itemView.findViewById(R.id_2.item_activity_edit);
                NullChecks.checkNotNullExpressionValue("findViewById(...)", activityEditView);
                // Same holder type as kind 6, but this branch uses the activity edit view and the
                // MORE_ACTIVITY click type.
                discipleTimelineViewHolder.moreClickListener.invoke((DiscipleActivity) arg, activityEditView, ZalreNorVHFactory$ClickType.MORE_ACTIVITY);
                return;
            case 6:
                DiscipleTimelineViewHolder discipleTimelineViewHolder2 = (DiscipleTimelineViewHolder) target;
                View noteEditView = discipleTimelineViewHolder2.itemView.findViewById(R.id_2.item_add_note_edit);
                NullChecks.checkNotNullExpressionValue("findViewById(...)", noteEditView);
                // Here the argument is a ZalreNor, paired with the note edit view and the MORE
                // click type.
                discipleTimelineViewHolder2.moreClickListener.invoke((ZalreNor) arg, noteEditView, ZalreNorVHFactory$ClickType.MORE);
                return;
            case 7:
                MyActivityAdapter myActivityAdapter = (MyActivityAdapter) target;
                // The listener is optional, and a null listener makes the click do nothing.
                Function1 clickListener = (Function1) myActivityAdapter.itemClickListener;
                if (clickListener != null) {
                    // The item is looked up by the holder's adapter position at click time, not at
                    // bind time, and its type is passed to the listener.
                    clickListener.invoke(((StatCeremonyData) myActivityAdapter.items.get(((StatCeremonyEditViewHolder) arg).getAdapterPosition())).type);
                    return;
                }
                return;
            default:
                ListHost listHost = (ListHost) target;
                List list = (List) arg;
                // Hands the whole list to ListOps.applyAll against the host's target.
                ListOps.applyAll(listHost.target, list);
                return;
        }
    }
    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int currentKind = kind;
        Object argument = arg;
        Object receiver = target;
        switch (currentKind) {
            case 0:
                Context context = (Context) receiver;
                NullChecks.checkNotNullExpressionValue("applicationContext", context);
                String name = ((DataStoreDelegate) argument).storeName;
                NullChecks.checkNotNullParameter("name", name);
                // With storeName "settings", fileName becomes "settings.preferences_pb" and the
                // file is filesDir/datastore/settings.preferences_pb.
                String fileName = NullChecks.concatenate(name, ".preferences_pb");
                NullChecks.checkNotNullParameter("fileName", fileName);
                // Always resolved under the application context's files directory, whatever
                // Context was passed as target.
                return new File(context.getApplicationContext().getFilesDir(), NullChecks.concatenate("datastore/", fileName));
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                // The parameters producer is optional. A null producer, or one that returns null,
                // leads to a new ParametersHolder.
                Function0 parametersProducer = (Function0) ((ScopedFactory) receiver).definition.parametersProducer;
                ParametersHolder parametersHolder = null;
                if (parametersProducer != null) {
                    parametersHolder = (ParametersHolder) parametersProducer.invoke();
                }
                if (parametersHolder == null) {
                    parametersHolder = new ParametersHolder();
                }
                l1_2 state = (l1_2) argument;
                NullChecks.checkNotNullParameter("state", state);
                // The state passes through unchanged, together with the holder's values.
                return new StateFactory(state, parametersHolder.values);
            // Unknown kinds reach dispatch's default branch, so they must carry a ListHost and a
            // List.
            default:
                dispatch();
                return unit;
        }
    }
}
