package app.prayer.details;

import app.disciple.repository.PrayerRepository;
import app.repository.dao.PrayerDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class PrayerUpdateCoroutine extends eb.i_2 implements lb.p_2 {
    public final PrayerEditViewModel viewModel;
    public final Prayer prayer;

    public PrayerUpdateCoroutine(PrayerEditViewModel viewModel, Prayer prayer, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
        this.prayer = prayer;
    }

    @Override
    public final cb.e_2 create(Object result, cb.e_2 $completion) {
        // Every call builds a fresh instance carrying the same view model and prayer.
        return new PrayerUpdateCoroutine(this.viewModel, this.prayer, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrayerUpdateCoroutine) create((CoroutineScope) scope, (cb.e_2) continuation)).invokeSuspend(za.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object success) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q(success);
        PrayerEditViewModel viewModel = this.viewModel;
        PrayerRepository repository = viewModel.repository;
        Prayer prayer = this.prayer;
        // Only the prayer's id reaches the statement. The rest of the Prayer is posted back
        // unchanged.
        long prayerId = prayer.id;
        PrayerDaoImpl dao = (PrayerDaoImpl) repository.prayerDao;
        a2.e0_2 database = dao.database;
        database.b();
        l.d_2 sharedStatement = dao.deleteByIdStatement;
        e2.h_2 statement = sharedStatement.c();
        statement.O(prayerId, 1);
        // The outer finally always runs sharedStatement.q on the statement taken from it, even
        // when anything inside throws.
        try {
            database.c();
            // The inner finally runs database.f() whenever database.c() has run. If statement.v()
            // throws, database.o() is skipped.
            try {
                statement.v();
                database.o();
            } finally {
                database.f();
            }
        } finally {
            sharedStatement.q(statement);
        }
        // Reached only if nothing above threw, and it posts the same Prayer instance that was
        // passed in.
        viewModel.updatedPrayer.l(prayer);
        return za.m_2.a;
    }
}
