/*
 * Writes a copy of a setting back through the main view model's preference store, as a two-state
 * suspend lambda. invoke starts a fresh instance at state 0, which starts the update; state 1
 * resumes after a suspended update and only checks for failure. Any other state throws.
 */
package unnamed

import com.fenlero.model.data.SettingModel
import com.fenlero.preferences.FenleroPreference

class ResetSettingCoroutine(
    val owner: MainViewModel,
    val setting: SettingModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // The scope argument is ignored; each run only needs the owner and the setting captured at
        // construction.
        return ResetSettingCoroutine(owner, setting, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as ResetSettingCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            val preference: FenleroPreference = owner.preference
            // copy with every field left at its current value
            val newSetting = setting.copy()
            // Set before the call so that a resume after suspension lands in the state-1 branch
            // and does not write the setting a second time.
            this.label = 1
            if (preference.updateSetting(newSetting, this) === suspended) {
                return suspended
            }
        } else if (label == 1) {
            RuntimeHelpers.throwOnFailure(result)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitResult.INSTANCE
    }
}
