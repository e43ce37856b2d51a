/*
 * Runs the DAO's shared statement held in deleteByIdStatement for one prayer's id inside a
 * database transaction, then posts that same prayer to the view model's updatedPrayer LiveData.
 * The body never suspends, so the write and the post happen in one invokeSuspend call.
 */
package app.prayer.details;

import app.disciple.repository.PrayerRepository;
import app.repository.dao.PrayerDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class PrayerUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;
    public final Prayer prayer;

    public PrayerUpdateCoroutine(PrayerEditViewModel viewModel, Prayer prayer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.prayer = prayer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation $completion) {
        return new PrayerUpdateCoroutine(this.viewModel, this.prayer, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrayerUpdateCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object success) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(success);
        PrayerEditViewModel viewModel = this.viewModel;
        PrayerRepository repository = viewModel.getRepository();
        Prayer prayer = this.prayer;
        long prayerId = prayer.id;
        PrayerDaoImpl dao = (PrayerDaoImpl) repository.prayerDao;
        androidx.room.RoomDatabase database = dao.database;
        // Room throws here if a suspending transaction is open on this thread, because this write
        // uses the blocking transaction calls.
        database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement sharedStatement = dao.deleteByIdStatement;
        // The shared statement must be handed back through release once used; the outer finally
        // does that even when the write fails.
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
        // Bind positions start at 1; the prayer id fills the first placeholder.
        statement.bindLong(1, prayerId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits the change; if
                // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        // Posted only after the transaction ends without an exception, so observers never receive
        // a prayer whose write threw.
        viewModel.getUpdatedPrayer().postValue(prayer);
        return kotlin.Unit.INSTANCE;
    }
}
