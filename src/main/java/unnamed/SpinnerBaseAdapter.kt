/*
 * Base adapter for spinners whose subclasses supply the item list. Each item is shown as text: the
 * closed view is reused through a TextViewHolder tag, while every drop-down row is inflated fresh.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ru.velbefen.buses.R

abstract class SpinnerBaseAdapter(context: Context) : BaseAdapter() {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    abstract val items: ArrayList<*>

    override fun getCount(): Int {
        return items.size
    }

    /**
     * A null element throws here rather than being returned.
     */
    override fun getItem(position: Int): Any {
        return items[position]!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        try {
            val holder: TextViewHolder
            if (view == null) {
                view = inflater.inflate(R.layout.spinner_main_item, parent, false)
                holder = TextViewHolder()
                holder.textView = view.findViewById(R.id.title)
                view.tag = holder
            } else {
                holder = view.tag as TextViewHolder
            }
            // Items must be CharSequence or null. A failed cast or a missing title view is
            // swallowed by the catch, and the view is returned without new text.
            holder.textView!!.text = items[position] as CharSequence?
            holder.textView!!.isSelected = true
        } catch (e:Exception) {
        }
        return view
    }

    /**
     * Unlike getView, there is no reuse and no catch here, so an item that is not a CharSequence
     * throws.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.spinner_item, parent, false)
        view.findViewById<TextView>(R.id.title)!!.text = items[position] as CharSequence?
        return view
    }
}
