package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.common.R
import com.fenlero.data.datasource.SoundManager
import com.fenlero.uni.FenleroApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SoundTest {
    @Test
    fun aRightAnswerPlaysTheSoundOfItsMultiplier() {
        val app = ApplicationProvider.getApplicationContext<FenleroApplication>()
        val sounds = app.appComponent.provider36.get() as SoundManager
        sounds.playCorrect(2)
        val pool = shadowOf(sounds.soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.correct2))
        assertFalse(pool.wasResourcePlayed(R.raw.correct1))
    }
}
