/*
 * Collects the view model's all-languages stream into an ObserveLanguagesCollector; the return
 * type is Nothing, so it never returns normally.
 */
package unnamed

class ObserveLanguagesCoroutine(val viewModel: ReviewViewModel) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        viewModel.languages.observeAllLanguages
            .collect(ObserveLanguagesCollector(viewModel, 2))
    }
}
