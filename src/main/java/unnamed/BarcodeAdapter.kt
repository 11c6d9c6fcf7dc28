/*
 * Shows each barcode of an order as one full-page image in a ViewPager2. Glide loads each image
 * with the given request headers, and tapping a page opens that barcode through the listener.
 * updateBarcodes replaces the list in place and redraws every page.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import ru.velbefen.buses.swagger.model.Barcode
import ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsAdapter

/**
 * The pages of an order's barcode pager: one barcode image each, loaded with the request headers.
 * A tap opens the barcode full screen.
 */
class BarcodeAdapter(
    private val barcodes: ArrayList<Barcode>,
    private val headers: List<Pair<String, String?>>,
    private val listener: OrderDetailsTicketsAdapter.Listener
) : RecyclerView.Adapter<BarcodeAdapter.BarcodeHolder>() {

    class BarcodeHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun updateBarcodes(barcodes: List<Barcode>) {
        this.barcodes.clear()
        this.barcodes.addAll(barcodes)
        /**
         * The full refresh rebinds every page, since no item diff is computed.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BarcodeHolder(ImageView(parent.context).apply {
        // ViewPager2 pages must fill the pager.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.FIT_CENTER
    })

    override fun onBindViewHolder(holder: BarcodeHolder, position: Int) {
        // A barcode without an image URL cancels any pending Glide load and clears the image and
        // click. Otherwise a recycled page could keep showing, or later receive, another barcode.
        val url = barcodes[position].imageUrl ?: run {
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
            holder.imageView.setOnClickListener(null)
            return
        }
        val lazyHeaders = LazyHeaders.Builder()
        // Headers with a null value are left out. For example, (Authorization, null) adds nothing,
        // while a non-null pair is sent.
        headers.forEach { (name, value) -> if (value != null) lazyHeaders.addHeader(name, value) }
        Glide.with(holder.imageView).load(GlideUrl(url, lazyHeaders.build())).into(holder.imageView)
        // The click passes the plain URL, without the headers.
        holder.imageView.setOnClickListener { listener.openBarcode(url) }
    }

    override fun getItemCount() = barcodes.size
}
