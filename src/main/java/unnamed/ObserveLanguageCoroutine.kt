package unnamed

import kotlinx.coroutines.CoroutineScope

 /**
  * Returns Nothing because collection of the language flow never ends normally.
  */
 internal suspend fun CoroutineScope.observeLanguage(
     holder: ReviewViewModel
): Nothing {
    // Collecting the selected language state never completes
    holder.languages.observeSelectedLang.collect(SelectedLangCollector(holder))
}
