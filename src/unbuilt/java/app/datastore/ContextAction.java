package app.datastore;

import android.content.Context;

import app.checks.NullChecks;
import app.collections.Lambda;
import app.functions.Function1;

import kotlin.collections.o_2;

public final class ContextAction extends Lambda implements Function1 {
    
    public static final ContextAction INSTANCE = new ContextAction(1);
    
    public ContextAction(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter("", (Context) obj);
        return o_2.a;
    }
}
