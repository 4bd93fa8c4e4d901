/*
 * Plays the quiz's sound effects through one SoundPool: the four raw sounds are loaded once, when
 * the object is built, and kept by resource id; each play call looks up the loaded sound.
 */
package com.fenlero.data.datasource

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.fenlero.common.R
import com.fenlero.database.appdatabase.doa.UserDoa
import kotlinx.coroutines.CoroutineScope

/** Plays the app's sound effects. */
class SoundManager(val context: Context, val scope: CoroutineScope, val userDoa: UserDoa) {
    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
        .build()
    /**
     * Maps each resource id to the pool's sound id; the pool loads in the background, so a sound
     * asked for before its load ends may not be heard.
     */
    private val sounds = listOf(R.raw.correct1, R.raw.correct2, R.raw.correct4, R.raw.wrong).associateWith { soundPool.load(context, it, 1) }

    /** A right answer; a running 2x or 4x multiplier has its own sound. */
    fun playCorrect(multiplier: Int = 1) = play(
        when {
            // A multiplier of 3 falls to correct2; 1 or below gets correct1.
            multiplier >= 4 -> R.raw.correct4
            multiplier >= 2 -> R.raw.correct2
            else -> R.raw.correct1
        }
    )

    /** A wrong answer. */
    fun playWrong() = play(R.raw.wrong)

    private fun play(sound: Int) {
        // Plays at full volume on both channels, with no loop, at normal rate.
        soundPool.play(sounds.getValue(sound), 1f, 1f, 1, 0, 1f)
    }

    private companion object {
        const val MAX_STREAMS = 2
    }
}
