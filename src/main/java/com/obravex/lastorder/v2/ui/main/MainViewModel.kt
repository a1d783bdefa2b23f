/*
 * Writes images from a picker or the camera into one cache JPEG, then shrinks and rotates that
 * file in place before passing it to a callback. prepareCacheFile must run before either result
 * handler, because both use the lateinit cacheFile. Once a file has been prepared,
 * deleteCacheFiles clears the external cache on an IO coroutine.
 */
package com.obravex.lastorder.v2.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    lateinit var cacheFile: File
    private var needDeleteCacheFiles = false
    fun prepareCacheFile(context: Context) {
        cacheFile=File(context.externalCacheDir,"c${System.currentTimeMillis()}.jpg")
        cacheFile.createNewFile()
        needDeleteCacheFiles=true
    }
    fun onResultPickImage(context: Context,data:Intent?,cb:(imageFile:File)->Unit){
        if(data?.data !=null){
            // Copies the picked content's bytes over the cache file. A null intent or URI leaves
            // the file untouched and skips the callback.
            cacheFile.outputStream().use {
                context.contentResolver.openInputStream(data.data!!)!!.use { inputStream -> inputStream.copyTo(it) }
            }
            resizeRotateImage(cacheFile)
            cb(cacheFile)
        }
    }
    fun onResultPickCamera(cb:(imageFile:File)->Unit){
        resizeRotateImage(cacheFile)
        cb(cacheFile)
    }
    fun deleteCacheFiles(context: Context){
        if(needDeleteCacheFiles) {
            CoroutineScope(Dispatchers.IO).launch {
                // This deletes the whole external cache directory, not just the files that
                // prepareCacheFile created.
                context.externalCacheDir?.deleteRecursively()
            }
        }
    }
    // Downsamples the image towards scaleTo pixels and applies the EXIF rotation, overwriting the file as JPEG.
    private fun resizeRotateImage(file: File,scaleTo:Int=800){
        val options= BitmapFactory.Options()
        options.inJustDecodeBounds=true
        BitmapFactory.decodeFile(file.absolutePath,options)
        val w=options.outWidth
        val h=options.outHeight
        // The sample size is the smaller of the two integer ratios. For example, a 4000x3000 image
        // gives min(5,3)=3. An image under 800 pixels on a side gives 0, which decodes at full
        // size.
        val scale=min(w/scaleTo,h/scaleTo)
        options.inJustDecodeBounds=false
        options.inSampleSize=scale
        val exif= ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        // Only the three plain rotations are mapped. Mirrored or undefined orientations are left
        // unrotated.
        val angle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        val mat=Matrix()
        mat.postRotate(angle.toFloat())
        // If the decode fails, the method returns early and the copied original stays in the file.
        val bitmap:Bitmap= BitmapFactory.decodeFile(file.absolutePath,options)?:return
        val rotated=Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mat, true)
        file.outputStream().use {
            rotated.compress(Bitmap.CompressFormat.JPEG,75,it)
            rotated.recycle()
            bitmap.recycle()
        }
    }
}
