/*
 * Exposes the first element of a nested seat layout as a flat grid of cells for an AdapterView,
 * sized once at construction. getItem turns a flat position into a row and column. getView binds
 * the cell found there, or null, to a reused SeatViewHolder along with the selected and free seat
 * lists.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import ru.velbefen.buses.swagger.model.BusLayoutCell
import ru.velbefen.buses.R

class BusSeatAdapter(
    context: Context,
    private val layout: List<List<List<BusLayoutCell>>>,
    val selectedSeats: ArrayList<Int>,
    val freeSeats: ArrayList<Int>,
    val deck:Int) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var columns: Int = 0
        private set
    private var rows: Int = 0

    init {
        computeSize()
    }

    /**
     * Only layout[0] is measured: rows is its number of lists and columns the longest of them.
     * Rows of sizes 4, 3 and 4 give a 3 by 4 grid of 12 positions. An empty layout or an empty
     * layout[0] leaves both at 0, so getCount is 0.
     */
    private fun computeSize() {
        if(layout.isNotEmpty()) {
            if (layout[0].isNotEmpty()) {
                //ищем количество колонок, максимальная длина списков
                val firstDeckDimension = layout[0]
                var count = 0
                firstDeckDimension.forEach {
                    if (it.size > count)
                        count = it.size
                }
                columns = count
                rows = firstDeckDimension.size
            }
        }
    }

    override fun getCount(): Int {
        return  columns * rows
    }

    override fun getItem(position: Int): Any? {
        if(layout.isNotEmpty()) {
            if (layout[0].isNotEmpty()) {
                val firstDeck = layout[0]
                //получаем номер ряда и колонки
                val row = position / columns
                val column = position % columns
                //защита
                if (firstDeck.size > row && firstDeck[row].size > column) {
                    //получаем само место
                    return firstDeck[row][column]
                }
            }
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup):View? {
        try {
            //создание или переиспользование вью для холдера
            val view: View = convertView ?: inflater.inflate(R.layout.item_simple_seat, parent, false).apply {
                tag = SeatViewHolder(this)
            }
            //заполнение данными
            (view.tag as? SeatViewHolder)?.bind(getItem(position) as? BusLayoutCell,
                selectedSeats, freeSeats)
            return view
        } catch (e:Exception){
            return convertView
        }
    }
}
