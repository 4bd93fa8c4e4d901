/*
 * Checks the image download path. A quiz opened from the dashboard must show its fetched image and
 * leave exactly one non-empty file in the cache image folder. A download to an unreachable port,
 * or a response cut short, must return null and leave no file behind. The repository comes from
 * the running app's graph, so the app's own download code runs.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.data.repository.ImageRepository
import com.fenlero.uni.AppRobot
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
class ImageTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /**
     * True when at least one node carries the tag at this moment; used as a polled condition.
     */
    private fun tagged(tag: String) = compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    private fun images() = (compose.activity.application as FenleroApplication).appComponent.imageRepositoryProvider.get() as ImageRepository

    @Test
    fun aQuizShowsItsDownloadedImage() {
        robot.waitForText("📘 Verbs")
        robot.press("🏠 Home")
        robot.waitForText("Rooms")
        robot.press("Rooms")
        robot.waitForText("house")
        robot.press("Start")
        // Both tags are polled together, because the quiz image must be shown and the placeholder
        // gone before the file is checked.
        robot.waitFor { tagged("quiz_image") && !tagged("image_placeholder") }
        val images = File(compose.activity.cacheDir, ImageRepository.IMAGE_DIR).listFiles().orEmpty()
        assertEquals(1, images.size)
        assertTrue(images[0].length() > 0)
    }

    @Test
    fun aFailedDownloadGivesNoImage() {
        // Nothing is expected to listen on loopback port 1, so the connection fails and no file is
        // written.
        val file = runBlocking { images().downloadImage("http://127.0.0.1:1/image?text=house", "house.png") }
        assertEquals(null, file)
        assertFalse(File(compose.activity.cacheDir, ImageRepository.IMAGE_DIR + "/house.png").exists())
    }

    @Test
    fun aDownloadCutOffMidwayIsNotKeptAsTheImage() {
        // A one-connection server on a free loopback port whose reply promises 100 bytes but sends
        // only the four of "part" and closes, so the body ends early.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread { server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\npart".toByteArray()) } }
        val file = runBlocking { images().downloadImage("http://127.0.0.1:${server.localPort}/image?text=room", "room.png") }
        server.close()
        assertEquals(null, file)
        assertFalse(File(compose.activity.cacheDir, ImageRepository.IMAGE_DIR + "/room.png").exists())
    }
}
