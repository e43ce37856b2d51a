/*
 * Coroutine body that publishes, for one spinner kind, the cached list from ReportViewModel's
 * report cache, followed by the position of a key within that list. The list goes to
 * getReligionBF() and the position to getGender(), both through postValue.
 */
package app.report3;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ui.OneShotLiveData;

// Publishes the cached items for a spinner kind and the index of the given key.
public final class ReportSpinnerLoadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReportViewModel this$0;
    public final int $kind;
    public final String $key;

    public ReportSpinnerLoadAction(ReportViewModel reportViewModel, int i, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = reportViewModel;
        this.$kind = i;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReportSpinnerLoadAction(this.this$0, this.$kind, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs invokeSuspend directly, returning
        // Unit because the body never suspends.
        ReportSpinnerLoadAction action = (ReportSpinnerLoadAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReportViewModel reportViewModel = this.this$0;
        int kind;
        // kind is boxed as an Integer key; if nothing is cached for it, null is posted as the
        // list.
        reportViewModel.getReligionBF().postValue(reportViewModel.getReportCache().get(new Integer(kind = this.$kind)));
        OneShotLiveData genderState = reportViewModel.getGender();
        // The same cache entry is read a second time, and a missing list posts a null index.
        ArrayList list = (ArrayList) reportViewModel.getReportCache().get(new Integer(kind));
        Integer index;
        if (list != null) {
            // indexOf compares with equals and gives -1 when the key is absent: key "B" in
            // ["A","B"] gives 1, and "C" gives -1.
            int indexOf = list.indexOf(this.$key);
            index = new Integer(indexOf);
        } else {
            index = null;
        }
        genderState.postValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
