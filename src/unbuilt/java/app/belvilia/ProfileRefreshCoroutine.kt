/*
 * Runs profileSelection for the disciple on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.belvilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DiscipleData

internal suspend fun profileRefresh(viewModel: BelviLiaViewModel, disciple: DiscipleData) {

    withContext( Dispatchers.IO ){ profileSelection(viewModel, disciple) }

}
