/*
 * Provides Android view helpers for this app: decoding bitmaps from assets or downloaded files at
 * a reduced size, reading screen size, mapping coordinates from a fixed 2048x1044 reference page
 * onto the current parent, building story text and repeat-button views, and rendering views into
 * bitmaps. Each sized bitmap loader first reads only the image bounds with getImageSize or
 * getImageSizeByPath. It then picks a power-of-two inSampleSize with calculateSampleSizeWidth and
 * sets inDensity and inTargetDensity so the decoder scales the subsampled image to the exact
 * target size. Layout helpers divide reference-space positions and sizes by the coefficient from
 * getCoefficient. No state is shared apart from the TAG constant.
 */
package com.t.book.core.presentation.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.model.tutorial.Position
import com.t.book.core.presentation.model.layer.Layer
import com.t.book.core.presentation.utils.analytics.Logger
import com.t.book.core.presentation.utils.wordtouch.WordClickItem
import com.t.book.core.presentation.utils.wordtouch.setWordsClickListener
import com.t.book.core.theme.R

import java.io.File
import java.io.IOException
import java.io.InputStream

private const val TAG = "ViewUtils"

/**
 * The safe cast makes this a no-op when the animator is null or not a SimpleItemAnimator.
 * Otherwise notifyItemChanged stops running the change crossfade.
 */
fun RecyclerView.disableItemChangeAnimation() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * Chooses the API by SDK level, because Display.getMetrics is deprecated from Android R on. From R
 * the result is the height of the current window's bounds.
 */
fun getScreenHeight(activity: Activity): Int {
    Logger.d(TAG, "getScreenHeight")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Width counterpart of getScreenHeight, with the same SDK split.
 */
fun getScreenWidth(activity: Activity): Int {
    Logger.d(TAG, "getScreenWidth")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Decodes an asset so its height comes out as requiredHeight. For example, a height of 3000 and a
 * target of 1000 gives sample 2, so the decoder reads 1500 rows and then scales them by 2000/3000
 * to 1000. A missing asset already throws IOException inside getImageSize, so the later catch only
 * covers the second open. A null decode result makes the final !! throw NullPointerException.
 */
fun Context.getTreeBitmapFromAttribute(fileName: String, requiredHeight: Int): Bitmap {
    Logger.d(TAG, "getBitmapFromAttribute")
    val imageSize = this.getImageSize(fileName)
    val inSampleSize = calculateSampleSizeWidth(imageSize.height, requiredHeight)

    val options = BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        this.inDensity = imageSize.height
        this.inTargetDensity = requiredHeight * inSampleSize
    }

    val requiredFileStream: InputStream? = try {
        this.assets.open(fileName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    val calculatedBitmap = requiredFileStream.use { BitmapFactory.decodeStream(it, null, options) }

    return calculatedBitmap!!
}

/**
 * Produces the same height-based result as getTreeBitmapFromAttribute. linkWidth is initialHeight
 * * (requiredHeight / initialHeight), so it equals requiredHeight apart from truncation. For
 * example, 2000 and 500 give coef 0.25 and linkWidth 500.
 */
fun Context.getBitmapFromAttributeWithHeight(fileName: String, requiredHeight: Int): Bitmap {
    Logger.d(TAG, "getBitmapFromAttributeWithHeight")
    val initialSize = getImageSize(fileName)

    val coef = requiredHeight.toDouble() / initialSize.height.toDouble()
    Log.e("@@@", "coef $coef")

    val linkWidth = (initialSize.height.toDouble() * coef).toInt()

    val inSampleSize = calculateSampleSizeWidth(initialSize.height, linkWidth)

    val options = BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        this.inDensity = initialSize.height
        this.inTargetDensity = linkWidth * inSampleSize
    }

    val requiredFileStream: InputStream? = try {
        this.assets.open(fileName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    val calculatedBitmap = requiredFileStream.use { BitmapFactory.decodeStream(it, null, options) }

    return calculatedBitmap!!
}

/**
 * Width-based version: the output width becomes requiredSize, and the height follows the aspect
 * ratio through the density scaling. For example, a width of 2048 and a target of 1024 give sample
 * 2, then a scale of 2048/2048, so the result is 1024 wide.
 */
fun Context.getBitmapFromAttribute(fileName: String, requiredSize: Int): Bitmap {
    Logger.d(TAG, "getBitmapFromAttribute")
    val initialSize = getImageSize(fileName)

    val coef = requiredSize.toDouble() / initialSize.width.toDouble()
    Log.e("@@@", "coef $coef")

    val pictureWidth = (initialSize.width.toDouble() * coef).toInt()

    val inSampleSize = calculateSampleSizeWidth(initialSize.width, pictureWidth)

    val options = BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        this.inDensity = initialSize.width
        this.inTargetDensity = pictureWidth * inSampleSize
    }

    val requiredFileStream: InputStream? = try {
        this.assets.open(fileName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    val calculatedBitmap = requiredFileStream.use { BitmapFactory.decodeStream(it, null, options) }

    return calculatedBitmap!!
}

/**
 * A coefficient of 1.0 or more decodes the asset at full size, so this function never upscales.
 * Below 1.0, the target width is width * coefficient. For example, 2048 * 0.5 gives 1024, and the
 * result is sample 2 with no further density scaling.
 */
fun Context.getBitmapFromAttribute(fileName: String, coefficient: Double): Bitmap {
    Logger.d(TAG, "getBitmapFromAttribute")
    if (coefficient >= 1.0)
        return (try {
                this.assets.open(fileName)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }).use { BitmapFactory.decodeStream(it) }

    val initialSize = getImageSize(fileName)

    val pictureWidth = (initialSize.width.toDouble() * coefficient).toInt()

    val inSampleSize = calculateSampleSizeWidth(initialSize.width, pictureWidth)

    val options = BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        this.inDensity = initialSize.width
        this.inTargetDensity = pictureWidth * inSampleSize
    }

    val requiredFileStream: InputStream? = try {
        this.assets.open(fileName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    val calculatedBitmap = requiredFileStream.use { BitmapFactory.decodeStream(it, null, options) }

    return calculatedBitmap!!
}

/**
 * Decodes the asset at its own size with default options. A failed open or decode ends in
 * NullPointerException at !!.
 */
fun Context.getBitmapFromAttribute(fileName: String): Bitmap {
    val requiredFileStream: InputStream? = try {
        this.assets.open(fileName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
    val calculatedBitmap = requiredFileStream.use { BitmapFactory.decodeStream(it, null, null) }
    return calculatedBitmap!!
}

/**
 * Uses two passes over the file. The first pass fills only outWidth and outHeight, which
 * calculateInSampleSize reads. The second pass decodes a mutable bitmap with that sample. The
 * result is only power-of-two subsampled, not scaled to an exact size.
 */
fun getBitmapFromDownloadedAssetsForReadingScreen(path: String, coefficient: Float): Bitmap {
    val options = BitmapFactory.Options().apply {
        inMutable = true
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(path, options)
    options.inSampleSize = calculateInSampleSize(options, coefficient)
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeFile(path, options)
}

/**
 * Must receive options already filled by a bounds-only decode. The target is the size divided by
 * coefficient, so a coefficient of 1 or less returns 1. For example, a width of 2048 with
 * coefficient 3 gives a target of 682; half-width 1024 >= 682 doubles the sample to 2, and 512
 * stops the loop. The image is therefore decoded 1024 wide, which is still above the target.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, coefficient: Float): Int {
    val height: Int = options.outHeight
    val width: Int = options.outWidth
    val reqWidth: Int = (width / coefficient).toInt()
    val reqHeight: Int = (height / coefficient).toInt()
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while ((halfHeight / inSampleSize) >= reqHeight &&
            (halfWidth / inSampleSize) >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Full-size mutable decode of a file on disk, without sampling.
 */
fun getBitmapFromDownloadedAssets(path: String): Bitmap {
    Logger.d(TAG, "getBitmapFromAttribute")
    val options = BitmapFactory.Options()
    options.inMutable = true
    return BitmapFactory.decodeFile(path, options)
}

/**
 * Follows the same pattern as the asset loaders: subsample by a power of two, then set
 * inTargetDensity to requiredWidth * sample so the final width is exactly requiredWidth. The
 * bitmap is mutable.
 */
fun getBitmapFromDownloadedAssets(path: String, requiredWidth: Int): Bitmap {
    Logger.d(TAG, "getBitmapFromDownloadedAssets")

    val initialSize = getImageSizeByPath(path)
    Log.e("@@@", "initialSize $initialSize")
    val inSampleSize = calculateSampleSizeWidth(initialSize.width, requiredWidth)

    val options = BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        this.inDensity = initialSize.width
        this.inMutable = true
        this.inTargetDensity = requiredWidth * inSampleSize
    }

    return BitmapFactory.decodeFile(path, options)
}

/**
 * Returns the largest power of two that keeps currentWidth / 2 / sample at or above requiredWidth,
 * or 1 when no shrinking is needed. For example, 4000 and 1000 go 2000>=1000 to 2, then 1000>=1000
 * to 4, then 500 stops, giving 4. requiredWidth must be positive for the loop to end.
 */
fun calculateSampleSizeWidth(
    currentWidth: Int,
    requiredWidth: Int,
): Int {
    var inSampleSize = 1

    if (currentWidth > requiredWidth) {
        val halfWidth: Int = currentWidth / 2

        while ((halfWidth / inSampleSize) >= requiredWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * Reads only the header, so no pixel memory is allocated. The asset is opened outside any try, so
 * a missing file throws IOException to the caller. An undecodable file gives -1 for both sides.
 */
fun Context.getImageSize(fileName: String): Size {
    val fileStream = this.assets.open(fileName)
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    fileStream.use { BitmapFactory.decodeStream(it, null, options) }
    return Size(options.outWidth, options.outHeight)
}

/**
 * Same as getImageSize but for a filesystem path. An unreadable file yields -1 x -1.
 */
fun getImageSizeByPath(path: String): Size {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    return Size(options.outWidth, options.outHeight)
}

/**
 * Builds the path as filesDir/resources/<story>/content/images/layers/p<layerPage>/<fileName>. For
 * example, story "s1", page 3 and "a.png" resolve to
 * .../resources/s1/content/images/layers/p3/a.png.
 */
fun Context.getImageSize(story: String, layerPage: Int, fileName: String): Size {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(
        filesDir.toString() +
                File.separator +
                "resources" +
                File.separator +
                story +
                "/content/images/layers/p$layerPage/" +
                fileName, options
    )
    return Size(options.outWidth, options.outHeight)
}

/**
 * getFullTextFromContent is evaluated twice, once for the shown text and once to build the
 * clickable word list, so both must give the same string for the word ranges to line up. Null word
 * items from the listener are dropped before onWordTargetClicked is called.
 */
fun createTextView(
    backgroundWidth: Int,
    content: StoryDialog,
    onWordTargetClicked: (WordClickItem) -> Unit,
    context: Context,
    tag: String,
) = TextView(context).apply {
    Logger.d(TAG, "createTextView")
    id = View.generateViewId()
    this.tag = tag
    setText(getFullTextFromContent(content.texts), TextView.BufferType.SPANNABLE)
    setWordsClickListener(
        words = getFullTextFromContent(content.texts).getWordsListFromStringForBook(),
    ) { word ->
        word?.let { onWordTargetClicked(it) }
    }
    setTextColor(ContextCompat.getColor(context, R.color.black))
    gravity = Gravity.CENTER_HORIZONTAL
    // 8 px for every 375 px of background width, so a 1000 px background gives about 21.3 px.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, backgroundWidth / 375f * 8)
    setLineSpacing(context.resources.getDimension(R.dimen._2sdp), 1f)
    typeface = ResourcesCompat.getFont(context, R.font.alegreya_sans_medium)
}

/**
 * The width wins when both are given, and the other side keeps the bitmap's aspect ratio. For
 * example, parentWidth 1080 with a 2048x1044 bitmap gives 1080x550. When both are null, the
 * function returns null instead of params.
 */
fun prepareBackgroundImageViewParams(
    backgroundBitmap: Bitmap,
    parentWidth: Int?,
    parentHeight: Int?,
) = if (parentWidth != null)
    RelativeLayout.LayoutParams(parentWidth,
        (parentWidth.toDouble() / backgroundBitmap.width.toDouble() *
                backgroundBitmap.height.toDouble()).toInt()).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
    }
else if (parentHeight != null) {
    RelativeLayout.LayoutParams((parentHeight.toDouble() /
            backgroundBitmap.height.toDouble() * backgroundBitmap.width.toDouble()).toInt(),
        parentHeight).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
    }
} else null

/**
 * Fits the 2048x1044 reference page inside the parent with the smaller axis scale. For example, a
 * 1920x1080 parent gives scales 0.9375 and about 1.034; 0.9375 is used, so the result is 1920x978.
 */
fun calculateScaledDimensions(
    parentWidth: Int,
    parentHeight: Int,
): Size {
    val originalWidth = 2048f
    val originalHeight = 1044f

    val widthScale = parentWidth / originalWidth
    val heightScale = parentHeight / originalHeight

    val scaleFactor = minOf(widthScale, heightScale)

    return Size(
        (originalWidth * scaleFactor).toInt(),
        (originalHeight * scaleFactor).toInt(),
    )
}

/**
 * Reference-space layer size and x/y offsets are divided by the same coefficient, so position and
 * size shrink together. For example, coefficient 2 turns a 400x200 layer at (100,50) into 200x100
 * at margins (50,25).
 */
fun prepareLayerInfoImageViewParams(
    layerInfo: Layer,
    imageSize: Size,
    coefficient: Float,
) = RelativeLayout.LayoutParams(
    (imageSize.width / coefficient).toInt(),
    (imageSize.height / coefficient).toInt())
    .apply {
        setMargins((layerInfo.x / coefficient).toInt(),
            (layerInfo.y / coefficient).toInt(), 0, 0)
    }

/**
 * Returns the reference-to-screen ratio along whichever side fills the parent. For example,
 * 1920x1080 fits as 1920x978; the width matches, so the result is 2048/1920 ≈ 1.067. For 2000x900
 * the fit is 1765x900, so the height ratio 1044/900 = 1.16 is used.
 */
fun getCoefficient(parentWidth: Int, parentHeight: Int): Float {
    val originalSize = Size(2048, 1044)
    val calculatedSize = originalSize.calculate(parentWidth, parentHeight)
    val widthCoefficient = originalSize.width.toFloat() / calculatedSize.width.toFloat()
    val heightCoefficient = originalSize.height.toFloat() / calculatedSize.height.toFloat()
    return if (parentWidth == calculatedSize.width)
        widthCoefficient else heightCoefficient
}

/**
 * Fits this size inside the parent, keeping the aspect ratio. Portrait and landscape sizes take
 * different first guesses but end at the same fitted size. A zero width or height skips the
 * division and returns the parent size unchanged.
 */
fun Size.calculate(parentWidth: Int, parentHeight: Int): Size =
    if (this.width != 0 && this.height != 0) {
        val heightCoef = parentHeight.toFloat() / this.height.toFloat()
        val widthCoef = parentWidth.toFloat() / this.width.toFloat()
        if (this.height > this.width) {
            val resultWidth = this.width * heightCoef
            if (resultWidth > parentWidth.toFloat())
                Size(parentWidth,
                    (this.height * widthCoef).toInt())
            else
                Size((this.width * heightCoef).toInt(),
                    parentHeight)
        } else {
            val resultHeight = this.height * widthCoef
            if (resultHeight > parentHeight.toFloat())
                Size((this.width * heightCoef).toInt(),
                    parentHeight)
            else
                Size(parentWidth,
                    (this.height * widthCoef).toInt())
        }
    } else Size(parentWidth, parentHeight)

/**
 * The view id is generated fresh for each call, and the fixed tag is the same for every repeat
 * button.
 */
fun createRepeatImageView(
    onRepeatButtonClicked: () -> Unit,
    context: Context,
) = ImageView(context).apply {
    setImageResource(R.drawable.ic_repeat)
    setPadding(context.resources.getDimension(R.dimen._2sdp).toInt(),
        0,
        context.resources.getDimension(R.dimen._2sdp).toInt(),
        context.resources.getDimension(R.dimen._5sdp).toInt())
    setBackgroundResource(R.drawable.background_repeat_button)
    id = View.generateViewId()
    this.tag = "RepeatImageView"
    setOnClickListener {
        onRepeatButtonClicked()
    }
}

/**
 * Places a 26sdp square at point, shifted by the text view's own left and top margins plus 2sdp
 * down. The text view's layoutParams are read now, so they must already be set. Params that are
 * not margin params add 0.
 */
fun prepareRepeatImageViewParams(
    context: Context,
    point: Point,
    textView: TextView,
) = RelativeLayout.LayoutParams(context.resources.getDimension(R.dimen._26sdp).toInt(),
    context.resources.getDimension(R.dimen._26sdp).toInt())
    .apply {
        leftMargin = point.x + ((textView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        topMargin = point.y + ((textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                context.resources.getDimension(R.dimen._2sdp).toInt()
    }

/**
 * Overload with a 24sdp square, moved 4sdp right and 12sdp up from the given margins.
 */
fun prepareRepeatImageViewParams(context: Context, leftMargin: Int, topMargin: Int) =
    RelativeLayout.LayoutParams(context.resources.getDimension(R.dimen._24sdp).toInt(),
        context.resources.getDimension(R.dimen._24sdp).toInt())
        .apply {
            this.leftMargin = leftMargin + context.resources.getDimension(R.dimen._4sdp).toInt()
            this.topMargin = topMargin - context.resources.getDimension(R.dimen._12sdp).toInt()
        }

/**
 * content.position is in reference-page pixels, so dividing by coef gives the on-screen margin.
 */
fun createTextViewParams(content: StoryDialog, coef: Float) =
    RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
        Logger.d(TAG, "createTextViewParams $coef")
        setMargins((content.position.x / coef).toInt(), (content.position.y / coef).toInt(), 0, 0)
    }

/**
 * Compares the first view's measured wrap-content size against the second view's laid-out size,
 * using screen positions. Touching edges count as overlap because of >= and <=. Both views need to
 * be attached for getLocationOnScreen to give real positions.
 */
fun isViewOverlapping(firstView: View, secondView: View): Boolean {
    val firstLocation = IntArray(2)
    val secondLocation = IntArray(2)
    firstView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    firstView.getLocationOnScreen(firstLocation)
    secondView.getLocationOnScreen(secondLocation)
    val rect1Right = firstLocation[0] + firstView.measuredWidth
    val rect1Bottom = firstLocation[1] + firstView.measuredHeight
    val rect2Left = secondLocation[0]
    val rect2Top = secondLocation[1]
    // Both views' edges are compared on each axis. A zero right/bottom of the first view or
    // left/top of the second yields false.
    val isOverlapping =
        rect1Right >= rect2Left && rect1Bottom >= rect2Top && firstLocation[0] <= rect2Left + secondView.width && firstLocation[1] <= rect2Top + secondView.height && rect1Right != 0 && rect1Bottom != 0 && rect2Left != 0 && rect2Top != 0

    return isOverlapping
}

/**
 * Crops the image to the screen's aspect ratio. A wider image keeps its height and takes width =
 * imageHeight * screenRatio; otherwise height becomes imageWidth / screenRatio. For example,
 * screen 2000x1000 and image 3000x1000 give width 2000. The pair is ordered (height, width).
 */
fun getMaxImageSize(
    screenHeight: Int,
    screenWidth: Int,
    imageHeight: Int,
    imageWidth: Int,
): Pair<Int, Int> {
    val screenRatio = screenWidth.toDouble() / screenHeight.toDouble()
    var height = imageHeight
    var width = imageWidth
    if (imageWidth.toDouble() / imageHeight.toDouble() > screenRatio) width =
        (imageWidth.toDouble() * (1 - (imageWidth.toDouble() - imageHeight.toDouble() * screenRatio) / imageWidth.toDouble())).toInt()
    else height =
        (imageHeight.toDouble() * (1 - (imageHeight.toDouble() - imageWidth.toDouble() / screenRatio) / imageHeight.toDouble())).toInt()
    return Pair(height, width)
}

/**
 * Uses the measured size, so the view must be measured first; a zero side makes createBitmap
 * throw. Translating by the negative scroll draws the currently scrolled content at the bitmap's
 * origin.
 */
fun View.convertViewToDrawable(): Bitmap {
    val drawable = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    Canvas(drawable).apply {
        translate(-scrollX.toFloat(), -scrollY.toFloat())
        draw(this)
    }
    return drawable
}

/**
 * The bitmap covers the union of all views' window rectangles, and each view is drawn at its
 * offset from the top-left corner. For example, views at (10,20) 100x50 and (60,40) 80x80 give a
 * 130x100 bitmap, with the second view drawn at (50,20). An empty list throws from minOf.
 */
fun List<View>.convertViewsToBitmapWithLocations(): Pair<Bitmap, Position> {
    val locations = map {
        val location = IntArray(2)
        it.getLocationInWindow(location)
        Rect(location[0],
            location[1],
            location[0] + it.measuredWidth,
            location[1] + it.measuredHeight)
    }
    val minLeft = locations.minOf { it.left }
    val minTop = locations.minOf { it.top }
    val maxRight = locations.maxOf { it.right }
    val maxBottom = locations.maxOf { it.bottom }
    val combinedBitmap =
        Bitmap.createBitmap(maxRight - minLeft, maxBottom - minTop, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combinedBitmap)
    this.forEachIndexed { i, view ->
        val viewBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val viewCanvas = Canvas(viewBitmap)
        view.draw(viewCanvas)
        canvas.drawBitmap(viewBitmap,
            (locations[i].left - minLeft).toFloat(),
            (locations[i].top - minTop).toFloat(),
            null)
    }
    return Pair(combinedBitmap, Position(minLeft, minTop))
}

/**
 * The empty click listener still marks the view clickable, so taps on the blank page are consumed
 * without doing anything.
 */
fun ImageView.prepareEmptyPageImageView() {
    background = null
    setImageDrawable(null)
    setOnClickListener {

    }
}

fun TextView.prepareEmptyCollectibleView() {
    text = " "
}

/**
 * The top padding comes from the parent width: 14% of the width minus 36sdp, halved. The bottom
 * padding is half of the free vertical space around calculateMaxDimensions' second value, minus
 * 36sdp, halved again.
 */
fun calculatePadding(
    parentWidth: Int,
    parentHeight: Int,
    context: Context,
): Pair<Int, Int> {
    val maxDimensions =
        calculateMaxDimensions((parentWidth * 0.82).toInt(), parentHeight)
    val topPadding =
        (((parentWidth * 0.14).toInt()) - context.resources.getDimension(R.dimen._36sdp)
            .toInt()) / 2
    val bottomPadding =
        (((parentHeight - maxDimensions.second) / 2) - context.resources.getDimension(R.dimen._36sdp)
            .toInt()) / 2
    return Pair(topPadding, bottomPadding)
}

/**
 * Compares plain strings and calls setText only when they differ, so an unchanged value does not
 * fire text watchers or cause a relayout.
 */
fun TextView.setTextIfDistinct(text: String) {
    if (getText().toString() != text) {
        setText(text)
    }
}

/**
 * Each link text is searched from just after the previous match's start, case-sensitively, so
 * links must be passed in their order in the text. A repeated phrase then maps to successive
 * occurrences. Text that is not found gives index -1, and setSpan throws.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    highlightColor = Color.TRANSPARENT
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(context, R.color.new_light_blue)
                textPaint.isUnderlineText = true
            }

            // Clearing the selection stops the tapped link from staying highlighted before the
            // caller's listener runs.
            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // LinkMovementMethod is what sends taps to the ClickableSpans; without it onClick never fires.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * The OR keeps every paint flag already set and only adds underlining.
 */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * The when is used as an expression without else, so any DayPeriod value added later stops this
 * from compiling until it gets a color.
 */
@ColorInt
fun DayPeriod.getTextColor(context: Context) = when (this) {
    DayPeriod.DAY -> ContextCompat.getColor(context, R.color.menu_day)
    DayPeriod.MORNING -> ContextCompat.getColor(context, R.color.menu_morning)
    DayPeriod.EVENING -> ContextCompat.getColor(context, R.color.menu_evening)
    DayPeriod.NIGHT -> ContextCompat.getColor(context, R.color.menu_night)
}
