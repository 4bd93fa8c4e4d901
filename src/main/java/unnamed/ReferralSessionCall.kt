/*
 * Suspend block forwarding the referral code to the owner's user repository; the scope argument is
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ReferralSessionCall(private val owner: ReferralViewModel, private val referralCode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.userRepository.referralSession(referralCode)
    }
}
