/*
 * Shows one payment system in a list row: bind sets the click callback, title and description,
 * then loadImage fetches the icon with Glide into one target per holder. Icon requests carry an
 * optional custom header from buildImageRequest and are resized by ScaledBitmapTransformation to
 * the image view's current width. A missing or empty icon URL clears any pending request on that
 * target and shows the tinted placeholder, so a recycled row does not keep the previous item's
 * image.
 */
package ru.velbefen.buses.ui.main.paymentsystems.recyclerview

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.security.MessageDigest
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.scaleBitmapToWidth
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.swagger.model.PaymentSystem
import unnamed.CustomHeaders
import unnamed.PaymentSystemsItemBinding
import unnamed.ContextExtensionsKt

class PaymentSystemsItemHolder(private val binding: PaymentSystemsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused, so each new Glide request into it replaces the one the
     * row started for its previous item.
     */
    private val imageTarget: DrawableImageViewTarget by lazy { DrawableImageViewTarget(binding.image) }

    class ScaledBitmapTransformation(
        context: Context,
        private val width: Int,
        private val position: Int
    ) : BitmapTransformation() {

        override fun transform(
            pool: BitmapPool,
            bitmap: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Scales to the width captured when the request was built and ignores Glide's outWidth
            // and outHeight.
            return scaleBitmapToWidth(bitmap!!, width)
        }

        /**
         * The transformation's identity depends only on the row position: position 3 gives
         * "PaymentSystemsItemHolderImage3", so loads at the same position add the same bytes to
         * the disk cache key even when their widths differ.
         */
        fun getId(): String {
            return "PaymentSystemsItemHolderImage$position"
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(getId().toByteArray())
        }
    }

    fun bind(
        listener: PaymentSystemsAdapter.PaymentSystemsListener,
        paymentSystem: PaymentSystem,
        position: Int
    ) {
        val context = itemView.context

        itemView.setOnClickListener {
            listener.onPaymentSystemSelected(paymentSystem)
        }

        binding.textTitle.text = paymentSystem.title
        binding.textDescription.text = paymentSystem.description
        binding.textDescription.setViewVisible(!paymentSystem.description.isNullOrEmpty())
        loadImage(context, paymentSystem.icon, binding.image, position)
    }

    private fun loadImage(context: Context, url: String?, view: ImageView, position: Int) {
        val placeholder = R.drawable.ic_payment_systems_image_placeholder
        val colorRes = ContextExtensionsKt.resolveThemeInt(context, R.attr.custom_brand_color)

        if (!url.isNullOrEmpty()) {
            val requestBuilder = Glide
                .with(context)
                .load(buildImageRequest(url))
            // view.width is read at bind time, so the target width is whatever the view has
            // measured by then.
            requestBuilder.transform(createScaledTransformation(context, view.width, position))
            requestBuilder.dontAnimate()
                .placeholder(ContextExtensionsKt.getTintedDrawable(context, placeholder, colorRes))
                .into(imageTarget)
        } else {
            Glide.with(context).clear(imageTarget)
            view.setImageDrawable(ContextExtensionsKt.getTintedDrawable(context, placeholder, colorRes))
        }
    }

    private fun createScaledTransformation(
        context: Context,
        width: Int,
        position: Int
    ): ScaledBitmapTransformation {
        return ScaledBitmapTransformation(context, width, position)
    }

    private fun buildImageRequest(url: String): GlideUrl {
        val builder = LazyHeaders.Builder()
        // With no custom header the builder stays empty and the URL is fetched with Glide's
        // defaults; otherwise the pair becomes a single name-value header.
        CustomHeaders.getHeader()?.let {
            header -> builder.addHeader(header.first, header.second)
        }
        val headers = builder.build()
        return GlideUrl(url, headers)
    }
}
