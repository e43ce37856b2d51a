/*
 * Delegates to the view model's refreshDisciples, which posts the attention count.
 */
package app.reminder

suspend fun DisciplesRefreshCoroutine(viewModel: AttentionReminderViewModel) {
    viewModel.refreshDisciples()
}
