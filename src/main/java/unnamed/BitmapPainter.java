/*
 * Draws a rectangle cut from an ImageBitmap, stretched to fill the current draw area. The
 * constructor rejects a source rectangle that does not fit the checks against the image. The
 * intrinsic size reported to layout is the source size. Alpha and colour filter are set through
 * the apply hooks and are only read in onDraw. equals, hashCode and toString use the image,
 * offset, size and filterQuality, but not alpha or colorFilter.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends PainterBase {

    public final ImageBitmap image;
    /**
     * srcOffset and srcSize each pack two ints into one long: the upper 32 bits hold x or width,
     * and the lower half is read through getY or getHeight.
     */
    public final long srcOffset;

    public final long srcSize;

    public float alpha;
    public ColorFilterApi colorFilter;

    public final long size;

    /**
     * Starts at 1, which toString prints as "Low".
     */
    public int filterQuality;

    public BitmapPainter(ImageBitmap image, long j2, long j3) {
        this.image = image;
        this.srcOffset = j2;
        this.srcSize = j3;
        this.filterQuality = 1;
        // Requires a non-negative offset x and y, a non-negative width and height, and a width and
        // height no larger than the image's. For example, a 100×50 image with a srcSize of 100×60
        // throws, because 60 > 50.
        if (((((int) (j2 >> 32)) < 0 || IntOffsets.getY(j2) < 0 || ((int) (j3 >> 32)) < 0 || IntSizes.getHeight(j3) < 0 || ((int) (j3 >> 32)) > ((AndroidImageBitmap) image).getWidth() || IntSizes.getHeight(j3) > ((AndroidImageBitmap) image).getHeight()) ? 0 : 1) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.size = j3;
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(ColorFilterApi filter) {
        this.colorFilter = filter;
    }

    @Override
    public final long getIntrinsicSize() {
        // Converts the packed int size to a float Size, so a painter cut to 40×30 reports 40×30
        // however large it is drawn.
        return Errors.toSize(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        ImageBitmap otherImage = bitmapPainter.image;
        ImageBitmap thisImage = this.image;
        // The image is compared with areEqual, and offset and size are compared as packed values,
        // so two painters on equal images with the same crop and quality are equal.
        if (!Intrinsics.areEqual(thisImage, otherImage) || !IntOffsets.isEqual(this.srcOffset, bitmapPainter.srcOffset) || !IntSizes.isEqual(this.srcSize, bitmapPainter.srcSize)) {
            return false;
        }
        return this.filterQuality == bitmapPainter.filterQuality;
    }

    @Override
    public final void onDraw(DrawScopeApi scope) {
        // The destination size is the scope size rounded to whole pixels, so a 99.6×40.4 area
        // draws the crop at 100×40.
        DrawScopeApi.drawImage(scope, this.image, this.srcOffset, this.srcSize, Errors.packIntSize(MathKt.roundToInt(Sizes.getWidth(scope.getSize())), MathKt.roundToInt(Sizes.getHeight(scope.getSize()))), this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode() * 31;
        // Folds each packed long into the running hash with multiplier 31, in the same field order
        // that equals checks.
        int offsetHash = HashHelpers.mixLong(this.srcOffset, hashCode, 31);
        int sizeHash = HashHelpers.mixLong(this.srcSize, offsetHash, 31);
        return Integer.hashCode(this.filterQuality) + sizeHash;
    }

    @Override
    public final String toString() {
        StringBuilder t2 = new StringBuilder("BitmapPainter(image=");
        t2.append(this.image);
        t2.append(", srcOffset=");
        t2.append((Object) IntOffsets.describe(this.srcOffset));
        t2.append(", srcSize=");
        t2.append((Object) IntSizes.describe(this.srcSize));
        t2.append(", filterQuality=");
        int i2 = this.filterQuality;
        // Values outside 0..3 print as "Unknown" rather than failing.
        t2.append((Object) (i2 == 0 ? "None" : i2 == 1 ? "Low" : i2 == 2 ? "Medium" : i2 == 3 ? "High" : "Unknown"));
        t2.append(')');
        return t2.toString();
    }
}
