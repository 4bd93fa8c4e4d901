package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.fenlero.uni.FenleroApplication
import java.io.File

/** The gradient drawn where an image is still loading or could not be loaded. */
/** The largest side an image is loaded at, in pixels. */
private const val IMAGE_SIZE = 1024

/**
 * Light grey to near-white, running from top-left to bottom-right by linearGradient's default
 * start and end.
 */
val PlaceHolderGradient = Brush.linearGradient(listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5)))

/**
 * A downloaded image, loaded with the app's Coil image loader (DI id 27); a placeholder covers it
 * while it loads or when it fails (WordClickLambda kind 18's work). Nothing is shown for an empty image.
 */
@Composable
fun QuizImage(image: ItemImage, modifier: Modifier = Modifier) {
    // An empty url draws nothing at all, not even the placeholder box, so the image takes no
    // height.
    if (image.url.isEmpty()) return
    val context = LocalContext.current
    // Looked up once and remembered across recompositions. The application context must be the
    // app's own Application class, or the cast throws.
    val loader = remember { (context.applicationContext as FenleroApplication).appComponent.provider27.get() as ImageLoader }
    // The size is given, so loading does not wait for the first draw.
    val request = remember(image.url) { ImageRequest.Builder(context).data(File(image.url)).size(IMAGE_SIZE).build() }
    // The painter's state drives the placeholder below. The request is keyed on the url, so a new
    // url loads afresh.
    val painter = rememberAsyncImagePainter(request, loader)
    // Always 160 dp high, loaded or not, so the layout does not jump when the image arrives.
    Box(modifier.fillMaxWidth().height(160.dp)) {
        Image(painter, null, Modifier.fillMaxSize().testTag("quiz_image"), contentScale = ContentScale.Crop)
        val state = painter.state
        // Only a successful load hides the placeholder. It is drawn over the image at the same
        // size, with 8 dp corners.
        if (state is AsyncImagePainter.State.Error || state is AsyncImagePainter.State.Empty || state is AsyncImagePainter.State.Loading) {
            Box(Modifier.matchParentSize().clip(RoundedCornerShape(8.dp)).background(PlaceHolderGradient).testTag("image_placeholder"))
        }
    }
}
