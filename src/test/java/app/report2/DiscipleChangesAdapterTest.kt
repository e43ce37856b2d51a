/*
 * Binds one ReportDiscipleChanges row through DiscipleChangesAdapter and checks which promotion
 * labels it shows. Koin is started with CommonModule only to obtain the I18n the adapter needs,
 * and it is stopped after the test. The holder is created against a bare FrameLayout parent and
 * bound at position 0.
 */
package app.report2

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.common.CommonModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

/** A disciple's row in the report's status changes: each promotion's label shows only when that promotion happened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscipleChangesAdapterTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun promotionToLevel4AloneShowsItsOwnLabel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Sets the app theme before any inflation, so the row layout's theme attributes resolve.
        app.setTheme(org.adventist.cear.my10.R.style.AppTheme)
        val i18n = startKoin { androidContext(app); modules(CommonModule.module) }.koin.get<ralleno.localization.i18n.I18n>()
        val adapter = DiscipleChangesAdapter(i18n, app)
        // Only two date slots are filled. Per the assertions, the second one is the promotion from
        // step 3 to step 4.
        adapter.items = mutableListOf(ReportDiscipleChangesWrapper.ReportDiscipleChanges("Ana", Date(), null, null, null, Date(), null, null,
            Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", ""), null, true))

        // View type 0 with a plain parent; the cast fails if the adapter builds any other holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0) as DiscipleChangesViewHolder
        adapter.onBindViewHolder(holder, 0)

        assertEquals(View.VISIBLE, holder.step3ToStep4Label.visibility)
        // The 2→3 date is null, so its label is hidden while the 3→4 label and value show.
        assertEquals(View.GONE, holder.step2ToStep3Label.visibility)
        assertEquals(View.VISIBLE, holder.step3ToStep4Value.visibility)
    }
}
